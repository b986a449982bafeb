package filterwidget

import com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterWidget.model.SortAndFilterCategoryItem
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is nullable with a null default, so a payload missing any key still builds. Only
 * startVal and endVal are var and can change after creation.
 */
data class Options(
    @b_2("display_name")
    val displayName: IndTextData? = null,
    @b_2("apiKey")
    val apiKey: String? = null,
    @b_2("value")
    val value: String? = null,
    @b_2("minVal")
    val minVal: Float? = null,
    @b_2("maxVal")
    val maxVal: Float? = null,
    @b_2("startVal")
    var startVal: Float? = null,
    @b_2("endVal")
    var endVal: Float? = null,
    @b_2("stepSize")
    val stepSize: Float? = null,
    @b_2("selected")
    val selected: Boolean? = null,
    @b_2("type")
    val type: String? = null,
    @b_2("localType")
    val localType: String? = null,
    @b_2("toggleProperties")
    val toggleProperties: SortAndFilterCategoryItem? = null,
    @b_2("bubbleCta")
    val bubbleCta: Cta? = null,
    @b_2("prefix")
    val prefix: String? = null
)
