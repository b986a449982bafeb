/*
 * Models a recommended-mandates response that Gson fills from JSON and that Android can pass
 * between components as a Parcelable. RecommendedMandatesResponse wraps one optional Data, which
 * holds Mandate entries, an AutoPayData block, title texts, an InfoCardData card and a
 * CrossBtnHandling block. Each class writes its fields to a Parcel in a fixed order and reads them
 * back in that same order, so any field change in a writeToParcel must be mirrored in the matching
 * constructor or CREATOR. Nullable nested objects and nullable numbers are preceded by an int
 * flag, 0 for null and 1 for present.
 */
package feature.payment.model.mandate

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.raltanex.common.model.CtaTransactions
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.NavlinkData
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinkers from removing or renaming this class, so Gson can still match its
 * fields by name after minification.
 */
@Keep
data class RecommendedMandatesResponse(
    val data: Data?
) : Parcelable {
    @Keep
    data class Data(
        val mandates: List<Mandate>? = null,
        val autoPayData: AutoPayData? = null,
        val title: String? = null,
        val subtitle: String? = null,
        @SerializedName("info_card")
        val infoCard: InfoCardData? = null,
        @SerializedName("cross_btn_handling")
        val crossBtnHandling: CrossBtnHandling? = null
    ) : Parcelable {
        /**
         * mandateId, bankId and mandateType are non-null; every nullable number, boolean or object
         * is parcelled behind a presence flag, while nullable strings rely on writeString carrying
         * null itself.
         */
        @Keep
        data class Mandate(
            val approvalTime: String?,
            val bankAccountNumber: String?,
            val bankId: Int,
            val bankLogoUrl: String?,
            val bankName: String?,
            val mandateId: String,
            val mandateStatus: String?,
            val mandateType: Int,
            val maxDebitLimit: Double?,
            val authUrl: String?,
            val signedUrl: String?,
            val bseMandateNumber: Int?,
            val boVerified: Int?,
            val showMandateInfo: Boolean?,
            val mandateInfo: AutoPayData?
        ) : Parcelable {

            /**
             * Reads values in exactly the order writeToParcel writes them; each readInt() == 0
             * consumes a presence flag before the value, so a skipped read would shift every later
             * one. Because of !!, a null string at the mandateId position throws a
             * NullPointerException here.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else AutoPayData.CREATOR.createFromParcel(parcel)
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(approvalTime)
                parcel.writeString(bankAccountNumber)
                parcel.writeInt(bankId)
                parcel.writeString(bankLogoUrl)
                parcel.writeString(bankName)
                parcel.writeString(mandateId)
                parcel.writeString(mandateStatus)
                parcel.writeInt(mandateType)
                // A null limit writes only the flag 0; a limit of 2500.0 writes 1 and then the
                // double, and the constructor reads the flag to decide whether a double follows.
                if (maxDebitLimit == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(maxDebitLimit)
                }
                parcel.writeString(authUrl)
                parcel.writeString(signedUrl)
                if (bseMandateNumber == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bseMandateNumber)
                }
                if (boVerified == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(boVerified)
                }
                // The Boolean becomes two ints: null writes 0, false writes 1 then 0, true writes
                // 1 then 1, and the constructor maps the second int back with != 0.
                if (showMandateInfo == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (showMandateInfo) 1 else 0)
                }
                // mandateInfo is written inline with AutoPayData.writeToParcel rather than
                // writeParcelable, so no class name precedes it and the constructor must read it
                // through AutoPayData.CREATOR directly.
                if (mandateInfo == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    mandateInfo.writeToParcel(parcel, flags)
                }
            }

            /**
             * Returning 0 declares that the parcelled content carries no file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The companion is named CREATOR so the framework finds it as the static CREATOR field
             * when rebuilding a Mandate from a Parcel.
             */
            companion object CREATOR : Parcelable.Creator<Mandate> {
                override fun createFromParcel(parcel: Parcel): Mandate {
                    return Mandate(parcel)
                }

                override fun newArray(size: Int): Array<Mandate?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * NavlinkData goes through writeParcelable, which records its class and handles null, so
         * readParcelable can rebuild it with this class loader.
         */
        data class CrossBtnHandling(
            @SerializedName("pageCloseNavlink")
            val pageCloseNavlink: NavlinkData? = null,
            @SerializedName("eventName")
            val eventName: String? = null,
            @SerializedName("eventProps")
            val eventProps: HashMap<String, String>? = null,
        ) : Parcelable {
            // Keys and values are read back as written, nulls included.
            @Suppress("UNCHECKED_CAST")
            constructor(parcel: Parcel) : this(
                parcel.readParcelable<NavlinkData>(CrossBtnHandling::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // After the presence flag come the entry count and then key, value pairs, so
                    // {"screen": "home"} arrives as 1, 1, "screen", "home". The map is built with
                    // nullable types because readString can return null, then cast to the declared
                    // type.
                    val size = parcel.readInt()
                    HashMap<String?, String?>(size).apply {
                        repeat(size) {
                            val key = parcel.readString()
                            val value = parcel.readString()
                            this[key] = value
                        }
                    } as HashMap<String, String>
                }
            ) {
            }

            /**
             * Fields are written in the order the constructor reads them. Each entry is written as
             * its key followed by its value, so the HashMap's iteration order changes only the
             * byte layout, not the map read back.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(pageCloseNavlink, flags)
                parcel.writeString(eventName)
                if (eventProps == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(eventProps.size)
                    eventProps.forEach {
                        parcel.writeString(it.key)
                        parcel.writeString(it.value)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<CrossBtnHandling> {
                override fun createFromParcel(parcel: Parcel): CrossBtnHandling {
                    return CrossBtnHandling(parcel)
                }

                override fun newArray(size: Int): Array<CrossBtnHandling?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Used for both Data.autoPayData and Mandate.mandateInfo; it writes no presence flag for
         * itself because each parent writes one before it, and its two actions go through
         * writeParcelable, which handles null.
         */
        data class AutoPayData(
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("body")
            val body: String? = null,
            @SerializedName("newAutoPayCta")
            val newAutoPayCta: CtaTransactions? = null,
            @SerializedName("exitingAutoPayCta")
            val exitingAutoPayCta: CtaTransactions? = null
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<CtaTransactions>(AutoPayData::class.java.classLoader),
                parcel.readParcelable<CtaTransactions>(AutoPayData::class.java.classLoader)
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(body)
                parcel.writeParcelable(newAutoPayCta, flags)
                parcel.writeParcelable(exitingAutoPayCta, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<AutoPayData> {
                override fun createFromParcel(parcel: Parcel): AutoPayData {
                    return AutoPayData(parcel)
                }

                override fun newArray(size: Int): Array<AutoPayData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Only the icon needs writeParcelable; the five strings are nullable and writeString and
         * readString carry null directly.
         */
        data class InfoCardData(
            @SerializedName("icon")
            val icon: ImageData? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("subtitle")
            val subtitle: String? = null,
            @SerializedName("title_color")
            val titleColor: String? = null,
            @SerializedName("subtitle_color")
            val subtitleColor: String? = null,
            @SerializedName("bg_color")
            val bgColor: String? = null
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readParcelable<ImageData>(InfoCardData::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(icon, flags)
                parcel.writeString(title)
                parcel.writeString(subtitle)
                parcel.writeString(titleColor)
                parcel.writeString(subtitleColor)
                parcel.writeString(bgColor)

            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<InfoCardData> {
                override fun createFromParcel(parcel: Parcel): InfoCardData {
                    return InfoCardData(parcel)
                }

                override fun newArray(size: Int): Array<InfoCardData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Data is rebuilt only through this CREATOR, which reads in the order writeToParcel below
         * writes: mandates, autoPayData, title, subtitle, infoCard, crossBtnHandling.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    if (parcel.readInt() == 0) null else {
                        // Mandates are read back to back with no per-element flag, which fits
                        // because the list type allows no null elements; two mandates arrive as
                        // flag 1, size 2, then two Mandate records.
                        val size = parcel.readInt()
                        ArrayList<Mandate>(size).apply {
                            repeat(size) {
                                add(Mandate.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else AutoPayData.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else InfoCardData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CrossBtnHandling.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each nested object is written inline after a presence flag, so CREATOR knows its type by
         * position rather than by a stored class name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (mandates == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size comes before the elements so the reader knows how many Mandate records
                // to consume; an empty list writes 1 then 0 and reads back as an empty list, not
                // null.
                parcel.writeInt(mandates.size)
                mandates.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (autoPayData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                autoPayData.writeToParcel(parcel, flags)
            }
            parcel.writeString(title)
            parcel.writeString(subtitle)
            if (infoCard == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                infoCard.writeToParcel(parcel, flags)
            }
            if (crossBtnHandling == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                crossBtnHandling.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * When data is null the whole response is a single int 0; otherwise the flag 1 is followed by
     * the Data fields inline.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendedMandatesResponse> {
        /**
         * Reads the flag written by writeToParcel, then Data through Data.CREATOR to match the
         * inline write.
         */
        override fun createFromParcel(parcel: Parcel): RecommendedMandatesResponse {
            return RecommendedMandatesResponse(
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RecommendedMandatesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
