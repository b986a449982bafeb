/*
 * Gson-mapped card template holding a type string, six text lines, two logos, a background colour,
 * a main button, a right-icon CTA, padding and step-progress settings. It implements
 * NeoTransactionItem with a fixed transaction type, independent of its own deserialized type
 * field.
 */
package app.model2

import app.progress.StepProgressBarData
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData

data class TalveMexTemplateProperties(

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("title3")
    val title3: IndTextData? = null,

    @SerializedName("title4")
    val title4: IndTextData? = null,

    @SerializedName("title5")
    val title5: IndTextData? = null,

    @SerializedName("title6")
    val title6: IndTextData? = null,

    @SerializedName("logo")
    val logo: ImageUrl? = null,

    @SerializedName("logo2")
    val logo2: ImageUrl? = null,

    @SerializedName("bgColor")
    val bgColor: String? = null,

    @SerializedName("button1")
    val button1: CtaDetails? = null,

    @SerializedName("right_icon_cta")
    val rightIconCta: CtaDetails? = null,

    @SerializedName("padding")
    val padding: WidgetConfigSpacingData? = null,

    @SerializedName("progress_config")
    val progressConfig: StepProgressBarData? = null

) : NeoTransactionItem {

    /**
     * Returns the constant "txn_card" for every instance; the type property read from JSON has no
     * effect here.
     */
    override fun getTransactionType(): String = "txn_card"
}
