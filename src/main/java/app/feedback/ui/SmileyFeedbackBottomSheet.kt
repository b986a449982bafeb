/*
 * A bottom sheet that collects a one-to-five smiley rating with an optional comment and reports
 * each step to analytics. onCreateView looks up every required child view by id and packs them
 * into a FeedbackBinding. onViewCreated fills texts from the config and hides the rating, comment
 * and success sections. It also gives the five smiley images click listeners built with this
 * sheet, a text watcher on the comment, and debounced handlers for the call-to-action and close
 * buttons. showRatingState turns the base class's selectedRating into the matching rating state,
 * and the call-to-action submits that rating through observeDataSuspend. The shared state is
 * binding, which is non-null only between onCreateView and onDestroyView, plus config and the base
 * class's selectedRating and ratingThreshold.
 */
package app.feedback.ui

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.format.focusAndShowKeyboard
import app.common.format.onActivityReady
import app.common.format.parseColorOrDefault
import app.common.format.showFragmentToast
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.ui.DrawableFactory
import app.ui.binding.FeedbackBinding
import app.ui.enableButton
import app.ui.hideKeyboard
import app.viewutil.ViewFinder
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.feedback.BaseFeedbackBottomSheet
import com.raltanex.common.model.SmileyBottomSheetConfig
import compat.ContextColors
import `in`.raltanex.R
import kotlinx.coroutines.launch
import stringutils.StringUtils2

