/*
 * Describes one product listing, with coupon figures, prices, links and images, all kept as
 * nullable strings apart from two nested objects, and lets it cross a Parcel. writeToParcel writes
 * favorites_info behind a 0/1 presence flag, then the eighteen strings in declaration order, then
 * small_images behind its own flag. createFromParcel must read in exactly that order, because a
 * Parcel carries no field names. Inserting, removing or reordering a field on one side shifts
 * every read after it.
 */
package com.dornetec.resplash.data.tbk

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * The annotation asks Moshi to generate a JSON adapter for this class.
 */
@JsonClass(generateAdapter = true)
data class GoodsDetail(
    val favorites_info: FavoritesInfo?,
    val coupon_amount: String?, // 优惠卷面额
    val shop_title: String?, // 店铺名字
    val coupon_start_fee: String?, // 优惠卷起用金额
    val item_id: String?, // 商品ID
    val user_type: String?, // 用户类型
    val zk_final_price: String?, // 折扣后价格
    val title: String?, // 商品标题
    val item_description: String?, // 商品描述
    val seller_id: String?, // 卖家ID
    val volume: String?, // 商品销量
    val pict_url: String?, // 商品主图
    val click_url: String?, // 商品推广链接
    val coupon_click_url: String?, // 优惠券推广链接
    val white_image: String?, // 商品白底图
    val short_title: String?, // 商品短标题
    val coupon_info: String?, // 优惠券信息
    val coupon_share_url: String?, // 商品优惠券推广分享链接
    val reserve_price: String?, // 商品一口价格
    val small_images: SmallImages? // 商品小图列表
) : Parcelable {
    /**
     * Returns 0 because none of the written fields carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nested object goes behind a flag, since its own writeToParcel cannot be called on
        // null.
        if (favorites_info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            favorites_info.writeToParcel(dest, flags)
        }
        // writeString accepts null and readString returns it as null, so the string fields need no
        // presence flag.
        dest.writeString(coupon_amount)
        dest.writeString(shop_title)
        dest.writeString(coupon_start_fee)
        dest.writeString(item_id)
        dest.writeString(user_type)
        dest.writeString(zk_final_price)
        dest.writeString(title)
        dest.writeString(item_description)
        dest.writeString(seller_id)
        dest.writeString(volume)
        dest.writeString(pict_url)
        dest.writeString(click_url)
        dest.writeString(coupon_click_url)
        dest.writeString(white_image)
        dest.writeString(short_title)
        dest.writeString(coupon_info)
        dest.writeString(coupon_share_url)
        dest.writeString(reserve_price)

        // This trailing flag must stay last, to match the final read in createFromParcel.
        if (small_images == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            small_images.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GoodsDetail> {
        override fun createFromParcel(parcel: Parcel): GoodsDetail {
            // Kotlin evaluates named arguments in the order they are written. The reads therefore
            // run top to bottom and line up with the writes in writeToParcel.
            return GoodsDetail(
                favorites_info = if (parcel.readInt() == 0) null else FavoritesInfo.CREATOR.createFromParcel(parcel),
                coupon_amount = parcel.readString(),
                shop_title = parcel.readString(),
                coupon_start_fee = parcel.readString(),
                item_id = parcel.readString(),
                user_type = parcel.readString(),
                zk_final_price = parcel.readString(),
                title = parcel.readString(),
                item_description = parcel.readString(),
                seller_id = parcel.readString(),
                volume = parcel.readString(),
                pict_url = parcel.readString(),
                click_url = parcel.readString(),
                coupon_click_url = parcel.readString(),
                white_image = parcel.readString(),
                short_title = parcel.readString(),
                coupon_info = parcel.readString(),
                coupon_share_url = parcel.readString(),
                reserve_price = parcel.readString(),
                small_images = if (parcel.readInt() == 0) null else SmallImages.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size, with every slot left null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<GoodsDetail?> {
            return arrayOfNulls(size)
        }
    }
}
