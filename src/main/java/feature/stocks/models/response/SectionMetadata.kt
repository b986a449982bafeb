/*
 * Holds one optional flag read from JSON key tab_section_scrollToTop.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class SectionMetadata (
    @SerializedName("tab_section_scrollToTop")
    val tab_section_scrollToTop : Boolean? = null,

        )
