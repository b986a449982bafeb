/*
 * Base bottom sheet for feedback prompts: it reads event metadata from its arguments lazily, keeps
 * the user's selected rating, and builds a RatingPayLoad from them. On an above-average rating it
 * sends a local "show_rating_prompt" broadcast carrying that metadata, then dismisses itself. It
 * also sets the dialog style and replaces the window background when the sheet starts.
 */
package com.raltanex.common.feedback

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.Keep
import app.actions.BaseBottomSheetFragment
import broadcast.LocalBroadcastHelper
import com.raltanex.common.model.RatingPayLoad
import com.raltanex.core.BaseApplication
import compat.ColorResolver
import app.ui.DrawableFactory
import `in`.raltanex.R
import app.data.coroutines.CommonRepository
import app.viewutil.LifecycleScopes
import kotlinx.coroutines.launch

@Keep
abstract class BaseFeedbackBottomSheet : BaseBottomSheetFragment() {

    /**
     * Empty unless a subclass overrides or sets it; it is sent as the "prompt_version" extra.
     */
    open var promptVersion = ""

    val eventName: String? by lazy {
        arguments?.getString("event_name")
    }

    val triggerType: String? by lazy {
        arguments?.getString("trigger_type")
    }

    val interactionType: String? by lazy {
        arguments?.getString("interaction_type")
    }

    /**
     * Yields 4 when the key is missing, but null when the fragment has no arguments.
     */
    val ratingThreshold: Int? by lazy {
        arguments?.getInt("event_rating_threshold", 4)
    }

    /**
     * Resolved on first access; requireActivity throws if the fragment is not attached then.
     */
    val commonRepository: CommonRepository? by lazy {
        (requireActivity().application as BaseApplication?)?.let { CommonRepository.getInstance(it) }
    }

    /**
     * Stays 0 until a subclass sets it; setRatingData copies it into the payload.
     */
    var selectedRating = 0

    fun handleAboveAverageRating() {
        // With no attached context the broadcast is skipped, but the dismissal below still runs.
        context?.also {
            LocalBroadcastHelper.getInstance(it).sendBroadcast(
                Intent("show_rating_prompt").putExtra("initiate_app_rating", true)
                    .putExtra("event_name", eventName).putExtra("trigger_type", triggerType)
                    .putExtra("interaction_type", interactionType)
                    .putExtra("prompt_version", promptVersion)
            )
        }
        // toggleUserDismiss(true) runs before dismiss, inside a coroutine bound to this fragment's
        // scope.
        LifecycleScopes.scopeFor(this).launch {
            this@BaseFeedbackBottomSheet.toggleUserDismiss(true)
            this@BaseFeedbackBottomSheet.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog and its window exist by then.
        dialog?.window?.setBackgroundDrawable(
            DrawableFactory.createCornerRadiiWithDefaults(
                intArrayOf(
                    ColorResolver.getColor(
                        requireContext(),
                        R.color.indcolors_ind_white
                    )
                ),
                null, 12, 12, 0, 66
            )
        )
    }

    /**
     * Platform is always "Android" and the device comes from Build.DEVICE; the reason defaults to
     * null.
     */
    fun setRatingData(promptType: String, selectedReason: String? = null): RatingPayLoad {
        return RatingPayLoad(
            eventName, selectedReason, "Android", Build.DEVICE, selectedRating, promptType
        )
    }
}
