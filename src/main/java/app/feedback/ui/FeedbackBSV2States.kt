package app.feedback.ui

import com.raltanex.common.model.SmileyBottomSheetV2Config

/**
 * Every field defaults to null, so each state sets only what it needs, e.g. loading = true.
 */
data class FeedbackBSV2States(
    val loading: Boolean? = null,
    val config: SmileyBottomSheetV2Config? = null,
    val dismissBottomSheet: Boolean? = null,
    val error: String? = null,
    val ratingSubmittedMsg: String? = null
)

/** The state of the feedback sheet under the name its sheet, view model and observer use. */
typealias FeedbackBsV2State = FeedbackBSV2States
