package app.payment.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * One selectable option of an input widget (a UPI app in the UPI widget): its logo and title,
 * the value sent when it is selected, and the cta whose click event is reported.
 */
data class InputCta(
    @b_2("id")
    val id: String? = null,
    @b_2("logo")
    val logo: ImageUrl? = null,
    @b_2("title")
    val title: IndTextData? = null,
    @b_2("package_name")
    val packageName: IndTextData? = null,
    @b_2("selection_value")
    val selectionValue: String? = null,
    @b_2("is_selected")
    val isSelected: Boolean? = null,
    @b_2("cta")
    val cta: Cta? = null,
) {
    val selected: Boolean? get() = isSelected

    fun toCta(): Cta? = cta
}
