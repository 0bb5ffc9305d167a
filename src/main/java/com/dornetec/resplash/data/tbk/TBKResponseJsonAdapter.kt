/*
 * Converts TBKResponse to and from JSON with Moshi's streaming reader and writer, and hands the
 * nested object to the MaterialResponse adapter that Moshi supplies.
 */
package com.dornetec.resplash.data.tbk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TBKResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TBKResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tbk_dg_optimus_material_response")

  private val nullableMaterialResponseAdapter: JsonAdapter<MaterialResponse?> =
      moshi.adapter(MaterialResponse::class.java, emptySet(), "materialResponse")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TBKResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): TBKResponse {
    var materialResponse: MaterialResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for the one known key and -1 for any other key; a repeated key
      // overwrites the earlier value, and a missing key leaves materialResponse null.
      when (reader.selectName(options)) {
        0 -> materialResponse = nullableMaterialResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TBKResponse(
        materialResponse = materialResponse
    )
  }

  override fun toJson(writer: JsonWriter, value_: TBKResponse?) {
    if (value_ == null) {
      // Only the TBKResponse itself must be non-null; a null materialResponse is passed on to the
      // nested adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tbk_dg_optimus_material_response")
    nullableMaterialResponseAdapter.toJson(writer, value_.materialResponse)
    writer.endObject()
  }
}
