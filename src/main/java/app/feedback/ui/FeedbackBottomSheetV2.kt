/*
 * Runs a smiley rating bottom sheet: it inflates its layout by hand, fails fast on any missing
 * view, and keeps the views in a binding that exists only between onCreateView and onDestroyView.
 * onViewCreated logs an opening event, styles and length-limits the text field, attaches the
 * close, text and submit listeners, starts observing the view model's state, and then loads the
 * smiley config from the repository, pushing either a config state or a dismiss state.
 * updateSmileys and updateSubmitButton redraw the icons, text field and call-to-action button from
 * the selected rating. Every method reads the binding with !!, so each must run while the view
 * exists.
 */
package app.feedback.ui

import analytics.AnalyticsHelper
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.actions.FeatureBaseActivity
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.LambdaViewModelFactory
import app.common.view.hide
import app.common.view.show
import app.ui.DrawableFactory
import app.ui.binding.FormScreenBinding
import app.ui.bindImageUrlWithDefaults
import app.ui.toIntOr
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.raltanex.common.feedback.BaseFeedbackBottomSheet
import com.raltanex.common.model.SmileyConfig
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R
import kotlinx.coroutines.launch

class FeedbackBottomSheetV2 : BaseFeedbackBottomSheet() {
    /**
     * Null outside the view lifetime; set in onCreateView and cleared in onDestroyView.
     */
    var binding: FormScreenBinding? = null
    override var promptVersion: String = "v2"

    /**
     * The keyboard is hidden only when the context is a FeatureBaseActivity; otherwise the manager
     * is null and nothing happens.
     */
    fun hideKeyboard() {
        val inputMethodManager =
            (context as? FeatureBaseActivity)?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // windowToken is null while the root is detached, so the hide call is skipped then; the !!
        // throws if this runs after onDestroyView.
        val binder = binding!!.root.windowToken
        if (binder != null) {
            inputMethodManager?.hideSoftInputFromWindow(binder, 0)
        }
    }

    /**
     * Logs a cancel event with no source on every dismiss call before closing.
     */
    override fun dismiss() {
        AnalyticsHelper.trackFragmentPairs(this, "smiley_prompt_cancelled")
        super.dismiss()
    }

    /**
     * Calls super.dismiss() rather than dismiss() so the cancel event is logged once, with its
     * source, instead of twice.
     */
    fun trackCancelAndDismiss(source: String) {
        AnalyticsHelper.trackFragmentPairs(this, "smiley_prompt_cancelled", Pair("source", source))
        super.dismiss()
    }

