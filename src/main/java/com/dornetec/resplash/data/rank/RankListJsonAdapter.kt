/*
 * Converts RankList to and from JSON with Moshi using the keys data, status and total. Reading
 * walks one object, hands each known key to a delegate adapter built once from the Moshi instance,
 * skips unknown keys, and builds the result after the closing brace. Writing always emits all
 * three keys in that fixed order.
 */
package com.dornetec.resplash.data.rank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RankListJsonAdapter(moshi: Moshi) : JsonAdapter<RankList>() {
    /**
     * Indexes here match the when branches in fromJson: 0 is data, 1 is status, 2 is total.
     */
    private val options = JsonReader.Options.of("data", "status", "total")

    private val rankListAdapter: JsonAdapter<List<Rank>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Rank::class.java
        ), emptySet(), "data"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Boxed Integer type, so the delegate works with Int? rather than primitive int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    override fun fromJson(reader: JsonReader): RankList? {
        var data: List<Rank>? = null
        var status: String? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its variable null, so an empty object {} yields RankList(null,
            // null, null); a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    data = rankListAdapter.fromJson(reader)
                }
                1 -> {
                    status = stringAdapter.fromJson(reader)
                }
                2 -> {
                    total = intAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RankList(
            data = data,
            status = status,
            total = total
        )
    }

    override fun toJson(writer: JsonWriter, value_: RankList?) {
        if (value_ == null) {
            // Only a null RankList is rejected here; null fields inside a non-null RankList are
            // passed straight to their delegates.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        rankListAdapter.toJson(writer, value_.data)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("RankList").append(')')
    }
}
