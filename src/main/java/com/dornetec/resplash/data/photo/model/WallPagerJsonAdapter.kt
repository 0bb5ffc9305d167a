/*
 * Converts WallPager to and from JSON, reading photo lists from both the "data" and "response"
 * keys into their matching fields. Both keys share one list adapter, built from a parameterized
 * List<WallPhoto> type, and any other key is skipped.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WallPagerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WallPager>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "response")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi can resolve the WallPhoto adapter
   * for each list element.
   */
  private val nullableListOfWallPhotoAdapter: JsonAdapter<List<WallPhoto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, WallPhoto::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("WallPager").append(')')
  }

  override fun fromJson(reader: JsonReader): WallPager {
    var data: List<WallPhoto>? = null
    var response: List<WallPhoto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key replaces the earlier value, since each match only reassigns the local
      // variable.
      when (reader.selectName(options)) {
        0 -> data = nullableListOfWallPhotoAdapter.fromJson(reader)
        1 -> response = nullableListOfWallPhotoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WallPager(
        data = data,
        response = response
    )
  }

  override fun toJson(writer: JsonWriter, value_: WallPager?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // Both fields are always written, so a null list is emitted as JSON null and not left out.
    nullableListOfWallPhotoAdapter.toJson(writer, value_.data)
    writer.name("response")
    nullableListOfWallPhotoAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
