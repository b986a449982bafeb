/*
 * Gson model for starting an insurance payment, holding a basket id and per-platform navigation
 * links. @Parcelize makes each nested class Parcelable, and @Keep preserves the members used by
 * reflection.
 */
package feature.insurance.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class InsuranceInitiatePaymentResponse(val data: Data?): Parcelable {
    @Keep
    @Parcelize
    data class Data(
        @SerializedName(value = "basket_id")
        val basketId: String?,
        @SerializedName(value = "navlink")
        val navlink: Navlink?
    ): Parcelable {
        @Keep
        @Parcelize
        data class Navlink(
            val android: String?,
            val ios: String?,
            val web: String?
        ): Parcelable
    }
}
