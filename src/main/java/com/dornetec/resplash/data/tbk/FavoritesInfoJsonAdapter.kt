/*
 * Converts FavoritesInfo to and from a JSON object with keys total_count and favorites_list. The
 * nested list is handled by whatever adapter the given Moshi returns for FavoritesList, so this
 * adapter only manages the outer object and the count. fromJson collects both values before
 * building the object, and toJson writes them in a fixed order.
 */
package com.dornetec.resplash.data.tbk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION", "DeprecatedCallableAddReplaceWith")
class FavoritesInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FavoritesInfo>() {
    /**
     * Indexes returned by selectName follow this order: 0 for total_count, 1 for favorites_list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_count", "favorites_list")

    /**
     * The boxed Integer type lets a JSON null become a null count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total_count")

    private val nullableFavoritesListAdapter: JsonAdapter<FavoritesList?> = moshi.adapter(FavoritesList::class.java, emptySet(), "favorites_list")

    /**
     * Capacity 35 is the exact length: 21 prefix characters, 13 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FavoritesInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): FavoritesInfo {
        var total_count: Int? = null
        var favorites_list: FavoritesList? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; absent keys leave their
            // field null, and if a key repeats the later value wins.
            when (reader.selectName(options)) {
                0 -> total_count = nullableIntAdapter.fromJson(reader)
                1 -> favorites_list = nullableFavoritesListAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoritesInfo(total_count, favorites_list)
    }

    override fun toJson(writer: JsonWriter, value_: FavoritesInfo?) {
        // A null FavoritesInfo is rejected here; nullSafe() is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Both names are always written; for a null field, the writer's serializeNulls setting
        // decides between a JSON null and leaving the pair out.
        writer.name("total_count")
        nullableIntAdapter.toJson(writer, value_.total_count)
        writer.name("favorites_list")
        nullableFavoritesListAdapter.toJson(writer, value_.favorites_list)
        writer.endObject()
    }
}
