/*
 * Maps the JSON key "object_list" to Data.photoList and back, decoding each array element through
 * the WallPhoto adapter that Moshi resolves for List<WallPhoto>. Reading ignores every other key,
 * and writing emits "object_list" as the only key.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("object_list")
    /**
     * The parameterized type makes Moshi supply a list adapter whose elements go through the
     * WallPhoto adapter; "photoList" names the field in error messages.
     */
    private val nullableListOfWallPhotoAdapter: JsonAdapter<List<WallPhoto>?> =
            moshi.adapter<List<WallPhoto>?>(Types.newParameterizedType(List::class.java,
                    WallPhoto::class.java), emptySet(), "photoList")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(Data)")
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Data {
        var photoList: List<WallPhoto>? = null
        // A JSON null or any non-object here makes beginObject throw, so this adapter alone cannot
        // decode an absent Data.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> photoList = nullableListOfWallPhotoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Data(
                photoList = photoList
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("object_list")
        nullableListOfWallPhotoAdapter.toJson(writer, value_.photoList)
        writer.endObject()
    }
}
