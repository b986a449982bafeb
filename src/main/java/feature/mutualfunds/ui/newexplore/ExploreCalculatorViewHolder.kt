/*
 * Drives a RecyclerView card that computes investment returns: an amount slider, a one-time/SIP
 * toggle, duration radio buttons, a stacked bar chart of other instruments and a collapsible peer
 * list. The holder looks up its views once and wires the toggle, tenure and slider listeners in
 * init. bindData then refills every widget from an ExploreCalculatorData, removing listeners
 * before setting values and re-adding them afterwards so each stays registered once. The user's
 * choices live in selectedTenure, selectedDuration and sliderAmount, and slider releases and
 * tenure clicks pass all three to ExploreActionListener.onSimilarFundSelected.
 * ExploreCalculatorAdapterDelegate creates the holder and turns every list update into a payload
 * that leads to a full bindData call.
 */
package feature.mutualfunds.ui.newexplore

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.raltanex.common.model.ExploreCalculatorData
import app.graphs.TextCallback
import chart.ChartStyler
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.mutualfunds.explore.AmountSubmitListener
import app.mutualfunds.explore.AmountToggleListener
import app.mutualfunds.explore.BarChartValueFormatter
import app.mutualfunds.explore.CalculatorTimelineListener
import app.mutualfunds.explore.ExploreActionListener
import feature.stocks.ui.usminiapp.model.ColumnSeriesData
import app.slider.SliderValueChangeListener
import app.ui.toDoubleOrZero
import feature.mutualfunds.ui.newexplore.PeerComparisonViewHolder.PeerComparisonDelegate
import app.common.format.formatIndianNumber
import app.common.format.formatRupeeDefault
import app.common.format.inflateView
import app.common.format.parseBigDecimalOrDefault
import app.common.format.parseIndianNumber
import app.binding5.AmountInputBinding
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import `in`.raltanex.R
import java.math.BigDecimal
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarData

/**
 * One holder is reused across binds, so fields not reset in bindData keep their values from the
 * previous item.
 */
