/*
 * Groups invested amount, current value, total profit and stcg, each nullable and filled by Gson,
 * with the annotations mapping the snake_case JSON keys, and moves the group through a Parcel.
 * Every field is written as a presence int followed by the nested object's own fields, in the
 * order investedAmount, currentValue, totalProfit, stcg. The constructor reads them back in that
 * order and hands nested reading to the CurrentValue or TotalProfit creator.
 */
package feature.mutualfunds.ui.liquidtofd.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiquidFundDetails(
    @SerializedName("invested_amount")
    val investedAmount: CurrentValue?,
    @SerializedName("current_value")
    val currentValue: CurrentValue?,
    @SerializedName("total_profit")
    val totalProfit: TotalProfit?,
    val stcg: CurrentValue?,
):Parcelable{
    // Each nullable nested value is preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CurrentValue.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CurrentValue.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TotalProfit.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CurrentValue.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * For example, with only totalProfit present the parcel holds 0, 0, 1, then the label, value
     * and rates strings, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (investedAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            investedAmount.writeToParcel(parcel, flags)
        }
        if (currentValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentValue.writeToParcel(parcel, flags)
        }
        if (totalProfit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalProfit.writeToParcel(parcel, flags)
        }
        if (stcg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stcg.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero declares no file descriptors; each nested type here writes only ints and strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiquidFundDetails> {
        override fun createFromParcel(parcel: Parcel): LiquidFundDetails {
            return LiquidFundDetails(parcel)
        }

        override fun newArray(size: Int): Array<LiquidFundDetails?> {
            return arrayOfNulls(size)
        }
    }
}
