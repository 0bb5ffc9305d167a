/*
 * Reads and writes PhotoResponse as a JSON object whose photo list sits under "object_list", next
 * to the string fields total and next_start. fromJson starts all three values at null, fills each
 * one only when its key is matched in the options table, and skips unknown keys. toJson writes the
 * three keys in a fixed order. The list adapter and a shared String adapter are obtained from
 * Moshi once, at construction.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PhotoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoResponse>() {
    /**
     * The indices are 0 for "object_list", 1 for "total" and 2 for "next_start". Branches in
     * fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("object_list", "total",
            "next_start")
    private val nullableListOfWallPhotoAdapter: JsonAdapter<List<WallPhoto>?> =
            moshi.adapter<List<WallPhoto>?>(Types.newParameterizedType(List::class.java,
            WallPhoto::class.java), emptySet(), "photoList")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "total")
    
    override fun toString(): String {
        return "GeneratedJsonAdapter(PhotoResponse)"
    }
    public override fun fromJson(reader: JsonReader): PhotoResponse {
        var photoList: List<WallPhoto>? = null
        var total: String? = null
        var next_start: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The JSON name "object_list" lands in the property photoList. A JSON null or a
                // missing key leaves it null.
                0 -> photoList = nullableListOfWallPhotoAdapter.fromJson(reader)
                1 -> total = nullableStringAdapter.fromJson(reader)
                // total and next_start are kept as strings, so numeric JSON values for them are
                // handed to the String adapter unchanged.
                2 -> next_start = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhotoResponse(
            photoList = photoList,
            total = total,
            next_start = next_start        )
    }
    
    public override fun toJson(writer: JsonWriter, value_: PhotoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the JSON name rather than the Kotlin property name, so output read back by
        // fromJson fills photoList again.
        writer.name("object_list")
        nullableListOfWallPhotoAdapter.toJson(writer, value_.photoList)
        writer.name("total")
        nullableStringAdapter.toJson(writer, value_.total)
        writer.name("next_start")
        nullableStringAdapter.toJson(writer, value_.next_start)
        writer.endObject()
    }
}
