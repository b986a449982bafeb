/*
 * Holds the JSON-mapped content of a UPI payment card: a logo and title, a list of UPI apps, a
 * separate other-apps entry, an add-new-UPI action, and display flags.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

/**
 * isScrollToOptionEnabled is the only mutable field and is read from is_selected; mainListSize is
 * 3 unless the payload sets it.
 */
data class PaymentUpiCardData(
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("list")
    val appsList: List<UpiAppData>? = null,
    @SerializedName("other_apps")
    val otherApps: UpiAppData? = null,
    @SerializedName("other_cta")
    val addNewUpiData: AddNewUpiData? = null,
    @SerializedName("is_selected")
    var isScrollToOptionEnabled: Boolean? = false,
    @SerializedName("is_app_preselected")
    val isOptionPreSelectionEnabled: Boolean = false,
    @SerializedName("main_list_size")
    val mainListSize: Int = 3
)
