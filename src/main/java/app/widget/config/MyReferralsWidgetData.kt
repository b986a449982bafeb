package app.widget.config

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * statusBgColor is a plain String and isUserReminded a nullable Boolean, so null must be handled
 * apart from false.
 */
data class MyReferralsWidgetData(
    @b_2("title")
    val title: IndTextData?,
    @b_2("initials")
    val initials: IndTextData?,
    @b_2("right_cta")
    val rightCta: Cta?,
    @b_2("right_cta2")
    val rightCta2: Cta?,
    @b_2("status")
    val status: IndTextData?,
    @b_2("statusBgColor")
    val statusBgColor: String?,
    @b_2("isUserReminded")
    val isUserReminded: Boolean?,
    @b_2("card_config")
    val cardConfig: WidgetCardData?
)
