/*
 * Parcels one row of the holdings list. writeToParcel writes thirteen Strings and then the
 * optional Navlink, and Creator reads them back in the same positions to rebuild the row.
 * writeString and readString keep nulls, so a row with missing labels round-trips with those
 * labels still null.
 */
package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.Request

/**
 * One TechStar in the user's holdings list: its value and change, profit/loss and average
 * quantity, with an optional info link next to the quantity. TechStarHoldingResponse writes the
 * items inline and reads them back through CREATOR, so writeToParcel and Creator must keep the
 * same field order.
 */
class TechStarHolding(
    val ticker: String?,
    val name: String?,
    val logo: String?,
    val totalAmountStr: String?,
    val totalAmountChange: String?,
    val totalAmountChangeColor: String?,
    val currentValueLabel: String?,
    val currentValue: String?,
    val totalProfitLossLabel: String?,
    val totalProfitLossValue: String?,
    val totalProfitLossColor: String?,
    val avgQtyLabel: String?,
    val avgQtyValue: String?,
    val avgQtyInfoNav: Request.Navlink?
) : Parcelable {

    /**
     * This class has no numbers or booleans, so every field except the last is a plain
     * writeString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(ticker)
            writeString(name)
            writeString(logo)
            writeString(totalAmountStr)
            writeString(totalAmountChange)
            writeString(totalAmountChangeColor)
            writeString(currentValueLabel)
            writeString(currentValue)
            writeString(totalProfitLossLabel)
            writeString(totalProfitLossValue)
            writeString(totalProfitLossColor)
            writeString(avgQtyLabel)
            writeString(avgQtyValue)
            // The link goes last. A null link is written as a null Parcelable, and readParcelable
            // returns null for it.
            writeParcelable(avgQtyInfoNav, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TechStarHolding> {
        override fun createFromParcel(parcel: Parcel): TechStarHolding {
            // These reads must follow the write order exactly. All thirteen are Strings, so two
            // swapped reads raise no error and quietly put one label in another's field.
            return with(parcel) {
                TechStarHolding(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readParcelable(TechStarHolding::class.java.classLoader)
                )
            }
        }

        override fun newArray(size: Int): Array<TechStarHolding?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TechStarHolding> = Creator()
    }
}
