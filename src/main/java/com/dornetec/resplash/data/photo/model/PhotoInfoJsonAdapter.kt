/*
 * Reads and writes PhotoInfo as a JSON object with the keys width, height, path and size. fromJson
 * starts every field at null and fills a field only when its key appears, so absent keys stay null
 * and unknown keys are skipped. toJson writes all four keys in a fixed order. One nullable Int
 * adapter serves width, height and size, and a nullable String adapter serves path; both are
 * obtained from Moshi once, at construction.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhotoInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoInfo>() {
    /**
     * The positions here (width 0, height 1, path 2, size 3) are the indices that the branches in
     * fromJson test. A new key needs a branch with its matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("width", "height", "path",
            "size")
    /**
     * Int::class.javaObjectType asks Moshi for the boxed integer type, which is what allows a JSON
     * null to become a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "width")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "path")
    
    override fun toString(): String {
        return "GeneratedJsonAdapter(PhotoInfo)"
    }
    public override fun fromJson(reader: JsonReader): PhotoInfo {
        var width: Int? = null
        var height: Int? = null
        var path: String? = null
        var size: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"width":640,"extra":1} yields width 640, skips "extra" and leaves
                // height, path and size null.
                0 -> width = nullableIntAdapter.fromJson(reader)
                1 -> height = nullableIntAdapter.fromJson(reader)
                2 -> path = nullableStringAdapter.fromJson(reader)
                3 -> size = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhotoInfo(
            width = width,
            height = height,
            path = path,
            size = size        )
    }
    
    public override fun toJson(writer: JsonWriter, value_: PhotoInfo?) {
        // Throws instead of writing JSON null; wrap the adapter with nullSafe() for nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value_.size)
        writer.endObject()
    }
}
