/*
 * Groups up to seven optional Section blocks of a detail summary, each read from JSON and left
 * null when absent.
 */
package feature.stocks.ui.usminiapp.model

import com.raltanex.common.indwidget.ralvitia.model.Section
import com.google.gson.annotations.SerializedName

/**
 * Keys match case-sensitively: start, middle and end use camelCase keys, while the numbered slots
 * expect capitalised keys such as SectionOne.
 */
data class DetailSummary(
        @SerializedName("sectionStart") val sectionStart: Section? = null,
        @SerializedName("sectionMiddle") val sectionMiddle: Section? = null,
        @SerializedName("sectionEnd") val sectionEnd: Section? = null,
        @SerializedName("SectionOne") val sectionOne: Section? = null,
        @SerializedName("SectionTwo") val sectionTwo: Section? = null,
        @SerializedName("SectionThree") val sectionThree: Section? = null,
        @SerializedName("SectionFour") val sectionFour: Section? = null
)
