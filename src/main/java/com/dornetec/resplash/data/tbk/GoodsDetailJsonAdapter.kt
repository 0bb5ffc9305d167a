/*
 * Converts one goods-detail JSON object to a GoodsDetail and back, and every field is optional.
 * Reading walks the object's keys once and matches each one against a fixed name table. The value
 * then goes to one of three delegate adapters taken from the Moshi instance at construction: one
 * for FavoritesInfo, one shared by all eighteen string fields, and one for SmallImages. Writing
 * emits the same twenty keys in table order. The adapter keeps no per-call state in its fields,
 * only those delegates.
 */
package com.dornetec.resplash.data.tbk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoodsDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoodsDetail>() {

    /**
     * Each name's position in this table is the index selectName returns, so the order must stay
     * in step with the when branches in fromJson. For example, "title" sits at index 7 and is read
     * by branch 7. A new key has to be appended here and given a branch with its new index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("favorites_info",
            "coupon_amount", "shop_title", "coupon_start_fee", "item_id", "user_type",
            "zk_final_price", "title", "item_description", "seller_id", "volume", "pict_url",
            "click_url", "coupon_click_url", "white_image", "short_title", "coupon_info",
            "coupon_share_url", "reserve_price", "small_images")

    private val nullableFavoritesInfoAdapter: JsonAdapter<FavoritesInfo?> =
            moshi.adapter(FavoritesInfo::class.java, emptySet(), "favorites_info")

    /**
     * This single String adapter serves all eighteen string keys. The third argument is only a
     * label Moshi uses in its error messages and does not tie the adapter to coupon_amount.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "coupon_amount")

    private val nullableSmallImagesAdapter: JsonAdapter<SmallImages?> =
            moshi.adapter(SmallImages::class.java, emptySet(), "small_images")

    override fun toString(): String {
        // The capacity 33 equals the length of the literal, so the builder never has to grow.
        return buildString(33) { append("GeneratedJsonAdapter(GoodsDetail)") }
    }

    override fun fromJson(reader: JsonReader): GoodsDetail {
        // Every field starts as null, so a key that is missing from the input, or present with a
        // JSON null, leaves that property null in the returned GoodsDetail.
        var favorites_info: FavoritesInfo? = null
        var coupon_amount: String? = null
        var shop_title: String? = null
        var coupon_start_fee: String? = null
        var item_id: String? = null
        var user_type: String? = null
        var zk_final_price: String? = null
        var title: String? = null
        var item_description: String? = null
        var seller_id: String? = null
        var volume: String? = null
        var pict_url: String? = null
        var click_url: String? = null
        var coupon_click_url: String? = null
        var white_image: String? = null
        var short_title: String? = null
        var coupon_info: String? = null
        var coupon_share_url: String? = null
        var reserve_price: String? = null
        var small_images: SmallImages? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the next name and returns its index in the table, or returns -1
            // for a name that is not in the table and leaves it unconsumed. If a key appears
            // twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> favorites_info = nullableFavoritesInfoAdapter.fromJson(reader)
                1 -> coupon_amount = nullableStringAdapter.fromJson(reader)
                2 -> shop_title = nullableStringAdapter.fromJson(reader)
                3 -> coupon_start_fee = nullableStringAdapter.fromJson(reader)
                4 -> item_id = nullableStringAdapter.fromJson(reader)
                5 -> user_type = nullableStringAdapter.fromJson(reader)
                6 -> zk_final_price = nullableStringAdapter.fromJson(reader)
                7 -> title = nullableStringAdapter.fromJson(reader)
                8 -> item_description = nullableStringAdapter.fromJson(reader)
                9 -> seller_id = nullableStringAdapter.fromJson(reader)
                10 -> volume = nullableStringAdapter.fromJson(reader)
                11 -> pict_url = nullableStringAdapter.fromJson(reader)
                12 -> click_url = nullableStringAdapter.fromJson(reader)
                13 -> coupon_click_url = nullableStringAdapter.fromJson(reader)
                14 -> white_image = nullableStringAdapter.fromJson(reader)
                15 -> short_title = nullableStringAdapter.fromJson(reader)
                16 -> coupon_info = nullableStringAdapter.fromJson(reader)
                17 -> coupon_share_url = nullableStringAdapter.fromJson(reader)
                18 -> reserve_price = nullableStringAdapter.fromJson(reader)
                19 -> small_images = nullableSmallImagesAdapter.fromJson(reader)
                -1 -> {
                    // Both skips are needed because the unmatched name is still pending after
                    // selectName. Skipping only the value would leave the reader positioned at the
                    // name instead of the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace and leaves the reader just after this object. That
        // matters when this adapter runs for each element of the map_data list.
        reader.endObject()
        return GoodsDetail(
                favorites_info = favorites_info,
                coupon_amount = coupon_amount,
                shop_title = shop_title,
                coupon_start_fee = coupon_start_fee,
                item_id = item_id,
                user_type = user_type,
                zk_final_price = zk_final_price,
                title = title,
                item_description = item_description,
                seller_id = seller_id,
                volume = volume,
                pict_url = pict_url,
                click_url = click_url,
                coupon_click_url = coupon_click_url,
                white_image = white_image,
                short_title = short_title,
                coupon_info = coupon_info,
                coupon_share_url = coupon_share_url,
                reserve_price = reserve_price,
                small_images = small_images
        )
    }

    override fun toJson(writer: JsonWriter, value_: GoodsDetail?) {
        if (value_ == null) {
            // A null value is rejected rather than written. Callers that may hold null need the
            // nullSafe() wrapper the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null, and the writer's serializeNulls
        // setting decides whether such null pairs appear in the output.
        writer.name("favorites_info")
        nullableFavoritesInfoAdapter.toJson(writer, value_.favorites_info)
        writer.name("coupon_amount")
        nullableStringAdapter.toJson(writer, value_.coupon_amount)
        writer.name("shop_title")
        nullableStringAdapter.toJson(writer, value_.shop_title)
        writer.name("coupon_start_fee")
        nullableStringAdapter.toJson(writer, value_.coupon_start_fee)
        writer.name("item_id")
        nullableStringAdapter.toJson(writer, value_.item_id)
        writer.name("user_type")
        nullableStringAdapter.toJson(writer, value_.user_type)
        writer.name("zk_final_price")
        nullableStringAdapter.toJson(writer, value_.zk_final_price)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("item_description")
        nullableStringAdapter.toJson(writer, value_.item_description)
        writer.name("seller_id")
        nullableStringAdapter.toJson(writer, value_.seller_id)
        writer.name("volume")
        nullableStringAdapter.toJson(writer, value_.volume)
        writer.name("pict_url")
        nullableStringAdapter.toJson(writer, value_.pict_url)
        writer.name("click_url")
        nullableStringAdapter.toJson(writer, value_.click_url)
        writer.name("coupon_click_url")
        nullableStringAdapter.toJson(writer, value_.coupon_click_url)
        writer.name("white_image")
        nullableStringAdapter.toJson(writer, value_.white_image)
        writer.name("short_title")
        nullableStringAdapter.toJson(writer, value_.short_title)
        writer.name("coupon_info")
        nullableStringAdapter.toJson(writer, value_.coupon_info)
        writer.name("coupon_share_url")
        nullableStringAdapter.toJson(writer, value_.coupon_share_url)
        writer.name("reserve_price")
        nullableStringAdapter.toJson(writer, value_.reserve_price)
        writer.name("small_images")
        nullableSmallImagesAdapter.toJson(writer, value_.small_images)
        writer.endObject()
    }
}
