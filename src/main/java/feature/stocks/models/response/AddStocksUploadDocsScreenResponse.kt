/*
 * Holds the server payload for a document-upload screen: a status flag plus nested screen data
 * covering texts, an upload block, a download block with step-by-step instructions, and a
 * call-to-action. Gson maps each JSON key named in @SerializedName onto its property, and every
 * property is nullable, so a missing key leaves null rather than failing parsing.
 */
package feature.stocks.models.response

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class AddStocksUploadDocsScreenResponse(

    @SerializedName("status")
    val status: Boolean? = null,

    @SerializedName("data")
    val data: AddStocksUploadDocsScreenData? = null

) {
    /**
     * Every text here is optional, so callers must handle null for each field, including cta and
     * the two config blocks.
     */
    data class AddStocksUploadDocsScreenData(

        @SerializedName("heading")
        val heading: String? = null,

        @SerializedName("subheading")
        val subheading: String? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("select_document_title")
        val selectDocumentTitle: String? = null,

        @SerializedName("select_document_error")
        val selectDocumentError: String? = null,

        @SerializedName("upload_config")
        val uploadConfig: UploadConfigData? = null,

        @SerializedName("enter_password_title")
        val enterPasswordTitle: String? = null,

        @SerializedName("download_config")
        val downloadConfig: DownloadConfigData? = null,

        @SerializedName("cta")
        val cta: CtaDetails? = null

    ) {
        data class UploadConfigData(

            @SerializedName("title")
            val title: String? = null,

            @SerializedName("note")
            val note: String? = null,

            @SerializedName("cta_text")
            val ctaText: String? = null

        )

        /**
         * sourceUrl and instructions are independent; instructions keeps the JSON array order, and
         * a missing array stays null rather than empty.
         */
        data class DownloadConfigData(

            @SerializedName("title")
            val title: String? = null,

            @SerializedName("note")
            val note: String? = null,

            @SerializedName("source_url")
            val sourceUrl: String? = null,

            @SerializedName("instructions")
            val instructions: List<DownloadConfigStepData>? = null

        )

        data class DownloadConfigStepData(
            @SerializedName("text")
            val text: String? = null,

            @SerializedName("copyText")
            val copyText: List<String>? = null,

            )

    }

}
