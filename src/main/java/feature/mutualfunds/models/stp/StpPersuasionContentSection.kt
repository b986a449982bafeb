/*
 * Groups a persuasion CTA with its list of widgets, both optional.
 */
package feature.mutualfunds.models.stp

data class StpPersuasionContentSection(
    val cta: CtaDataStp? = null,
    val widgets: List<WidgetsData>? = null,
)
