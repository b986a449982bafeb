/*
 * Gson-mapped container pairing a nullable list of action entries with a heading read from the
 * "title1" key.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

data class Action2WidgetData(

    @SerializedName("actions")
    val actions: List<Action2TemplateProperties>? = null,

    @SerializedName("title1")
    val title: IndTextData? = null

)
