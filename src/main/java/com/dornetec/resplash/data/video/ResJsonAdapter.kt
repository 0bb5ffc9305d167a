/*
 * Converts between a JSON object and Res with Moshi. fromJson walks the object's names, hands the
 * value of videowp to a list adapter obtained from the Moshi instance, and skips every other name.
 * toJson always writes the one videowp key through that same adapter.
 */
package com.dornetec.resplash.data.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Res>() {
  /**
   * selectName returns 0 for videowp and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("videowp")

  /**
   * Resolved once, when the adapter is built, for the List<VideoDetailBean> type; videowp is
   * passed to Moshi as the field name.
   */
  private val nullableListOfVideoDetailBeanAdapter: JsonAdapter<List<VideoDetailBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VideoDetailBean::class.java),
      emptySet(), "videowp")

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Res").append(')') }

  override fun fromJson(reader: JsonReader): Res? {
    var videowp: List<VideoDetailBean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If videowp is absent, Res gets null; if it appears twice, the later value wins.
        0 -> videowp = nullableListOfVideoDetailBeanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Res(
        videowp = videowp
    )
  }

  override fun toJson(writer: JsonWriter, value: Res?) {
    if (value == null) {
      // Null Res values are rejected here; only a nullSafe wrapper writes JSON null for them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videowp")
    // A null list is handed on as is, so the list adapter decides how it is written.
    nullableListOfVideoDetailBeanAdapter.toJson(writer, value.videowp)
    writer.endObject()
  }
}
