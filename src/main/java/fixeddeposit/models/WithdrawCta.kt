/*
 * Gson-mapped label plus two PopupData payloads, one under popup_failed_data; every field defaults
 * to null.
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

data class WithdrawCta(@SerializedName("label") val label: String? = null, @SerializedName("popup_data") val popupData: PopupData? = null, @SerializedName("popup_failed_data") val popupFailedData: PopupData? = null)
