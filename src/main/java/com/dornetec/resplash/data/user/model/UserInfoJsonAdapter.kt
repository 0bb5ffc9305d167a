/*
 * Converts UserInfo to and from JSON with Moshi, passing each value to a nullable String or Int
 * adapter that is built once from the given Moshi. fromJson gathers fields into locals while
 * walking the object's names, then builds one UserInfo; toJson writes all eleven fields back.
 */
package com.dornetec.resplash.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserInfo>() {
  /**
   * selectName returns a key's position in this list, so index 10 means vip and -1 means a name
   * not listed here; the order must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "username", "image_head",
      "type", "comment", "likeCount", "collectCount", "followCount", "location", "gender",
      "vip")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * javaObjectType gives the boxed Integer, so a JSON null maps to a null vip instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "vip")

  override fun toString(): String = "GeneratedJsonAdapter(UserInfo)"

  override fun fromJson(reader: JsonReader): UserInfo {
    var id: String? = null
    var username: String? = null
    var imageHead: String? = null
    var type: String? = null
    var comment: String? = null
    var likeCount: String? = null
    var collectCount: String? = null
    var followCount: String? = null
    var location: String? = null
    var gender: String? = null
    // vip starts at 0, so a missing vip key yields 0 while an explicit "vip": null yields null;
    // every other field is null when its key is absent.
    var vip: Int? = 0
    reader.beginObject()
    // A key that appears twice is read twice, and the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> username = nullableStringAdapter.fromJson(reader)
        2 -> imageHead = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        4 -> comment = nullableStringAdapter.fromJson(reader)
        5 -> likeCount = nullableStringAdapter.fromJson(reader)
        6 -> collectCount = nullableStringAdapter.fromJson(reader)
        7 -> followCount = nullableStringAdapter.fromJson(reader)
        8 -> location = nullableStringAdapter.fromJson(reader)
        9 -> gender = nullableStringAdapter.fromJson(reader)
        10 -> vip = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be consumed, or the next selectName would land on the
          // skipped value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserInfo(
        id = id,
        username = username,
        imageHead = imageHead,
        type = type,
        comment = comment,
        likeCount = likeCount,
        collectCount = collectCount,
        followCount = followCount,
        location = location,
        gender = gender,
        vip = vip
    )
  }

  override fun toJson(writer: JsonWriter, value: UserInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes image_head under its JSON name, so the output reads back through fromJson.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value.username)
    writer.name("image_head")
    nullableStringAdapter.toJson(writer, value.imageHead)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value.comment)
    writer.name("likeCount")
    nullableStringAdapter.toJson(writer, value.likeCount)
    writer.name("collectCount")
    nullableStringAdapter.toJson(writer, value.collectCount)
    writer.name("followCount")
    nullableStringAdapter.toJson(writer, value.followCount)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value.location)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value.gender)
    writer.name("vip")
    nullableIntAdapter.toJson(writer, value.vip)
    writer.endObject()
  }
}
