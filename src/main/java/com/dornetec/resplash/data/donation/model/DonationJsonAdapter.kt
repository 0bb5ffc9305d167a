/*
 * Moshi adapter that maps the five Donation keys onto local slots, using one shared nullable
 * string adapter. fromJson fills whichever keys appear, skips unknown names and builds the
 * Donation after endObject. toJson writes all five names in declaration order, nulls included.
 */
package com.dornetec.resplash.data.donation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for Donation; only amount is required, since it is sent with the pay order.
 */
class DonationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Donation>() {
    /**
     * The order here fixes the indexes used below: 0 title, 1 description, 2 payAmount, 3 amount,
     * 4 image. Reordering one list without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
        "payAmount", "amount", "image")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(Donation)"

    override fun fromJson(reader: JsonReader): Donation {
        var title: String? = null
        var description: String? = null
        var payAmount: String? = null
        var amount: String? = null
        var image: String? = null
        reader.beginObject()
        // When a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> payAmount = nullableStringAdapter.fromJson(reader)
                // amount goes through the nullable adapter, so an explicit JSON null is accepted
                // here and fails only at the required check below.
                3 -> amount = nullableStringAdapter.fromJson(reader)
                4 -> image = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"amount":"6","extra":1} skips extra and gives amount "6" with every other
        // field null, while {"title":"x"} throws JsonDataException.
        return Donation(
            title = title,
            description = description,
            payAmount = payAmount,
            amount = amount ?: throw JsonDataException("Required value 'amount' missing at ${reader.path}"),
            image = image
        )
    }

    override fun toJson(writer: JsonWriter, value_: Donation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("payAmount")
        nullableStringAdapter.toJson(writer, value_.payAmount)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
