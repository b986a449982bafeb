/*
 * Gson model of the widget_properties block: page title, heading, subheading, imageurl, note, a
 * main CtaDetails, three CTA meta slots, FAQ help and meta. Every field is nullable with a null
 * default, so a missing key yields null and callers must check each field before use.
 */
package drarano

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class DraraNoContentWidgetData(
    @SerializedName("page_title")
    val pageTitle: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("subheading")
    val subheading: String? = null,
    @SerializedName("imageurl")
    val imageurl: String? = null,
    @SerializedName("note")
    val note: DraraNoContentNoteData? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("primary_cta_meta")
    val primaryCtaMeta: DraraNoContentPrimaryCtaMeta? = null,
    @SerializedName("secondary_cta_meta")
    val secondaryCtaMeta: DraraNoContentPrimaryCtaMeta? = null,
    @SerializedName("tertiary_cta_meta")
    val tertiaryCtaMeta: DraraNoContentPrimaryCtaMeta? = null,
    @SerializedName("help_faq")
    val helpFaq: DraraNoContentFaqData? = null,
    @SerializedName("meta")
    val meta: DraraNoContentMetaData? = null
)
