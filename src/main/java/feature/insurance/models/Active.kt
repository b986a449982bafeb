/*
 * Gson model of an active policy card whose helpers turn nullable server fields into plain
 * booleans: option visibility defaults to false, and each permission check scans the option
 * strings for its own keyword.
 */
package feature.insurance.models

import com.raltanex.common.indwidget.buttonwidget.model.ButtonData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class Active(
	@SerializedName("options_list") val optionsList : List<String>?,
	@SerializedName("id") val id : String?=null,
	@SerializedName("tag") val tag : String?=null,
	@SerializedName("type") val type : String?=null,
	@SerializedName("insurance_type") val insuranceType : String?=null,
	@SerializedName("heading") val heading : IndTextData?=null,
	@SerializedName("text_list") val textList : List<IndTextData>?=null,
	@SerializedName("logo") val logo : ImageUrl?=null,
	@SerializedName("button") val button : CtaDetails?=null,
	@SerializedName("overlay_text") val overlayText : IndTextData?=null,
	@SerializedName("are_option_visible") val areOptionsVisible : Boolean?,
	@SerializedName("mark_expired_data") val markExpiredData: ButtonData?,
	@SerializedName("delete_data") val deleteData: ButtonData?,
	@SerializedName("button_border_color") val buttonBorderColor: String? = null,
	@SerializedName("button_bg_color") val buttonBgColor: String? = null,
) {
	/**
	 * A missing visibility flag counts as hidden.
	 */
	fun arePolicyOptionsVisible(): Boolean {
		return areOptionsVisible ?: false
	}

	/**
	 * The match ignores case, so "DELETE" qualifies, and a null list, an empty list or no match
	 * gives false. For ["Edit","delete"], both this and canEditPolicy return true.
	 */
	fun canDeletePolicy(): Boolean {
		return optionsList?.firstOrNull {
			it.equals("delete", ignoreCase = true)
		}.isNullOrEmpty().not()
	}

	fun canEditPolicy(): Boolean {
		return optionsList?.firstOrNull {
			it.equals("edit", ignoreCase = true)
		}.isNullOrEmpty().not()
	}

	/**
	 * Needs the exact token "mark_expired", ignoring case; "mark expired" does not match.
	 */
	fun canMarkPolicyExpired(): Boolean {
		return optionsList?.firstOrNull {
			it.equals("mark_expired", ignoreCase = true)
		}.isNullOrEmpty().not()
	}

}
