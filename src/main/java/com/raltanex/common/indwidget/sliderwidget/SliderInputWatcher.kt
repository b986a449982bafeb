/*
 * Checks each edit of the slider widget's text field against the configured min and max
 * validations and shows the matching error text. It then parses the value, snaps it down to the
 * step size, and pushes it to the slider and the widget's apiValue. Input that fails a check or
 * won't parse clears apiValue instead. The watcher detaches itself while it updates the slider and
 * reattaches afterwards.
 */
package com.raltanex.common.indwidget.sliderwidget

import android.text.Editable

import app.common.view.SimpleTextWatcher
import app.common.view.hide
import app.ui.formatFloatTrimmed
import app.ui.isAtLeast
import app.ui.isAtMost

import com.raltanex.common.model.applyToTextView

/**
 * Holds the view it serves and reads its widgetConfig, binding, stepSize and viewListener on every
 * text change.
 */
class SliderInputWatcher(val sliderWidgetView: SliderWidgetView) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        // Commas are stripped before validating and parsing, so "1,500" is treated as 1500.
        s.toString().replace(",", "").trim().toString().run code@{
            with(sliderWidgetView) view@{
                var isInvalid = false

                widgetConfig?.widgetData?.sliderInputValidations?.min?.let {
                    if (!this@code.isAtLeast(it.value)) {
                        it.error?.applyToTextView(binding.tvSliderWidgetError)
                        isInvalid = true
                    }
                }

                // If both the min and max checks fail, the max error is applied last and is the
                // text left in the error view.
                widgetConfig?.widgetData?.sliderInputValidations?.max?.let {
                    if (!this@code.isAtMost(it.value)) {
                        it.error?.applyToTextView(binding.tvSliderWidgetError)
                        isInvalid = true
                    }
                }

                // unparsable input is treated as -1
                val amt = try {
                    this@code.toFloat()
                } catch (e: Exception) {
                    -1f
                }
                // A typed value of exactly -1 also takes this branch, because it equals the
                // parse-failure value.
                if (isInvalid || amt == -1f) {
                    widgetConfig?.widgetData?.apiValue = null
                } else {
                    binding.tvSliderWidgetError.hide()
                    // For removal to work, watcherOf() must return the same instance that was
                    // registered as a listener.
                    binding.etSliderWidgetInput.removeTextChangedListener(watcherOf())

                    // ensure it aligns to min-stepSize, for ex min = 100, step_size = 10 and amount = 183
                    // 183 will be auto-adjusted to 180
                    val adjustedAmt = stepSize?.let {
                        // The value is snapped down to a multiple of the step counted from zero.
                        // For example, with step 25 and amount 140, 140 % 25 = 15, giving 125. A
                        // null, zero or negative step keeps the amount unchanged.
                        if (it > 0f && amt % it != 0f) amt - (amt % it)
                        else amt
                    } ?: amt
                    binding.slider.value = adjustedAmt
                    widgetConfig?.widgetData?.apiValue = adjustedAmt.formatFloatTrimmed()

                    binding.etSliderWidgetInput.addTextChangedListener(watcherOf())
                }
                // This runs after every change, whether or not the input was valid.
                viewListener?.clearWidgets()
            }
        }
    }
}
