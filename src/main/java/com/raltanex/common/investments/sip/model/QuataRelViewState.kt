package com.raltanex.common.investments.sip.model

/**
 * What the autopay-limit sheet reports to its screen; [dismissed] is true once the sheet is gone.
 */
data class QuataRelViewState(
    val dismissed: Boolean = false
)
