/*
 * Holds the timer widget's settings as read from JSON and carries them across Android parcels. The
 * Parcel constructor and writeToParcel must keep the same field order: the background colour
 * string, a flag then the timer length, a flag then the toast, and finally the button as a generic
 * value. CREATOR is how Android rebuilds an instance from a parcel.
 */
package com.raltanex.common.indwidget.mpinwidgets.config

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.indwidget.kycwidgets.config.ToastWidgetData
import com.raltanex.common.model.CtaDetails
import serialization.JsonKey
import kotlinx.parcelize.parcelableCreator

data class TimerTextWidgetData(
    @JsonKey("bgColor") val backgroundColor: String? = null,
    @JsonKey("timer_length") val timerLength: Int? = null,
    @JsonKey("toast") val toast: ToastWidgetData? = null,
    @JsonKey("button1") val button: CtaDetails? = null,
) : Parcelable {
    /**
     * Reads each field in the order writeToParcel wrote it. A 0 flag means no value follows, so
     * nothing more is read for that field; a length of 30 arrives as 1 then 30.
     */
    constructor(parcel: Parcel) : this(
        backgroundColor = parcel.readString(),
        timerLength = if (parcel.readInt() == 0) null else parcel.readInt(),
        toast = if (parcel.readInt() != 0) {
            parcelableCreator<ToastWidgetData>().createFromParcel(parcel)
        } else {
            null
        },
        button = parcel.readValue(TimerTextWidgetData::class.java.classLoader) as CtaDetails?
    )

    override fun toString(): String {
        return "TimerTextWidgetData(bgColor=$backgroundColor, duration=$timerLength, toast=$toast, button1=$button)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        // The flag written first lets a null length be told apart from any real number, including
        // 0.
        if (timerLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timerLength)
        }
        // The toast writes its own fields only when this flag is 1, which matches the branch in
        // the Parcel constructor.
        parcel.writeInt(if(toast == null) 0 else 1)
        toast?.writeToParcel(parcel, flags)
        // writeValue records the value's type, so the matching readValue can rebuild it with this
        // class's loader.
        parcel.writeValue(button)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimerTextWidgetData> {
        override fun createFromParcel(parcel: Parcel): TimerTextWidgetData {
            return TimerTextWidgetData(parcel)
        }

        override fun newArray(size: Int): Array<TimerTextWidgetData?> {
            return arrayOfNulls(size)
        }
    }

}
