/*
 * Converts WallPagerDetail to and from a JSON object holding one "data" field, and hands the
 * nested value to a WallPhoto adapter taken from the given Moshi instance.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WallPagerDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WallPagerDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableWallPhotoAdapter: JsonAdapter<WallPhoto?> = moshi.adapter(WallPhoto::class.java,
      emptySet(), "data")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WallPagerDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): WallPagerDetail {
    // Stays null when the object has no "data" key.
    var data: WallPhoto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, which is 0 for "data", or -1 for any other
      // key.
      when (reader.selectName(options)) {
        0 -> data = nullableWallPhotoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WallPagerDetail(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: WallPagerDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The key is always written, so a null data field comes out as an explicit JSON null.
    nullableWallPhotoAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
