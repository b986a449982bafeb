/*
 * One step: a title, copyable text with its own event name and properties, an email-redirect flag,
 * and a general event.
 */
package feature.stocks.models.response

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Keys mix camelCase and snake_case, so each must match the JSON exactly; a missing
 * is_email_redirect gives null.
 */
data class ZalroTraScreenConfigStepsData(

	@SerializedName("title")
	val title: IndTextData? = null,

	@SerializedName("copyText")
	val copyText: String? = null,

	@SerializedName("copyEvent")
	val copyEvent: String? = null,

	@SerializedName("copyEventProps")
	val copyEventProps: Map<String, Any>? = null,

	@SerializedName("is_email_redirect")
	val isEmailRedirect: Boolean? = null,

	@SerializedName("event_name")
	val eventName: String? = null,

	@SerializedName("event_props")
	val eventProps: Map<String, Any>? = null
)
