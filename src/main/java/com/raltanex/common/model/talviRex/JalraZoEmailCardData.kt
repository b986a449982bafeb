package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

/**
 * One tracked email card (MF_TRACKING_EMAIL_WIDGET): its texts, the sync switch's CTA, the
 * actions offered for the email, and postData naming the email and tracking module the actions
 * are sent for.
 */
@Keep
data class JalraZoEmailCardData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("subtitleColor")
    val subtitleColor: String? = null,
    @SerializedName("toggleCta")
    val toggleCta: Cta? = null,
    @SerializedName("optionsList")
    val optionsList: List<EmailActionListItem?>? = null,
    @SerializedName("postData")
    val postData: PostData? = null,
)
