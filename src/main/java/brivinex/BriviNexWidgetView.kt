/*
 * Renders a percent selector widget: two title texts, a prefix/value/suffix row, a color view and
 * decrease/increase image buttons, all from one inflated layout. init inflates the layout and
 * checks every required child, failing with the missing view's resource name. render fills the
 * views from widgetData and seeds apiValue from the prefilled text. Each button's listener parses
 * apiValue, steps it by one and hands it to updateValue, then asks viewListener to trigger the
 * matching CTA. updateValue checks the min and max of the stored config before it changes both the
 * shown text and apiValue.
 */
package brivinex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.raltanex.common.indwidget.percentselectorwidget.model.BriviNexWidgetConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import databinding.ViewPercentSelectorWidgetBinding
import app.common.format.parseColorOrDefault
import app.common.format.parseIntOrDefault
import `in`.raltanex.R
import app.common.view.DebouncedClickListener
import verifyaccount.AppUtils
import app.ui.bindImageUrlWithDefaults

class BriviNexWidgetView(context: Context) : FrameLayout(context, null, 0), WidgetRenderer<BriviNexWidgetConfig> {

    /**
     * Set by BriviNexWidgetDelegateView after construction; while null, clicks still change the
     * value but no CTA is triggered.
     */
    var viewListener: WidgetCallbacks? = null

    /**
     * Built once in init, so the same child views are reused by every render.
     */
    private val binding: ViewPercentSelectorWidgetBinding

    /**
     * Stays null until a render whose config has widgetData; while null, updateValue has no
     * validations to check and no apiValue to write.
     */
    private var config: BriviNexWidgetConfig? = null

