package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import com.raltanex.common.model.Cta
import rg.b_2

/**
 * One tracked email card (MF_TRACKING_EMAIL_WIDGET): its texts, the sync switch's CTA, the
 * actions offered for the email, and postData naming the email and tracking module the actions
 * are sent for.
 */
@Keep
data class JalraZoEmailCardData(
    @b_2("title")
    val title: String? = null,
    @b_2("subtitle")
    val subtitle: String? = null,
    @b_2("subtitleColor")
    val subtitleColor: String? = null,
    @b_2("toggleCta")
    val toggleCta: Cta? = null,
    @b_2("optionsList")
    val optionsList: List<EmailActionListItem?>? = null,
    @b_2("postData")
    val postData: PostData? = null,
)
