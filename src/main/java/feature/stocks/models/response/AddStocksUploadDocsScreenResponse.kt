package feature.stocks.models.response

import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * Every field is nullable and defaults to null, so an instance can be built with no arguments and
 * callers must handle each field being absent.
 */
data class AddStocksUploadDocsScreenResponse(

    @b_2("status")
    val status: Boolean? = null,

    @b_2("data")
    val data: AddStocksUploadDocsScreenData? = null

) {
    /**
     * The nested configs and cta are independent; any one may be null while the others are set.
     */
    data class AddStocksUploadDocsScreenData(

        @b_2("heading")
        val heading: String? = null,

        @b_2("subheading")
        val subheading: String? = null,

        @b_2("description")
        val description: String? = null,

        @b_2("select_document_title")
        val selectDocumentTitle: String? = null,

        @b_2("select_document_error")
        val selectDocumentError: String? = null,

        @b_2("upload_config")
        val uploadConfig: UploadConfigData? = null,

        @b_2("enter_password_title")
        val enterPasswordTitle: String? = null,

        @b_2("download_config")
        val downloadConfig: DownloadConfigData? = null,

        @b_2("cta")
        val cta: CtaDetails? = null

    ) {
        data class UploadConfigData(

            @b_2("title")
            val title: String? = null,

            @b_2("note")
            val note: String? = null,

            @b_2("cta_text")
            val ctaText: String? = null

        )

        data class DownloadConfigData(

            @b_2("title")
            val title: String? = null,

            @b_2("note")
            val note: String? = null,

            @b_2("source_url")
            val sourceUrl: String? = null,

            @b_2("instructions")
            val instructions: List<DownloadConfigStepData>? = null

        )

        /**
         * copyText is held apart from text, so one step can carry several strings, none, or null.
         */
        data class DownloadConfigStepData(
            @b_2("text")
            val text: String? = null,

            @b_2("copyText")
            val copyText: List<String>? = null,

            )

    }

}
