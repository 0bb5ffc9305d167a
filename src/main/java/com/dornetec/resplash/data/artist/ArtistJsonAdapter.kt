/*
 * Maps Artist to and from a JSON object with the keys pix_id, username, image_head, type and
 * photos. fromJson accepts the keys in any order and routes each one to the adapter for its type.
 * It builds Artist only after the object ends. toJson writes the five keys in a fixed order. The
 * photos array goes through a List<WallPhoto> adapter obtained from the same Moshi instance, so
 * element conversion depends on what that instance provides for WallPhoto.
 */
package com.dornetec.resplash.data.artist

import com.dornetec.resplash.data.photo.model.WallPhoto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ArtistJsonAdapter(moshi: Moshi) : JsonAdapter<Artist>() {
    /**
     * selectName returns a key's position in this list, 0 to 4, and the when branches below rely
     * on that position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pix_id", "username",
            "image_head", "type", "photos")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "pix_id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "username")
    /**
     * Types.newParameterizedType keeps the element type, which a plain List class would lose to
     * erasure, so Moshi can choose an element adapter.
     */
    private val nullableListOfWallPhotoAdapter: JsonAdapter<List<WallPhoto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, WallPhoto::class.java),
            emptySet(), "photos")
    /**
     * 28 = the 21-character prefix + 6 for the name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Artist").append(')')
    }
    override fun fromJson(reader: JsonReader): Artist {
        var _reader: JsonReader = reader
        reader.beginObject()
        // A key that is absent leaves its variable null. When photos is missing it stays null
        // rather than becoming an empty list.
        var pix_id: Int? = null
        var username: String? = null
        var image_head: String? = null
        var type: String? = null
        var photos: List<WallPhoto>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> pix_id = nullableIntAdapter.fromJson(_reader)
                1 -> username = nullableStringAdapter.fromJson(_reader)
                2 -> image_head = nullableStringAdapter.fromJson(_reader)
                3 -> type = nullableStringAdapter.fromJson(_reader)
                4 -> photos = nullableListOfWallPhotoAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return Artist(
                pix_id = pix_id,
                username = username,
                image_head = image_head,
                type = type,
                photos = photos
        )
    }

    /**
     * A null Artist is refused before anything is written. Otherwise all five keys are emitted in
     * the same order every time.
     */
    override fun toJson(writer: JsonWriter, value_: Artist?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pix_id")
        nullableIntAdapter.toJson(writer, value_.pix_id)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("image_head")
        nullableStringAdapter.toJson(writer, value_.image_head)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("photos")
        nullableListOfWallPhotoAdapter.toJson(writer, value_.photos)
        writer.endObject()
    }
}
