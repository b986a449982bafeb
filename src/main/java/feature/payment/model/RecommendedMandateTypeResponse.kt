/*
 * Response wrapper whose nested Data holds one integer mandate_type; @Keep retains both classes
 * under shrinking.
 */
package feature.payment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecommendedMandateTypeResponse(
    val data: Data
) {
    @Keep
    data class Data(
        @SerializedName("mandate_type")
        val mandateType: Int
    )
}
