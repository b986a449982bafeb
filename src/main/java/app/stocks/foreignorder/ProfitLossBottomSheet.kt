/*
 * Shows a dialog in which the user sets a book-profit price, a stop-loss price or both for a
 * holding, by typing an amount or by tapping percentage bubbles that convert a percent of the
 * current price into a price. onCreateView binds the layout by hand, and onViewCreated wires the
 * two switches, the edit fields, their filters and watchers, the bubble rows, the button styling
 * and any prefill. The switch states decide whether the footer is shown and what the main button
 * says and how it is styled. The set button passes both field texts, without the currency symbol,
 * to callback.submitOrder and then closes the sheet. The close icon closes the sheet and reports
 * empty prices with its last flag set to true.
 */
package app.stocks.foreignorder

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.actions.BaseBottomSheetFragment
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.ParcelableCtaDetails
import com.raltanex.common.model.applyToTextView
import app.ui.binding.BubbleItemBinding
import app.ui.DrawableFactory.createInsetLayer
import app.ui.isNotNullOrBlank
import app.ui.parseDoubleOr
import app.ui.toDoubleOr
import app.ui.toDoubleOrZero
import feature.stocks.models.response.ProfitLossBottomSheetData
import app.common.format.multiplyNullable
import app.common.format.numberToDp
import app.common.format.parseBigDecimalOrDefault
import app.common.format.parseColorOrDefault
import app.common.format.roundToPlainString
import `in`.raltanex.R
import java.math.BigDecimal
import java.math.RoundingMode
import app.databinding2.ProfitLossBottomSheetBinding
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show

/**
 * The public vars below (isDollar, hasPrefill, the prefill quantities and flags, pnlPercent,
 * stockQty, holdingQty, callback) are only read, never set from arguments, so a caller must assign
 * them before the view is created for onViewCreated to see them.
 */
