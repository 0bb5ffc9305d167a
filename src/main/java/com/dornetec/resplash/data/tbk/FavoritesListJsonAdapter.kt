/*
 * Converts FavoritesList to and from a JSON object with one key, favorites_detail, and hands the
 * list itself to a Moshi adapter for List<FavoritesDetail>. fromJson walks the object's keys until
 * it closes and skips any key it does not know. A missing key leaves the list null. toJson writes
 * the key even when the list is null and leaves that null value to the list adapter.
 */
package com.dornetec.resplash.data.tbk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FavoritesListJsonAdapter(moshi: Moshi) : JsonAdapter<FavoritesList>() {
    /**
     * selectName matches against this table and returns 0 for favorites_detail and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("favorites_detail")
    private val nullableListOfFavoritesDetailAdapter: JsonAdapter<List<FavoritesDetail>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, FavoritesDetail::class.java), emptySet(), "favorites_detail")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FavoritesList").append(')')
    }

    override fun fromJson(reader: JsonReader): FavoritesList {
        var favoritesDetail: List<FavoritesDetail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears more than once, the later value overwrites the earlier one.
                0 -> favoritesDetail = nullableListOfFavoritesDetailAdapter.fromJson(reader)
                -1 -> {
                    // The name has to be skipped before its value so the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoritesList(
            favorites_detail = favoritesDetail
        )
    }

    override fun toJson(writer: JsonWriter, value_: FavoritesList?) {
        if (value_ == null) {
            // A null FavoritesList is rejected here, and the nullSafe() wrapper is what allows
            // null values to be written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("favorites_detail")
        nullableListOfFavoritesDetailAdapter.toJson(writer, value_.favorites_detail)
        writer.endObject()
    }
}
