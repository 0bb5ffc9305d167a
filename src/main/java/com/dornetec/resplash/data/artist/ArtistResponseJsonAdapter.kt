/*
 * Converts ArtistResponse to and from JSON with Moshi. fromJson matches each key to an index
 * through options, decodes it with a delegate adapter for its type, and then builds the object.
 * toJson writes all three keys in a fixed order.
 */
package com.dornetec.resplash.data.artist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArtistResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArtistResponse>() {
    /**
     * The order of these names sets the indices 0 to 2 that the when branches in fromJson test, so
     * any reordering must change both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "status",
            "total")

    private val nullableArtistAdapter: JsonAdapter<Artist?> = moshi.adapter(Artist::class.java,
            emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ArtistResponse").append(')') }

    override fun fromJson(reader: JsonReader): ArtistResponse {
        var `data`: Artist? = null
        var `status`: String? = null
        var `total`: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // If a key appears twice, its last value wins; a key that never appears leaves its field
          // null.
          when (reader.selectName(options)) {
              0 -> `data` = nullableArtistAdapter.fromJson(reader)
              1 -> `status` = nullableStringAdapter.fromJson(reader)
              2 -> `total` = nullableIntAdapter.fromJson(reader)
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // selectName returns -1 for names not in options, and skipping both the name and
                // the value keeps the reader on the next key.
                reader.skipValue()
              }
          }
        }
        reader.endObject()
        return ArtistResponse(
            `data` = `data`,
            `status` = `status`,
            `total` = `total`)
    }

    override fun toJson(writer: JsonWriter, value_: ArtistResponse?) {
      if (value_ == null) {
        // A null response fails here instead of being written as JSON null.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("data")
      nullableArtistAdapter.toJson(writer, value_.`data`)
      writer.name("status")
      nullableStringAdapter.toJson(writer, value_.`status`)
      writer.name("total")
      nullableIntAdapter.toJson(writer, value_.`total`)
      writer.endObject()
    }
}
