/*
 * Holds the dashboard's card lists, their titles and a top horizontal row. Each Card, and its
 * optional Gradient, can be written to an Android Parcel and rebuilt from one. Each writeToParcel
 * must write fields in exactly the order its CREATOR.createFromParcel reads them. Nullable
 * non-string fields get a 0/1 presence flag first. Gradient.toDrawable turns its colour strings
 * into a GradientDrawable through AppUtils.
 */
package com.raltanex.common.model

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import validation.AppUtils

@Keep
data class DashboardCardsResponse(
    val cards: List<Card>?,
    val cardsTitle: String?,
    val cardsHorizontal: List<Card>?,
    val topHorizontalCards: List<Card>?,
    val cardsHorizontalTitle: String?
) {

    @Keep
    data class Card(
        val backgroundColour: String?,
        val description: String?,
        val heading: String?,
        val imageUrl: String?,
        val layoutType: String?,
        val navLink: String?,
        val status: Int?,
        val text: String?,
        val event: String?,
        val gradient: Gradient?,
        val textColor: String?,
        val ctaTitle: String?,
        val ctaDescription: String?,
        val ctaImage: String?
    ): Parcelable
    {
        // Returns 0 because no file descriptors are written into the parcel.
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(backgroundColour)
            parcel.writeString(description)
            parcel.writeString(heading)
            parcel.writeString(imageUrl)
            parcel.writeString(layoutType)
            parcel.writeString(navLink)
            // Presence flag: 0 means null and nothing follows, 1 means an int follows. For
            // example, status 3 is written as 1 then 3, and createFromParcel reads the flag before
            // deciding whether to read the value.
            if (status == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(status!!)
            }
            parcel.writeString(text)
            parcel.writeString(event)
            // Uses the same 0/1 flag, then writes the Gradient's three strings inline into this
            // parcel rather than as a nested parcelable.
            if (gradient == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                gradient.writeToParcel(parcel, flags)
            }
            parcel.writeString(textColor)
            parcel.writeString(ctaTitle)
            parcel.writeString(ctaDescription)
            parcel.writeString(ctaImage)
        }

        companion object CREATOR : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel): Card {
                // Arguments are read in the same order writeToParcel wrote them. Moving one field
                // on either side would shift every later read onto the wrong value.
                return Card(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Gradient.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Card?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Gradient(
        val startColor: String?,
        val centerColor: String?,
        val endColor: String?
    ) : Parcelable {

        /**
         * Start and end colours go through Color.parseColor, which throws IllegalArgumentException
         * for an unrecognised colour string. A null centerColor is passed on as null, so the
         * drawable is built from two colours.
         */
        fun toDrawable(): GradientDrawable? {
            return AppUtils.createGradientDrawable(
                Color.parseColor(startColor),
                centerColor?.let { Color.parseColor(it) },
                Color.parseColor(endColor)
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes three strings in the order createFromParcel reads them back: start, center, end.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(startColor)
            parcel.writeString(centerColor)
            parcel.writeString(endColor)
        }

        companion object CREATOR : Parcelable.Creator<Gradient> {
            override fun createFromParcel(parcel: Parcel): Gradient {
                return Gradient(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Gradient?> {
                return arrayOfNulls(size)
            }
        }
    }
}
