/*
 * Runs a PIN entry field whose digit count, placeholder, prefilled text and password masking come
 * from an InputVelvaDexConfig. Its validation state is pushed in through ValidationResponse
 * payloads. init inflates and wires the views once, with a single text watcher plus click and
 * editor listeners. bindConfig reapplies a config on each render. A validation payload shows or
 * hides the message row, records the outcome and the current pinText in the config, and then calls
 * clearWidgets on the listener.
 */
package app.velvadex

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.actions.FeatureBaseActivity
import app.callbacks.SwitchRunnable
import app.common.format.DoneEditorActionListener
import app.common.format.loadImageUrl
import app.common.view.ViewUtils as ViewVisibilityUtils
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.ui.binding.PinEntryBinding
import app.viewutil.ViewBindings
import app.selvonex.InputVelvaDexConfig
import com.chaos.view.PinView
import com.raltanex.common.model.applyToEditTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.widget.ValidationResponse
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

/**
 * Renders an InputVelvaDexConfig as a numeric PIN entry with an error row and a toggle icon. Any
 * other config type fails the cast with ClassCastException.
 */
class PinInputWidget(context: Context) : FrameLayout(context, null, 0), WidgetRenderer<WidgetConfig> {

    val binding: PinEntryBinding
    /**
     * Last config bound or passed in a payload; it is null until the first render, so
     * updatePasswordToggle and applyValidated change nothing before then.
     */
    var config: InputVelvaDexConfig? = null
    /**
     * Outcome of the last ValidationResponse, copied into the config's isValidated.
     */
    var validated = false
    /**
     * Stored into the config as apiValue each time a validation result is applied.
     */
    var pinText: String? = null
    /**
     * Optional; when null, applyValidated only updates the config.
     */
    var viewListener: WidgetCallbacks? = null
    /**
     * A single instance, so bindConfig can remove it and add it back without registering it twice.
     */
    private val textWatcher = PinValidationWatcher(this)

    companion object {
        // Passed as the flags argument of hideSoftInputFromWindow, meaning no flags.
        const val DEFAULT_VALUE = 0
    }

