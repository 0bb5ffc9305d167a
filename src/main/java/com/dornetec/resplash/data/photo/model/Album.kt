/*
 * Holds album metadata decoded from JSON and carries it through an Android Parcel. The write order
 * is seven nullable Ints (id, count, category, status, like_count, favorite_count, visit_count),
 * then name, covers and tags. createFromParcel reads them back in constructor-argument order, so
 * reordering the constructor parameters or the writes would shift every later read.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Album(
    val id: Int?,
    val count: Int?,
    val category: Int?,
    val status: Int?,
    val like_count: Int?,
    val favorite_count: Int?,
    val visit_count:Int?,
    val name:String?,
    val covers:List<String>?,
    val tags:Tags?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as a flag and then its value. For example, id = 5 writes
        // the ints 1 and 5, while id = null writes a single 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }

        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(category)
        }

        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }

        if (like_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(like_count)
        }

        if (favorite_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(favorite_count)
        }

        if (visit_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visit_count)
        }

        // writeString accepts null, so name needs no presence flag.
        parcel.writeString(name)
        // writeStringList records a null covers list itself.
        parcel.writeStringList(covers)
        val tags=tags
        // A 0 flag means tags is absent; otherwise Tags appends its own fields after the 1.
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tags.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Album> {
        override fun createFromParcel(parcel: Parcel): Album {
            // Kotlin evaluates these arguments left to right, so each readInt consumes the flag
            // and value in the same order writeToParcel produced them.
            return Album(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Tags reads back exactly the fields its own writeToParcel wrote.
                    Tags.createFromParcel(parcel)
                }
            )
        }

        /**
         * Used when the platform rebuilds Album arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<Album?> {
            return arrayOfNulls(size)
        }
    }
}
