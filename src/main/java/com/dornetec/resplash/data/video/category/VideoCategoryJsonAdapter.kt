/*
 * Converts VideoCategory to and from a JSON object with the keys count, cover, id and name.
 * Reading matches each key against a prebuilt options table and hands the value to a nullable Int
 * or String adapter. Unknown keys are skipped, and a key that is missing leaves its field null.
 * Writing always sends all four fields, null or not, through the same adapters in a fixed order.
 */
package com.dornetec.resplash.data.video.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<VideoCategory>() {
    /**
     * selectName returns a key's index in this list, so this order must match the branches in
     * fromJson; for example, "id" yields 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "cover", "id", "name")

    /**
     * The boxed Integer type lets a JSON null be read as null instead of being rejected as a
     * primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    /**
     * One String adapter serves cover, id and name alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cover")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("VideoCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): VideoCategory {
        var count: Int? = null
        var cover: String? = null
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not one of the four, so both its name and its value
            // are consumed and the field is ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> count = this.nullableIntAdapter.fromJson(reader)
                1 -> cover = this.nullableStringAdapter.fromJson(reader)
                2 -> id = this.nullableStringAdapter.fromJson(reader)
                3 -> name = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Any field that never appeared keeps its initial null.
        return VideoCategory(
                count,
                cover,
                id,
                name)
    }

    override fun toJson(writer: JsonWriter, value_: VideoCategory?) {
        // A null argument is rejected rather than written as JSON null; callers that need null
        // output wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        this.nullableIntAdapter.toJson(writer, value_.count)
        writer.name("cover")
        this.nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
