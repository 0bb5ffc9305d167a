/*
 * Converts a GoodsBean to and from a JSON object whose fifteen keys are each read and written as
 * nullable strings. fromJson walks the object once, matching each key against the options table so
 * that the index selectName returns picks which local variable to fill. Unknown keys are skipped
 * with their values, and keys missing from the input leave their field null. toJson writes every
 * field, in the same key order, through one shared String adapter obtained from the Moshi
 * instance.
 */
package com.dornetec.resplash.data.goods

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoodsBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoodsBean>() {
    /**
     * The position of each key here is the case number in fromJson, so reordering or inserting a
     * key must be matched in the when branches; for example "click_url" sits at index 3, so
     * selectName returns 3 and the value lands in click_url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "image",
        "click_url",
        "coupon",
        "original_price",
        "current_price",
        "from_place",
        "delivery",
        "comment",
        "shop_title",
        "shop_img",
        "shop_url",
        "time",
        "type"
    )

    /**
     * One adapter serves all fifteen fields, even though it is requested with the name of the
     * first field only.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * The capacity 31 is exactly the length of "GeneratedJsonAdapter(GoodsBean)": 21 characters
     * for the prefix, 9 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("GoodsBean").append(')')
    }

    /**
     * The reader must be positioned at the start of an object, or beginObject throws. Duplicate
     * keys overwrite earlier ones, so the last value wins. Whatever keys appear, a GoodsBean is
     * built and returned.
     */
    override fun fromJson(reader: JsonReader): GoodsBean? {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var image: String? = null
        var click_url: String? = null
        var coupon: String? = null
        var original_price: String? = null
        var current_price: String? = null
        var from_place: String? = null
        var delivery: String? = null
        var comment: String? = null
        var shop_title: String? = null
        var shop_img: String? = null
        var shop_url: String? = null
        var time: String? = null
        var type: String? = null
        // On a match, selectName consumes the name, so the adapter call in each branch reads the
        // value that belongs to it.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    image = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    click_url = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    coupon = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    original_price = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    current_price = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    from_place = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    delivery = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    shop_title = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    shop_img = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    shop_url = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    time = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be consumed as well, or the next selectName would meet a
                    // value where a name is expected.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, so a caller reading
        // an enclosing array or object continues from the right place.
        reader.endObject()
        return GoodsBean(
                id = id,
                title = title,
                image = image,
                click_url = click_url,
                coupon = coupon,
                original_price = original_price,
                current_price = current_price,
                from_place = from_place,
                delivery = delivery,
                comment= comment,
                shop_title = shop_title,
                shop_img = shop_img,
                shop_url= shop_url,
                time= time,
                type = type
        )
    }

    /**
     * A null GoodsBean is rejected before beginObject, so nothing is written for it; null fields
     * inside a non-null bean are passed to the string adapter like any other value.
     */
    override fun toJson(writer: JsonWriter, value: GoodsBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("click_url")
        nullableStringAdapter.toJson(writer, value.click_url)
        writer.name("coupon")
        nullableStringAdapter.toJson(writer, value.coupon)
        writer.name("original_price")
        nullableStringAdapter.toJson(writer, value.original_price)
        writer.name("current_price")
        nullableStringAdapter.toJson(writer, value.current_price)
        writer.name("from_place")
        nullableStringAdapter.toJson(writer, value.from_place)
        writer.name("delivery")
        nullableStringAdapter.toJson(writer, value.delivery)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)
        writer.name("shop_title")
        nullableStringAdapter.toJson(writer, value.shop_title)
        writer.name("shop_img")
        nullableStringAdapter.toJson(writer, value.shop_img)
        writer.name("shop_url")
        nullableStringAdapter.toJson(writer, value.shop_url)
        writer.name("time")
        nullableStringAdapter.toJson(writer, value.time)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
