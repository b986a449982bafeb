/*
 * Routes a compound button's check change to one of three receivers chosen by switchId: 0 forwards
 * a click on an email row, 1 flips the investments widget between grid and list view, and any
 * other id updates the profit/loss bottom sheet's book-profit section. The branch is fixed at
 * construction, and a receiver of the wrong type fails at the cast.
 */
package app.ui.listeners

import android.widget.CompoundButton
import app.investments.InvestmentsGridWidget2
import app.stocks.foreignorder.ProfitLossBottomSheet
import app.common.format.roundToPlainString
import com.raltanex.common.model.applyToTextView
import app.ui.isNotNullOrBlank
import app.ui.parseDoubleOr
import app.common.view.hide
import app.common.view.show

class ToggleDispatcher(
    @JvmField val receiver: Any,
    @JvmField val switchId: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        view: CompoundButton,
        isChecked: Boolean,
    ) {
        when (switchId) {
            0 -> {
                val _holder = receiver as PermissionAdapter.EmailViewHolder
                // The checked state is ignored; the row's current adapter position is passed to
                // onEmailClick.
                val i = _holder.bindingAdapterPosition
                _holder.onEmailClick(i)
            }
            1 -> { // switches the investments widget between grid and list view
                val widget = receiver as InvestmentsGridWidget2
                val data = widget.widgetConfig
                val chips = data?.widgetProperties?.chipsData?.chips
                // selectedChipIndex defaults to 0 and must fall within the chip list; with three
                // chips an index of 5 yields a null chip, as does a null chip list.
                val selectedHomeChip = (chips
                    ?.let { _chips ->
                        (widget.selectedChipIndex ?: 0)
                            .takeIf { it in 0.._chips.lastIndex }
                            ?.let { _chips[it] }
                    })
                // The mode flips based on isGridView, not on isChecked; a null isGridView counts
                // as list view, so the widget switches to grid.
                if (widget.isGridView == true) {
                    widget.isGridView = false
                    widget.renderChips(
                        collapsed = (widget.isGridExpanded == true),
                        grid = false,
                        chip = selectedHomeChip,
                        data = widget.widgetConfig?.widgetProperties?.expandCollapseData
                    )
                    // The new mode is stored as the string false or true under
                    // isGridInvestmentsView.
                    widget.prefs.editor.putString("isGridInvestmentsView", "false").apply()
                } else {
                    widget.isGridView = true
                    widget.renderChips(
                        collapsed = (widget.isGridExpanded == true),
                        grid = true,
                        chip = selectedHomeChip, data = widget.widgetConfig?.widgetProperties?.expandCollapseData
                    )
                    widget.prefs.editor.putString("isGridInvestmentsView", "true").apply()
                }
                // Tracking runs after the flip, so the CTA reported is the one for the mode just
                // entered.
                widget.trackCtaClick(
                    if (widget.isGridView == true) widget.widgetConfig?.widgetProperties?.viewTypeData?.gridCta
                    else widget.widgetConfig?.widgetProperties?.viewTypeData?.listCta
                )
            }
            else -> {
                val sheet = receiver as ProfitLossBottomSheet
                // Button text and footer visibility are refreshed before either branch, on both
                // check and uncheck.
                sheet.updateButtonText()
                sheet.updateFooterVisibility()

                if (isChecked) {
                    // Show book profit bubble layout and input
                    with(sheet.binding!!) {
                        // The currency symbol, or $ when none is set, is removed so the rest can
                        // be parsed; unparseable text counts as 0.0.
                        val str_pastePrefix = bookProfitEditText.text.toString().replace(
                            sheet.currencySymbol ?: "$",
                            "",
                            ignoreCase = false
                        )
                        val double_profitTotal = parseDoubleOr(
                            default = 0.0,
                            block = str_pastePrefix
                        )
                        // Max profit is quantity times the gap between the entered target and the
                        // current price: quantity 10, target $150 and price 140 give 10 × 10 =
                        // 100, formatted by roundToPlainString(3); a null quantity gives null.
                        val todo_maxLossText = sheet.stockQty?.toDouble()?.let {
                            val num = double_profitTotal - (sheet.currentPrice?.toDouble() ?: 0.0)
                            it.times(num).roundToPlainString(3)
                        }
                        val maxProfitTexts = arrayListOf(
                            sheet.rightInfoPrimary?.copy(text = "Max Profit : "),
                            sheet.rightInfoSecondary?.copy(text = "${sheet.currencySymbol}${todo_maxLossText}"),
                        )
                        val infoLeftData = sheet.profitLossData?.infoStrip?.right?.copy(
                            attributedText = maxProfitTexts.filterNotNull()
                        )
                        infoLeftData.applyToTextView(tvCurrentPnl)

                        // The order button is enabled only when the book-profit text is not blank
                        // and both bookProfitValid and stopLossValid are false.
                        val isBookProfitValid =
                            true == bookProfitEditText.text.toString().isNotNullOrBlank()
                                && !sheet.bookProfitValid && !sheet.stopLossValid
                        sheet.setButtonState(
                            isEnabled = isBookProfitValid,
                            button = btnSetOrder,
                            style = sheet.profitLossData?.footerCTAs?.leftCta?.primary
                        )

                        bookProfitBubbles.show()
                        bookProfitEditText.show()
                        // The error text is shown when bookProfitValid is true; this branch does
                        // not hide it otherwise.
                        if (sheet.bookProfitValid) {
                            tvError.show()
                        }
                    }
                } else {
                    val maxProfitTexts = arrayListOf(
                        sheet.rightInfoPrimary?.copy(text = "Max Profit"),
                        sheet.rightInfoSecondary?.copy(text = ": Unlimited"),
                    )
                    val infoLeftData = sheet.profitLossData?.infoStrip?.right?.copy(
                        attributedText = maxProfitTexts.filterNotNull()
                    )
                    infoLeftData.applyToTextView(sheet.binding!!.tvCurrentPnl)
                    with(sheet.binding!!) {
                        bookProfitBubbles.hide()
                        bookProfitEditText.hide()

                        // Stop-loss validity is recomputed from its field before the button check
                        // below.
                        sheet.updateStopLossValidity(stopLossEditText.text.toString())
                        // The button is enabled only when the stop-loss switch is on and
                        // stopLossValid is false; in every other case its state is left as it was.
                        if (stopLossSwitch.isChecked && !sheet.stopLossValid) {
                            sheet.setButtonState(
                                isEnabled = true,
                                button = btnSetOrder,
                                style = sheet.profitLossData?.footerCTAs?.leftCta?.primary
                            )
                        }
                    }
                }
            }
        }
    }
}
