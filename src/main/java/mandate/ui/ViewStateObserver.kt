/*
 * Applies each GenericAddMandateViewState to the add-mandate activity. It toggles the loader,
 * closes the screen for an empty source and shows an error dialog for a non-blank message. When
 * configData is present, it binds that config into the view binding: the analytics event,
 * slider-section visibility, the consent checkbox with clickable links, the texts, the slider
 * range, the ribbon, maxLimit and the bar chart. A non-blank navlink opens that URL and finishes
 * the activity. Each step is checked on its own, so one state can trigger several of them.
 */
package mandate.ui

import analytics.trackContextEvent
import android.text.SpannableString
import app.common.format.formatRupeeDefault
import app.common.format.loadImageUrl
import app.common.format.setClickableSpan
import app.common.view.hideView
import app.common.view.showView
import app.ui.toIntOr
import app.ui.toIntOrDefault
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.raltanex.common.indwidget.solvirel.model.SolviRelViewConfig
import com.raltanex.common.model.applyToTextView
import feature.payment.ui.mandate.generic.GenericAddMandateActivity
import feature.payment.ui.mandate.generic.models.GenericAddMandateViewState
import feature.stocks.ui.usminiapp.model.ColumnSeriesData

class ViewStateObserver(private val activity: GenericAddMandateActivity) : (GenericAddMandateViewState) -> Unit {
    override fun invoke(state: GenericAddMandateViewState) {
        if (state.showLoader) {
            activity.showLoader()
        } else {
            activity.hideLoader()
        }
        if (state.isSourceEmpty) {
            activity.logMessage("Source is empty")
            // finish() does not return from invoke, so the rest of this state is still applied
            // after it.
            activity.finish()
        }

        // Null or blank messages are skipped, so an empty hasError never opens a dialog.
        state.hasError?.takeIf { it.isNotBlank() }?.let {
            activity.showErrorDialog(
                errorMessage = it,
                buttonText = "Ok",
                errorTitle = "Error",
            )
        }

        state.configData?.apply config@{
            activity.binding!!.apply {
                // Tracked only when the config names an event; missing props are sent as an empty
                // list.
                this@config.eventName?.let { event ->
                    trackContextEvent(
                        context = activity,
                        eventName = event,
                        map = this@config.eventProps?.toList() ?: emptyList()
                    )
                }
                // A null flag counts as false, which hides the seekbar, the max-limit label and
                // the divider together.
                val isSliderEnabled = this@config.isSliderEnabled == true
                layoutGenericAddMandateSeekbarParent.apply {
                    if (isSliderEnabled) {
                        showView()
                    } else {
                        hideView()
                    }
                }
                tvGenericAddMandateSetupMaxlimitText.apply {
                    if (isSliderEnabled) {
                        showView()
                    } else {
                        hideView()
                    }
                }
                tvGenericAddMandateDivider.apply {
                    if (isSliderEnabled) {
                        showView()
                    } else {
                        hideView()
                    }
                }
                val checkboxVisible = this@config.checkBoxData != null
                // With checkbox data, the button's enabled state is not set here and is left to
                // the checked listener below. Without it, the checkbox is hidden and the button is
                // enabled at once.
                if (checkboxVisible) {
                    val checkBoxData = this@config.checkBoxData
                    checkBoxData?.message.applyToTextView(tv = checkboxVerifyItem)
                    // Built from the text that applyToTextView just wrote, so each link label is
                    // matched against that text, and each match gets a bold clickable span running
                    // TextLinkAction.
                    val spannable = SpannableString(checkboxVerifyItem.text.toString())
                    checkBoxData?.textLink?.forEach { link ->
                        spannable.setClickableSpan(
                            textView = checkboxVerifyItem,
                            spannedString = link.label.orEmpty(),
                            makeTextBold = true,
                            actionBlock = TextLinkAction(link, activity = activity)
                        )
                    }
                    checkboxVerifyItem.text = spannable
                } else {
                    checkboxVerifyItem.hideView()
                    startSetupBtn.isEnabled = true
                }

                // Runs before the slider range and maxLimit below are updated from this config.
                activity.validateSetupLimit()

                setupSourceTv.text = this@config.pageTitle
                this@config.itemLogo?.png.takeIf { !it.isNullOrBlank() }?.let {
                    ivGenericAddMandateItemLogo.loadImageUrl(imageUrl = it, centerCrop = true)
                }
                itemNameTv.text = this@config.itemName
                amountTv.text = this@config.amountStr
                modeTv.text = this@config.frequencyStr
                txtDesc.text = this@config.estimationText
                // Stores the template that the slider listener fills in; this assignment does not
                // change the label's visible text.
                tvGenericAddMandateSetupMaxlimitText.tag = this@config.setupMaxLimit?.text
                minLimitTv.text = this@config.setupMaxLimit?.minLimitStr
                maxLimitTv.text = this@config.setupMaxLimit?.maxLimitStr
                this@config.estimationTextSubtitle.applyToTextView(tv = tvGenericAddMandateEstimationTextSubtitle)
                // Missing values become 0, so a config without setupMaxLimit has min and max both
                // 0 and takes the fallback range below.
                val defaultLimit = this@config.defaultLimit?.toFloat() ?: 0f
                val minLimit = this@config.setupMaxLimit?.minLimit?.toFloat() ?: 0f
                val maxLimit = this@config.setupMaxLimit?.maxLimit?.toFloat() ?: 0f
                limitSlider.apply {
                    // Also covers equal limits, e.g. min 5000 and max 5000 fail the strict
                    // less-than test.
                    if (!(minLimit < maxLimit)) {
                        // Fall back to a fixed range when the configured limits are invalid
                        minLimitTv.text = formatRupeeDefault(amount = 100)
                        this@apply.value = 100f
                        this@apply.valueFrom = 100f
                        this@apply.valueTo = 1_000_000f
                        this@apply.stepSize = 100f
                    } else {
                        this@apply.valueFrom = minLimit
                        this@apply.valueTo = maxLimit
                        // A missing step size becomes 0, which the Material Slider treats as
                        // continuous.
                        stepSize =
                            this@config.setupMaxLimit?.stepSize?.toFloat() ?: 0f
                        // Clamps the default into the range: with 500..10000, a default of 20000
                        // gives 10000, 200 gives 500 and 3000 stays 3000.
                        if (defaultLimit > this@apply.valueTo) {
                            this@apply.value = this@apply.valueTo
                        } else {
                            this@apply.value = defaultLimit.coerceAtLeast(this@apply.valueFrom)
                        }
                    }
                }

                // Re-registered on every config render and replacing the earlier listener; ticking
                // enables the start button and unticking disables it.
                checkboxVerifyItem.setOnCheckedChangeListener { _, isChecked ->
                    startSetupBtn.isEnabled = isChecked
                }

                ribbon.setConfig(SolviRelViewConfig(this@config.ribbonData))
                this@config.ribbonData?.text

                // With the slider shown, this takes the value clamped above; otherwise it uses the
                // raw defaultLimit, or 0.0 when that is absent.
                activity.maxLimit =
                    if (isSliderEnabled) limitSlider.value.toDouble()
                    else this@config.defaultLimit?.toDouble() ?: 0.0

                startSetupBtn.text = this@config.cta?.primary?.label

                // Each graph item becomes one bar data set of three columns: returnValue,
                // percentReturn and a marker with value 0, the last two sharing one colour. Only
                // items with a title add a category name, so there can be fewer labels than bars.
                this@config.graphData?.let { graphList ->
                    val dataSets = ArrayList<BarDataSet>()
                    val categoryNames = ArrayList<String>()
                    val value1 = ArrayList<ColumnSeriesData>()
                    val value2 = ArrayList<ColumnSeriesData>()
                    val value2Marker = ArrayList<ColumnSeriesData>()

                    graphList.forEachIndexed { index, item ->
                        value1.add(
                            ColumnSeriesData(
                                item.returnValue.toIntOr(0),
                                "#BDBDBD"
                            )
                        )
                        value2.add(
                            ColumnSeriesData(
                                toIntOrDefault(0, item.percentReturn),
                                "#33A34D"
                            )
                        )
                        value2Marker.add(
                            ColumnSeriesData(
                                0,
                                "#33A34D"
                            )
                        )
                        item.title?.let { title ->
                            categoryNames.add(title)
                        }

                        // Each list grows by one per item, so getOrNull(index) finds the entry
                        // added in this same iteration.
                        val barEntry = activity.chartHelper.value.buildBarData(
                            arrayOf(
                                value1.getOrNull(index),
                                value2.getOrNull(index),
                                value2Marker.getOrNull(index)
                            ),
                            index,
                            activity
                        )
                        dataSets.add(barEntry)
                    }
                    activity.chartHelper.value.setupBarChartWithLabels(
                        chart = activity.barChart,
                        categoryNames = categoryNames,
                        xAxis
                    )
                    activity.barChart?.apply {
                        // Replaces the chart's whole data set; when barChart is null, neither this
                        // nor the invalidate below runs.
                        this.data = BarData(dataSets.toList()).apply {
                            barWidth = 0.55f
                        }
                    }
                    activity.barChart?.invalidate()
                }
            }
        }
        // Runs after any config binding, and closes the activity with its exit transition rather
        // than at once.
        state.navlink?.takeIf { it.isNotBlank() }?.let {
            activity.openUrl(url = it, allowExternalApp = false)
            activity.finishAfterTransition()
        }
    }
}