    init {
        // Inflated without a parent, so the root's layout_ attributes are not applied; addView
        // below gives it this FrameLayout's default layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.view_percent_selector_widget, null, false)
        // Each lookup records its id first, so a missing view can be reported by name.
        binding = run {
            var missingId = R.id.barrier_percent_selector
            if (ViewBindings.findChildViewById<Barrier>(view, R.id.barrier_percent_selector) != null) {
                missingId = R.id.iv_percent_selector_input_decrease
                val ivDecrease = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_percent_selector_input_decrease)
                if (ivDecrease != null) {
                    missingId = R.id.iv_percent_selector_input_increase
                    val ivIncrease = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_percent_selector_input_increase)
                    if (ivIncrease != null) {
                        missingId = R.id.layout_percent_selector_input
                        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_percent_selector_input) != null) {
                            missingId = R.id.tv_percent_selector_input_prefix
                            val tvPrefix = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_percent_selector_input_prefix)
                            if (tvPrefix != null) {
                                missingId = R.id.tv_percent_selector_input_suffix
                                val tvSuffix = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_percent_selector_input_suffix)
                                if (tvSuffix != null) {
                                    missingId = R.id.tv_percent_selector_input_value
                                    val tvValue = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_percent_selector_input_value)
                                    if (tvValue != null) {
                                        missingId = R.id.tv_percent_selector_title1
                                        val tvTitle1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_percent_selector_title1)
                                        if (tvTitle1 != null) {
                                            missingId = R.id.tv_percent_selector_title2
                                            val tvTitle2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_percent_selector_title2)
                                            if (tvTitle2 != null) {
                                                missingId = R.id.view_percent_selector_color
                                                val colorView = ViewBindings.findChildViewById<View>(view, R.id.view_percent_selector_color)
                                                if (colorView != null) {
                                                    // Reached only when every lookup above found its
                                                    // view; the barrier and the input LinearLayout are
                                                    // only checked for presence, and the root must be a
                                                    // ConstraintLayout or this cast throws.
                                                    return@run ViewPercentSelectorWidgetBinding(
                                                        view as ConstraintLayout, ivDecrease, ivIncrease, tvPrefix,
                                                        tvSuffix, tvValue, tvTitle1, tvTitle2, colorView
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any failed lookup falls through to here with missingId still set to that view, e.g.
            // an absent suffix view gives a message naming tv_percent_selector_input_suffix.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        addView(binding.root)
    }

    override fun render(widgetConfig: BriviNexWidgetConfig) {
        // Returning before config is assigned leaves the previous config and view contents in
        // place, so later clicks still validate against the older config.
        val widgetData = widgetConfig.widgetData ?: return
        config = widgetConfig

        applySpacingDefaults(widgetConfig)
        applyWidgetPaddingDefaults(widgetConfig)

        // Absent text models leave their TextView untouched, so it may still show text from an
        // earlier render.
        widgetData.title1?.applyToTextView(binding.tvBriviNexTitle1)
        widgetData.title2?.applyToTextView(binding.tvBriviNexTitle2)

        widgetData.prefix?.applyToTextView(binding.tvBriviNexInputPrefix)
        widgetData.suffix?.applyToTextView(binding.tvBriviNexInputSuffix)
        widgetData.prefilledValue?.applyToTextView(binding.tvBriviNexInputValue)

        // A missing or unparsable lineColor falls back to 0, which as an ARGB int is fully
        // transparent.
        binding.viewBriviNexColor.setBackgroundColor(parseColorOrDefault(0, widgetData.lineColor))

        binding.ivBriviNexInputDecrease.bindImageUrlWithDefaults(widgetData.percentInputData?.decrease)
        binding.ivBriviNexInputIncrease.bindImageUrlWithDefaults(widgetData.percentInputData?.increase)

        // apiValue is reset to the prefilled text on every render, so steps made since the last
        // render are discarded; it is the running value the buttons step from.
        widgetData.apiValue = widgetData.prefilledValue?.text
        // New listeners replace those from earlier renders, so clicks always act on the config
        // given to the latest render.
        binding.ivBriviNexInputDecrease.setOnClickListener(DecreaseClickListener(widgetConfig, this))
        binding.ivBriviNexInputIncrease.setOnClickListener(IncreaseClickListener(widgetConfig, this))
    }

    /**
     * Only a BriviNexWidgetConfig payload is handled, which is what the delegate's
     * getChangePayload returns. Other payloads are ignored.
     */
    override fun renderWithPayload(config: BriviNexWidgetConfig, payload: Any) {
        // The config argument is unused; the payload alone drives the re-render and still passes
        // render's widgetData check.
        when(payload) {
            is BriviNexWidgetConfig -> render(payload)
        }
    }

    private class DecreaseClickListener(
        private val widgetConfig: BriviNexWidgetConfig,
        private val view: BriviNexWidgetView
    ) : DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) {
            // -1 doubles as the parse-failure result, so a null or non-numeric apiValue makes the
            // click do nothing, and so does a real value of -1.
            val mOldValue = widgetConfig.widgetData?.apiValue.parseIntOrDefault(-1)
            if (mOldValue != -1) {
                // updateValue may reject the new value and leave it unchanged, yet the CTA below
                // is triggered either way.
                updateValue(view, mOldValue.minus(1).toString())
                view.viewListener?.defaultTriggerCta(
                    widgetConfig.widgetData?.percentInputData?.decreaseCta?.primary
                )
            }
        }
    }

    private class IncreaseClickListener(
        private val widgetConfig: BriviNexWidgetConfig,
        private val view: BriviNexWidgetView
    ) : DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) {
            // Mirrors the decrease listener: it steps up by one, uses the same -1 check and
            // triggers increaseCta whatever updateValue decided.
            val mOldValue = widgetConfig.widgetData?.apiValue.parseIntOrDefault(-1)
            if (mOldValue != -1) {
                updateValue(view, mOldValue.plus(1).toString())
                view.viewListener?.defaultTriggerCta(
                    widgetConfig.widgetData?.percentInputData?.increaseCta?.primary
                )
            }
        }
    }

    /**
     * Being inside BriviNexWidgetView lets this companion function reach the private binding and
     * config of the view passed in.
     */
    companion object {
        // Applies the value only when it parses and passes the min/max validations.
        @JvmStatic
        fun updateValue(view: BriviNexWidgetView, value: String?) {
            // With no validations configured, isError stays false, so only the parse check below
            // can block the update.
            var isError = false
            // The min check assigns isError and runs first; the max check only ever sets it to
            // true, so it cannot clear a min failure.
            view.config?.widgetData?.validations?.min?.let { minData ->
                isError = !AppUtils.isAtLeast(value, minData.value)
            }
            view.config?.widgetData?.validations?.max?.let { maxData ->
                if (!AppUtils.isAtMost(value, maxData.value)) isError = true
            }
            // The listeners always pass a number string, so here -1 marks only an unparsable or
            // literal -1 value.
            val mValue = value?.parseIntOrDefault(-1)
            if (!isError && mValue != -1) {
                // Writing both the text and apiValue makes the next click step from this accepted
                // value; a rejected value leaves both as they were, e.g. from apiValue "5" an
                // increase to "6" that fails max keeps showing 5.
                view.binding.tvBriviNexInputValue.text = mValue?.toString() ?: ""
                view.config?.widgetData?.apiValue = mValue?.toString()
            }
        }
    }
}
