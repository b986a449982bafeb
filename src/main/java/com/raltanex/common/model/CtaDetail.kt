/*
 * Holds a call-to-action configuration parsed from JSON by Gson and carries it across Android
 * components as a Parcel. writeToParcel and CREATOR.createFromParcel must handle fields in the
 * same order: the action list, four strings, the event-property map, the info content and the
 * enabled flag. A change to one side needs the same change on the other, or later fields are
 * misread.
 */
package com.raltanex.common.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.LinkedHashMap

data class CtaDetail(
    @SerializedName("cta") var cta: List<CtaTransactions>? = null,
    @SerializedName("cta_button_text") var ctaButtonText: String? = null,
    @SerializedName("cta_bg_color") var ctaBgColor: String? = null,
    @SerializedName("cta_color") var ctaColor: String? = null,
    @SerializedName("event_name") val eventName: String? = null,
    @SerializedName("event_props") val eventProps: Map<String, String>? = null,
    @SerializedName("disabled_description") val infoIconContent: CommonInfoResponse.InfoContent? = null,
    @SerializedName("enabled") val isEnabled: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CtaDetail> = object : Parcelable.Creator<CtaDetail> {
            // Nullable sections are prefixed by a presence flag (0 = null, 1 = present)
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): CtaDetail {
                return CtaDetail(parcel.run {
                // After the presence flag comes the element count, then each element read straight
                // from its own creator with no class-name header, matching how writeToParcel
                // writes each element.
                if (readInt() == 0) null else {
                    val size = readInt()
                    ArrayList<CtaTransactions>(size).apply {
                        repeat(size) { add(parcelableCreator<CtaTransactions>().createFromParcel(parcel)) }
                    }
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.run {
                if (readInt() == 0) null else {
                    val size = readInt()
                    // Entries come back as key-then-value pairs in written order, and
                    // LinkedHashMap keeps that order.
                    LinkedHashMap<String?, String?>(size).apply {
                        repeat(size) { put(readString(), readString()) }
                    }
                }
            } as Map<String, String>?,
            parcel.readParcelable(CtaDetail::class.java.classLoader),
            parcel.run { when(readInt()) {  0 -> null; else -> when (readInt()) { 0 -> false; else -> true } } })
            }
            override fun newArray(size: Int): Array<CtaDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The local copy of the mutable property lets the null check smart-cast it.
        val cta = cta
        if (cta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cta.size)
            cta.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(ctaButtonText)
        dest.writeString(ctaBgColor)
        dest.writeString(ctaColor)
        dest.writeString(eventName)
        if (eventProps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eventProps.size)
            // Every key and value is written as a string pair, after the size, so the reader knows
            // how many pairs follow.
            eventProps.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
        dest.writeParcelable(infoIconContent, flags)
        if (isEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEnabled) 1 else 0)
        }
    }

}
