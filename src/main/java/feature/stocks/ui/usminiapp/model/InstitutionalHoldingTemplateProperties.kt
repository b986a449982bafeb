/*
 * Holds the Gson-parsed settings for an institutional holdings section: a minimum count, title,
 * holding items, an expand/collapse control and an info icon.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so absent keys stay null; "Institutional_Holdings"
 * must match the JSON key, capitals included.
 */
data class InstitutionalHoldingTemplateProperties(
    @SerializedName("min_to_show")
    val minToShow: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("Institutional_Holdings")
    val institutionalHoldings: List<InstitutionalHoldingItem>? = null,

    @SerializedName("cta")
    val cta: CommonExpandCollapseCta? = null,

    @SerializedName("info")
    val info: InfoIconData? = null

): FloatingDataPropertiesInterface
