package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData
import rg.b_2

/**
 * Every field defaults to null, so an instance builds with no arguments, and callers must handle
 * any part being absent.
 */
data class RenvemexSyncStatusResponse(
    @b_2("status")
    val status: String? = null,

    @b_2("data")
    val data: RenvemexSyncStatusData? = null
){
    /**
     * Each of the four sections may be null on its own, so render each one separately.
     */
    data class RenvemexSyncStatusData(
        @b_2("mast_head")
        val mastHead: RenvemexSyncStatusMastheadSection? = null,

        @b_2("content_data")
        val contentData: RenvemexSyncStatusContentSection? = null,

        @b_2("footer_section")
        val footerSection: RenvemexSyncStatusFooterSection? = null,

        @b_2("page_cta")
        val pageCta: Cta? = null
    )

    data class RenvemexSyncStatusMastheadSection(
        @b_2("current_value_label")
        val currentValueLabel: String? = null,

        @b_2("current_value")
        val currentValue: String? = null,

        @b_2("title")
        val title: String? = null,

        @b_2("description")
        val description: String? = null,

        @b_2("cta")
        val cta: CtaDetails? = null
    )

    /**
     * coinIcon is a plain String, while the other images here are IconData.
     */
    data class RenvemexSyncStatusContentSection(
        @b_2("image")
        val image: IconData? = null,

        @b_2("gmail_image")
        val gmailImage: IconData? = null,

        @b_2("ind_logo")
        val indLogo: IconData? = null,

        @b_2("coin_icon")
        val coinIcon: String? = null,

        @b_2("heading")
        val heading: String? = null,

        @b_2("sync_image")
        val syncImage: IconData? = null,

        @b_2("description")
        val description: String? = null,

        @b_2("title")
        val title: String? = null
    )

    data class RenvemexSyncStatusFooterSection(
        @b_2("cta")
        val cta: CtaDetails? = null,

        @b_2("logo")
        val logo: IconData? = null,

        @b_2("text")
        val text: String? = null
    )
}
