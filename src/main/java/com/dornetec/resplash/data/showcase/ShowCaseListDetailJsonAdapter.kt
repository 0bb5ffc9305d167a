package com.dornetec.resplash.data.showcase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE by moshi-kotlin-codegen. Do not edit.
 */
class ShowCaseListDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ShowCaseListDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "cover", "date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): ShowCaseListDetail {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var cover: String? = null
    var date: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> cover = nullableStringAdapter.fromJson(reader)
        4 -> date = nullableStringAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShowCaseListDetail(id, title, description, cover, date)
  }

  override fun toJson(writer: JsonWriter, value_: ShowCaseListDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value_.cover)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ShowCaseListDetail").append(')')
    }
}
