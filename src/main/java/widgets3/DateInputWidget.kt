/*
 * A FrameLayout that shows a date as three text fields (day, month and four-digit year), checks
 * the typed date against optional min and max bounds from its config, and writes the result back
 * into the config's widget properties. The init block attaches text watchers and key and focus
 * listeners, and each of them is handed this widget. bindConfig fills in hints and any prefilled
 * date, then calls validateDate. validateDate passes its outcome to showError and updateDate.
 * showError and updateBorderColor share the errorShown flag to pick the baseline color, and
 * updateDate calls viewListener.clearWidgets after every change.
 */
package widgets3

import android.widget.TextView
import android.widget.EditText
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.openKeyboard
import app.common.view.show
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.listeners.SwitchingFocusListener
import app.widget2.InputDateWidgetV2Config
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToEditTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import databinding.ViewDateInputV2WidgetBinding
import dates.formatDate
import dates.parseDate
import `in`.raltanex.R
import crash.CrashReporter
import java.util.Date

class DateInputWidget(
    context: Context
) : FrameLayout(context, null, 0), WidgetRenderer<WidgetConfig> {

    /**
     * Set by render, renderWithPayload and bindConfig; every read is null-safe, so methods called
     * before the first bind leave the stored value untouched.
     */
    var config: InputDateWidgetV2Config? = null
    val binding: ViewDateInputV2WidgetBinding
    private val ddWatcher: DayTextWatcher
    private val mmWatcher: MonthTextWatcher
    private val yyyyWatcher: TextChangeWatcher
    var viewListener: WidgetCallbacks? = null
    /**
     * Null right after bindConfig, true while an error message is shown, and false when the error
     * is hidden or a subtitle is shown; updateBorderColor treats null the same as false.
     */
    private var errorShown: Boolean? = null

    init {
        // The binding must be inflated and added before the watchers are built, because they take
        // the binding as an argument.
        binding = ViewDateInputV2WidgetBinding.inflate(LayoutInflater.from(context))

        addView(binding.root)
        hide(binding.errorView)

        ddWatcher = DayTextWatcher(binding, this)
        binding.etInputDD.addTextChangedListener(ddWatcher)

        mmWatcher = MonthTextWatcher(binding, this)
        binding.etInputMM.addTextChangedListener(mmWatcher)

        yyyyWatcher = TextChangeWatcher(this)
        binding.etInputYYYY.addTextChangedListener(yyyyWatcher)

        // The day field gets a BackSpaceKeyListener, while the month and year fields get listeners
        // built with the binding and this widget.
        binding.etInputDD.setOnKeyListener(BackSpaceKeyListener())
        binding.etInputMM.setOnKeyListener(DayInputKeyListener(binding, this))
        binding.etInputYYYY.setOnKeyListener(MonthInputKeyListener(binding, this))

        binding.etInputDD.onFocusChangeListener =
            FocusChangeListener(this@DateInputWidget, 0)
        binding.etInputMM.onFocusChangeListener =
            SwitchingFocusListener(this@DateInputWidget, 1)
        binding.etInputYYYY.onFocusChangeListener =
            FocusChangeDispatcher(this@DateInputWidget, 0)
    }

    companion object {
        // Moves focus to [to] with the cursor at the end of its text.
        @JvmStatic
        fun switchFocus(from: AppCompatEditText, to: AppCompatEditText) {
            // Focus is requested on the target before it is cleared on the source; the !! throws
            // if the target's text is null.
            to.requestFocus()
            to.setSelection(to.text!!.length)
            from.clearFocus()
        }

        // Moves focus on to the next field of the date, with the cursor at the end of its text.
        @JvmStatic
        fun moveFocusNext(from: TextView, to: TextView) = moveFocus(from, to)

        // Moves focus back to the previous field of the date, with the cursor at the end of its text.
        @JvmStatic
        fun moveFocusPrevious(from: TextView, to: TextView) = moveFocus(from, to)

        private fun moveFocus(from: TextView, to: TextView) {
            to.requestFocus()
            // Only EditText exposes setSelection(int) here, and a null text places the cursor at
            // 0.
            if (to is EditText) to.setSelection(to.text?.length ?: 0)
            from.clearFocus()
        }
    }

    fun validateDate() {
        // Validation needs at least one digit in day and month and exactly four in the year;
        // otherwise the stored value is cleared and no error is shown.
        if (binding.etInputDD.length() >= 1 && binding.etInputMM.length() >= 1 && binding.etInputYYYY.length() == 4) {
            // A single digit is zero-padded, so day "5", month "3" and year "2024" give
            // "05/03/2024".
            val dd = if (binding.etInputDD.length() == 1) "0" + (binding.etInputDD.text ?: "0") else binding.etInputDD.text ?: "00"
            val mm = if (binding.etInputMM.length() == 1) "0" + (binding.etInputMM.text ?: "0") else binding.etInputMM.text ?: "00"
            val dateStr = "$dd/$mm/${binding.etInputYYYY.text ?: "0000"}"
            val date = dateStr.parseDate("dd/MM/yyyy")
            if(date != null) {
                val result = try {
                    val minDate = config?.widgetProperties?.validations?.minDate?.value?.parseDate("dd/MM/yyyy")
                    val maxDate = config?.widgetProperties?.validations?.maxDate?.value?.parseDate("dd/MM/yyyy")
                    // compareTo returns a value >= 0 when the bound is on or after the date. So a
                    // date equal to minDate or maxDate is rejected: with min 01/01/2000 and date
                    // 01/01/2000, minCompare is 0 and the min error is returned. A missing bound
                    // defaults to a value that passes.
                    val minCompare = minDate?.compareTo(date)
                    val maxCompare = maxDate?.compareTo(date)
                    if ((minCompare ?: -1) >= 0) {
                        false to config?.widgetProperties?.validations?.minDate?.error
                    } else if ((maxCompare ?: 1) <= 0) {
                        false to config?.widgetProperties?.validations?.maxDate?.error
                    } else {
                        true to null
                    }
                } catch (e: Exception) {
                    CrashReporter.getInstance().report(NullPointerException("date comparison exception -- $e"))
                    false to config?.widgetProperties?.generalErrorMsg
                }

                // On success any error is cleared and the date is stored as validated; on failure
                // the stored value becomes null.
                if (result.first) {
                    showError(null)
                    updateDate(date, true)
                } else {
                    showError(result.second)
                    updateDate(null, false)
                }
            } else {
                // The input is complete but not a real date, for example 31/02/2024, so the
                // general error message is shown.
                showError(config?.widgetProperties?.generalErrorMsg)
                updateDate(null, false)
            }
        } else {
            updateDate(null, false)
            showError(null)
        }
    }

    /**
     * A non-null error is always shown in red. With a null error, the subtitle is shown in the
     * same tvError view if one is configured; otherwise the error view is hidden. Both null cases
     * set errorShown to false and recompute the border.
     */
    fun showError(error: IndTextData?) {
        if(error != null){
            error.applyToTextView(binding.tvError)
            show(binding.errorView)
            errorShown = true
            binding.baseline.setBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(
                        context,
                        R.color.indcolors_red
                    ),
                    config?.widgetProperties?.errorBottomLineColor
                )
            )
        } else if (config?.widgetProperties?.subtitle1?.text.isNullOrEmpty()) {
            hide(binding.errorView)
            errorShown = false
            updateBorderColor()
        } else {
            //subtitle case
            config?.widgetProperties?.subtitle1.applyToTextView(binding.tvError)
            show(binding.errorView)
            errorShown = false
            updateBorderColor()
        }
    }

    /**
     * Blue is used when any field has focus and no error is shown. Grey is used when isValidated
     * is not false (true or null) or all three fields are empty. Red is used otherwise: for
     * example, an unfocused, partly typed date with isValidated false shows a red line.
     */
    fun updateBorderColor() {
        if ((binding.etInputDD.isFocused || binding.etInputMM.isFocused || binding.etInputYYYY.isFocused) && (errorShown != true)) {
            binding.baseline.setBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(
                        context,
                        R.color.indcolors_ind_blue
                    ),
                    config?.widgetProperties?.focusedBottomLineColor
                )
            )
        } else if (config?.widgetProperties?.isValidated != false || ((binding.etInputDD.text.isNullOrEmpty() && binding.etInputMM.text.isNullOrEmpty() && binding.etInputYYYY.text.isNullOrEmpty()))) {
            binding.baseline.setBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(
                        context,
                        R.color.indcolors_grey
                    ),
                    config?.widgetProperties?.unFocussedBottomLineColor
                )
            )
        } else {
            binding.baseline.setBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(
                        context,
                        R.color.indcolors_red
                    ),
                    config?.widgetProperties?.errorBottomLineColor
                )
            )
        }
    }

    fun updateDate(date: Date?, validated: Boolean) {
        // apiValue becomes null whenever no valid date is given.
        config?.widgetProperties?.apiValue = date?.let { it.formatDate() }
        config?.widgetProperties?.isValidated = validated
        // Called on every validation, including the one that runs inside bindConfig.
        viewListener?.clearWidgets()
    }

    override fun render(widget: WidgetConfig) {
        // The cast throws if the widget is not an InputDateWidgetV2Config.
        bindConfig(widget as InputDateWidgetV2Config)
    }

    override fun renderWithPayload(widget: WidgetConfig, payload: Any) {
        // When the payload is itself a config, bindConfig replaces this value with the payload.
        config = widget as InputDateWidgetV2Config
        if (payload is InputDateWidgetV2Config) {
            bindConfig(payload)
        } else {
            bindConfig(widget)
        }
    }

    fun bindConfig(newConfig: InputDateWidgetV2Config) {
        config = newConfig

        errorShown = null
        applySpacingDefaults(
            newConfig,
            defaultLeft = 16,
            defaultRight = 16
        )

        // Watchers are detached so that the setText calls below do not trigger them. They are
        // reattached only when the widget is editable, so a non-editable widget keeps them
        // detached.
        binding.etInputDD.removeTextChangedListener(ddWatcher)
        binding.etInputMM.removeTextChangedListener(mmWatcher)
        binding.etInputYYYY.removeTextChangedListener(yyyyWatcher)

        newConfig.widgetProperties?.title1?.applyToTextView(binding.tvTitle1)

        showError(null)

        // A placeholder such as "DD / MM / YYYY" is split on "/" and each trimmed part becomes one
        // field's hint; a missing part gives an empty hint.
        newConfig.widgetProperties?.placeholder?.let { placeholder ->
            val placeholderText = placeholder.text
            val placeHolderDateSplit = if (!placeholderText.isNullOrEmpty()) {
                val split = placeholderText.split("/")
                Triple(split.getOrNull(0), split.getOrNull(1), split.getOrNull(2))
            } else null
            placeholder.copy(text = placeHolderDateSplit?.first?.trim() ?: "").applyToEditTextView(binding.etInputDD, isHint = true)
            placeholder.copy(text = placeHolderDateSplit?.second?.trim() ?: "").applyToEditTextView(binding.etInputMM, isHint = true)
            placeholder.copy(text = placeHolderDateSplit?.third?.trim() ?: "").applyToEditTextView(binding.etInputYYYY, isHint = true)
        }

        val prefillValue = newConfig.widgetProperties?.prefilledValue

        // Each field's text is then set explicitly below from the split prefilled value.
        prefillValue.applyToEditTextView(binding.etInputDD)
        prefillValue.applyToEditTextView(binding.etInputMM)
        prefillValue.applyToEditTextView(binding.etInputYYYY)

        val dateStr = prefillValue?.text
        // The prefilled text is split only if it parses as dd/MM/yyyy, so "07/09/2021" gives "07",
        // "09" and "2021". Any other text leaves all three fields empty.
        val dateSplit = if (!dateStr.isNullOrEmpty() && dateStr.parseDate("dd/MM/yyyy") != null) {
            val split = dateStr.split("/")
            Triple(split.getOrNull(0), split.getOrNull(1), split.getOrNull(2))
        } else null

        binding.etInputDD.setText(dateSplit?.first?.trim()?: "")
        binding.etInputMM.setText(dateSplit?.second?.trim()?: "")
        binding.etInputYYYY.setText(dateSplit?.third?.trim()?: "")

        // This runs with the watchers detached, so apiValue and isValidated are updated once and
        // clearWidgets is called once.
        validateDate()

        // Only an explicit false locks the fields; a null or true value leaves them editable.
        if (newConfig.widgetProperties?.isEditable == false) {
            binding.etInputDD.isClickable = false
            binding.etInputDD.isFocusable = false
            binding.etInputMM.isClickable = false
            binding.etInputMM.isFocusable = false
            binding.etInputYYYY.isClickable = false
            binding.etInputYYYY.isFocusable = false
        } else {
            binding.etInputDD.isClickable = true
            binding.etInputDD.isFocusable = true
            binding.etInputMM.isClickable = true
            binding.etInputMM.isFocusable = true
            binding.etInputYYYY.isClickable = true
            binding.etInputYYYY.isFocusable = true

            // Removing before adding prevents the same watcher from being registered twice.
            binding.etInputDD.removeTextChangedListener(ddWatcher)
            binding.etInputDD.addTextChangedListener(ddWatcher)

            binding.etInputMM.removeTextChangedListener(mmWatcher)
            binding.etInputMM.addTextChangedListener(mmWatcher)

            binding.etInputYYYY.removeTextChangedListener(yyyyWatcher)
            binding.etInputYYYY.addTextChangedListener(yyyyWatcher)

            // For an active widget, the keyboard and focus are requested after a 300 ms post. The
            // target is the day field when the year is empty, and the year field otherwise.
            if (config?.widgetProperties?.isActive == true) {
                if (binding.etInputYYYY.text.isNullOrEmpty()) {
                    binding.etInputDD.postDelayed(
                        { binding.etInputDD.openKeyboard(); binding.etInputDD.requestFocus() },
                        300
                    )
                } else {
                    binding.etInputYYYY.postDelayed(
                        { binding.etInputYYYY.openKeyboard(); binding.etInputYYYY.requestFocus() },
                        300
                    )
                }
            }
        }
    }
}
