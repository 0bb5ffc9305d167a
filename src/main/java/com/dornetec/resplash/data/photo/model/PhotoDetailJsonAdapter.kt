/*
 * Converts PhotoDetail to and from JSON with Moshi. The constructor obtains one child adapter per
 * property type from the given Moshi instance. fromJson walks the object once and matches each key
 * against a fixed name table. toJson writes all thirteen keys in a fixed order under the same
 * names, so shareLinks goes out as "shareLinks_2" and written output can be read back by fromJson.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PhotoDetailJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<PhotoDetail>() {
  /**
   * The order of these names must match the indices in fromJson's when branches; reordering or
   * inserting a name without renumbering those branches assigns values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "album", "photo", "msg",
      "sender", "tags", "shareLinks_2", "reply_count", "add_datetime_ts", "sender_id", "like_id",
      "prev_id", "add_datetime")
  /**
   * One Int adapter serves all six integer properties, and the String adapter below serves both
   * msg and add_datetime; the trailing name argument only labels the property for Moshi.
   */
  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "id")
  private val nullableAlbumAdapter: com.squareup.moshi.JsonAdapter<Album?> =
      moshi.adapter(Album::class.java, kotlin.collections.emptySet(), "album")
  private val nullablePhotoInfoAdapter: com.squareup.moshi.JsonAdapter<PhotoInfo?> =
      moshi.adapter(PhotoInfo::class.java, kotlin.collections.emptySet(), "photo")
  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "msg")
  private val nullableSenderAdapter: com.squareup.moshi.JsonAdapter<Sender?> =
      moshi.adapter(Sender::class.java, kotlin.collections.emptySet(), "sender")
  private val nullableTagsAdapter: com.squareup.moshi.JsonAdapter<Tags?> =
      moshi.adapter(Tags::class.java, kotlin.collections.emptySet(), "tags")
  private val nullableShareLinksAdapter: com.squareup.moshi.JsonAdapter<ShareLinks?> =
      moshi.adapter(ShareLinks::class.java, kotlin.collections.emptySet(), "shareLinks")

  /**
   * The capacity 33 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 11 for "PhotoDetail" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PhotoDetail").append(')')
  }

  /**
   * Locals start as null, so any key absent from the input leaves its property null; if a key
   * repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): PhotoDetail {
    var id: Int? = null
    var album: Album? = null
    var photo: PhotoInfo? = null
    var msg: String? = null
    var sender: Sender? = null
    var tags: Tags? = null
    var shareLinks: ShareLinks? = null
    var reply_count: Int? = null
    var add_datetime_ts: Int? = null
    var sender_id: Int? = null
    var like_id: Int? = null
    var prev_id: Int? = null
    var add_datetime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched position in options, for example 6 for "shareLinks_2", or
      // -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> album = nullableAlbumAdapter.fromJson(reader)
        2 -> photo = nullablePhotoInfoAdapter.fromJson(reader)
        3 -> msg = nullableStringAdapter.fromJson(reader)
        4 -> sender = nullableSenderAdapter.fromJson(reader)
        5 -> tags = nullableTagsAdapter.fromJson(reader)
        6 -> shareLinks = nullableShareLinksAdapter.fromJson(reader)
        7 -> reply_count = nullableIntAdapter.fromJson(reader)
        8 -> add_datetime_ts = nullableIntAdapter.fromJson(reader)
        9 -> sender_id = nullableIntAdapter.fromJson(reader)
        10 -> like_id = nullableIntAdapter.fromJson(reader)
        11 -> prev_id = nullableIntAdapter.fromJson(reader)
        12 -> add_datetime = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed so the next loop pass starts at the following
          // key.
          reader.skipValue()
        }
      }
    }
    // Closes the object, which must happen before the constructor call so the reader is positioned
    // after this value for any enclosing parser.
    reader.endObject()
    return PhotoDetail(
        id = id,
        album = album,
        photo = photo,
        msg = msg,
        sender = sender,
        tags = tags,
        shareLinks = shareLinks,
        reply_count = reply_count,
        add_datetime_ts = add_datetime_ts,
        sender_id = sender_id,
        like_id = like_id,
        prev_id = prev_id,
        add_datetime = add_datetime
    )
  }

  /**
   * Writes each property through its child adapter, including properties whose value is null.
   */
  override fun toJson(writer: JsonWriter, value_: PhotoDetail?) {
    // A null PhotoDetail is rejected here rather than written as JSON null; callers that need null
    // support must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("album")
    nullableAlbumAdapter.toJson(writer, value_.album)
    writer.name("photo")
    nullablePhotoInfoAdapter.toJson(writer, value_.photo)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("sender")
    nullableSenderAdapter.toJson(writer, value_.sender)
    writer.name("tags")
    nullableTagsAdapter.toJson(writer, value_.tags)
    // Uses the same external key that fromJson reads at index 6, keeping serialization symmetric
    // with parsing.
    writer.name("shareLinks_2")
    nullableShareLinksAdapter.toJson(writer, value_.shareLinks)
    writer.name("reply_count")
    nullableIntAdapter.toJson(writer, value_.reply_count)
    writer.name("add_datetime_ts")
    nullableIntAdapter.toJson(writer, value_.add_datetime_ts)
    writer.name("sender_id")
    nullableIntAdapter.toJson(writer, value_.sender_id)
    writer.name("like_id")
    nullableIntAdapter.toJson(writer, value_.like_id)
    writer.name("prev_id")
    nullableIntAdapter.toJson(writer, value_.prev_id)
    writer.name("add_datetime")
    nullableStringAdapter.toJson(writer, value_.add_datetime)
    writer.endObject()
  }
}
