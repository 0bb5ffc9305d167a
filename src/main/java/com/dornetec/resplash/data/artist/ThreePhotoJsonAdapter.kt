/*
 * Converts ThreePhoto to and from JSON. fromJson reads the object once, maps each known key to an
 * index through options, and decodes it with one shared adapter per type before building the data
 * class. toJson writes all eight keys in the order they are declared.
 */
package com.dornetec.resplash.data.artist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ThreePhotoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThreePhoto>() {
    /**
     * Indices 0 to 7 here match the when branches in fromJson, and these names match the keys that
     * toJson writes, so renaming a key means changing it in all three places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "width",
            "height",
            "size",
            "artist_id",
            "status",
            "sender_id",
            "path")

    /**
     * One nullable Int adapter serves all seven Int fields; the "id" argument only names a
     * property in Moshi's error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "path")

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ThreePhoto").append(')') }

    override fun fromJson(reader: JsonReader): ThreePhoto {
        var id: Int? = null
        var width: Int? = null
        var height: Int? = null
        var size: Int? = null
        var artist_id: Int? = null
        var status: Int? = null
        var sender_id: Int? = null
        var path: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // For example, {"id":3,"extra":1,"path":"a"} sets id to 3, skips extra through the -1
          // branch and sets path, which leaves the other five Int fields null.
          when (reader.selectName(options)) {
              0 -> id = nullableIntAdapter.fromJson(reader)
              1 -> width = nullableIntAdapter.fromJson(reader)
              2 -> height = nullableIntAdapter.fromJson(reader)
              3 -> size = nullableIntAdapter.fromJson(reader)
              4 -> artist_id = nullableIntAdapter.fromJson(reader)
              5 -> status = nullableIntAdapter.fromJson(reader)
              6 -> sender_id = nullableIntAdapter.fromJson(reader)
              7 -> path = nullableStringAdapter.fromJson(reader)
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Both calls are needed: skipName consumes the key, and skipValue consumes the
                // whole value, even a nested object or array.
                reader.skipValue()
              }
          }
        }
        reader.endObject()
        // A missing key and an explicit JSON null both produce a null field, so the result cannot
        // tell them apart.
        return ThreePhoto(
            id = id,
            width = width,
            height = height,
            size = size,
            artist_id = artist_id,
            status = status,
            sender_id = sender_id,
            path = path)
    }

    override fun toJson(writer: JsonWriter, value_: ThreePhoto?) {
      if (value_ == null) {
        // A null ThreePhoto is rejected here instead of being written as JSON null.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableIntAdapter.toJson(writer, value_.id)
      writer.name("width")
      nullableIntAdapter.toJson(writer, value_.width)
      writer.name("height")
      nullableIntAdapter.toJson(writer, value_.height)
      writer.name("size")
      nullableIntAdapter.toJson(writer, value_.size)
      writer.name("artist_id")
      nullableIntAdapter.toJson(writer, value_.artist_id)
      writer.name("status")
      nullableIntAdapter.toJson(writer, value_.status)
      writer.name("sender_id")
      nullableIntAdapter.toJson(writer, value_.sender_id)
      writer.name("path")
      nullableStringAdapter.toJson(writer, value_.path)
      writer.endObject()
    }
}
