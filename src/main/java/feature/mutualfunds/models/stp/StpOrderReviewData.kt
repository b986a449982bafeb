package feature.mutualfunds.models.stp

import android.os.Parcelable

import com.raltanex.common.model.CtaTransactions

import kotlinx.parcelize.Parcelize

import rg.b_2

/**
 * Parcelize needs every property type here to be Parcelable. eventName has no default, so code
 * constructing this must pass it, even as null.
 */
@Parcelize
data class StpOrderReviewData(
    @b_2("page_heading")
    val pageHeading: String? = null,
    val cta: CtaTransactions? = null,
    @b_2("negative_cta")
    val negativeCta: CtaTransactions? = null,
    val data: List<ReviewFieldData>? = null,
    @b_2("congratulations_card")
    val congratsCard: CongratulationsCardData? = null,
    @b_2("event_name")
    val eventName: String?,
    @b_2("event_props")
    val eventProps: Map<String, String>? = null,
) : Parcelable
