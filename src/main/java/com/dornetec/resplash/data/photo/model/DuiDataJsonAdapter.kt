/*
 * Converts DuiData to and from a JSON object with the keys "next_start" and "object_list". The
 * first uses a nullable Int adapter and the second a list adapter over ObjectList. Reading
 * collects both into locals, skips unrelated keys and builds DuiData after endObject. Writing
 * emits both keys in that fixed order.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DuiDataJsonAdapter(moshi: Moshi) : JsonAdapter<DuiData>() {
    /**
     * Option index 0 is "next_start" and 1 is "object_list"; the when branches in fromJson rely on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("next_start", "object_list")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "next_start")
    private val nullableListOfObjectListAdapter: JsonAdapter<List<ObjectList>?> =
            moshi.adapter<List<ObjectList>?>(Types.newParameterizedType(List::class.java,
                    ObjectList::class.java), emptySet(), "object_list")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(DuiData)")
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): DuiData {
        // Missing keys leave null here, and a repeated key keeps its last value.
        var next_start: Int? = null
        var object_list: List<ObjectList>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> next_start = nullableIntAdapter.fromJson(reader)
                1 -> object_list = nullableListOfObjectListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DuiData(
                next_start = next_start,
                object_list = object_list
        )
    }

    /**
     * Both keys are written even when their values are null, subject to the writer's null
     * handling.
     */
    override fun toJson(writer: JsonWriter, value_: DuiData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next_start")
        nullableIntAdapter.toJson(writer, value_.next_start)
        writer.name("object_list")
        nullableListOfObjectListAdapter.toJson(writer, value_.object_list)
        writer.endObject()
    }
}
