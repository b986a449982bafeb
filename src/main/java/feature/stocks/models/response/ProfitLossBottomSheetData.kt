/*
 * Models the profit-booking and stop-loss bottom sheet payload, which Gson fills from JSON through
 * the SerializedName keys and which Android passes between components as a Parcelable. Each nested
 * type writes its fields in a fixed order in writeToParcel, and its CREATOR reads them back in
 * that same order, so the two must always change together. The outer class writes its nested
 * sections inline behind a presence flag and rebuilds them by calling each nested CREATOR
 * directly. IndTextData and ParcelableCtaDetails values instead go through writeParcelable and
 * readParcelable. Bubble lists sit inside ProfitLossDetailedData and are written as a count
 * followed by each bubble's fields.
 */
package feature.stocks.models.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.ParcelableCtaDetails
import com.google.gson.annotations.SerializedName

// Nullable values are written behind an int flag: 0 for null, 1 when the value follows.
@Keep
data class ProfitLossBottomSheetData(
    @SerializedName("bookProfit") val bookProfit: ProfitLossDetailedData? = null,
    @SerializedName("stopLoss") val stopLoss: ProfitLossDetailedData? = null,
    @SerializedName("infoStrip") val infoStrip: InfoStripData? = null,
    @SerializedName("headerTitle") val headerTitle: IndTextData? = null,
    @SerializedName("footerCTAs") val footerCTAs: OrderForeignStocksLeftCtaData? = null,
    @SerializedName("currentPnL") val currentPnL: CurrentPnLData? = null,
) : Parcelable {
    /**
     * One toggleable section of the sheet; the outer class holds two of these, bookProfit and
     * stopLoss. The order of writes in writeToParcel is the contract its CREATOR reads by, so a
     * new field must be inserted at the same position in both.
     */
    data class ProfitLossDetailedData(
        @SerializedName("toggleTitle") val toggleTitle: IndTextData? = null,
        @SerializedName("description") val description: IndTextData? = null,
        @SerializedName("amount") val amount: String? = null,
        @SerializedName("maxCap") val maxCap: Double? = null,
        @SerializedName("minCap") val minCap: Double? = null,
        @SerializedName("bubbles") val bubbles: List<Bubble>? = null,
        @SerializedName("isEnabled") val isEnabled: Boolean? = null,
        @SerializedName("isVisible") val isVisible: Boolean? = null,
        @SerializedName("isToggleOn") val isToggleOn: Boolean? = null,
        @SerializedName("surpassedError") val surpassedError: IndTextData? = null,
        @SerializedName("fallBehindError") val fallBehindError: IndTextData? = null,
    ) : Parcelable {
        /**
         * A selectable chip inside a section. Its parent writes it inline rather than through
         * writeParcelable, so no class name precedes its fields and the reader must already know
         * the type.
         */
        data class Bubble(
            @SerializedName("value_str") val valueStr: IndTextData? = null,
            @SerializedName("value") val value: Double? = null,
            @SerializedName("stroke_color") val strokeColor: String? = null,
            @SerializedName("is_selected") val isSelected: Boolean? = null,
            @SerializedName("borderRadius") val borderRadius: Int? = null,
            @SerializedName("borderStroke") val borderStroke: Int? = null,
            @SerializedName("bgColor") val bgColor: String? = null,
            @SerializedName("operation") val operation: String? = null,
        ) : Parcelable {

            /**
             * Write order is valueStr, value, strokeColor, isSelected, borderRadius, borderStroke,
             * bgColor, operation, which is the constructor argument order that createFromParcel
             * reads in.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // writeParcelable records a null itself and prefixes the class name, so
                // IndTextData fields need no separate flag.
                parcel.writeParcelable(valueStr, flags)
                if (value == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(value)
                }
                // writeString carries null strings on its own, so strings also skip the flag.
                parcel.writeString(strokeColor)
                if (isSelected == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // A Boolean costs up to two ints: isSelected = false writes 1 then 0, true
                    // writes 1 then 1, and null writes only 0.
                    parcel.writeInt(if (isSelected) 1 else 0)
                }
                if (borderRadius == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(borderRadius)
                }
                if (borderStroke == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(borderStroke)
                }
                parcel.writeString(bgColor)
                parcel.writeString(operation)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion CREATOR exposes it as the static CREATOR field that Android
             * looks up to rebuild a Parcelable.
             */
            companion object CREATOR : Parcelable.Creator<Bubble> {
                override fun createFromParcel(parcel: Parcel): Bubble {
                    // Arguments are evaluated left to right, each consuming the parcel in write
                    // order; a flag of 0 skips the value read, so a null uses one int and a
                    // present value uses the flag plus the value.
                    return Bubble(
                        parcel.readParcelable(Bubble::class.java.classLoader),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                /**
                 * Returns an array of null slots of the requested size for the platform to fill.
                 */
                override fun newArray(size: Int): Array<Bubble?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Write order is toggleTitle, description, amount, maxCap, minCap, bubbles, isEnabled,
         * isVisible, isToggleOn, surpassedError, fallBehindError, matching the reads in CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(toggleTitle, flags)
            parcel.writeParcelable(description, flags)
            parcel.writeString(amount)
            if (maxCap == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(maxCap)
            }
            if (minCap == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(minCap)
            }
            // Bubbles go out as flag, count, then each bubble's fields back to back: two bubbles
            // write 1, 2, then the first bubble's fields and the second's; an empty list writes 1,
            // 0, which keeps it distinct from null.
            if (bubbles == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(bubbles.size)
                for (bubble in bubbles) {
                    // Calling writeToParcel directly omits the class-name header that
                    // writeParcelable would add, which is why the reader uses Bubble.CREATOR
                    // instead of readParcelable.
                    bubble.writeToParcel(parcel, flags)
                }
            }
            if (isEnabled == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isEnabled) 1 else 0)
            }
            if (isVisible == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isVisible) 1 else 0)
            }
            if (isToggleOn == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isToggleOn) 1 else 0)
            }
            parcel.writeParcelable(surpassedError, flags)
            parcel.writeParcelable(fallBehindError, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProfitLossDetailedData> {
            /**
             * readParcelable uses this class's class loader to resolve the stored IndTextData
             * class name.
             */
            override fun createFromParcel(parcel: Parcel): ProfitLossDetailedData {
                return ProfitLossDetailedData(
                    parcel.readParcelable(ProfitLossDetailedData::class.java.classLoader),
                    parcel.readParcelable(ProfitLossDetailedData::class.java.classLoader),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else arrayListOf<Bubble>().apply {
                        // Reads the count once, then rebuilds that many bubbles in sequence; each
                        // call leaves the parcel positioned at the next bubble, and a count of 0
                        // yields an empty list.
                        repeat(parcel.readInt()) { add(Bubble.CREATOR.createFromParcel(parcel)) }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readParcelable(ProfitLossDetailedData::class.java.classLoader),
                    parcel.readParcelable(ProfitLossDetailedData::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ProfitLossDetailedData?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * zeroStockQtyError has no default, so Kotlin callers must pass it even when null, while left
     * and right default to null. All three go through writeParcelable, so this type needs no
     * flags.
     */
    data class InfoStripData(
        @SerializedName("zeroStockQtyError") val zeroStockQtyError: IndTextData?,
        @SerializedName("left") val left: IndTextData? = null,
        @SerializedName("right") val right: IndTextData? = null,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(zeroStockQtyError, flags)
            parcel.writeParcelable(left, flags)
            parcel.writeParcelable(right, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<InfoStripData> {
            override fun createFromParcel(parcel: Parcel): InfoStripData {
                return InfoStripData(
                    parcel.readParcelable(InfoStripData::class.java.classLoader),
                    parcel.readParcelable(InfoStripData::class.java.classLoader),
                    parcel.readParcelable(InfoStripData::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<InfoStripData?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Pairs a title with a value, both IndTextData, written and read with writeParcelable in
     * title-then-value order.
     */
    data class CurrentPnLData(
        @SerializedName("title") val title: IndTextData? = null,
        @SerializedName("value") val value: IndTextData? = null,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(title, flags)
            parcel.writeParcelable(value, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CurrentPnLData> {
            override fun createFromParcel(parcel: Parcel): CurrentPnLData {
                return CurrentPnLData(
                    parcel.readParcelable(CurrentPnLData::class.java.classLoader),
                    parcel.readParcelable(CurrentPnLData::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<CurrentPnLData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps a single ParcelableCtaDetails; a null leftCta still round-trips because
     * writeParcelable records the null.
     */
    data class OrderForeignStocksLeftCtaData(
        @SerializedName("leftCta") val leftCta: ParcelableCtaDetails? = null,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(leftCta, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OrderForeignStocksLeftCtaData> {
            override fun createFromParcel(parcel: Parcel): OrderForeignStocksLeftCtaData {
                return OrderForeignStocksLeftCtaData(
                    parcel.readParcelable(
                        OrderForeignStocksLeftCtaData::class.java.classLoader
                    )
                )
            }

            override fun newArray(size: Int): Array<OrderForeignStocksLeftCtaData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the six sections in the order writeToParcel emits them. Every section except
     * headerTitle is preceded by a presence int and rebuilt with its nested CREATOR; headerTitle
     * alone is read with readParcelable because it was written with writeParcelable.
     */
    companion object CREATOR : Parcelable.Creator<ProfitLossBottomSheetData> {
        override fun createFromParcel(parcel: Parcel): ProfitLossBottomSheetData {
            return ProfitLossBottomSheetData(
                if (parcel.readInt() == 0) null else ProfitLossDetailedData.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else ProfitLossDetailedData.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else InfoStripData.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readParcelable(ProfitLossBottomSheetData::class.java.classLoader),
                if (parcel.readInt() == 0) null else OrderForeignStocksLeftCtaData.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else CurrentPnLData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProfitLossBottomSheetData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nested sections are written inline after a flag. For example, a sheet with only stopLoss set
     * writes 0, then 1 and the stopLoss fields, then 0 for infoStrip, headerTitle's null entry,
     * then 0 and 0 for footerCTAs and currentPnL.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bookProfit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bookProfit.writeToParcel(parcel, flags)
        }
        if (stopLoss == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stopLoss.writeToParcel(parcel, flags)
        }
        if (infoStrip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            infoStrip.writeToParcel(parcel, flags)
        }
        // headerTitle is the one top-level field written with writeParcelable, so moving it to the
        // flag style means changing its read in CREATOR as well.
        parcel.writeParcelable(headerTitle, flags)
        if (footerCTAs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            footerCTAs.writeToParcel(parcel, flags)
        }
        if (currentPnL == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentPnL.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero declares that no file descriptors are embedded in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

}
