package feature.stocks.ui.usminiapp.model

import com.raltanex.common.indwidget.ralvitia.model.Section
import rg.b_2

/**
 * The keys for sections One to Four start with a capital letter, unlike the property names and the
 * start, middle and end keys.
 */
data class DetailSummary(
        @b_2("sectionStart") val sectionStart: Section? = null,
        @b_2("sectionMiddle") val sectionMiddle: Section? = null,
        @b_2("sectionEnd") val sectionEnd: Section? = null,
        @b_2("SectionOne") val sectionOne: Section? = null,
        @b_2("SectionTwo") val sectionTwo: Section? = null,
        @b_2("SectionThree") val sectionThree: Section? = null,
        @b_2("SectionFour") val sectionFour: Section? = null
)
