/*
 * Carries header text, colors, a Lottie reference and three pairs of analytics event names and
 * properties, filled by Gson from snake_case JSON keys and sent between Android components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them:
 * seven strings, then eventProps, eventNameSuccess, eventPropsSuccess, eventNameGA4 and
 * eventPropsGA4. Adding or reordering a field means changing both sides together, or every later
 * field is read from the wrong position. The Lottie and color fields are var, so they can be
 * changed after parsing.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HeaderData(
    @SerializedName("sub_header")
    val subHeader: String? = null,
    @SerializedName("top_header")
    val topHeader: String? = null,
    @SerializedName("top_lottie")
    var topLottie: String? = null,
    @SerializedName("sub_header_txt_color")
    var subHeaderTxtColor: String? = null,
    @SerializedName("top_header_txt_color")
    var topHeaderTxtColor: String? = null,
    @SerializedName("masthead_bg_color")
    var mastheadBgColor: String? = null,
    @SerializedName("event_name")
    val eventName: String? = null,
    @SerializedName("event_props")
    val eventProps: Map<String, String>? = null,
    @SerializedName("event_name_success")
    val eventNameSuccess: String? = null,
    @SerializedName("event_props_success")
    val eventPropsSuccess: Map<String, String>? = null,
    @SerializedName("event_name_ga4")
    val eventNameGA4: String? = null,
    @SerializedName("event_props_ga4")
    val eventPropsGA4: Map<String, String>? = null
) : Parcelable {
    /**
     * Each map read mirrors the matching write block. A 0 flag yields null; otherwise a size and
     * that many key-value pairs are read into a LinkedHashMap, so the entries keep the order they
     * were written in. The strings are read as nullable and cast to Map<String, String> without a
     * check. For example, eventProps {a=1} arrives as 1, 1, and then the strings a and 1.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else {
                val size = parcel.readInt()
                LinkedHashMap<String?, String?>(size).apply {
                    repeat(size) {
                        put(parcel.readString(), parcel.readString())
                    }
                } as Map<String, String>
            }
        },
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else {
                val size = parcel.readInt()
                LinkedHashMap<String?, String?>(size).apply {
                    repeat(size) {
                        put(parcel.readString(), parcel.readString())
                    }
                } as Map<String, String>
            }
        },
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else {
                val size = parcel.readInt()
                LinkedHashMap<String?, String?>(size).apply {
                    repeat(size) {
                        put(parcel.readString(), parcel.readString())
                    }
                } as Map<String, String>
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the nine strings and three maps in constructor order. Each map is iterated in its own
     * order, so the LinkedHashMap read back keeps that sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subHeader)
        parcel.writeString(topHeader)
        parcel.writeString(topLottie)
        parcel.writeString(subHeaderTxtColor)
        parcel.writeString(topHeaderTxtColor)
        parcel.writeString(mastheadBgColor)
        parcel.writeString(eventName)
        // Each map: 0 marks null; otherwise 1, the size and the entries follow
        eventProps.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { (key, value) ->
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
        }
        parcel.writeString(eventNameSuccess)
        // Same encoding as eventProps, placed after eventNameSuccess so the reader finds the flag
        // where it expects it.
        eventPropsSuccess.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { (key, value) ->
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
        }
        parcel.writeString(eventNameGA4)
        eventPropsGA4.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { (key, value) ->
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
        }
    }


    /**
     * Lets the Android framework rebuild HeaderData instances and arrays from a Parcel through the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<HeaderData> {
        override fun createFromParcel(parcel: Parcel): HeaderData {
            return HeaderData(parcel)
        }

        override fun newArray(size: Int): Array<HeaderData?> {
            return arrayOfNulls(size)
        }
    }

}
