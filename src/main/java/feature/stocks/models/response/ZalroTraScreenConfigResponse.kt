/*
 * Screen settings read from JSON by Gson, where each SerializedName key sets the JSON name for its
 * property. The top-level class holds the header texts, a back action, an alert string,
 * instruction items, an upload bottom sheet, help FAQ, document-upload support and an event name
 * with its property map. The JSON key "footer_cta" fills the property welneZo.
 */
package feature.stocks.models.response

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName
import app.widget2.WelneZoWidgetConfig

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and a key
 * missing from the JSON leaves its property null. Numbers inside pageEventProps come out of Gson
 * as Double.
 */
data class ZalroTraScreenConfigResponse(

	@SerializedName("heading")
	val heading: IndTextData? = null,

	@SerializedName("back_cta")
	val backCta: CtaDetails? = null,

	@SerializedName("alert")
	val alert: String? = null,

	@SerializedName("instructions_data")
	val instructionsData: List<ZalroTraScreenInstructionsData>? = null,

	@SerializedName("page_title")
	val pageTitle: IndTextData? = null,

	@SerializedName("subheading")
	val subheading: IndTextData? = null,

	@SerializedName("page_icon")
	val pageIcon: ImageUrl? = null,

	@SerializedName("footer_cta")
	val welneZo: WelneZoWidgetConfig? = null,

	@SerializedName("upload_bottom_sheet_data")
	val uploadBottomSheetData: ZalroTraUploadBottomSheetData? = null,

	@SerializedName("help_faq")
	val helpFaq: ZalroTraScreenConfigFaqData? = null,

	@SerializedName("doc_upload_support")
	val docUploadSupport: DocUploadSupport? = null,

	@SerializedName("page_event_name")
	val pageEventName: String? = null,

	@SerializedName("page_event_props")
	val pageEventProps: Map<String, Any>? = null
)