    init {
        // Inflated without a parent, so only addView below attaches it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_pin_input_widget, null, false)

        // Every view of the layout is required; report the first one that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val errorView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.errorView) ?: missingView(R.id.errorView)
        val pinView = ViewBindings.findChildViewById<PinView>(view, R.id.etInput1) ?: missingView(R.id.etInput1)
        // ivError and pinView are only checked for presence; the binding does not keep them.
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivError) ?: missingView(R.id.ivError)
        val toggleIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivToggle) ?: missingView(R.id.ivToggle)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.pinView) ?: missingView(R.id.pinView)
        val errorText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvError) ?: missingView(R.id.tvError)

        // The layout root is both root and rootView, the view added to this widget.
        binding = PinEntryBinding(view as ConstraintLayout, errorView, pinView, toggleIcon, errorText, view)
        addView(binding.rootView)
        // The message row starts hidden and is shown only by a ValidationResponse that carries a
        // title.
        ViewVisibilityUtils.hideView(binding.pinContainer)

        val focusHelper = FocusFirstPinAction(this)
        binding.pinView.setOnEditorActionListener(DoneEditorActionListener(focusHelper))

        binding.pinView.addTextChangedListener(textWatcher)

        binding.icon.setOnClickListener(PinSubmitClickListener(this))
        // Plain numeric input until updatePasswordToggle switches it to the masked variation.
        binding.pinView.inputType = InputType.TYPE_CLASS_NUMBER
    }

    fun updatePasswordToggle() {
        // Returns without change when no config or no toggle data is bound.
        val toggle = config?.widgetProperties?.toggleViewData ?: return
        // A null isPasswordMode is treated as off and written back as false, so afterwards it is
        // always true or false; masked mode shows logo2 and plain mode shows logo1.
        if (toggle.isPasswordMode == true) {
            binding.pinView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            binding.icon.loadImageUrl(toggle.logo2?.png)
        } else {
            toggle.isPasswordMode = false
            binding.pinView.inputType = InputType.TYPE_CLASS_NUMBER
            binding.icon.loadImageUrl(toggle.logo1?.png)
        }
    }

    fun hideKeyboard(view: View) {
        // The input manager is resolved only when the context is a FeatureBaseActivity; otherwise,
        // or without a window token, nothing happens.
        val imm = (context as? FeatureBaseActivity)?.getSystemService(Context.INPUT_METHOD_SERVICE)
                as? InputMethodManager
        view.rootView?.let { rootView ->
            val token = rootView.windowToken
            if (token != null && imm != null) {
                imm.hideSoftInputFromWindow(token, DEFAULT_VALUE)
            }
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        binding.pinView.setCursorVisible(hasWindowFocus)
        // Losing window focus also hides the soft keyboard.
        if (!hasWindowFocus) hideKeyboard(binding.pinView)
    }

    fun applyValidated(isValidated: Boolean) {
        validated = isValidated
        config?.widgetProperties?.apiValue = pinText
        config?.widgetProperties?.isValidated = validated
        // Called after the config is updated, so the listener sees the new apiValue and
        // isValidated.
        viewListener?.clearWidgets()
    }

    fun bindConfig(config: InputVelvaDexConfig) {
        this.config = config
        val pinView = binding.pinView

        // Detached while placeholder and prefilled styling are applied, so those changes do not
        // reach the watcher and re-adding it below never registers it twice.
        pinView.removeTextChangedListener(textWatcher)

        applySpacingDefaults(config, 16, 16)

        // Editability
        val isEditable = config.widgetProperties?.isEditable == false
        // True only when the config sets isEditable to false; a null or true value leaves the
        // field clickable and focusable.
        if (isEditable) {
            pinView.isClickable = false
            pinView.isFocusable = false
        } else {
            pinView.isClickable = true
            pinView.isFocusable = true
        }

        // Runs before any text is applied, so the input type and icon already match the stored
        // password mode.
        updatePasswordToggle()
        // Number of PIN boxes, 4 when the config gives none.
        pinView.itemCount = config.widgetProperties?.fieldsCount ?: 4
        config.widgetProperties?.placeholder?.applyToEditTextView(pinView, true)
        config.widgetProperties?.prefilledValue?.applyToEditTextView(pinView)

        // Re-add
        pinView.addTextChangedListener(textWatcher)

        // The watcher is attached again by now, so setting or clearing the text here notifies it;
        // an empty or null prefilled value wipes any text left from an earlier bind.
        val textValue = config.widgetProperties?.prefilledValue?.text
        if (!textValue.isNullOrEmpty()) {
            pinView.setText(textValue)
        } else {
            pinView.text?.clear()
        }

        val isActive = config.widgetProperties?.isActive == true
        if (isActive) {
            // Only for active configs: a SwitchRunnable for this widget runs 500 ms later on the
            // UI thread.
            postDelayed(SwitchRunnable(this, 14), 500L)
        }
    }

    override fun render(widgetConfig: WidgetConfig) {
        bindConfig(widgetConfig as InputVelvaDexConfig)
    }

    override fun renderWithPayload(widgetConfig: WidgetConfig, payload: Any) {
        val pinConfig = widgetConfig as InputVelvaDexConfig
        when (payload) {
            is InputVelvaDexConfig -> {
                // Rebinds only when the payload differs from the current config by equals; an
                // equal payload is just stored, so the typed text is not reset.
                if (config != payload) bindConfig(payload) else config = payload
            }
            is ValidationResponse -> {
                // The cast config becomes current before the result is applied, so applyValidated
                // writes into it.
                config = pinConfig
                payload.title1?.applyToTextView(binding.hintText)
                // A null title hides the row, and any title shows it.
                if (payload.title1 != null) {
                    ViewVisibilityUtils.showView(binding.pinContainer)
                } else {
                    ViewVisibilityUtils.hideView(binding.pinContainer)
                }
                applyValidated(payload.isValidated == true)
            }
            else -> {
                // Unknown payloads only replace the stored config and leave the views untouched.
                config = pinConfig
            }
        }
    }
}