class ProfitLossBottomSheet : BaseBottomSheetFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every method reaches the views through
     * binding!!, so calling one while no view exists throws.
     */
    var binding: ProfitLossBottomSheetBinding? = null
    /**
     * Read from the "data" argument on first access and cached from then on; it is null when there
     * are no arguments or no such entry, and every use of it is null-safe.
     */
    val profitLossData by lazy {
        arguments?.getParcelable<ProfitLossBottomSheetData>("data")
    }

    /**
     * Chosen from isDollar in onViewCreated; the "$" fallbacks at each use cover reads made before
     * that point.
     */
    var currencySymbol: String? = null

    /**
     * The currently highlighted bubble of each row, kept so that tapping a different bubble can
     * restore this one's default style; each row is tracked on its own.
     */
    var selectedBookProfitBubble: AppCompatTextView? = null
    var selectedStopLossBubble: AppCompatTextView? = null

    /**
     * Filled from entries 0 and 1 of the info strip's attributed text; getOrNull leaves a field
     * null when the list is shorter.
     */
    var leftInfoPrimary: IndTextData? = null
    var leftInfoSecondary: IndTextData? = null
    var rightInfoPrimary: IndTextData? = null
    var rightInfoSecondary: IndTextData? = null

    /**
     * The base of every percent-to-price conversion and of both validity checks.
     */
    var currentPrice: Double? = null
    /**
     * Applied only when hasPrefill is true: a positive value fills book profit, a negative value
     * fills stop loss, and zero fills neither.
     */
    var pnlPercent: Double? = 0.0

    /**
     * Selects the currency symbol, and decides whether maxCap is compared as given or after being
     * multiplied by holdingQty.
     */
    var isDollar: Boolean = true
    /**
     * Only compared with zero by updateZeroQtyError; null counts as not zero.
     */
    var stockQty: Double? = null

    /**
     * Used only when hasPrefill is false and the matching prefilled flag is set; a blank value
     * leaves the field empty but still turns the switch on.
     */
    var bookProfitQty: String? = null
    var stopLossQty: String? = null
    var bookProfitPrefilled: Boolean = false
    /**
     * When true, switch states come from the data's isToggleOn values and prices come from
     * pnlPercent, and bookProfitQty and stopLossQty are ignored.
     */
    var hasPrefill: Boolean = false
    var stopLossPrefilled: Boolean = false

    var callback: OrderConfirmListener? = null

    /**
     * Recomputed from the field text after every edit by the update*Validity methods.
     */
    var stopLossValid = false
    var bookProfitValid = false
    /**
     * Multiplies maxCap in the validity checks when isDollar is false; null counts as zero.
     */
    var holdingQty: Double? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A child fragment that posts a result under "dismissCallBack" closes this sheet; the
        // listener is tied to this fragment's lifecycle.
        childFragmentManager.setFragmentResultListener("dismissCallBack", this) { _, _ ->
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before super.onCreateDialog so that the dialog is built with this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        // Applied to the host activity's window: the layout resizes for the keyboard, and the
        // keyboard is requested to show, so the edit fields stay in view.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the views are then looked up by id instead
        // of through a generated inflate call.
        val view = inflater.inflate(R.layout.stop_loss_book_profit_bottomsheet, container, false)

        // Reports a child view that the layout is required to contain but does not
        fun missingView(id: Int): Nothing {
            // Declared to return Nothing so that every elvis branch below type-checks and each
            // lookup yields a non-null view.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val bookProfitBubbles = ViewBindings.findChildViewById<FlexboxLayout>(view, R.id.book_profit_bubbles)
            ?: missingView(R.id.book_profit_bubbles)
        val bookProfitDescription = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.book_profit_description)
            ?: missingView(R.id.book_profit_description)
        val bookProfitEditText = ViewBindings.findChildViewById<EditText>(view, R.id.book_profit_edit_text)
            ?: missingView(R.id.book_profit_edit_text)
        val bookProfitSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.book_profit_switch)
            ?: missingView(R.id.book_profit_switch)
        val bookProfitSwitchText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.book_profit_switch_text)
            ?: missingView(R.id.book_profit_switch_text)
        val btnSetOrder = ViewBindings.findChildViewById<Button>(view, R.id.btn_set_order)
            ?: missingView(R.id.btn_set_order)
        val divider1 = ViewBindings.findChildViewById<View>(view, R.id.divider_1)
            ?: missingView(R.id.divider_1)
        val divider2 = ViewBindings.findChildViewById<View>(view, R.id.divider_2)
            ?: missingView(R.id.divider_2)
        val imageClose = ViewBindings.findChildViewById<ImageView>(view, R.id.imageClose)
            ?: missingView(R.id.imageClose)
        val layoutOrderFsFooterDetails =
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_order_fs_footer_details)
                ?: missingView(R.id.layout_order_fs_footer_details)
        val stopLossBubbles = ViewBindings.findChildViewById<FlexboxLayout>(view, R.id.stop_loss_bubbles)
            ?: missingView(R.id.stop_loss_bubbles)
        val stopLossDescription = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.stop_loss_description)
            ?: missingView(R.id.stop_loss_description)
        val stopLossEditText = ViewBindings.findChildViewById<EditText>(view, R.id.stop_loss_edit_text)
            ?: missingView(R.id.stop_loss_edit_text)
        val stopLossSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.stop_loss_switch)
            ?: missingView(R.id.stop_loss_switch)
        val stopLossSwitchText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.stop_loss_switch_text)
            ?: missingView(R.id.stop_loss_switch_text)
        val titleText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.titleText)
            ?: missingView(R.id.titleText)
        val tvCurrentPnl = ViewBindings.findChildViewById<TextView>(view, R.id.tv_current_pnl)
            ?: missingView(R.id.tv_current_pnl)
        val tvCurrentValue = ViewBindings.findChildViewById<TextView>(view, R.id.tv_current_value)
            ?: missingView(R.id.tv_current_value)
        val tvError = ViewBindings.findChildViewById<TextView>(view, R.id.tv_error)
            ?: missingView(R.id.tv_error)
        val tvMaxLoss = ViewBindings.findChildViewById<TextView>(view, R.id.tv_max_loss)
            ?: missingView(R.id.tv_max_loss)

        // The layout root must be a ScrollView, otherwise this cast throws.
        val root = view as ScrollView
        // Arguments are positional, so their order must match the binding constructor's parameter
        // order.
        binding = ProfitLossBottomSheetBinding(
            root,
            bookProfitBubbles, bookProfitDescription, bookProfitEditText, bookProfitSwitch, bookProfitSwitchText,
            btnSetOrder, divider1, divider2, imageClose, layoutOrderFsFooterDetails,
            stopLossBubbles, stopLossDescription, stopLossEditText, stopLossSwitch, stopLossSwitchText,
            titleText, tvCurrentPnl, tvCurrentValue, tvError, tvMaxLoss
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getDouble returns 0.0 when the key is absent, so this is null only when there are
        // no arguments at all.
        currentPrice = arguments?.getDouble("currentPrice")

        // Both switches refresh the footer and the button together, so these stay in step with the
        // switches, including when a switch is changed from code further down.
        binding!!.stopLossSwitch.setOnCheckedChangeListener { _, _ ->
            updateFooterVisibility()
            updateButtonText()
        }
        binding!!.bookProfitSwitch.setOnCheckedChangeListener { _, _ ->
            updateFooterVisibility()
            updateButtonText()
        }
        binding!!.btnSetOrder.setOnClickListener {
            // Both texts are read even when a switch is off, so a field whose switch is off still
            // sends whatever text it holds.
            val bookProfitText = binding!!.bookProfitEditText.text.toString()
            val stopLossText =
                binding!!.stopLossEditText.text.toString()

            // The third argument tells whether nothing was set (see isPrefillEmpty); false in the
            // fourth argument separates this path from the close icon, which passes true.
            callback?.submitOrder(
                bookProfitText.replace(currencySymbol ?: "$", ""),
                stopLossText.replace(currencySymbol ?: "$", ""),
                isPrefillEmpty(),
                false
            )
            dismiss()
        }

        // The filters are added before any prefill call to setText, and TextView filters also run
        // on text set from code, so a prefilled value with more than two fraction digits would be
        // rejected.
        addDecimalFilter(binding!!.bookProfitEditText)
        addDecimalFilter(binding!!.stopLossEditText)

        // Each field has two watchers, called in the order they were added: the first recomputes
        // that field's validity from the text including the symbol, which is stripped inside, and
        // the second refreshes the zero-quantity error.
        binding!!.bookProfitEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateBookProfitValidity(s?.toString().orEmpty())
            }
        })

        binding!!.stopLossEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateStopLossValidity(s?.toString().orEmpty())
            }
        })

        binding!!.bookProfitEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The error does not depend on the text, so it first appears only once either
                // field changes, whether by typing, by a bubble or by prefill.
                updateZeroQtyError()
            }
        })

        binding!!.stopLossEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateZeroQtyError()
            }
        })
        // Set after the watchers exist but before any prefill or bubble writes to the fields, so
        // formatAmount and the validity checks see the right symbol.
        currencySymbol = if (isDollar) "$" else "₹"
        // Reflects the switches' states from the layout; later setChecked calls update the footer
        // again through the listeners.
        updateFooterVisibility()

        binding!!.imageClose.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                dismiss()
                // Reports empty prices and true as the last flag, but still computes
                // isPrefillEmpty from the current switches and fields.
                callback?.submitOrder("", "", isPrefillEmpty(), true)
            }
        })

        profitLossData?.headerTitle.applyToTextView(binding!!.titleText)

        profitLossData?.bookProfit?.toggleTitle.applyToTextView(binding!!.bookProfitSwitchText)
        profitLossData?.bookProfit?.description.applyToTextView(binding!!.bookProfitDescription)
        // Cleared first so that the row holds only the bubbles from the data.
        binding!!.bookProfitBubbles.removeAllViews()
        binding!!.bookProfitBubbles.justifyContent = JustifyContent.FLEX_START

        profitLossData?.stopLoss?.toggleTitle.applyToTextView(binding!!.stopLossSwitchText)
        profitLossData?.stopLoss?.description.applyToTextView(binding!!.stopLossDescription)

        // Only an explicit false turns book profit off and locks it, and fills the current P&L
        // texts instead of adding bubbles; a null isEnabled adds no bubbles and leaves the switch
        // usable.
        if (profitLossData?.bookProfit?.isEnabled == false) {
            binding!!.bookProfitSwitch.apply {
                // If the switch was on, this fires the listener, which refreshes the footer and
                // the button.
                setChecked(false)
                isEnabled = false
            }
            profitLossData?.currentPnL?.title.applyToTextView(binding!!.tvCurrentPnl)
            profitLossData?.currentPnL?.value.applyToTextView(binding!!.tvCurrentValue)
        } else {
            //Add Bubble Views
            if (profitLossData?.bookProfit?.isEnabled == true) {
                profitLossData?.bookProfit?.bubbles?.forEach {
                    val bubbleView = createBubbleView(it, "bookProfit")
                    binding!!.bookProfitBubbles.addView(bubbleView)
                }
            }
        }

        // Stop loss is only forced off and locked here; its bubbles are still added below,
        // whatever isEnabled says.
        if (profitLossData?.stopLoss?.isEnabled == false) {
            binding!!.stopLossSwitch.apply {
                setChecked(false)
                isEnabled = false
            }
        }

        //Add Bubble Views
        binding!!.stopLossBubbles.removeAllViews()
        binding!!.stopLossBubbles.justifyContent = JustifyContent.FLEX_START
        // A bubble marked as selected already writes its price into the stop-loss field while it
        // is being created.
        profitLossData?.stopLoss?.bubbles?.forEach {
            val bubbleView = createBubbleView(it, "stopLoss")
            binding!!.stopLossBubbles.addView(bubbleView)
        }

        // The button starts with the disabled style; updateButtonText then enables it if a switch
        // is already on.
        setButtonState(
            false,
            binding!!.btnSetOrder,
            profitLossData?.footerCTAs?.leftCta?.primary
        )
        updateButtonText()

        leftInfoPrimary = profitLossData?.infoStrip?.left?.attributedText?.getOrNull(0)
        leftInfoSecondary = profitLossData?.infoStrip?.left?.attributedText?.getOrNull(1)

        rightInfoPrimary = profitLossData?.infoStrip?.right?.attributedText?.getOrNull(0)
        rightInfoSecondary = profitLossData?.infoStrip?.right?.attributedText?.getOrNull(1)

        // With hasPrefill, switches are only turned on from isToggleOn and never forced off; each
        // setChecked and setText fires the listeners and watchers above.
        if (hasPrefill) {
            if (profitLossData?.bookProfit?.isToggleOn == true) {
                binding!!.bookProfitSwitch.isChecked = true
            }
            if (profitLossData?.stopLoss?.isToggleOn == true) {
                binding!!.stopLossSwitch.isChecked = true
            }
        } else {
            if (bookProfitPrefilled) {
                if (bookProfitQty.isNotNullOrBlank()) {
                    binding!!.bookProfitEditText.setText(bookProfitQty)
                }
                binding!!.bookProfitSwitch.isChecked = true
            }
            if (stopLossPrefilled) {
                if (stopLossQty.isNotNullOrBlank()) {
                    binding!!.stopLossEditText.setText(stopLossQty)
                }
                binding!!.stopLossSwitch.isChecked = true
            }
        }

        // Runs after the bubbles, so it overwrites a price written by a preselected bubble.
        // Example: currentPrice 200 and pnlPercent 10 put "$220.00" in book profit; pnlPercent -5
        // puts "$190.00" in stop loss.
        if (hasPrefill) {
            if (pnlPercent.toDoubleOr(0.0) > 0.0) {
                setPriceFromPercent(
                    pnlPercent.toDoubleOr(0.0),
                    "bookProfit"
                )
            } else if (pnlPercent.toDoubleOr(0.0) < 0.0) {
                setPriceFromPercent(
                    pnlPercent.toDoubleOr(0.0),
                    "stopLoss"
                )
            }
        }

        // A null isVisible counts as visible. Hiding the row does not turn its switch off, so a
        // hidden side can still be part of what is submitted.
        if (!(profitLossData?.bookProfit?.isVisible ?: true)) {
            binding!!.bookProfitSwitch.hide()
            binding!!.bookProfitSwitchText.hide()
            binding!!.bookProfitDescription.hide()
            binding!!.bookProfitEditText.hide()
            binding!!.bookProfitBubbles.hide()
            binding!!.divider1.hide()
        }

        if (!(profitLossData?.stopLoss?.isVisible ?: true)) {
            binding!!.stopLossSwitch.hide()
            binding!!.stopLossSwitchText.hide()
            binding!!.stopLossDescription.hide()
            binding!!.stopLossEditText.hide()
            binding!!.stopLossBubbles.hide()
            binding!!.divider2.hide()
        }
    }

    /**
     * True when both switches are off, or when both fields are empty. Example: book profit on with
     * an empty field and stop loss off with "$5" matches neither case, so the result is false.
     */
    fun isPrefillEmpty() =
        (!binding!!.bookProfitSwitch.isChecked && !binding!!.stopLossSwitch.isChecked) || (binding!!.bookProfitEditText.text.toString() == "" && binding!!.stopLossEditText.text.toString() == "")

    /**
     * With isDollar the cap is used as given; otherwise it is the cap times holdingQty, rounded to
     * 3 places and parsed, with 0.0 as the fallback. Example with currentPrice 100 and cap 150:
     * 160 is valid because it is above the cap, 90 is valid because it is at or below the price,
     * and 120 is invalid. An empty field takes the switch state as its validity.
     */
    fun updateBookProfitValidity(bookProfit: String) {
        if (bookProfit.isNotEmpty()) {
            val maxCap = if (isDollar) profitLossData?.bookProfit?.maxCap else parseDoubleOr(
                0.0,
                profitLossData?.bookProfit?.maxCap.multiplyNullable(holdingQty ?: 0.0).roundToPlainString(3)
            )
            val currentPriceValue =
                parseDoubleOr(0.0, bookProfit.replace(currencySymbol ?: "$", ""))
            bookProfitValid = (maxCap != null && maxCap < currentPriceValue) || (currentPrice ?: 0.0) >= currentPriceValue
        } else {
            bookProfitValid = binding!!.bookProfitSwitch.isChecked
        }
    }

    /**
     * Mirrors the book-profit check with the comparisons reversed. Example with currentPrice 100
     * and cap 50: 40 is valid because it is below the cap, 120 is valid because it is at or above
     * the price, and 80 is invalid. A null currentPrice counts as 0.0 in both checks.
     */
    fun updateStopLossValidity(stopLoss: String) {
        if (stopLoss.isNotEmpty()) {
            val maxCap = if (isDollar) profitLossData?.stopLoss?.maxCap else parseDoubleOr(
                0.0,
                profitLossData?.stopLoss?.maxCap.multiplyNullable(holdingQty ?: 0.0).roundToPlainString(3)
            )
            val currentPriceValue =
                parseDoubleOr(0.0, stopLoss.replace(currencySymbol ?: "$", ""))
            stopLossValid = (maxCap != null && maxCap > currentPriceValue) || (currentPrice ?: 0.0) <= currentPriceValue
        } else {
            stopLossValid = binding!!.stopLossSwitch.isChecked
        }
    }

    fun updateZeroQtyError() {
        // True only for a non-null quantity equal to 0.00; in that case the info strip's
        // zeroStockQtyError text is shown in the error view.
        val isZeroQty = stockQty?.equals(0.00) ?: false
        if (isZeroQty) {
            binding!!.tvError.apply {
                profitLossData?.infoStrip?.zeroStockQtyError.applyToTextView(this)
                show()
            }
        } else {
            binding!!.tvError.hide()
        }
    }

    fun updateFooterVisibility() {
        // The footer is shown while at least one switch is on.
        val showFooter = binding!!.stopLossSwitch.isChecked || binding!!.bookProfitSwitch.isChecked
        with(binding!!) {
            if (showFooter) layoutOrderFsFooterDetails.show() else layoutOrderFsFooterDetails.hide()
        }
    }

    fun updateButtonText() {
        val stopLossChecked = binding!!.stopLossSwitch.isChecked
        val bookProfitChecked = binding!!.bookProfitSwitch.isChecked
        // The enabled style is applied as soon as either switch is on; the when below picks the
        // label, and when both switches are off it restores the disabled style with "Set Now".
        if (stopLossChecked || bookProfitChecked) {
            setButtonState(true, binding!!.btnSetOrder, profitLossData?.footerCTAs?.leftCta?.primary)
        }
        when {
            stopLossChecked && bookProfitChecked -> binding!!.btnSetOrder.text = "Set Up Now"
            stopLossChecked -> binding!!.btnSetOrder.text = "Set Up Stop Loss"
            bookProfitChecked -> binding!!.btnSetOrder.text = "Set Up Book Profit"
            else -> {
                setButtonState(
                    false,
                    binding!!.btnSetOrder,
                    profitLossData?.footerCTAs?.leftCta?.primary
                )
                binding!!.btnSetOrder.text = "Set Now"
            }
        }
    }

    /**
     * f is the bubble's data and e is the side, "bookProfit" or "stopLoss". On the preselect path
     * any other value is treated as stop loss, but a click with any other value updates neither
     * selection field.
     */
    private fun createBubbleView(
        f: ProfitLossBottomSheetData.ProfitLossDetailedData.Bubble,
        e: String
    ): AppCompatTextView {
        // The inflated wrapper is only a carrier: the text view is detached from it so that it can
        // be added to the caller's row.
        val bubbleBinding = BubbleItemBinding.inflate(LayoutInflater.from(context))
        // The bubble's text view is what gets styled, selected and clicked; the caller adds it to
        // its bubble row, so it is taken out of the inflated wrapper.
        val bubbleView = bubbleBinding.tagBubble as AppCompatTextView
        bubbleBinding.root.removeView(bubbleView)

        val defaultColor = R.color.pallete_color_7
        // The tag holds the data value, but prices are always computed from the displayed text
        // with "%" removed.
        bubbleView.tag = f.value
        f.valueStr.applyToTextView(bubbleView)

        // On a tap: fill the side's field from the displayed percent, tint with strokeColor
        // (colorPrimary when it cannot be parsed), reapply the text styling, then restore the
        // row's previous selection. Tapping the bubble that is already selected only refills the
        // price. Example: "5%" with currentPrice 200 writes "$210.00".
        bubbleView.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                setPriceFromPercent(bubbleView.text.toString().replace("%", "").toDoubleOrZero(), e)
                val color = f.strokeColor
                bubbleView.backgroundTintList = ColorStateList.valueOf(
                    parseColorOrDefault(
                        ContextCompat.getColor(bubbleView.context, R.color.colorPrimary), color
                    )
                )
                f.valueStr.applyToTextView(bubbleView)
                when (e) {
                    "bookProfit" -> {
                        if (bubbleView != selectedBookProfitBubble) {
                            resetBubbleStyle(selectedBookProfitBubble)
                            selectedBookProfitBubble = bubbleView
                        }
                    }

                    "stopLoss" -> {
                        if (bubbleView != selectedStopLossBubble) {
                            resetBubbleStyle(selectedStopLossBubble)
                            selectedStopLossBubble = bubbleView
                        }
                    }
                }
            }
        })
        // A preselected bubble writes its price and becomes its row's selection while being
        // created, before it is added to the row.
        if (f.isSelected == true) {
            val color = f.strokeColor
            bubbleView.backgroundTintList = ColorStateList.valueOf(
                parseColorOrDefault(
                    ContextCompat.getColor(bubbleView.context, R.color.colorPrimary), color
                )
            )
            setPriceFromPercent(
                bubbleView.text.toString().replace("%", "").toDoubleOrZero(),
                e
            )
            if (e == "bookProfit") {
                selectedBookProfitBubble = bubbleView
            } else {
                selectedStopLossBubble = bubbleView
            }
        } else {
            // An unselected bubble gets the same default tint and text color that resetBubbleStyle
            // restores later.
            bubbleView.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(bubbleView.context, defaultColor)
            )
            bubbleView.setTextColor(ContextCompat.getColor(bubbleView.context, R.color.textColorPrimary))
        }
        return bubbleView
    }

    fun setButtonState(isEnabled: Boolean, button: Button, style: ParcelableCtaDetails.Cta?) {
        // Does nothing while no context is attached, and leaves both the enabled flag and the
        // background unchanged.
        context?.let { ctx ->
            button.isEnabled = isEnabled
            if (isEnabled) {
                // The enabled look comes from the data's style: a fill from bgColor, with 0 as the
                // fallback color value, a radius in dp from the style or 44, and a 2-wide stroke
                // only when borderColor is non-empty.
                val background = createInsetLayer(
                    color = parseColorOrDefault(0, style?.bgColor),
                    radius = numberToDp(
                        style?.radius?.toFloat() ?: 44f,
                        ctx
                    ),
                    strokeWidth = if (!style?.borderColor.isNullOrEmpty()) 2 else 0,
                    strokeColor = if (!style?.borderColor.isNullOrEmpty()) parseColorOrDefault(
                        0,
                        style?.borderColor
                    ) else null,
                )
                button.background = background
            } else {
                // The disabled look ignores the style's colors and keeps only its radius, with a
                // fixed fill and no stroke.
                val background = createInsetLayer(
                    color = parseColorOrDefault(0, "#BDBDBD"),
                    radius = numberToDp(style?.radius?.toFloat() ?: 44f, ctx),
                )
                button.background = background
            }
        }
    }


    /**
     * An InputFilter returning "" rejects the edit and null accepts it as typed. The candidate is
     * dest with source put in place of the edited range. parts[0] includes any leading
     * currency symbol, so "$" plus 10 digits is the longest accepted whole part. Example: "$12.3"
     * + "4" passes, then + "5" fails with three fraction digits. Existing filters are kept, and
     * this one is added after them.
     */
    private fun addDecimalFilter(editText: EditText) {
        val filters = editText.filters
        val newFilter = InputFilter { source, _, _, dest, dstart, dend ->
            val input = source.toString()
            val destStr = dest.toString()
            // Edits made through code, such as setText, pass through the same check as typing.
            val resultText = destStr.substring(0, dstart) + input + destStr.substring(dend)
            val parts = resultText.split(".")

            val isValid = when {
                parts[0].length > 11 -> false
                parts.size > 1 && parts[1].length > 2 -> false
                else -> true
            }

            if (!isValid) "" else null
        }
        editText.filters = filters + arrayOf(newFilter)
    }

    private fun setPriceFromPercent(value: Double, side: String) {
        // price = currentPrice × (1 + value / 100). Example: currentPrice 150 and value -10 give a
        // change of -15 and a price of 135, written as "$135.00". Any side other than "bookProfit"
        // writes the stop-loss field.
        val priceChange = currentPrice?.let { it * value / 100 }
        val totalPrice =
            currentPrice?.let { it + (priceChange ?: 0.0) }

        if (side == "bookProfit") {
            binding!!.bookProfitEditText.setText(
                formatAmount(
                    currencySymbol ?: "$",
                    totalPrice.toString()
                )
            )
        } else {
            binding!!.stopLossEditText.setText(
                formatAmount(
                    currencySymbol ?: "$",
                    totalPrice.toString()
                )
            )
        }
    }

    private fun formatAmount(symbol: String, amount: String): String {
        // Cuts the amount to two decimals toward zero without rounding up: 101.239 becomes 101.23
        // and -1.239 becomes -1.23. "$" keeps "$" and any other symbol gives "₹"; text that cannot
        // be parsed uses BigDecimal.ZERO as the fallback.
        return if (symbol == "$") {
            "$" + amount.parseBigDecimalOrDefault(BigDecimal.ZERO).setScale(2, RoundingMode.DOWN)
        } else {
            "₹" +
                    amount.parseBigDecimalOrDefault(BigDecimal.ZERO).setScale(2, RoundingMode.DOWN)
        }
    }

    /**
     * A null bubble (no earlier selection) is skipped; otherwise the default tint and text color
     * are restored.
     */
    fun resetBubbleStyle(bubble: AppCompatTextView?) {
        val defaultColor = R.color.pallete_color_7
        bubble?.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), defaultColor))
        bubble?.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorPrimary))
    }

    companion object {
        const val defaultMode = 0
    }

}
