/*
 * Carries the webview widget's text, url, colours and sizes from JSON and lets Android pass them
 * between components as a Parcelable.
 */
package com.raltanex.common.indwidget.webviewwidget.model

import android.os.Parcel
import android.os.Parcelable
import app.json.JsonKey

data class WebviewWidgetData(
    @JsonKey("text")
    val text: String? = null,

    @JsonKey("cornerRadius")
    val cornerRadius: Number? = null,

    @JsonKey("bgColor")
    val bgColor: String? = null,

    @JsonKey("url")
    val url: String? = null,

    @JsonKey("height")
    val height: Number? = null
): Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        // Number fields go through writeSerializable, so any serializable Number subtype, or null,
        // survives the round trip.
        out.writeSerializable(cornerRadius)
        out.writeString(bgColor)
        out.writeString(url)
        out.writeSerializable(height)
    }

    companion object CREATOR : Parcelable.Creator<WebviewWidgetData>{
        override fun createFromParcel(parcel: Parcel): WebviewWidgetData{
            // Reads in the same order writeToParcel writes; changing either side alone shifts
            // values into the wrong fields.
            return WebviewWidgetData(parcel.readString(), parcel.readSerializable() as Number?, parcel.readString(), parcel.readString(), parcel.readSerializable() as Number?)
        }

        override fun newArray(size: Int): Array<WebviewWidgetData?> {
            return arrayOfNulls(size)
        }
    }
}
