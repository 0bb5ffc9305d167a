/*
 * Holds a collection record that Moshi reads from JSON, and flattens it into an Android Parcel and
 * back again. writeToParcel and CREATOR.createFromParcel are strictly positional, so both must
 * handle the fields in exactly the same order. Nullable strings rely on the Parcel's own null
 * handling. Nested Tag, Photo, User and Links values are written and read by their own parcel
 * code.
 */
package com.dornetec.resplash.data.collection.model

import android.os.Parcel
import android.os.Parcelable
import com.dornetec.resplash.data.photo.model.Photo
import com.dornetec.resplash.data.photo.model.Tag
import com.dornetec.resplash.data.user.model.User
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Collection(
        val id: Int,
        val title: String,
        val description: String?,
        val published_at: String?,
        val updated_at: String?,
        val curated: Boolean?,
        val featured: Boolean?,
        val total_photos: Int,
        val private: Boolean?,
        val share_key: String?,
        val tags: List<Tag>?,
        val cover_photo: Photo?,
        val preview_photos: List<Photo>?,
        val user: User?,
        val links: Links?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Collection> {
        // Nullable values are preceded by a 0/1 presence marker
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The arguments are read in constructor order, so this sequence must mirror
            // writeToParcel. For example, curated=false is written as 1,0 and read back as false,
            // while a null value writes only 0, so the second readInt is never reached.
            Collection(
                    readInt(),
                    readString()!!,
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt() != 0,
                    readInt(),
                    if (readInt() == 0) null else readInt() != 0,
                    readString(),
                    if (readInt() == 0) null else mutableListOf<Tag>().apply {
                        // The count written before the elements sets how many Tag records are
                        // read. An empty list is written as 1,0 and comes back as an empty list,
                        // not as null.
                        repeat(readInt()) {
                            add(Tag.CREATOR.createFromParcel(this@with))
                        }
                    },
                    if (readInt() == 0) null else Photo.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else mutableListOf<Photo>().apply {
                        repeat(readInt()) {
                            add(Photo.CREATOR.createFromParcel(this@with))
                        }
                    },
                    if (readInt() == 0) null else User.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else Links.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Collection>(size)
    }

    override fun describeContents() = 0

    /**
     * The flags are passed unchanged to every nested writeToParcel call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(title)
        writeString(description)
        writeString(published_at)
        writeString(updated_at)
        // A Boolean? takes two ints when present (the marker, then the value) and one int when
        // null.
        if (curated == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (curated) 1 else 0)
        }
        if (featured == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (featured) 1 else 0)
        }
        writeInt(total_photos)
        if (private == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (private) 1 else 0)
        }
        writeString(share_key)
        if (tags == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size is written before the elements so that createFromParcel knows how many
            // records to read.
            writeInt(tags.size)
            tags.forEach {
                it.writeToParcel(this, flags)
            }
        }
        if (cover_photo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // No count is written here because a single nested Photo follows its presence marker
            // directly.
            cover_photo.writeToParcel(this, flags)
        }
        if (preview_photos == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(preview_photos.size)
            preview_photos.forEach {
                it.writeToParcel(this, flags)
            }
        }
        if (user == null) {
            writeInt(0)
        } else {
            writeInt(1)
            user.writeToParcel(this, flags)
        }
        if (links == null) {
            writeInt(0)
        } else {
            writeInt(1)
            links.writeToParcel(this, flags)
        }
    }
}
