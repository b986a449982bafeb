package feature.mutualfunds.models.response

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import kotlinx.parcelize.Parcelize
import serialization.JsonKey

/**
 * Exit load and capital-gains tax of a redemption, shown on the redeem summary. The event props
 * arrive as JSON objects and are kept as their raw JSON text (ExitLoadCtaPropsAdapter), to be
 * turned into a map when the event is tracked.
 */
@Parcelize
data class ExitLoadTaxResponse(
    @JsonKey("exit_load")
    val exitLoad: Double? = null,
    @JsonKey("ltcg_taxable_amount")
    val ltcgTaxableAmount: Double? = null,
    @JsonKey("stcg_taxable_amount")
    val stcgTaxableAmount: Double? = null,
    @JsonKey("ltcg_tax")
    val ltcgTax: Double? = null,
    @JsonKey("stcg_tax")
    val stcgTax: Double? = null,
    @JsonKey("cta_event_name")
    val ctaEventName: String? = null,
    @JsonKey("cta_event_props")
    @JsonAdapter(ExitLoadCtaPropsAdapter::class)
    val ctaEventProps: String? = null,
    @JsonKey("viewed_page_event_name")
    val viewedPageEventName: String? = null,
    @JsonKey("viewed_page_event_props")
    @JsonAdapter(ExitLoadCtaPropsAdapter::class)
    val viewedPageEventProps: String? = null,
) : Parcelable
