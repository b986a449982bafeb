package feature.mutualfunds.models.funddetails

import com.raltanex.common.model.ImageData
import feature.mutualfunds.models.response.MFMiniAppPortfolioListResponse
import rg.b_2

/**
 * Every property is nullable and defaults to null, so any of them may be absent. Read each label
 * together with its value. The list property is named alert, but its annotation value is "alerts".
 */
data class Folio(
    @b_2(value = "name")
    val name: String? = null,
    @b_2(value = "folio_id")
    val folioId: String? = null,
    @b_2(value = "leftLabel")
    val leftLabel: String? = null,
    @b_2(value = "leftLabelValue")
    val leftLabelValue: String? = null,
    @b_2(value = "middleLabel")
    val middleLabel: String? = null,
    @b_2(value = "middleLabelValue")
    val middleLabelValue: String? = null,
    @b_2(value = "rightLabel")
    val rightLabel: String? = null,
    @b_2(value = "rightLabelValue")
    val rightLabelValue: String? = null,
    @b_2(value = "schemeImage")
    val schemeImage: ImageData? = null,
    @b_2(value = "alerts")
    val alert: List<MFMiniAppPortfolioListResponse.FundAlert>? = null,
    @b_2(value = "jointIcon")
    val jointIcon: ImageData? = null,
    @b_2(value = "jointDescription")
    val jointDescription: String? = null
)
