/*
 * Converts PhotoTag to and from a JSON object with the keys tag_id and tag_translation. fromJson
 * matches each name against the options table, keeps the last value seen for each key and skips
 * unknown keys. Any key that never appears leaves its field null. toJson writes both keys in a
 * fixed order through nullable Int and String adapters obtained from Moshi at construction.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhotoTagJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoTag>() {
    /**
     * Index 0 is "tag_id" and index 1 is "tag_translation"; the branches in fromJson depend on
     * these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tag_id", "tag_translation")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "tag_id")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "tag_translation")
    
    override fun toString(): String {
        return "GeneratedJsonAdapter(PhotoTag)"
    }
    public override fun fromJson(reader: JsonReader): PhotoTag {
        var tag_id: Int? = null
        var tag_translation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"tag_id":7,"tag_id":9} ends with tag_id 9, because each match
                // replaces the earlier value.
                0 -> tag_id = nullableIntAdapter.fromJson(reader)
                1 -> tag_translation = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a whole nested value, such as an object or array, so the
                    // reader stays positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhotoTag(
            tag_id = tag_id,
            tag_translation = tag_translation        )
    }
    
    public override fun toJson(writer: JsonWriter, value_: PhotoTag?) {
        // Throws on a null PhotoTag; nullSafe() wrapping is needed to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag_id")
        nullableIntAdapter.toJson(writer, value_.tag_id)
        writer.name("tag_translation")
        nullableStringAdapter.toJson(writer, value_.tag_translation)
        writer.endObject()
    }
}
