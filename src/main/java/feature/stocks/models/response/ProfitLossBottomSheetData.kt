package feature.stocks.models.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.ParcelableCtaDetails
import rg.b_2

// Nullable values are written behind an int flag: 0 for null, 1 when the value follows.
@Keep
data class ProfitLossBottomSheetData(
    @b_2("bookProfit") val bookProfit: ProfitLossDetailedData? = null,
    @b_2("stopLoss") val stopLoss: ProfitLossDetailedData? = null,
    @b_2("infoStrip") val infoStrip: InfoStripData? = null,
    @b_2("headerTitle") val headerTitle: IndTextData? = null,
    @b_2("footerCTAs") val footerCTAs: OrderForeignStocksLeftCtaData? = null,
    @b_2("currentPnL") val currentPnL: CurrentPnLData? = null,
) : Parcelable {
    data class ProfitLossDetailedData(
        @b_2("toggleTitle") val toggleTitle: IndTextData? = null,
        @b_2("description") val description: IndTextData? = null,
        @b_2("amount") val amount: String? = null,
        @b_2("maxCap") val maxCap: Double? = null,
        @b_2("minCap") val minCap: Double? = null,
        @b_2("bubbles") val bubbles: List<Bubble>? = null,
        @b_2("isEnabled") val isEnabled: Boolean? = null,
        @b_2("isVisible") val isVisible: Boolean? = null,
        @b_2("isToggleOn") val isToggleOn: Boolean? = null,
        @b_2("surpassedError") val surpassedError: IndTextData? = null,
        @b_2("fallBehindError") val fallBehindError: IndTextData? = null,
    ) : Parcelable {
        data class Bubble(
            @b_2("value_str") val valueStr: IndTextData? = null,
            @b_2("value") val value: Double? = null,
            @b_2("stroke_color") val strokeColor: String? = null,
            @b_2("is_selected") val isSelected: Boolean? = null,
            @b_2("borderRadius") val borderRadius: Int? = null,
            @b_2("borderStroke") val borderStroke: Int? = null,
            @b_2("bgColor") val bgColor: String? = null,
            @b_2("operation") val operation: String? = null,
        ) : Parcelable {

            /**
             * Field order here must match createFromParcel exactly, because Parcel stores no field
             * names. A null value writes only the flag 0. For example, value = 2.5 writes 1 and
             * then 2.5.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(valueStr, flags)
                if (value == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(value)
                }
                parcel.writeString(strokeColor)
                if (isSelected == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The Boolean goes out as an int after its presence flag: true is 1 and false
                    // is 0. The reader treats any nonzero int as true.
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
             * Reads fields in the order writeToParcel wrote them. Each flag read decides whether
             * the next slot holds a value, so one skipped read shifts every later field.
             */
            companion object CREATOR : Parcelable.Creator<Bubble> {
                override fun createFromParcel(parcel: Parcel): Bubble {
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

                override fun newArray(size: Int): Array<Bubble?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * The write order must match ProfitLossDetailedData.createFromParcel. The IndTextData
         * fields go through writeParcelable, which records the class as well, so they have no
         * separate flag.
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
            // Null writes only 0. An empty list writes 1 and then size 0, so it reads back as an
            // empty list, not null. Two bubbles write 1, then 2, then each bubble's fields in
            // turn.
            if (bubbles == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(bubbles.size)
                for (bubble in bubbles) {
                    // Each bubble writes its fields inline with no class name, so the reader must
                    // call Bubble.CREATOR directly rather than readParcelable.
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

        /**
         * The three Boolean slots follow the bubbles in the order isEnabled, isVisible,
         * isToggleOn. Each is read as a flag and then an int.
         */
        companion object CREATOR : Parcelable.Creator<ProfitLossDetailedData> {
            override fun createFromParcel(parcel: Parcel): ProfitLossDetailedData {
                return ProfitLossDetailedData(
                    parcel.readParcelable(ProfitLossDetailedData::class.java.classLoader),
                    parcel.readParcelable(ProfitLossDetailedData::class.java.classLoader),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else arrayListOf<Bubble>().apply {
                        // The count is read first, and then that many bubbles in list order. A
                        // count of 0 gives an empty list.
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
     * zeroStockQtyError has no default, so every construction must pass it, even if only as null.
     */
    data class InfoStripData(
        @b_2("zeroStockQtyError") val zeroStockQtyError: IndTextData?,
        @b_2("left") val left: IndTextData? = null,
        @b_2("right") val right: IndTextData? = null,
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

    data class CurrentPnLData(
        @b_2("title") val title: IndTextData? = null,
        @b_2("value") val value: IndTextData? = null,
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

    data class OrderForeignStocksLeftCtaData(
        @b_2("leftCta") val leftCta: ParcelableCtaDetails? = null,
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
     * Nested sections other than headerTitle were written inline behind a presence flag. They are
     * rebuilt by calling each type's CREATOR after checking the flag. The read order is
     * bookProfit, stopLoss, infoStrip, headerTitle, footerCTAs, currentPnL, matching writeToParcel
     * below.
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
     * Nested sections are written with their own writeToParcel, not writeParcelable. The 0/1 flag
     * is therefore the only null marker, and the order here must match CREATOR.createFromParcel.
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
        // This is the one field written through writeParcelable, so it needs no flag. Changing it
        // to the flag style requires the matching change in createFromParcel.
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
     * Returns 0 because the flattened content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
