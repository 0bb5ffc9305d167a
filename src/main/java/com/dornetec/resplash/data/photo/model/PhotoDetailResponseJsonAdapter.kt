/*
 * Converts a PhotoDetailResponse to and from a JSON object whose only recognised key is "data".
 * The nested PhotoDetail is handled by an adapter obtained from the Moshi instance at
 * construction. Reading matches names against a prebuilt options table and skips any other name.
 * Writing emits the "data" name followed by whatever the nested adapter writes for the value.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhotoDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoDetailResponse>() {
    /**
     * selectName returns 0 for "data" and -1 for any name not in this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullablePhotoDetailAdapter: JsonAdapter<PhotoDetail?> =
        moshi.adapter<PhotoDetail?>(PhotoDetail::class.java, emptySet(), "data")
    
    override fun toString(): String {
        return "GeneratedJsonAdapter(PhotoDetailResponse)"
    }
    public override fun fromJson(reader: JsonReader): PhotoDetailResponse {
        var data: PhotoDetail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "data" key overwrites the earlier value, and a missing key leaves
                // data null.
                0 -> data = nullablePhotoDetailAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhotoDetailResponse(
            data = data        )
    }
    
    public override fun toJson(writer: JsonWriter, value_: PhotoDetailResponse?) {
        // A null response is refused here rather than written as JSON null; callers holding
        // nullable values wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullablePhotoDetailAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
