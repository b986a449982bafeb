/*
 * One monthly spends row: three texts and an optional Formula, each null when its key is absent.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.model.IndTextData

data class MonthlySpendsItem(
    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("title3")
    val title3: IndTextData? = null,

    @SerializedName("formula")
    val formula: Formula? = null
)
