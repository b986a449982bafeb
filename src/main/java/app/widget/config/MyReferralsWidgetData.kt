/*
 * Data for a referral card: a title, initials, status text with a colour string, two right-side
 * Ctas, a reminder flag and card styling.
 */
package app.widget.config

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * isUserReminded is a nullable Boolean, so a missing key gives null rather than false, and callers
 * must handle all three states.
 */
data class MyReferralsWidgetData(
    @SerializedName("title")
    val title: IndTextData?,
    @SerializedName("initials")
    val initials: IndTextData?,
    @SerializedName("right_cta")
    val rightCta: Cta?,
    @SerializedName("right_cta2")
    val rightCta2: Cta?,
    @SerializedName("status")
    val status: IndTextData?,
    @SerializedName("statusBgColor")
    val statusBgColor: String?,
    @SerializedName("isUserReminded")
    val isUserReminded: Boolean?,
    @SerializedName("card_config")
    val cardConfig: WidgetCardData?
)
