/*
 * Converts between JSON and VideoBean with Moshi. fromJson reads the object, delegates the res
 * value to the Res adapter looked up from Moshi and skips other names. toJson writes the res key
 * through that adapter.
 */
package com.dornetec.resplash.data.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("res")

  private val nullableResAdapter: JsonAdapter<Res?> = moshi.adapter(Res::class.java, emptySet(),
      "res")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VideoBean").append(')') }

  override fun fromJson(reader: JsonReader): VideoBean? {
    var res: Res? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing res key leaves res null; a repeated key keeps the last value read.
        0 -> res = nullableResAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoBean(
        res = res
    )
  }

  override fun toJson(writer: JsonWriter, value: VideoBean?) {
    // Only non-null values are written; a null VideoBean raises NullPointerException instead of
    // producing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("res")
    // A null res is passed to the Res adapter rather than skipped, so the res key is always
    // written.
    nullableResAdapter.toJson(writer, value.res)
    writer.endObject()
  }
}
