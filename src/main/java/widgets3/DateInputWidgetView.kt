/*
 * Renders a date-input widget whose text field is not focusable, so a click never types text and
 * instead asks viewListener to supply a date. render copies title, placeholder and prefilled text
 * from the config, then validates. renderWithPayload takes the chosen Date, records an analytics
 * event, and validates again. validateInput turns the selected date into an age in full years,
 * checks it against the regex, max and min rules in that order, and shows the first failing rule's
 * error. Every outcome ends in setValidated, which writes the flag onto the config and calls
 * viewListener.clearWidgets.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.common.format.matchesRegex
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.ui.AnalyticsTracker
import app.ui.binding.SearchInputBinding2
import app.util3.formatDdMmYyyy
import app.util3.toIstDate
import app.widget2.InputDateWidgetConfig
import `in`.raltanex.R
import com.raltanex.common.model.applyToEditTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import java.util.Calendar
import java.util.Date

class DateInputWidgetView(context: Context) : FrameLayout(context), WidgetRenderer<InputDateWidgetConfig> {

    private val binding: SearchInputBinding2

    /**
     * While this is null, clicks on the field do nothing and validation results are only stored on
     * the config.
     */
    var viewListener: WidgetCallbacks? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_date_input_widget, null, false)
        val errorView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.errorView)
        val etInput1 = ViewBindings.findChildViewById<EditText>(view, R.id.etInput1)
        val ivError = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivError)
        val tvError = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvError)
        val tvTitle1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle1)
        if (errorView == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.errorView)}")
        }
        if (etInput1 == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.etInput1)}")
        }
        if (ivError == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivError)}")
        }
        if (tvError == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvError)}")
        }
        if (tvTitle1 == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTitle1)}")
        }
        binding = SearchInputBinding2(view as ConstraintLayout, errorView, etInput1, tvError, tvTitle1)
        addView(binding.root)
        binding.errorView.hide()
        // Not focusable, so the field never takes focus or brings up the keyboard, but it still
        // gets clicks.
        binding.etInput1.isFocusable = false
    }

    /**
     * Runs on every validation result, pass or fail, so clearWidgets is called on each
     * validateInput call.
     */
    private fun setValidated(isValidated: Boolean) {
        config?.widgetProperties?.isValidated = isValidated
        viewListener?.clearWidgets()
    }

    private fun validateInput() {
        // calculate age in full years if a date is selected
        val yearAge = config?.widgetProperties?.selectedDate?.let {
            val selected = Calendar.getInstance()
            selected.time = it
            val now = Calendar.getInstance()
            val years = now.get(Calendar.YEAR) - selected.get(Calendar.YEAR)
            if (now.get(Calendar.MONTH) < selected.get(Calendar.MONTH) ||
                (now.get(Calendar.MONTH) == selected.get(Calendar.MONTH) &&
                        now.get(Calendar.DAY_OF_MONTH) < selected.get(Calendar.DAY_OF_MONTH))
            ) years - 1 else years
        }

        // With no config or no selected date, the error stays hidden and the widget counts as not
        // validated.
        if (yearAge == null) {
            binding.errorView.hide()
            setValidated(false)
            return
        }

        val regexRule = config?.widgetProperties?.validations?.regex

        // The regex check runs only for a non-blank pattern and is matched against the formatted
        // date, not the age.
        if (regexRule?.value.isNullOrBlank().not()) {
            val date = config?.widgetProperties?.selectedDate?.formatDdMmYyyy()
            if (!matchesRegex(date, regexRule?.value)) {
                regexRule?.error.applyToTextView(binding.tvError)
                binding.errorView.show()
                setValidated(false)
                return
            }
            binding.errorView.hide()
        }

        val maxRule = config?.widgetProperties?.validations?.max
        maxRule?.let { rule ->
            val maxValue = rule.value ?: return@let
            // The age is compared as a Double; for example, with max 60 an age of 61 fails, but 60
            // passes.
            if (yearAge.toDouble() > maxValue) {
                rule.error.applyToTextView(binding.tvError)
                binding.errorView.show()
                setValidated(false)
                return
            } else {
                binding.errorView.hide()
            }
        }


        val minRule = config?.widgetProperties?.validations?.min
        minRule?.let { rule ->
            val minValue = rule.value ?: return@let
            if (yearAge.toDouble() < minValue) {
                rule.error.applyToTextView(binding.tvError)
                binding.errorView.show()
                setValidated(false)
                return
            } else {
                binding.errorView.hide()
            }
        }

        setValidated(true)

    }

    /**
     * Shared by render, renderWithPayload, validateInput and the click listener; it stays null
     * until the first render.
     */
    var config: InputDateWidgetConfig? = null

    override fun render(widgetConfig: InputDateWidgetConfig) {
        config = widgetConfig

        applySpacingDefaults(widgetConfig, 16, 16, 0, 0, 24)

        widgetConfig.widgetProperties?.title1?.let {
            it.applyToTextView(binding.tvTitle1)
        }

        widgetConfig.widgetProperties?.placeholder?.let {
            it.applyToEditTextView(binding.etInput1, isHint = true)
        }

        widgetConfig.widgetProperties?.prefilledValue?.let {
            it.applyToEditTextView(binding.etInput1)
        }


        // prefilled cases, check for prefilledValue
        if (config?.widgetProperties?.prefilledValue?.text.isNullOrEmpty()
                .not()
        ) {
            // Prefilled text takes precedence over any selectedDate already on the config and
            // overwrites it with the parsed value.
            config?.widgetProperties?.selectedDate =
                config?.widgetProperties?.prefilledValue?.text?.toIstDate()

            binding.etInput1.setText(widgetConfig.widgetProperties?.prefilledValue?.text)
        } else {
            // With no prefilled text, the field shows the stored date, or nothing when none is
            // selected.
            binding.etInput1.setText(config?.widgetProperties?.selectedDate?.formatDdMmYyyy())
        }

        binding.etInput1.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // Reads selectedDate from config at click time, so it reflects a Date applied
                // later by renderWithPayload.
                viewListener?.updateWidgetDates(
                    widgetConfig,
                    config?.widgetProperties?.selectedDate,
                    config?.widgetProperties?.maxDate?.toIstDate(),
                    config?.widgetProperties?.minDate?.toIstDate(),
                )
            }

        })

        if (widgetConfig.widgetProperties?.isActive == true) {
            // Must follow setOnClickListener so the click reaches the listener that was just set.
            binding.etInput1.performClick()
        }

        validateInput()

    }

    override fun renderWithPayload(widgetConfig: InputDateWidgetConfig, payload: Any) {
        this.config = widgetConfig
        if (payload is Date) { // Calendar data
            widgetConfig.widgetProperties?.selectedDate = payload
            // Stores the chosen date on the incoming config before validation, because
            // validateInput reads it through config.
            binding.etInput1.setText(payload.formatDdMmYyyy())

            context?.let {
                AnalyticsTracker.trackEvent(
                    it,
                    config?.widgetProperties?.dateInputEvent,
                    config?.widgetProperties?.dateInputEventProps
                )
            }

            // The event is cleared from the properties right after it is sent for this payload.
            config?.widgetProperties?.clearDateInputEvent()


            validateInput()
        } else if (payload is InputDateWidgetConfig) {
            // A new config payload is rendered in full in place of widgetConfig.
            render(payload)
        } else {
            render(widgetConfig)
        }
    }
}
