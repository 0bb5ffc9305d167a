/*
 * Maps the small_images object to SmallImages and back; its only key is literally named string.
 * That key's array is parsed by Moshi's List<String> adapter. Unknown keys are skipped, and an
 * absent key yields SmallImages with a null list.
 */
package com.dornetec.resplash.data.tbk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SmallImagesJsonAdapter(moshi: Moshi) : JsonAdapter<SmallImages>() {

    private val options: JsonReader.Options = JsonReader.Options.of("string")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "string")

    /**
     * The capacity 33 matches the length of the literal.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(SmallImages)") }

    override fun fromJson(reader: JsonReader): SmallImages {
        // This local holds the array read from the key named string.
        var result_list: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result_list = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SmallImages(
            string = result_list
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmallImages?) {
        // A null value throws, so callers that may hold null must wrap the adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("string")
        // The key is always written, and the writer's serializeNulls setting decides whether a
        // null list appears.
        nullableListOfStringAdapter.toJson(writer, value_.string)
        writer.endObject()
    }
}
