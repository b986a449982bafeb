package drarano

import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * Every field is nullable, so views built from this must allow for any part being absent.
 */
data class DraraNoContentWidgetData(
    @b_2("page_title")
    val pageTitle: String? = null,
    @b_2("heading")
    val heading: String? = null,
    @b_2("subheading")
    val subheading: String? = null,
    @b_2("imageurl")
    val imageurl: String? = null,
    @b_2("note")
    val note: DraraNoContentNoteData? = null,
    @b_2("cta")
    val cta: CtaDetails? = null,
    @b_2("primary_cta_meta")
    val primaryCtaMeta: DraraNoContentPrimaryCtaMeta? = null,
    @b_2("secondary_cta_meta")
    val secondaryCtaMeta: DraraNoContentPrimaryCtaMeta? = null,
    @b_2("tertiary_cta_meta")
    val tertiaryCtaMeta: DraraNoContentPrimaryCtaMeta? = null,
    @b_2("help_faq")
    val helpFaq: DraraNoContentFaqData? = null,
    @b_2("meta")
    val meta: DraraNoContentMetaData? = null
)
