package app.payment.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * One selectable option of an input widget (a UPI app in the UPI widget): its logo and title,
 * the value sent when it is selected, and the cta whose click event is reported.
 */
data class InputCta(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("logo")
    val logo: ImageUrl? = null,
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("package_name")
    val packageName: IndTextData? = null,
    @SerializedName("selection_value")
    val selectionValue: String? = null,
    @SerializedName("is_selected")
    val isSelected: Boolean? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
) {
    val selected: Boolean? get() = isSelected

    fun toCta(): Cta? = cta
}
