/*
 * Routes a compound button's check change to one of four screens, chosen by switchId at
 * construction: 0 updates an ECAS permission, 1 fills or clears the redemption units field, 2
 * switches the foreign stock order form, and any other id updates a stock order switch. The
 * receiver is held as Any and cast inside the branch, so it must be the type its switchId expects
 * or the cast throws ClassCastException.
 */
package app.ui.listeners

import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import app.stocks.foreignorder.OrderForeignStocksFragment
import com.raltanex.android.ui.permissions.ManagePermissionsActivity
import feature.stocks.models.response.StockOrdersItem
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew
import `in`.raltanex.R
import kotlinx.coroutines.launch
import mutualfunds.redeemsummary.EnterUnitsFragment
import stockorder.StockOrderAction
import validation.hideKeyboard
import app.common.view.hide

class CheckToggleDispatcher(
    @JvmField val receiver: Any,
    @JvmField val switchId: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        button: CompoundButton?,
        isChecked: Boolean
    ) {
        when (switchId) {
            0 -> {
                val manager = receiver as ManagePermissionsActivity
                // The update runs as a coroutine in the activity's lifecycleScope, so it is
                // cancelled when the activity is destroyed; the new checked state is passed along.
                manager.lifecycleScope.launch(block = UpdateEcasPermission(manager, isChecked, null))
            }
            1 -> {
                with(receiver as EnterUnitsFragment) {
                    if (isChecked) {
                        redeemFund?.let {
                            // Checking fills the field with the fund's maximum redeemable units;
                            // nothing happens while redeemFund is null.
                            binding.unitsEditText.setText("${it.maxRedemptionUnits}")
                        }
                    } else {
                        // clear the field only if it still holds the filled-in value
                        redeemFund?.let {
                            if (!binding.unitsEditText.text.isNullOrBlank()) {
                                // The comparison is numeric, so "10" and "10.0" both match 10.0.
                                // Non-numeric text does not match and leaves the field as it is.
                                if (binding.unitsEditText.text.toString()
                                        .toDoubleOrNull() == it.maxRedemptionUnits
                                ) {
                                    binding.unitsEditText.setText("")
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                val _orderForeignStocksFragment = receiver as OrderForeignStocksFragment
                with(_orderForeignStocksFragment) {
                    if (isChecked) {
                        // In buy-in-dollars mode the minEt field is emptied before the form is
                        // reset and switched to integer input.
                        if (binding!!.radioGroup1.checkedRadioButtonId ==
                            R.id.radio_order_fs_buy_in_dollars
                        ) {
                            binding!!.minEt.setText("")
                        }
                        resetOrderForm()
                        configureIntegerInput()
                        truncateInputToInteger()
                        updateOrderSummary()
                        showProfitLossBottomSheet(false, false, true)
                    } else {
                        // Unchecking restores the order buttons and form and hides the profit/loss
                        // layout and its divider.
                        updateOrderButtons()
                        enableOrderForm()
                        binding!!.profitLossParentLayout.hide()
                        binding!!.orderFsDivider4.hide()
                    }
                }
            }
            else -> {
                val activity = receiver as StockOrderActivityNew
                hideKeyboard(activity)
                // The switch's tag is passed to the view model only when it is a StockOrdersItem;
                // otherwise the action carries null.
                var item: StockOrdersItem? = null
                if (activity.binding.orderSwitch.tag is StockOrdersItem) {
                    item = activity.binding.orderSwitch.tag as? StockOrdersItem
                }
                // The view model is told first, then the activity reacts to the new checked state.
                activity.viewModel.onAction(StockOrderAction.OrderSwitchToggled(item))
                activity.onOrderSwitchChanged(isChecked)
            }
        }
    }
}
