package feature.payment.model.genericPayment

import rg.b_2

/**
 * Key names differ from property names: "is_selected" fills isScrollToOptionEnabled and
 * "other_cta" fills addNewUpiData. mainListSize defaults to 3.
 */
data class PaymentUpiCardData(
    @b_2("logo")
    val logo: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("list")
    val appsList: List<UpiAppData>? = null,
    @b_2("other_apps")
    val otherApps: UpiAppData? = null,
    @b_2("other_cta")
    val addNewUpiData: AddNewUpiData? = null,
    @b_2("is_selected")
    var isScrollToOptionEnabled: Boolean? = false,
    @b_2("is_app_preselected")
    val isOptionPreSelectionEnabled: Boolean = false,
    @b_2("main_list_size")
    val mainListSize: Int = 3
)
