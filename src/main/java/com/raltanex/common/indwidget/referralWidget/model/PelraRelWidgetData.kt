/*
 * Gson-mapped data for the referral widget: a primary CTA, a secondary CTA and a visibility flag
 * for the secondary one, all nullable.
 */
package com.raltanex.common.indwidget.referralWidget.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails

data class PelraRelWidgetData(
    @SerializedName("primary_cta")
    val primaryCta: CtaDetails? = null,
    @SerializedName("secondary_cta")
    val secondaryCta: CtaDetails? = null,
    @SerializedName("is_secondary_cta_visible")
    val isSecondaryCtaVisible: Boolean? = null,
)
