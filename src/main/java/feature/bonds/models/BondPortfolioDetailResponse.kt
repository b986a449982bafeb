/*
 * Models a bond-portfolio response that Gson reads from JSON: a status string, plus data holding
 * the bond's detail and an overview of current value, invested amount, units and net gain.
 */
package feature.bonds.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

data class BondPortfolioDetailResponse(
    val data: Data?,
    val status: String?
) {

    data class Data(
        val bond: BondDetailResponse.Data?,
        val overview: Overview?
    ) {

        /**
         * Overview is the only Parcelable class in this file, so it alone can be passed in an
         * Android Bundle or Intent without the enclosing bond data.
         */
        @Parcelize
        data class Overview(
            @SerializedName("current_value")
            val currentValue: Double?,
            @SerializedName("invested_amount")
            val investedAmount: Double?,
            val units: Int?,
            @SerializedName("net_gain")
            val netgain: Double?
        ) : Parcelable
    }
}
