/*
 * Carries a holding's details between screens as a Parcel. writeToParcel flattens the fields in
 * constructor order, and CREATOR's Creator reads them back in that same order to rebuild the
 * object. Nullable Floats and Booleans go through writeValue/readValue, and Strings through
 * writeString/readString, so a null field comes back as null.
 */
package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One TechStar holding (getHoldingDetail): the stock's live price and change, the user's invested
 * and current value with profit/loss, what may be bought or sold (maxSell in steps of
 * step_size_sell) and the market's status. The buy/sell sheet gets it through a Bundle, so
 * writeToParcel and Creator must keep the same field order.
 */
class TechStarDetailResponse(
    val ticker: String?,
    val name: String?,
    val logo: String?,
    val live_price: Float?,
    val pricePercentChange: String?,
    val pricePercentChangeColor: String?,
    val investedAmountLabel: String?,
    val investedAmount: String?,
    val currentValueLabel: String?,
    val currentValue: String?,
    val currentValueFloat: Float?,
    val totalProfitLossLabel: String?,
    val totalProfitLoss: String?,
    val totalProfitLossColor: String?,
    val totalPercentChange: String?,
    val maxSell: Float?,
    val step_size_sell: Float?,
    val buyAllowed: Boolean?,
    val sellAllowed: Boolean?,
    val marketStatus: MarketStatus?
) : Parcelable {

    /**
     * Each write here pairs with the read at the same position in createFromParcel, so a new field
     * must go in at the same place in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(ticker)
            writeString(name)
            writeString(logo)
            // writeValue stores the value's type with it, so a null live_price reads back as null
            // rather than 0.
            writeValue(live_price)
            writeString(pricePercentChange)
            writeString(pricePercentChangeColor)
            writeString(investedAmountLabel)
            writeString(investedAmount)
            writeString(currentValueLabel)
            writeString(currentValue)
            writeValue(currentValueFloat)
            writeString(totalProfitLossLabel)
            writeString(totalProfitLoss)
            writeString(totalProfitLossColor)
            writeString(totalPercentChange)
            writeValue(maxSell)
            writeValue(step_size_sell)
            // Boolean? also goes through writeValue, so a flag the server did not send stays null
            // and is never read as false.
            writeValue(buyAllowed)
            writeValue(sellAllowed)
            // writeParcelable records the class name first, so the matching readParcelable needs a
            // class loader to resolve MarketStatus.
            writeParcelable(marketStatus, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TechStarDetailResponse> {
        override fun createFromParcel(parcel: Parcel): TechStarDetailResponse {
            // This loader lets readValue and readParcelable resolve the classes named in the
            // parcel.
            val loader = TechStarDetailResponse::class.java.classLoader
            return with(parcel) {
                TechStarDetailResponse(
                    readString(),
                    readString(),
                    readString(),
                    readValue(loader) as Float?,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readValue(loader) as Float?,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readValue(loader) as Float?,
                    readValue(loader) as Float?,
                    readValue(loader) as Boolean?,
                    readValue(loader) as Boolean?,
                    readParcelable(loader)
                )
            }
        }

        override fun newArray(size: Int): Array<TechStarDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TechStarDetailResponse> = Creator()
    }
}