class SmileyFeedbackBottomSheet : BaseFeedbackBottomSheet() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! in this class throws if it
     * runs outside that window, for example from a listener or coroutine that fires after the view
     * is destroyed.
     */
    var binding: FeedbackBinding? = null
    /**
     * Read once in onCreate and possibly null; each use falls back to layout text, resource
     * colours or hard-coded strings when it is null.
     */
    private var config: SmileyBottomSheetConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // commonRepository comes from the base class; the safe call leaves config null when there
        // is no repository.
        config = commonRepository?.smileyBottomSheetConfig
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned view is handed back to the fragment
        // framework, which attaches it itself.
        val view = layoutInflater.inflate(R.layout.bottom_sheet_feedback_new, parent, false)
        // Id of the view being looked up, reported when it is missing from the layout
        var missingId = R.id.ctaButton
        // The labelled block lets any failed lookup leave with return@bind and fall through to the
        // throw below; a complete lookup instead returns from onCreateView at the end of the
        // block.
        run bind@{
            val btnCta = ViewFinder.findChild(view, R.id.ctaButton) as Button? ?: return@bind
            // missingId is updated before each lookup, so when a lookup yields null the id still
            // held is exactly the one that failed, e.g. a missing ivImage3 reports ivImage3 and
            // not ivImage2.
            missingId = R.id.etIssueDescription
            val etIssueDescription =
                ViewFinder.findChild(view, R.id.etIssueDescription) as EditText? ?: return@bind
            missingId = R.id.feedbackSubmittedParent
            val feedbackSubmittedParent =
                ViewFinder.findChild(view, R.id.feedbackSubmittedParent) as LinearLayout? ?: return@bind
            missingId = R.id.givenRatingParent
            val givenRatingParent =
                ViewFinder.findChild(view, R.id.givenRatingParent) as LinearLayout? ?: return@bind
            missingId = R.id.headerParent
            // headerParent only has to be present; the found view is not kept and is not passed to
            // the binding.
            ViewFinder.findChild(view, R.id.headerParent) as ConstraintLayout? ?: return@bind
            missingId = R.id.issueDescriptionParent
            val issueDescriptionParent =
                ViewFinder.findChild(view, R.id.issueDescriptionParent) as LinearLayout? ?: return@bind
            missingId = R.id.ivCross
            val ivCross = ViewFinder.findChild(view, R.id.ivCross) as AppCompatImageView? ?: return@bind
            missingId = R.id.ivImage1
            val ivImage1 = ViewFinder.findChild(view, R.id.ivImage1) as ImageView? ?: return@bind
            missingId = R.id.ivImage2
            val ivImage2 = ViewFinder.findChild(view, R.id.ivImage2) as ImageView? ?: return@bind
            missingId = R.id.ivImage3
            val ivImage3 = ViewFinder.findChild(view, R.id.ivImage3) as ImageView? ?: return@bind
            missingId = R.id.ivImage4
            val ivImage4 = ViewFinder.findChild(view, R.id.ivImage4) as ImageView? ?: return@bind
            missingId = R.id.ivImage5
            val ivImage5 = ViewFinder.findChild(view, R.id.ivImage5) as ImageView? ?: return@bind
            missingId = R.id.lvFeedbackSubmitted
            val lvFeedbackSubmitted =
                ViewFinder.findChild(view, R.id.lvFeedbackSubmitted) as LottieAnimationView? ?: return@bind
            missingId = R.id.lvImageSelected1
            val lvImageSelected1 =
                ViewFinder.findChild(view, R.id.lvImageSelected1) as LottieAnimationView? ?: return@bind
            missingId = R.id.lvImageSelected2
            val lvImageSelected2 =
                ViewFinder.findChild(view, R.id.lvImageSelected2) as LottieAnimationView? ?: return@bind
            missingId = R.id.lvImageSelected3
            val lvImageSelected3 =
                ViewFinder.findChild(view, R.id.lvImageSelected3) as LottieAnimationView? ?: return@bind
            missingId = R.id.lvImageSelected4
            val lvImageSelected4 =
                ViewFinder.findChild(view, R.id.lvImageSelected4) as LottieAnimationView? ?: return@bind
            missingId = R.id.lvImageSelected5
            val lvImageSelected5 =
                ViewFinder.findChild(view, R.id.lvImageSelected5) as LottieAnimationView? ?: return@bind
            missingId = R.id.progress
            val progress = ViewFinder.findChild(view, R.id.progress) as ProgressBar? ?: return@bind
            missingId = R.id.ratingEmojiParent
            val ratingEmojiParent =
                ViewFinder.findChild(view, R.id.ratingEmojiParent) as ConstraintLayout? ?: return@bind
            missingId = R.id.tvFeedbackSuccessful
            val tvFeedbackSuccessful =
                ViewFinder.findChild(view, R.id.tvFeedbackSuccessful) as TextView? ?: return@bind
            missingId = R.id.tvHeading
            val tvHeading = ViewFinder.findChild(view, R.id.tvHeading) as TextView? ?: return@bind
            missingId = R.id.tvIssueHeading
            val tvIssueHeading = ViewFinder.findChild(view, R.id.tvIssueHeading) as TextView? ?: return@bind
            missingId = R.id.tvProvidedRating
            val tvProvidedRating = ViewFinder.findChild(view, R.id.tvProvidedRating) as TextView? ?: return@bind
            missingId = R.id.tvTellUs
            val tvTellUs = ViewFinder.findChild(view, R.id.tvTellUs) as TextView? ?: return@bind

            // An unchecked cast: the layout's root must be a LinearLayout or this throws
            // ClassCastException rather than the missing-view exception.
            val root = view as LinearLayout
            binding = FeedbackBinding(
                root,
                btnCta, etIssueDescription, feedbackSubmittedParent, givenRatingParent, issueDescriptionParent,
                ivCross, ivImage1, ivImage2, ivImage3, ivImage4,
                ivImage5, lvFeedbackSubmitted, lvImageSelected1, lvImageSelected2, lvImageSelected3,
                lvImageSelected4, lvImageSelected5, progress, ratingEmojiParent, tvFeedbackSuccessful,
                tvHeading, tvIssueHeading, tvProvidedRating, tvTellUs
            )
            return root
        }
        // getResourceName gives the full package:type/entry name of the id, which makes the
        // message identify the view.
        val resourceName = view.resources.getResourceName(missingId)
        // A missing view is treated as a fatal layout mismatch, so the sheet never opens with a
        // partial binding.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs that the prompt was shown, sending the base class's eventName, triggerType and
        // interactionType; toString turns each value into text, including a null one.
        AnalyticsHelper.trackFragmentPairs(
            this,
            "rating_prompt_opened",
            arrayOf(
                "event" to eventName.toString(),
                "trigger_type" to triggerType.toString(),
                "interaction_type" to interactionType.toString(),
            ),
            false
        )

        // Relies on onCreateView having built the binding; it always has at this point, because
        // onCreateView throws instead of returning without one.
        binding!!.run {

            // With no config, the heading, comment header, hint and button text keep whatever the
            // layout defines.
            config?.let { configModel ->
                tvHeading.text = configModel.heading
                tvIssueHeading.text = configModel.commentHeader
                etIssueDescription.hint = configModel.commentHint
                btnCta.text = configModel.ctaText
            }

            // Only the disabled look is applied here; the button's isEnabled flag is not touched
            // at this point.
            applyDisabledCtaStyle()

            // At first only the smiley row is visible; the rating, comment and success sections
            // appear later through showRatingState.
            givenRatingParent.hide()
            issueDescriptionParent.hide()
            feedbackSubmittedParent.hide()

            // Each listener gets this sheet instead of a lambda, so it can act on the sheet's
            // state and views.
            ivImage1.setOnClickListener(RatingOneClickListener(this@SmileyFeedbackBottomSheet))
            ivImage2.setOnClickListener(RatingTwoClickListener(this@SmileyFeedbackBottomSheet))
            ivImage3.setOnClickListener(RatingThreeClickListener(this@SmileyFeedbackBottomSheet))
            ivImage4.setOnClickListener(RatingFourClickListener(this@SmileyFeedbackBottomSheet))
            ivImage5.setOnClickListener(RatingFiveClickListener(this@SmileyFeedbackBottomSheet))

            // The watcher is given the sheet so typing can feed back into its state.
            etIssueDescription.addTextChangedListener(FeedbackTextWatcher(this@SmileyFeedbackBottomSheet))

            // The 500 ms debounce keeps a double tap from submitting twice.
            btnCta.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(view: View) {
                    // The comment check is on untrimmed text, so a comment of only spaces still
                    // logs feedback_given.
                    if (binding!!.etIssueDescription.text.toString().isNotEmpty()) {
                        AnalyticsHelper.trackFragmentPairs(
                            this@SmileyFeedbackBottomSheet,
                            "rating_prompt_feedback_given",
                            emptyArray(),
                            false
                        )
                    }

                    binding!!.etIssueDescription.hideKeyboard()

                    // ratingThreshold splits low from high ratings; with the default 4, ratings 1
                    // to 3 take the first branch, 4 and 5 the second, and anything else, such as 0
                    // for no choice yet, shows the toast.
                    val threshold = ratingThreshold ?: 4

                    // until excludes its upper bound, so with threshold 4 this is 1..3; a
                    // threshold of 1 or less leaves this range empty.
                    if (selectedRating in 1 until threshold) {

                        AnalyticsHelper.trackFragmentPairs(
                            this@SmileyFeedbackBottomSheet,
                            "Smiley_Prompt_Submitted",
                            arrayOf(
                                "event" to eventName.toString(),
                                "rating" to selectedRating.toString(),
                                "trigger_type" to triggerType.toString(),
                                "interaction_type" to interactionType.toString(),
                            ),
                            false
                        )

                        // The rating is copied before launching so the coroutine submits the value
                        // chosen at tap time even if selectedRating changes before it runs.
                        val rating = selectedRating
                        // The coroutine runs in the activity's lifecycle scope, so it is not tied
                        // to this sheet's view; with no activity attached, nothing is submitted
                        // and nothing is reported.
                        activity?.lifecycleScope?.launch {
                            observeDataSuspend(rating = rating)
                        }
                    } else if (selectedRating in threshold until 6) {

                        // This upper range stops at 5, since 6 is excluded, so out-of-range values
                        // reach the toast branch.
                        val rating = selectedRating
                        // Here the submit is launched before the analytics event, the reverse of
                        // the low branch; the coroutine still starts asynchronously in both
                        // branches.
                        activity?.lifecycleScope?.launch {
                            observeDataSuspend(rating = rating)
                        }

                        AnalyticsHelper.trackFragmentPairs(
                            this@SmileyFeedbackBottomSheet,
                            "Smiley_Prompt_Submitted",
                            arrayOf(
                                "event" to eventName.toString(),
                                "rating" to selectedRating.toString(),
                                "trigger_type" to triggerType.toString(),
                                "interaction_type" to interactionType.toString(),
                            ),
                            false
                        )
                    } else {
                        // Reached when no rating in 1..5 has been chosen, so the tap only shows
                        // the toast and submits nothing.
                        this@SmileyFeedbackBottomSheet.showFragmentToast("Please select an option", 0)
                    }
                }
            })

            ivCross.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(view: View) {
                    // Closing the sheet only dismisses it; no rating or analytics event is sent
                    // from here.
                    this@SmileyFeedbackBottomSheet.dismiss()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; any later binding!! access throws.
        binding = null
    }

    /**
     * Enables or disables the call-to-action based on whether the comment has text after trimming,
     * and moves focus to the comment when it is empty.
     */
    fun updateCtaState() {
        // A null text and an empty trimmed result both count as empty, so a comment of only spaces
        // keeps the button disabled.
        if (binding!!.etIssueDescription.text?.let { StringUtils2.trim(it) }.isNullOrEmpty()) {
            applyDisabledCtaStyle()

            // The button is held as a nullable View here, and it is disabled only when currently
            // enabled.
            val btnCta: View? = binding!!.btnCta
            if (btnCta != null) {
                if (btnCta.isEnabled) {
                    btnCta.isEnabled = false
                }
            }

            // Focus is requested before focusAndShowKeyboard so the keyboard opens on the comment
            // field.
            binding!!.etIssueDescription.requestFocus()
            binding!!.etIssueDescription.focusAndShowKeyboard()
        } else {
            // Restyling and enableButton both run, so the look and the enabled state change
            // together.
            applyEnabledCtaStyle()

            binding!!.btnCta.enableButton()

            activity?.onActivityReady(null)
        }
    }

    /**
     * For each colour, the resource colour and the matching activeCtaColors string from the config
     * are combined through parseColorOrDefault.
     */
    fun applyEnabledCtaStyle() {
        // With no context, such as when the sheet is detached, the button is left unchanged.
        context?.let {
            binding!!.btnCta.background =
                DrawableFactory.createInsetLayer(
                    color = ContextColors.getColor(it, R.color.button_color)
                        .parseColorOrDefault(config?.activeCtaColors?.backgroundColor),
                    cornerRadius = 40f
                )

            binding!!.btnCta.setTextColor(
                ContextColors.getColor(it, R.color.white_color)
                    .parseColorOrDefault(config?.activeCtaColors?.textColor)
            )
        }
    }

    /**
     * Mirrors applyEnabledCtaStyle with the disabled resource colours and the config's
     * inactiveCtaColors, using the same 40f corner radius.
     */
    fun applyDisabledCtaStyle() {
        context?.let {
            binding!!.btnCta.background =
                DrawableFactory.createInsetLayer(
                    color = ContextColors.getColor(it, R.color.blue_disabled)
                        .parseColorOrDefault(config?.inactiveCtaColors?.backgroundColor),
                    cornerRadius = 40f
                )

            binding!!.btnCta.setTextColor(
                ContextColors.getColor(it, R.color.fontBlackDisable)
                    .parseColorOrDefault(config?.inactiveCtaColors?.textColor)
            )
        }
    }

    /**
     * Resets all five smileys to half-transparent and visible and hides every selection animation;
     * callers must run this before marking the chosen one, or the reset would undo that marking.
     */
    fun dimUnselectedRatingImages() {
        binding!!.run {
            ivImage1.apply {
                alpha = 0.5f
                visibility = View.VISIBLE
            }
            ivImage2.apply {
                alpha = 0.5f
                visibility = View.VISIBLE
            }
            ivImage3.apply {
                alpha = 0.5f
                visibility = View.VISIBLE
            }
            ivImage4.apply {
                alpha = 0.5f
                visibility = View.VISIBLE
            }
            ivImage5.apply {
                alpha = 0.5f
                visibility = View.VISIBLE
            }

            lvImageSelected1.hide()
            lvImageSelected2.hide()
            lvImageSelected3.hide()
            lvImageSelected4.hide()
            lvImageSelected5.hide()
        }
    }

    /** showRatingState for this sheet, as the rating listeners call it. */
    fun showRatingState() = showRatingState(this)

    /** Plays [lottieFile] in [animationView], looping when [repeat]. */
    fun playRatingAnimation(lottieFile: String, animationView: LottieAnimationView, repeat: Boolean) =
        animationView.playRatingAnimation(lottieFile, repeat)

    companion object {
        @JvmStatic
        fun LottieAnimationView.playRatingAnimation(
            animationFileName: String,
            repeat: Boolean
        ) {
            // The animation is looked up by asset file name.
            setAnimation(animationFileName)
            if (repeat) {
                // A repeat count of -1 makes Lottie loop without end; without repeat the animation
                // plays once.
                repeatCount = -1
            }
            // playAnimation runs after setAnimation so the newly set file is the one that plays.
            playAnimation()
        }

        // Puts the sheet into the state for selectedRating; any value outside 1..5 matches no
        // branch and leaves the views unchanged.
        @JvmStatic
        fun showRatingState(sheet: SmileyFeedbackBottomSheet) {
            val binding = sheet.binding!!

            // The config maps use the rating as a string key, e.g. rating 2 looks up "2"; a
            // missing key or a missing config gives null and the hard-coded text below is used
            // instead.
            val title = sheet.config?.poorRatingTitles?.get(
                sheet.selectedRating.toString()
            )

            val subtitle = sheet.config?.poorRatingSubtitles?.get(
                sheet.selectedRating.toString()
            )

            binding.run {
                when (sheet.selectedRating) {
                    1 -> {
                        sheet.dimUnselectedRatingImages()

                        // INVISIBLE rather than GONE keeps the image's space, so the row does not
                        // shift while the animation is shown in its place.
                        ivImage1.visibility = View.INVISIBLE

                        lvImageSelected1.playRatingAnimation("lottie_poor.json", true)
                        lvImageSelected1.show()

                        tvProvidedRating.text = title ?: "Poor"
                        tvProvidedRating.setTextColor(
                            ContextColors.getColor(sheet.requireContext(), R.color.indcolors_red)
                        )

                        tvTellUs.text = subtitle ?: "Tell us what is wrong"

                        givenRatingParent.show()
                        issueDescriptionParent.show()
                        // updateCtaState decides the button state from the current comment text,
                        // so a comment typed under an earlier rating carries over; unlike ratings
                        // 2 and 3 there is no separate requestFocus call here, and focus comes
                        // only from updateCtaState when the comment is empty.
                        sheet.updateCtaState()
                    }

                    2 -> {
                        sheet.dimUnselectedRatingImages()

                        ivImage2.visibility = View.INVISIBLE

                        lvImageSelected2.playRatingAnimation("lottie_not_great.json", true)
                        lvImageSelected2.show()

                        tvProvidedRating.text = title ?: "Not Great"
                        tvProvidedRating.setTextColor(
                            ContextColors.getColor(sheet.requireContext(), R.color.indcolors_red)
                        )

                        tvTellUs.text = subtitle ?: "Tell us what is wrong"

                        givenRatingParent.show()
                        issueDescriptionParent.show()
                        // Focus is requested before updateCtaState, which also requests focus and
                        // opens the keyboard when the comment is empty.
                        etIssueDescription.requestFocus()
                        sheet.updateCtaState()
                    }

                    3 -> {
                        sheet.dimUnselectedRatingImages()

                        ivImage3.visibility = View.INVISIBLE

                        lvImageSelected3.playRatingAnimation("lottie_average.json", true)
                        lvImageSelected3.show()

                        tvProvidedRating.text = title ?: "Average"
                        tvProvidedRating.setTextColor(
                            ContextColors.getColor(sheet.requireContext(), R.color.indcolors_orange)
                        )

                        tvTellUs.text = subtitle ?: "Tell us what is wrong"

                        givenRatingParent.show()
                        issueDescriptionParent.show()
                        etIssueDescription.requestFocus()
                        sheet.updateCtaState()
                    }

                    // Ratings 4 and 5 hide the comment box and enable the button without any
                    // comment; this split is fixed at 4 and does not read ratingThreshold.
                    4 -> {
                        sheet.dimUnselectedRatingImages()

                        ivImage4.visibility = View.INVISIBLE

                        lvImageSelected4.playRatingAnimation("lottie_good.json", true)
                        lvImageSelected4.show()

                        tvProvidedRating.text = title ?: "Good"
                        tvProvidedRating.setTextColor(
                            ContextColors.getColor(sheet.requireContext(), R.color.indcolors_green)
                        )

                        tvTellUs.text = subtitle ?: "Rate us on App store"

                        givenRatingParent.show()
                        issueDescriptionParent.hide()
                        // enableButton runs before the style is applied, which is the reverse of
                        // the order in updateCtaState's enabled branch.
                        btnCta.enableButton()
                        sheet.applyEnabledCtaStyle()

                        // The keyboard is closed because the comment field is now hidden.
                        etIssueDescription.hideKeyboard()
                    }

                    5 -> {
                        sheet.dimUnselectedRatingImages()

                        ivImage5.visibility = View.INVISIBLE

                        lvImageSelected5.playRatingAnimation("lottie_excellent.json", true)
                        lvImageSelected5.show()

                        tvProvidedRating.text = title ?: "Excellent"
                        tvProvidedRating.setTextColor(
                            ContextColors.getColor(sheet.requireContext(), R.color.indcolors_green)
                        )

                        tvTellUs.text = subtitle ?: "Rate us on App store"

                        givenRatingParent.show()
                        issueDescriptionParent.hide()
                        btnCta.enableButton()
                        sheet.applyEnabledCtaStyle()

                        // As with rating 4, the title and subtitle default to high-rating texts,
                        // and the call-to-action is enabled without checking the comment.
                        etIssueDescription.hideKeyboard()
                    }
                }
            }
        }
    }
}
