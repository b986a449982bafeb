package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * The property cta is tagged "click_cta", so the key string and property name differ.
 */
data class PeerComparisonItem(
    @b_2("title") val title: TextCommon? = null,
    @b_2("rank") val rank: TextCommon? = null,
    @b_2("value") val value: TextCommon? = null,
    @b_2("icon") val icon: ImageUrl? = null,
    @b_2("click_cta") val cta: Cta? = null,
)
