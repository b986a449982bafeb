package feature.insurance.models

import com.raltanex.common.indwidget.buttonwidget.model.ButtonData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

data class Active(
	@b_2("options_list") val optionsList : List<String>?,
	@b_2("id") val id : String?=null,
	@b_2("tag") val tag : String?=null,
	@b_2("type") val type : String?=null,
	@b_2("insurance_type") val insuranceType : String?=null,
	@b_2("heading") val heading : IndTextData?=null,
	@b_2("text_list") val textList : List<IndTextData>?=null,
	@b_2("logo") val logo : ImageUrl?=null,
	@b_2("button") val button : CtaDetails?=null,
	@b_2("overlay_text") val overlayText : IndTextData?=null,
	@b_2("are_option_visible") val areOptionsVisible : Boolean?,
	@b_2("mark_expired_data") val markExpiredData: ButtonData?,
	@b_2("delete_data") val deleteData: ButtonData?,
	@b_2("button_border_color") val buttonBorderColor: String? = null,
	@b_2("button_bg_color") val buttonBgColor: String? = null,
) {
	/**
	 * A missing flag counts as hidden, so null and false behave the same.
	 */
	fun arePolicyOptionsVisible(): Boolean {
		return areOptionsVisible ?: false
	}

	fun canDeletePolicy(): Boolean {
		// Matching ignores case, so "Delete" or "DELETE" also enables deletion. A null list or no
		// match gives false.
		return optionsList?.firstOrNull {
			it.equals("delete", ignoreCase = true)
		}.isNullOrEmpty().not()
	}

	/**
	 * Follows the same rule as canDeletePolicy, but for "edit".
	 */
	fun canEditPolicy(): Boolean {
		return optionsList?.firstOrNull {
			it.equals("edit", ignoreCase = true)
		}.isNullOrEmpty().not()
	}

	/**
	 * Only the exact word "mark_expired" counts, in any case; "expired" alone does not match.
	 */
	fun canMarkPolicyExpired(): Boolean {
		return optionsList?.firstOrNull {
			it.equals("mark_expired", ignoreCase = true)
		}.isNullOrEmpty().not()
	}

}
