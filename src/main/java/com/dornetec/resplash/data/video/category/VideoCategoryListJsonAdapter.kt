/*
 * Converts VideoCategoryList to and from a JSON object with the keys category, msg and code.
 * Reading matches each key by index against the options table. The category array goes to a list
 * adapter, which reads every element with the adapter Moshi resolves for VideoCategory, and the
 * scalar fields go to String and Int adapters. Unknown keys are skipped and missing ones stay
 * null. Writing sends all three fields in a fixed order through the same adapters.
 */
package com.dornetec.resplash.data.video.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VideoCategoryListJsonAdapter(moshi: Moshi) : JsonAdapter<VideoCategoryList>() {
    /**
     * The indices here (category 0, msg 1, code 2) must line up with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "msg", "code")

    /**
     * Building the parameterized type List<VideoCategory> lets Moshi pick the element adapter; a
     * plain List class would lose the element type.
     */
    private val nullableListOfVideoCategoryAdapter: JsonAdapter<List<VideoCategory>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VideoCategory::class.java), emptySet(),
        "category")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    /**
     * The boxed Integer lets a JSON null code read back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("VideoCategoryList").append(')')
    }

    override fun fromJson(reader: JsonReader): VideoCategoryList {
        var category: List<VideoCategory>? = null
        var msg: String? = null
        var code: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For a key outside the table, -1 skips both its name and its value, so extra fields
            // in the response do no harm.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here gives a null list, which is not the same as an empty array,
                // which gives an empty list.
                0 -> category = this.nullableListOfVideoCategoryAdapter.fromJson(reader)
                1 -> msg = this.nullableStringAdapter.fromJson(reader)
                2 -> code = this.nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Fields the response left out are still null at this point.
        return VideoCategoryList(
                category,
                msg,
                code)
    }

    override fun toJson(writer: JsonWriter, value_: VideoCategoryList?) {
        // A null argument throws instead of producing JSON null; wrapping the adapter with
        // nullSafe() allows null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        this.nullableListOfVideoCategoryAdapter.toJson(writer, value_.category)
        writer.name("msg")
        this.nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        this.nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
