package feature.stocks.models.response

import rg.SerializedName

/**
 * Null when the key is absent, so null is distinct from false.
 */
data class SectionMetadata (
    @SerializedName("tab_section_scrollToTop")
    val tab_section_scrollToTop : Boolean? = null,

        )