    /**
     * Scoped to this fragment through ViewModelProvider, so the factory, and with it the
     * repository hand-off, runs only when no view model exists yet for this owner.
     */
    val viewModel: FeedbackBottomSheetV2ViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory { FeedbackBottomSheetV2ViewModel(commonRepository) }
        )[FeedbackBottomSheetV2ViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val root = inflater.inflate(R.layout.bottom_sheet_feedback_new_v2, container, false)
        // Each lookup throws a NullPointerException naming the resource if the layout lacks that
        // ID, so a layout edit that drops a view crashes here rather than at first use.
        val barrier = root.findViewById<Barrier>(R.id.barrier)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.barrier)}")
        val button = root.findViewById<MaterialButton>(R.id.button)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.button)}")
        val cross = root.findViewById<AppCompatImageView>(R.id.cross)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.cross)}")
        val etIssueDescription = root.findViewById<AppCompatEditText>(R.id.etIssueDescription)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.etIssueDescription)}")
        val heading = root.findViewById<AppCompatTextView>(R.id.heading)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.heading)}")
        val progress = root.findViewById<ProgressBar>(R.id.progress)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.progress)}")
        val smiley1 = root.findViewById<LottieAnimationView>(R.id.smiley1)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.smiley1)}")
        val smiley1Text = root.findViewById<AppCompatTextView>(R.id.smiley1Text)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.smiley1Text)}")
        val smiley2 = root.findViewById<LottieAnimationView>(R.id.smiley2)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.smiley2)}")
        val smiley2Text = root.findViewById<AppCompatTextView>(R.id.smiley2Text)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.smiley2Text)}")
        val smiley3 = root.findViewById<LottieAnimationView>(R.id.smiley3)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.smiley3)}")
        val smiley3Text = root.findViewById<AppCompatTextView>(R.id.smiley3Text)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.smiley3Text)}")
        val subHeading = root.findViewById<AppCompatTextView>(R.id.subHeading)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.subHeading)}")
        // The layout root must be a NestedScrollView or this cast throws, and the arguments must
        // follow the constructor's order.
        binding = FormScreenBinding(
            root as NestedScrollView, button,
            cross, etIssueDescription, heading, progress, smiley1,
            smiley1Text, smiley2, smiley2Text, smiley3, smiley3Text, subHeading,
        )
        return root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops holding views once they are destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.trackFragmentPairs(
            this,
            "rating_prompt_opened",
            Pair("event", eventName.toString()),
            Pair("trigger_type", triggerType.toString()),
            Pair("interaction_type", interactionType.toString()),
            Pair("prompt_version", "v2")
        )
        // The rounded, stroked background (8dp radius, 1dp stroke) is applied only while a context
        // is attached; toIntOr falls back to 1 for the stroke width.
        context?.let {
            val inputBackground = DrawableFactory.createInsetLayer(
                colorBg = ContextCompat.getColor(it, R.color.indcolors_grey_bg),
                bgRadius = numberToDp(8f, it),
                strokeColor = ContextCompat.getColor(it, R.color.indcolors_grey_light),
                strokeWidth = numberToDp(1f, it).toIntOr(1)
            )
            binding!!.etIssueDescription.background = inputBackground
        }
        binding!!.cross.setOnClickListener(CloseClickListener(this))
        // The limit is read now: the config load below does not set ratingConfig, so on a fresh
        // view model the 300 default applies.
        binding!!.etIssueDescription.filters =
            arrayOf(
                InputFilter.LengthFilter(
                    viewModel.ratingConfig?.maxCharsAllowed ?: 300
                )
            )
        binding!!.etIssueDescription.addTextChangedListener(SmileyTextWatcher(this))
        binding!!.button.setOnClickListener(SubmitClickListener(this))
        val stateObserver = SmileyStateObserver(this)
        // Tied to viewLifecycleOwner, so state updates reach the observer only while the view is
        // active and stop when it is destroyed.
        viewModel.stateLiveData.observe(viewLifecycleOwner, stateObserver::invoke)
        // also returns the config itself, so the elvis branch runs only when the repository or its
        // config is null, and then the state asks for a dismiss.
        viewModel.viewModelScope.launch {
            viewModel.repository?.smileyBottomSheetV2Config?.also { config ->
                viewModel.state.value = FeedbackBsV2State(config = config)
            } ?: viewModel.state.setValue(FeedbackBsV2State(dismissBottomSheet = true))
        }
    }

    /**
     * Stores the rating first because updateSubmitButton reads selectedRating, then resets all
     * three icons to their unselected logos before giving the passed view its selected logo, so
     * only the chosen one stays highlighted.
     */
    fun updateSmileys(view: LottieAnimationView, data: SmileyConfig?, smiley: Int) {
        with(binding!!) {
            selectedRating = smiley
            smiley1.bindImageUrlWithDefaults(viewModel.ratingConfig?.smileyData1?.unSelectedLogo)
            smiley2.bindImageUrlWithDefaults(viewModel.ratingConfig?.smileyData2?.unSelectedLogo)
            smiley3.bindImageUrlWithDefaults(viewModel.ratingConfig?.smileyData3?.unSelectedLogo)
            // Saved for ratingSubmittedMsg in the view model; a null config stores an empty
            // string.
            viewModel.submitToast = data?.submitToast.orEmpty()

            view.bindImageUrlWithDefaults(data?.selectedLogo)
            data?.subHeading.applyToTextView(subHeading)
            etIssueDescription.hint = data?.hintText.orEmpty()
            updateSubmitButton()
            smiley1Text.hide()
            smiley2Text.hide()
            smiley3Text.hide()
            // The description field is shown only for ratings below 4: rating 3 shows it, 4 and
            // above hide it.
            if (selectedRating < 4) {
                etIssueDescription.show()
            } else {
                etIssueDescription.hide()
            }
        }
    }

    /**
     * Picks the button's colour and label from the rating and the input, each with the blue colour
     * and "Submit" as defaults; nothing changes while no context is attached.
     */
    fun updateSubmitButton() {
        context?.also { context ->
            with(binding!!) {
                val input = etIssueDescription.text
                // isNullOrBlank counts whitespace-only text as no input.
                val notHasInput = input.isNullOrBlank()
                // Blank input with a rating of 1 or less uses the first smiley's CTA; blank with 2
                // or 3 uses the second's; any text, or a rating of 4 or more, uses the final CTA.
                // Example: rating 2 and blank gives the second smiley's CTA, while rating 2 with
                // "slow" gives the final one.
                if (notHasInput && selectedRating <= 1) {
                    val ctaColor = parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_ind_blue),
                        viewModel.ratingConfig?.smileyData1?.ctaColor
                    )
                    button.setBackgroundColor(ctaColor)
                    button.text = viewModel.ratingConfig?.smileyData1?.ctaText ?: "Submit"
                } else if (notHasInput && selectedRating in 2..3) {
                    val ctaColor = parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_ind_blue),
                        viewModel.ratingConfig?.smileyData2?.ctaColor
                    )
                    button.setBackgroundColor(ctaColor)
                    button.text = viewModel.ratingConfig?.smileyData2?.ctaText ?: "Submit"
                } else {
                    val ctaColor = parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_ind_blue),
                        viewModel.ratingConfig?.finalCtaColor
                    )
                    button.setBackgroundColor(ctaColor)
                    button.text = viewModel.ratingConfig?.finalCtaText ?: "Submit"
                    button.show()
                }
                // Runs after every branch, so the button is visible whichever CTA was chosen.
                button.show()
            }
        }
    }
}
