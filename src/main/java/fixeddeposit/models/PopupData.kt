package fixeddeposit.models

import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * Every field defaults to null, so any subset of them may be supplied.
 */
data class PopupData(
    @b_2("title") val title: String? = null,
    @b_2("popup_cta") val popupCta: CtaDetails? = null,
    @b_2("body") val body: String? = null,
    @b_2("cancel_cta") val cancelCta: CtaDetails? = null
)
