/*
 * Holds a created mandate's id, number and two URLs, plus an optional close CTA that is read from
 * close_cta and is null by default.
 */
package feature.payment.model.mandate

import android.os.Parcelable
import com.raltanex.common.model.loans.CtaDetails
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    val id: Int,
    val mandateNum: Int,
    val rawUrl: String,
    val url: String,
    @SerializedName("close_cta")
    val closeCta: CtaDetails? = null
) : Parcelable
