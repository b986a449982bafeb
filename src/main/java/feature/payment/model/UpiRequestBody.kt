/*
 * Holds a UPI payment request, with each field written under its snake_case JSON key by Gson.
 */
package feature.payment.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can be passed in a Bundle or Intent.
 */
@Parcelize
data class UpiRequestBody(
    @SerializedName("basket_id") val basketId: String,
    @SerializedName("bank_id") val bankId: String,
    @SerializedName("pay_mode") val payMode: String,
    @SerializedName("upi_id") val upiId: String,
    @SerializedName("save_upi_id") val saveUpiId: String
) : Parcelable
