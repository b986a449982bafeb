/*
 * Shows a configurable single-line text input and keeps the typed text in the config data's
 * apiValue. render rebuilds the view from an InputAlphaNumericWidgetConfig: input type, prefix and
 * suffix, caps filter, prefilled text, and then either a credential hint prompt or delayed focus.
 * renderWithPayload applies a ValidationResponse or a new config, and runValidations checks regex
 * and length rules off the main thread before switching to Main to change views. The text watcher,
 * the focus listener and setValidated all read the same config, and they recolour the baseline
 * view from focus and validation state.
 */
package widgets3

import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToEditTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.widget.ValidationResponse
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.LottieFormBinding
import app.common.format.DoneEditorActionListener
import app.common.format.addAllCapsFilter
import app.common.format.disableTextSelection
import app.common.format.findAppCompatActivity
import app.common.format.parseColorOrDefault
import app.common.format.randomUuid
import app.common.view.DebouncedClickListener
import app.common.view.hideView
import app.common.view.showView
import app.callbacks.ResultCallbackAdapter
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.ui.AnalyticsTracker
import app.ui.bindImageUrlWithDefaults
import app.ui.getCredentialHintIntent
import app.ui.setContentIf
import app.widget2.InputAlphaNumericWidgetConfig
import analytics.AnalyticsHelper
import crash.CrashReporter
import `in`.raltanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.Lifecycle

class AlphaNumericInputWidget(context: Context) : FrameLayout(context), WidgetRenderer<InputAlphaNumericWidgetConfig> {

    /**
     * Assigned in init, before any listener or render can read it.
     */
    lateinit var binding: LottieFormBinding
    /**
     * Replaced by render and renderWithPayload; every read goes through safe calls, so views fall
     * back to defaults while it is null.
     */
    var config: InputAlphaNumericWidgetConfig? = null
    /**
     * Set from outside; clearWidgets is called after render, after setValidated, and from the
     * watcher when the two validation flags disagree.
     */
    var viewListener: WidgetCallbacks? = null
    /**
     * Holds the last value passed to setValidated; the text watcher compares it with the config's
     * isValidated.
     */
    private var validated: Boolean = false
    var errorText: String? = null

    private lateinit var textWatcher: InputTextWatcher
    /**
     * Holds the launcher most recently registered by showGoogleHintPrompt, which registers a new
     * one under a random key on each call.
     */
    var resultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    var lifeCycle: Lifecycle? = null

    // Set once a Google hint-prompt credential has been picked (ResultCallbackAdapter).
    var hintSelected: Boolean = false
    private var configApplied = false
    private val handler = Handler()
    private var pendingRunnable: Runnable? = null

    init {
        // Inflated with no parent and then added with addView, so the layout root's own layout_
        // attributes are not applied against this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_alpha_numeric_input_widget, null, false)
        // The cast throws if the layout root is not a ConstraintLayout.
        val rootView = view as ConstraintLayout
        binding = LottieFormBinding.bind(rootView)
        addView(binding.root)
        disableTextSelection(binding.etInput1)
        // The error row stays hidden until render or showError decides whether there is an error
        // or subtitle to show.
        binding.errorView.hideView()

        // Dropping focus on the editor action lets InputFocusListener repaint the baseline in its
        // unfocused colour.
        binding.etInput1.setOnEditorActionListener(DoneEditorActionListener { binding.etInput1.clearFocus(); false })
        // One watcher instance is kept so render can remove it and add it back without stacking
        // duplicates.
        textWatcher = InputTextWatcher(this, context)
        binding.etInput1.addTextChangedListener(textWatcher)
        // A tap on the prefix text focuses the widget after the same 300 ms delay that
        // requestFocusDelayed uses.
        binding.textinputPrefixText.setOnClickListener(PrimaryCtaClickListener(this))
    }

    class PrimaryCtaClickListener(private val widget: AlphaNumericInputWidget) : View.OnClickListener {
        override fun onClick(v: View?) {
            widget.requestFocusDelayed()
        }
    }

