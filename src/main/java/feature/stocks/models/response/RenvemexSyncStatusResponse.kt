/*
 * Gson-mapped response for a sync-status page: a top-level status string plus a data object split
 * into masthead, content and footer sections and a page CTA. Each nested class mirrors one JSON
 * object, and @SerializedName links its snake_case keys to camelCase properties. Every property is
 * nullable with a null default, so the classes have parameterless constructors, and a missing key
 * or whole section decodes to null instead of failing. Callers must null-check at each level.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

data class RenvemexSyncStatusResponse(
    @SerializedName("status")
    val status: String? = null,

    @SerializedName("data")
    val data: RenvemexSyncStatusData? = null
){
    /**
     * The JSON "data" object decodes to this, grouping the page's sections and its CTA.
     */
    data class RenvemexSyncStatusData(
        @SerializedName("mast_head")
        val mastHead: RenvemexSyncStatusMastheadSection? = null,

        @SerializedName("content_data")
        val contentData: RenvemexSyncStatusContentSection? = null,

        @SerializedName("footer_section")
        val footerSection: RenvemexSyncStatusFooterSection? = null,

        @SerializedName("page_cta")
        val pageCta: Cta? = null
    )

    data class RenvemexSyncStatusMastheadSection(
        @SerializedName("current_value_label")
        val currentValueLabel: String? = null,

        @SerializedName("current_value")
        val currentValue: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("cta")
        val cta: CtaDetails? = null
    )

    /**
     * coinIcon is a plain string, while the other images are IconData objects.
     */
    data class RenvemexSyncStatusContentSection(
        @SerializedName("image")
        val image: IconData? = null,

        @SerializedName("gmail_image")
        val gmailImage: IconData? = null,

        @SerializedName("ind_logo")
        val indLogo: IconData? = null,

        @SerializedName("coin_icon")
        val coinIcon: String? = null,

        @SerializedName("heading")
        val heading: String? = null,

        @SerializedName("sync_image")
        val syncImage: IconData? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("title")
        val title: String? = null
    )

    data class RenvemexSyncStatusFooterSection(
        @SerializedName("cta")
        val cta: CtaDetails? = null,

        @SerializedName("logo")
        val logo: IconData? = null,

        @SerializedName("text")
        val text: String? = null
    )
}