class ExploreCalculatorViewHolder(
    view: View,
    val clickHelper: ExploreActionListener,
    val analytics: TextCallback?
) : RecyclerView.ViewHolder(view) {

    // Looks up every view of the layout, failing on the first one that is missing
    val binding: AmountInputBinding = run {
        // Reports the resource name instead of the raw integer id, so a missing view in the
        // inflated layout is easy to find.
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val amountCta = ViewBindings.findChildViewById(view, R.id.amountCta) as MaterialButton? ?: missingView(R.id.amountCta)
        val amountEt = ViewBindings.findChildViewById(view, R.id.amountEt) as AppCompatEditText? ?: missingView(R.id.amountEt)
        val amountGroup = ViewBindings.findChildViewById(view, R.id.amountGroup) as Group? ?: missingView(R.id.amountGroup)
        val amountLabel = ViewBindings.findChildViewById(view, R.id.amountLabel) as TextView? ?: missingView(R.id.amountLabel)
        val amountLabelError =
            ViewBindings.findChildViewById(view, R.id.amountLabelError) as TextView? ?: missingView(R.id.amountLabelError)
        val barRadioGroup = ViewBindings.findChildViewById(view, R.id.barRadioGroup) as RadioGroup? ?: missingView(R.id.barRadioGroup)
        // The barriers and switchCurrency are only checked for presence; they are not passed into
        // AmountInputBinding.
        ViewBindings.findChildViewById(view, R.id.barrierSlider) as Barrier? ?: missingView(R.id.barrierSlider)
        ViewBindings.findChildViewById(view, R.id.barrierTitle) as Barrier? ?: missingView(R.id.barrierTitle)
        val buttonLumpsum = ViewBindings.findChildViewById(view, R.id.buttonLumpsum) as RadioButton? ?: missingView(R.id.buttonLumpsum)
        val buttonSip = ViewBindings.findChildViewById(view, R.id.buttonSip) as RadioButton? ?: missingView(R.id.buttonSip)
        val chartParent = ViewBindings.findChildViewById(view, R.id.chartParent) as FrameLayout? ?: missingView(R.id.chartParent)
        // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
        // here with a ClassCastException.
        val root = view as ConstraintLayout
        val peerToggle = ViewBindings.findChildViewById(view, R.id.peerToggle) as AppCompatTextView? ?: missingView(R.id.peerToggle)
        val recyclerGroup = ViewBindings.findChildViewById(view, R.id.recyclerGroup) as Group? ?: missingView(R.id.recyclerGroup)
        val rvHeading1 = ViewBindings.findChildViewById(view, R.id.rvHeading1) as TextView? ?: missingView(R.id.rvHeading1)
        val rvHeading2 = ViewBindings.findChildViewById(view, R.id.rvHeading2) as TextView? ?: missingView(R.id.rvHeading2)
        val rvHeading3 = ViewBindings.findChildViewById(view, R.id.rvHeading3) as TextView? ?: missingView(R.id.rvHeading3)
        val rvInfoList = ViewBindings.findChildViewById(view, R.id.rvInfoList) as RecyclerView? ?: missingView(R.id.rvInfoList)
        val seekbarEndLabel =
            ViewBindings.findChildViewById(view, R.id.seekbarEndLabel) as TextView? ?: missingView(R.id.seekbarEndLabel)
        val seekbarStartLabel =
            ViewBindings.findChildViewById(view, R.id.seekbarStartLabel) as TextView? ?: missingView(R.id.seekbarStartLabel)
        val sliderGroup = ViewBindings.findChildViewById(view, R.id.sliderGroup) as Group? ?: missingView(R.id.sliderGroup)
        val sliderSelection = ViewBindings.findChildViewById(view, R.id.sliderSelection) as Slider? ?: missingView(R.id.sliderSelection)
        val subTitle = ViewBindings.findChildViewById(view, R.id.subTitle) as TextView? ?: missingView(R.id.subTitle)
        val subTitleLabel = ViewBindings.findChildViewById(view, R.id.subTitleLabel) as TextView? ?: missingView(R.id.subTitleLabel)
        val subTitleLabelValue =
            ViewBindings.findChildViewById(view, R.id.subTitleLabelValue) as TextView? ?: missingView(R.id.subTitleLabelValue)
        val subTitleValue = ViewBindings.findChildViewById(view, R.id.subTitleValue) as TextView? ?: missingView(R.id.subTitleValue)
        ViewBindings.findChildViewById(view, R.id.switchCurrency) as RadioGroup? ?: missingView(R.id.switchCurrency)
        val title = ViewBindings.findChildViewById(view, R.id.title) as TextView? ?: missingView(R.id.title)
        val xAxis = ViewBindings.findChildViewById(view, R.id.xAxis) as LinearLayout? ?: missingView(R.id.xAxis)
        AmountInputBinding(
            root, amountCta, amountEt, amountGroup, amountLabel, amountLabelError, barRadioGroup,
            buttonLumpsum, buttonSip, chartParent, peerToggle, recyclerGroup, rvHeading1, rvHeading2,
            rvHeading3, rvInfoList, seekbarEndLabel, seekbarStartLabel, sliderGroup, sliderSelection,
            subTitle, subTitleLabel, subTitleLabelValue, subTitleValue, title, xAxis
        )
    }
    val chartHelper = ChartStyler()
    /**
     * Holds "one-time", "sip" or null, and is set by the tenure buttons and by the tabs in
     * bindData; setAmountLabel and the step rule read it.
     */
    var selectedTenure: String? = null
    /**
     * The last amount committed by a slider release or by the default in bindData; it is sent with
     * every tenure change.
     */
    var sliderAmount: Int = 0
    /**
     * Set only while amountWatcher rewrites the field, so the nested afterTextChanged that setText
     * causes returns at once.
     */
    var isFormattingAmount = false
    val barChart = chartHelper.createBarChart(binding.chartParent)
    /**
     * The duration of the returns_range entry marked selected; it stays unchanged when no entry is
     * marked.
     */
    var selectedDuration: String = ""
    /**
     * Holds a single delegate keyed by its model class, so only PeerComparisonDelegate's model
     * type can be shown in the peer list.
     */
    val peerAdapter = DelegatingAdapter(
        LinkedHashMap<Any, ViewTypeDelegate<*, *>>().also { delegates ->
            val peerDelegate = PeerComparisonDelegate()
            delegates[peerDelegate.modelClass] = peerDelegate
        }
    )
    /**
     * 1 means the peer list is shown and 0 means it is hidden; bindData resets it to 1.
     */
    var comparisonState = 1
    val sliderListener = object : Slider.OnSliderTouchListener {
        override fun onStartTrackingTouch(slider: Slider) {
        }

        // Only the release of a drag commits an amount, so one drag gives one label update and one
        // callback, not one per slider value.
        override fun onStopTrackingTouch(slider: Slider) {
            sliderAmount = slider.value.toInt()
            setAmountLabel(sliderAmount.toString().parseIndianNumber(false))
            clickHelper.onSimilarFundSelected(sliderAmount, selectedDuration, selectedTenure.orEmpty())
        }

    }
    init {
        // Added once here and never removed, so it also sees the value that bindData assigns from
        // the range default.
        binding.sliderSelection.addOnChangeListener(SliderValueChangeListener(this))

        // Flips between the two states on each click; the 500 ms debounce stops a double tap from
        // undoing itself.
        binding.peerToggle.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                if (comparisonState == 0) {
                    binding.recyclerGroup.show()
                    comparisonState = 1
                    binding.peerToggle.text = "Hide Comparison"
                } else {
                    binding.recyclerGroup.hide()
                    comparisonState = 0
                    binding.peerToggle.text = "See Comparison"
                }
            }
        })

        // selectedTenure is set before the callback so that later slider releases and
        // setAmountLabel use the new tenure.
        binding.buttonLumpsum.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                selectedTenure = "one-time"
                clickHelper.onSimilarFundSelected(sliderAmount, selectedDuration, "one-time")
                analytics?.onText("MF_Calculator_Toggle")
            }
        })

        binding.buttonSip.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                selectedTenure = "sip"
                clickHelper.onSimilarFundSelected(sliderAmount, selectedDuration, "sip")
                analytics?.onText("MF_Calculator_Toggle")
            }
        })
    }

    /**
     * Steps run in a fixed order: range ends, then tenure from tabs, then step size, then the
     * default value, so each step reads values that the earlier ones have set.
     */
    fun bindData(data: ExploreCalculatorData) {
        binding.run {
            // Removed while the slider is reconfigured and re-added near the end, which also keeps
            // it from being registered twice across rebinds.
            sliderSelection.removeOnSliderTouchListener(sliderListener)
            title.text = data.displayMobileName
            rvHeading3.text = "Peer comparison"
            rvHeading2.text = "Expense"
            rvHeading1.text = "Returns"
            // Every bind shows the peer list again, whatever the user chose on the previous item.
            peerToggle.text = "Hide Comparison"
            comparisonState = 1
            recyclerGroup.show()
            subTitleLabelValue.text = data.perReturn
            val absReturn = data.absReturn
            subTitleValue.apply {
                text = absReturn
                // Any "-" in the text picks red; a null or non-negative value is shown in green.
                val textColor = if (absReturn?.contains("-") == true) {
                    R.color.indcolors_red
                } else {
                    R.color.pallete_green
                }
                setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        textColor
                    ))
            }
            subTitle.text = data.percReturnDesc
            subTitleLabel.text = data.absReturnDesc

            val range = data.range
            sliderSelection.apply {
                // A null range or a null end leaves that slider bound and its label as they were
                // before.
                range?.start?.let {
                    val start = it.toInt()
                    valueFrom = start.toFloat()
                    seekbarStartLabel.text = start.formatIndianNumber(true)
                }
                range?.end?.let {
                    val end = it.toInt()
                    valueTo = end.toFloat()
                    seekbarEndLabel.text = end.formatIndianNumber(true)
                }
                // default set in last
            }
            // The labels must match exactly as written; when no tab matches, selectedTenure keeps
            // its earlier value.
            data.tabs?.forEach { option ->
                if (option.displayName == "1-time" && option.selected == true) {
                    selectedTenure = "one-time"
                    buttonLumpsum.isChecked = true
                } else if (option.displayName == "Monthy SIP" && option.selected == true) {
                    selectedTenure = "sip"
                    buttonSip.isChecked = true
                }
            }

            // Without a step from the server, use a fixed step only if it divides both ends of the range
            val step = data.range?.stepSize ?: run {
                val cases = if (selectedTenure == "one-time") 5000F else 1000F
                // Example: one-time over 5000..1000000 gives 5000 because both ends divide evenly
                // and 5000 is within the range, while SIP over 500..100000 gives 0 because 500 %
                // 1000 is 500, which leaves the slider continuous.
                if ((sliderSelection.valueFrom % cases == 0F) && sliderSelection.valueTo % cases == 0F && cases <= sliderSelection.valueFrom && cases < sliderSelection.valueTo)
                    cases
                else 0f
            }
            sliderSelection.stepSize = step

            // Cleared first so that rebinding does not stack a second set of duration buttons.
            barRadioGroup.removeAllViews()
            data.returns_range?.forEachIndexed { index, value ->
                (inflateView(barRadioGroup, R.layout.item_widget_graph_radio) as RadioButton).apply {
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                    text = value.duration
                    setTextColor(
                        ContextCompat.getColorStateList(
                            itemView.context,
                            R.color.selector_button_black_white
                        )
                    )
                    background =
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.selector_toggle_button_blue
                        )
                    // Ids are the list positions 0..n-1, so a RadioGroup checked id maps straight
                    // back to returns_range; the weight of 1 gives every button an equal width.
                    id = index
                    layoutParams = params
                    if (value.selected == true) {
                        isChecked = true
                        selectedDuration = value.duration ?: ""
                    }
                    setOnClickListener(
                        CalculatorTimelineListener(
                            this,
                            this@ExploreCalculatorViewHolder,
                            value,
                            data
                        )
                    )
                    barRadioGroup.addView(this)
                }
            }
            // Nothing from here to the slider reset runs unless both a range default and
            // otherInstruments are present, so in that case the slider value, label and
            // sliderAmount keep their old values.
            val default = (data.range)?.default
            data.otherInstruments?.let { instruments ->
                if (default != null) {
                    val barDataSets = mutableListOf<IBarDataSet>()
                    val xAxis = mutableListOf<String>()
                    val investedAmtList = mutableListOf<ColumnSeriesData>()
                    val minusAmtList = mutableListOf<ColumnSeriesData>()
                    val invAmtListDisplay = mutableListOf<Double>()
                    instruments.forEachIndexed { index, instrument ->
                        val perReturn = instrument.perReturn
                        val investedAmt = instrument.investedAmt
                        val returnValue = instrument.returnValue
                        if (perReturn != null && investedAmt != null && returnValue != null) {
                            // percentage is the gain in money, perReturn percent of the truncated
                            // invested amount, and percentageMinus is that value negated so a loss
                            // gives a positive bar height.
                            val check = perReturn < 0.0f
                            val percentage =
                                (perReturn.times(investedAmt.toInt().toFloat())).div(100f)
                            val percentageMinus =
                                (perReturn.times(investedAmt.toInt().toFloat())).div(100f)
                                    .toInt().times(-1)
                            // The value shown above each bar is invested plus gain: investing
                            // 10000 at 12 gives 11200.
                            invAmtListDisplay.add(
                                (perReturn.times(investedAmt).div(100f) + investedAmt).toDoubleOrZero()
                            )
                            // For a loss, the grey base is the returned value and a red segment of
                            // the lost amount sits on top; for example, 10000 at -5 with 9500
                            // returned gives 9500 grey and 500 red.
                            if (check) {
                                investedAmtList.add(
                                    ColumnSeriesData(
                                        returnValue.toInt(),
                                        "#BDBDBD"
                                    )
                                )
                                minusAmtList.add(
                                    ColumnSeriesData(
                                        percentageMinus,
                                        "#DF3C27"
                                    )
                                )
                            } else {
                                // For a gain, the grey base is the invested amount and a green
                                // segment of the gain sits on top; for example, 10000 at 12 gives
                                // 10000 grey and 1200 green.
                                investedAmtList.add(
                                    ColumnSeriesData(
                                        investedAmt.toInt(),
                                        "#BDBDBD"
                                    )
                                )
                                minusAmtList.add(
                                    ColumnSeriesData(
                                        percentage.toInt(),
                                        "#33A34D"
                                    )
                                )
                            }
                            // Each instrument gets its own data set built from the two segments it
                            // just added, passing its index.
                            barDataSets.add(
                                chartHelper.buildBarData(
                                    arrayOf(
                                        investedAmtList.lastOrNull(),
                                        minusAmtList.lastOrNull()
                                    ),
                                    index,
                                    itemView.context
                                )
                            )
                        } else {
                            // keeps the label list indexed by instrument; no bar is drawn at this x
                            invAmtListDisplay.add(0.0)
                        }
                        instrument.name?.let { name ->
                            xAxis.add(name)
                        }
                    }
                    chartHelper.setupBarChartWithLabels(barChart, xAxis, xAxisLayout)
                    val dataSet = BarData(barDataSets.toList())
                    dataSet.i()
                    dataSet.l(13f)
                    dataSet.k(ContextCompat.getColor(itemView.context, R.color.indcolors_ind_black))
                    dataSet.m(Typeface.DEFAULT_BOLD)
                    dataSet.j(BarChartValueFormatter(ArrayList(invAmtListDisplay)))
                    dataSet.j = .55f

                    barChart?.setData(dataSet)
                    barChart?.invalidate()
                    // Assigned only after the range ends and the step are final, so the default is
                    // set against the slider's final bounds.
                    sliderSelection.value = default.toFloat()
                    setAmountLabel(default.formatIndianNumber(true))
                    sliderAmount = default
                }
            }
            // Re-added only after the default is set, and only once per bind because of the
            // earlier removal.
            sliderSelection.addOnSliderTouchListener(sliderListener)
            data.peers?.let {
                peerRecycler.adapter = peerAdapter
                peerAdapter.submitList(it)
            }
            // Clears the flag in case a previous format was cut short, then clears the field with
            // the watcher detached so that the empty text fires nothing.
            isFormattingAmount = false
            amountEt.apply {
                removeTextChangedListener(amountWatcher)
                setText("")
                amountLabelError.hide()
            }
            // Each bind returns the card to slider mode: the typed-amount group hidden, the label
            // and slider visible, and the keyboard dismissed.
            amountGroup.hide()
            amountLabel.show()
            sliderGroup.show()
            clickHelper.dismissKeyboard()

            // New listeners are created on every bind; setOnClickListener replaces the old ones
            // rather than adding to them.
            amountLabel.setOnClickListener(AmountToggleListener(binding))
            amountEt.addTextChangedListener(amountWatcher)
            amountCta.text = "Update"
            amountCta.setTextColor(ContextCompat.getColor(itemView.context, R.color.indcolors_ind_white))
            amountCta.setOnClickListener(AmountSubmitListener(this@ExploreCalculatorViewHolder, binding))
        }
    }

    /**
     * Only one-time shows the plain amount; SIP or a null tenure gets a per-month suffix, so "X"
     * becomes "X/mo".
     */
    fun setAmountLabel(value: String) {
        val isLumpsum = selectedTenure == "one-time"
        if (isLumpsum) {
            binding.amountLabel.text = value
        } else {
            binding.amountLabel.text = "${value}/mo"
        }
    }

    // Reformats the typed amount; the flag stops the setText below from re-entering
    val amountWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // The error label is hidden on every edit, including one that leaves the field empty.
        override fun afterTextChanged(s: Editable?) {
            binding.amountLabelError.hide()
            val input =
                s.toString().trim().replace(",", "", false).replace("₹", "", false)
            // The flag check stops the re-entry caused by setText; an empty field is left as
            // typed.
            if (input.isEmpty() || isFormattingAmount) return

            isFormattingAmount = true
            // Input that cannot be parsed is replaced by BigDecimal(1000), the default passed
            // here, before being formatted back.
            val number = input.parseBigDecimalOrDefault(BigDecimal(1000))
            val formatted = number.formatRupeeDefault()
            binding.amountEt.setText(formatted)
            // setText puts the cursor at the start, so it is moved to the end to keep typing in
            // place.
            binding.amountEt.setSelection(binding.amountEt.text?.length ?: 0)
            isFormattingAmount = false
        }
    }

    /**
     * Connects ExploreCalculatorData items to this holder and passes each one the same listener
     * and analytics callback.
     */
    class ExploreCalculatorAdapterDelegate(
        val clickHelper: ExploreActionListener,
        val analytics: TextCallback?
    ) :
        ViewTypeDelegate<ExploreCalculatorData, ExploreCalculatorViewHolder>(ExploreCalculatorData::class.java) {

        override fun getViewType(): Int = 411

        override fun createViewHolder(parent: ViewGroup): ExploreCalculatorViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.mf_sip_lumpsum_calculator_view, parent, false)
            return ExploreCalculatorViewHolder(
                view,
                clickHelper,
                analytics
            )
        }

        /**
         * Any two calculator items count as the same row, and their contents are never equal, so
         * every update is delivered as a change to this one row.
         */
        override fun areItemsTheSame(
            oldItem: ExploreCalculatorData,
            newItem: ExploreCalculatorData
        ): Boolean = true

        override fun areContentsTheSame(
            oldItem: ExploreCalculatorData,
            newItem: ExploreCalculatorData
        ): Boolean = false

        /**
         * The new item itself is the payload, which lets bindWithPayload rebind from it without a
         * full rebind of the row.
         */
        override fun getChangePayload(
            oldItem: ExploreCalculatorData,
            newItem: ExploreCalculatorData
        ): Any {
            return newItem
        }

        override fun bindWithPayload(
            item: ExploreCalculatorData,
            holder: ExploreCalculatorViewHolder,
            payload: Any
        ) {
            // Payloads of any other type are ignored, and the holder keeps its current contents.
            if (payload is ExploreCalculatorData) holder.bindData(payload)
        }

        override fun bindViewHolder(item: ExploreCalculatorData, holder: ExploreCalculatorViewHolder) {
            holder.bindData(item)
        }
    }
}