    /**
     * Fully reconfigures the view for a new config. The order matters: the watcher is removed
     * while styling runs and is added back before the text is set or cleared, so that final change
     * updates apiValue.
     */
    override fun render(widgetConfig: InputAlphaNumericWidgetConfig) {
        this.config = widgetConfig
        configApplied = false
        val alphaNumericInputWidgetData = widgetConfig.alphaNumericInputWidgetData
        binding.etInput1.removeTextChangedListener(textWatcher)
        // Each render resets this flag on the regex rule to false.
        alphaNumericInputWidgetData?.validations?.regex?.let { it.isEventSent = false }

        applySpacingDefaults(widgetConfig, 16, 16)
        // A fresh focus listener is attached on each render. It reads config when focus changes,
        // so it sees whichever config is current at that moment.
        binding.etInput1.onFocusChangeListener = InputFocusListener(view = this)

        // Only an explicit editable = false disables the field; null or true leaves it enabled.
        binding.etInput1.isEnabled = alphaNumericInputWidgetData?.editable != false
        // The match ignores case, so "Numeric" gives a number keyboard; null or any other value
        // gives plain text.
        val inputType = alphaNumericInputWidgetData?.inputType?.lowercase()
        if (inputType == "numeric") {
            binding.etInput1.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        } else if (inputType == "fractional") {
            binding.etInput1.inputType =
                android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            binding.etInput1.inputType = android.text.InputType.TYPE_CLASS_TEXT
        }

        alphaNumericInputWidgetData?.prefix?.applyToTextView(binding.textinputPrefixText)

        // The prefix is hidden unless prefixSticky is exactly true; null hides it too.
        if (alphaNumericInputWidgetData?.prefixSticky != true)
            binding.textinputPrefixText.hideView()

        // A plain let after primary means cta is null whenever suffixButton is null, and the null
        // check below handles that case.
        alphaNumericInputWidgetData?.suffixButton?.primary.let { cta ->
            binding.suffixImage.let { imageView ->
                if (cta != null) {
                    imageView.bindImageUrlWithDefaults(cta.imgUrl)
                    // The icon is visible only when suffix text is non-empty, but its click
                    // listener is set either way.
                    if (alphaNumericInputWidgetData?.suffix?.text.isNullOrEmpty().not()) {
                        imageView.showView()
                    } else {
                        imageView.hideView()
                    }
                    imageView.setOnClickListener(CtaClickListener(cta, this))
                } else {
                    imageView.hideView()
                }
            }
        }

        alphaNumericInputWidgetData?.suffix?.applyToTextView(binding.textinputSuffixText)
        // The suffix text view gets its styling but is always hidden after render.
        binding.textinputSuffixText.hideView()
        // With no explicit error, this shows the subtitle if it has text or attributed text;
        // otherwise it hides the error row.
        showError(null)
        alphaNumericInputWidgetData?.title?.applyToTextView(binding.tvTitle1)
        alphaNumericInputWidgetData?.placeholder?.applyToEditTextView(binding.etInput1, true)
        alphaNumericInputWidgetData?.prefilledValue?.applyToEditTextView(binding.etInput1)

        // Without shouldCapitalise = true, all filters are replaced by an empty array, which drops
        // any filter set before this call, including the caps filter from an earlier render.
        if (alphaNumericInputWidgetData?.shouldCapitalise == true) {
            (binding.etInput1 as EditText).addAllCapsFilter()
        } else {
            (binding.etInput1 as EditText).filters = arrayOf<InputFilter>()
        }

        binding.etInput1.addTextChangedListener(textWatcher)

        val prefilledText = alphaNumericInputWidgetData?.prefilledValue?.text
        // setText and clear both run after the watcher is back, so apiValue ends up equal to the
        // prefilled text or to an empty string.
        if (!prefilledText.isNullOrEmpty()) {
            val editText = binding.etInput1 as EditText
            editText.setText(prefilledText)
        } else {
            (binding.etInput1 as EditText).text?.clear()
        }

        // Priority order: an explicit hintPromptType, then the googlePhonePrompt flag, then plain
        // focus. A prompt path skips focusing and cursor placement entirely.
        val hintPromptType = alphaNumericInputWidgetData?.hintPromptType
        if (!hintPromptType.isNullOrEmpty()) {
            postDelayed({
                showGoogleHintPrompt(hintPromptType)
            }, 100)
        } else if (true == alphaNumericInputWidgetData?.googlePhonePrompt) {
            postDelayed({
                showGoogleHintPrompt("phonePrompt")
            }, 100)
        } else {
            // Focus is requested after 300 ms, but the cursor is placed at once. Example: text
            // "AB12" (length 4) with initialCursorPosition 2 puts the cursor after "AB"; a
            // position of 6 is ignored.
            if (alphaNumericInputWidgetData?.active == true) {
                requestFocusDelayed()
                (alphaNumericInputWidgetData.initialCursorPosition)?.let { cursorPos ->
                    val editText = binding.etInput1 as EditText
                    if (editText.length() >= cursorPos) {
                        editText.setSelection(cursorPos)
                    }
                }
            } else {
                (binding.etInput1 as EditText).setSelection((binding.etInput1 as EditText).length())
            }
        }
        viewListener?.clearWidgets()

        // The baseline starts in the unfocused colour. The grey resource is passed as the default
        // to parseColorOrDefault alongside unfocussedBottomLineColor.
        binding.baseline.setContentIf(config?.alphaNumericInputWidgetData?.showBottomLine == true) {
            if (config?.alphaNumericInputWidgetData?.showBottomLine == true) {
                binding.baseline.setBackgroundColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(
                            context,
                            R.color.indcolors_grey
                        ),
                        config?.alphaNumericInputWidgetData?.unfocussedBottomLineColor
                    )
                )
            }
        }
    }

    /**
     * An explicit title wins. If there is none, the config's subtitle is shown in the error slot.
     * With neither, the row is hidden.
     */
    fun showError(title: IndTextData?) {
        if (title != null) {
            title.applyToTextView(binding.tvError)
            binding.errorView.showView()
        } else if (config?.alphaNumericInputWidgetData?.subtitle?.text.isNullOrEmpty().not()
            || config?.alphaNumericInputWidgetData?.subtitle?.attributedText.isNullOrEmpty().not()) {
            config?.alphaNumericInputWidgetData?.subtitle.applyToTextView(binding.tvError)
            binding.errorView.showView()
        } else {
            binding.errorView.hideView()
        }
    }

    /**
     * Lets runValidations, which may run off the main thread, touch views safely.
     */
    suspend fun showErrorSuspend(title: IndTextData?) {
        withContext(Dispatchers.Main) {
            showError(title)
        }
    }

    /**
     * Same Main-thread switch as showErrorSuspend, used for setValidated.
     */
    suspend fun setValidatedOnMain(validated: Boolean) {
        withContext(Dispatchers.Main) {
            setValidated(validated)
        }
    }

    /**
     * Checks the typed text against the config's regex, minLength and maxLength rules, in that
     * order: the first rule it breaks shows its error and marks the field not validated; passing all
     * clears the error and marks it validated. Runs off the main thread; views change on Main.
     */
    suspend fun runValidations() {
        // Checks apiValue, which the watcher keeps equal to the field text, rather than reading
        // the EditText off the main thread; a null value counts as "".
        val text = config?.alphaNumericInputWidgetData?.apiValue.orEmpty()
        val rules = config?.alphaNumericInputWidgetData?.validations
        // The first broken rule decides the error. Example: text "AB" with regex ^[A-Z]{5}$ fails
        // the regex, so length is never checked. With no regex and minLength 10, "ABCDE" (length
        // 5) gives the minLength error.
        val broken = when {
            // matches requires the whole text to fit the pattern. The pattern is compiled on every
            // call, and an invalid pattern throws here.
            rules?.regex?.value != null && !Regex(rules.regex.value).matches(text) -> rules.regex.error
            rules?.minLength?.value != null && text.length < rules.minLength.value -> rules.minLength.error
            rules?.maxLength?.value != null && text.length > rules.maxLength.value -> rules.maxLength.error
            else -> null
        }
        // A broken rule whose error is null gives null here too, so it is treated as passed.
        val failed = broken != null
        // A null error shows the subtitle if there is one, or hides the error row.
        showErrorSuspend(broken)
        setValidatedOnMain(!failed)
    }

    fun requestFocusDelayed() {
        postDelayed({ requestFocus() }, 300L)
    }

    /** The hint prompt was dismissed or "none of the above" was picked: the user types the value. */
    fun onPromptClosed() {
        requestFocusDelayed()
    }

    /**
     * Stores the flag, copies the current field text into apiValue, and mirrors the flag into the
     * config so both flags agree. The baseline turns red only for a non-empty invalid field;
     * otherwise it takes the focused colour even when the field is unfocused.
     */
    fun setValidated(validated: Boolean) {
        this.validated = validated
        config?.alphaNumericInputWidgetData?.apiValue = (binding.etInput1 as EditText).text.toString()
        config?.alphaNumericInputWidgetData?.isValidated = this.validated

        if (config?.alphaNumericInputWidgetData?.isValidated == false && binding.etInput1.text.isNullOrEmpty().not()) {
            binding.baseline.setBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context,
                        R.color.indcolors_red
                    ),
                    config?.alphaNumericInputWidgetData?.errorBottomLineColor
                )
            )
        } else {
            binding.baseline.setBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_blue),
                    config?.alphaNumericInputWidgetData?.focusedBottomLineColor
                )
            )
        }

        viewListener?.clearWidgets()
    }

    /**
     * A ValidationResponse updates the error and flags without re-rendering. A config payload
     * re-renders only when it differs. Any other payload just swaps the config.
     */
    override fun renderWithPayload(
        widgetConfig: InputAlphaNumericWidgetConfig,
        payload: Any,
    ) {
        when (payload) {
            is ValidationResponse -> {
                this.config = widgetConfig
                // Both branches amount to showError(title1); a null title falls back to the
                // subtitle or hides the row.
                payload.title1.run {
                    if (this != null) {
                        showError(this)
                    } else {
                        showError(null)
                    }
                }
                payload.apply {
                    // The keyboard reopens only for an explicit isValidated = false together with
                    // openKeyboard = true.
                    if (isValidated == false && openKeyboard == true) {
                        requestFocusDelayed()
                    }
                    // A null isValidated counts as not validated.
                    setValidated(isValidated == true)
                }
            }

            is InputAlphaNumericWidgetConfig -> {
                // The != comparison uses equals, so a payload equal to the current config skips
                // the full render and only replaces the reference.
                if (config != payload) {
                    render(payload)
                } else {
                    config = payload
                }
            }

            else -> this.config = widgetConfig
        }
    }

    class InputTextWatcher(private val view: AlphaNumericInputWidget, private val context: Context) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // No action required
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // No action required
        }

        /**
         * Runs after every edit, including setText and clear from render and the clear CTA. It
         * keeps apiValue in step with the field.
         */
        override fun afterTextChanged(s: Editable?) {
           try {
               view.apply {
                   val enteredText = ((binding.etInput1 as EditText).text.toString())
                   config?.alphaNumericInputWidgetData?.apiValue = enteredText
                   // setValidated writes both flags together, so they differ only after the config
                   // has been replaced or changed since then; that mismatch triggers clearWidgets.
                   if (validated && config?.alphaNumericInputWidgetData?.isValidated == false) {
                       viewListener?.clearWidgets()
                   }
               }
           } catch (e: Exception) {
               // Exceptions are reported rather than thrown, so a failure here does not interrupt
               // the edit.
               CrashReporter.getInstance().report(e)
           }
        }
    }

    /**
     * 500 ms is passed to DebouncedClickListener. A CTA type of "clear" in any case empties the
     * field, which updates apiValue through the watcher; every other type goes to viewListener.
     */
    class CtaClickListener(private val cta: Cta, private val widget: AlphaNumericInputWidget): DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) {
            if (cta.type.equals("clear", ignoreCase = true)) {
                widget.binding.etInput1.setText("")
            } else {
                widget.viewListener?.triggerCta(cta)
            }
        }
    }

    class InputFocusListener(private val view: AlphaNumericInputWidget) : View.OnFocusChangeListener {

        /**
         * On gaining focus, the placeholder becomes the hint and the baseline uses the focused
         * colour. On losing focus, it is red only for a non-empty field whose isValidated is
         * false; null or true gives the unfocused colour.
         */
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                view.binding.etInput1.hint = view.config?.alphaNumericInputWidgetData?.placeholder?.text
                view.binding.baseline.setBackgroundColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(view.context,
                            R.color.indcolors_ind_blue
                        ),
                        view.config?.alphaNumericInputWidgetData?.focusedBottomLineColor
                    )
                )
            } else {
                if (view.config?.alphaNumericInputWidgetData?.isValidated == false && view.binding.etInput1.text.isNullOrEmpty().not()) {
                    view.binding.baseline.setBackgroundColor(
                        parseColorOrDefault(
                            ContextCompat.getColor(
                                view.context,
                                R.color.indcolors_red
                            ),
                            view.config?.alphaNumericInputWidgetData?.errorBottomLineColor
                        )
                    )
                } else {
                        view.binding.baseline.setBackgroundColor(
                                parseColorOrDefault(
                                        ContextCompat.getColor(
                                                view.context,
                                                R.color.indcolors_grey
                                        ),
                                        view.config?.alphaNumericInputWidgetData?.unfocussedBottomLineColor
                                )
                        )

                }
            }
        }
    }


    /**
     * Does nothing when no AppCompatActivity can be found from this view. "emailPrompt" in any
     * case maps to "email_prompt"; anything else, including "phonePrompt" and null, maps to
     * "number_prompt". The result is handed to ResultCallbackAdapter along with this widget.
     */
    fun showGoogleHintPrompt(hintPromptType: String?) {
        findAppCompatActivity(this)?.let { appCompatActivity ->
            val hintType = when {
                hintPromptType.equals("emailPrompt", ignoreCase = true) -> "email_prompt"
                else -> "number_prompt"
            }
            val callback = ResultCallbackAdapter(hintPromptType, appCompatActivity, hintType, this)
            // Registering on the registry directly, instead of through a lifecycle owner, means
            // the launcher works no matter what lifecycle state this view is in when it is
            // rendered.
            val resultLauncher = appCompatActivity.activityResultRegistry.register(
                randomUuid(),
                ActivityResultContracts.StartIntentSenderForResult(),
                { callback.onActivityResult(it) }
            )
            this.resultLauncher = resultLauncher
            // Any failure while building or launching the request is reported as an
            // ActivityNotFoundException carrying the original message. The analytics calls after
            // the launch are skipped in that case.
            try {
                val intent = getCredentialHintIntent(appCompatActivity, hintPromptType)
                val intentSenderRequest = IntentSenderRequest.Builder(intent.intentSender).build()
                resultLauncher.launch(intentSenderRequest)
                val attributes = mapOf("prompt_type" to hintType)
                // The same "viewed" event with the prompt_type attribute is sent through both
                // analytics helpers.
                AnalyticsHelper.track(appCompatActivity, "onboarding_google_prompt_viewed", arrayOf("prompt_type" to hintType), false)
                AnalyticsTracker.trackEvent(appCompatActivity, "onboarding_google_prompt_viewed", attributes)
            } catch (e: Exception) {
                CrashReporter.getInstance().report(
                    ActivityNotFoundException("google hint prompt exception -- $e")
                )
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
