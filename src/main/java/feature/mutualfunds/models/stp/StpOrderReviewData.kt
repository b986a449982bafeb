/*
 * Describes an STP order review page that Gson decodes and that, being Parcelable, can be passed
 * inside an Android Bundle or Intent.
 */
package feature.mutualfunds.models.stp

import android.os.Parcelable

import com.raltanex.common.model.CtaTransactions

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Unlike every other property, eventName has no default, so Kotlin callers must pass it, even if
 * only as null.
 */
@Parcelize
data class StpOrderReviewData(
    @SerializedName("page_heading")
    val pageHeading: String? = null,
    val cta: CtaTransactions? = null,
    @SerializedName("negative_cta")
    val negativeCta: CtaTransactions? = null,
    val data: List<ReviewFieldData>? = null,
    @SerializedName("congratulations_card")
    val congratsCard: CongratulationsCardData? = null,
    @SerializedName("event_name")
    val eventName: String?,
    @SerializedName("event_props")
    val eventProps: Map<String, String>? = null,
) : Parcelable
