/*
 * Reads and writes a DonationConfig through two nested adapters, one for Banner and one for a
 * List<Donation> built with Types.newParameterizedType. fromJson collects the two keys in any
 * order and skips unknown ones. It checks for missing values only after the whole object is read.
 * toJson throws on a null value and writes banner first, then donation.
 */
package com.dornetec.resplash.data.donation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for DonationConfig; found by name, so a plain Moshi without the Kotlin factory
 * (as the bundled donation.json fallback uses) can read it. Both keys are required.
 */
class DonationConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DonationConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("banner", "donation")
    private val bannerAdapter: JsonAdapter<Banner> = moshi.adapter(Banner::class.java)
    /**
     * Moshi applies the Donation adapter to each list element, so a single element without amount
     * makes the whole config fail to parse.
     */
    private val listOfDonationAdapter: JsonAdapter<List<Donation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Donation::class.java))

    override fun toString(): String = "GeneratedJsonAdapter(DonationConfig)"

    override fun fromJson(reader: JsonReader): DonationConfig {
        var banner: Banner? = null
        var donation: List<Donation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for banner also leaves banner null, and the check below then treats
                // it as missing.
                0 -> banner = bannerAdapter.fromJson(reader)
                1 -> donation = listOfDonationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"banner":{},"donation":[]} gives a banner with a null image and no choices,
        // while an object without "donation" throws JsonDataException carrying the reader's path.
        return DonationConfig(
            banner = banner ?: throw JsonDataException("Required value 'banner' missing at ${reader.path}"),
            donation = donation ?: throw JsonDataException("Required value 'donation' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value_: DonationConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner")
        bannerAdapter.toJson(writer, value_.banner)
        writer.name("donation")
        listOfDonationAdapter.toJson(writer, value_.donation)
        writer.endObject()
    }
}
