/*
 * Routes one CompoundButton check change to a screen-specific action chosen by the integer type,
 * with any cast to the host object that branch expects. Type 0 drives the screen-record permission
 * flow, 1 sends the family sharing flag to the server, 2 and 3 push the state into a saved option
 * or SIP widget, 4 toggles extended hours on a foreign stock order, 5 forwards an order switch to
 * its view model, and every other value shows or hides the nominee form. A type paired with the
 * wrong any fails at its cast with ClassCastException.
 */
package app.ui.listeners

import analytics.AnalyticsHelper
import android.view.View
import android.widget.CompoundButton
import com.raltanex.android.ui.permissions.ManagePermissionsActivity
import com.raltanex.android.ui.profile.family.FamilyActivity
import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView
import com.raltanex.common.model.family.ShareInfoStatus
import app.dialogs.CommonDialogBuilder
import app.common.format.onActivityReady
import app.family.SharingErrorHandler
import app.family.SharingRefreshAction
import app.family.SharingResponseHandler
import feature.stocks.models.response.StockOrdersItem
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew
import app.stocks.foreignorder.OrderForeignStocksFragment
import `in`.raltanex.R
import app.payment.widget.ActionDialogInfo
import network.ResponseCallbacks
import app.network4.WrapperCallback
import fixeddeposit.digital.verify.AddNomineeFragment
import broker.connect.ui.BrokerAction
import viewutils.triggerFeedback

/**
 * type fixes the branch for the lifetime of the listener, so one instance serves one kind of
 * switch; any must be the object that branch casts to, and only type 2 accepts null.
 */
class CheckedChangeListener(
    val type: Int,
    val any: Any?,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean,
    ) {
        when (type) {
            0 -> {
                val activity = any as ManagePermissionsActivity
                // Turning the switch on only asks for confirmation; the preference is written
                // later by ConfirmYesAction, or the switch is reset by ConfirmNoAction.
                if (isChecked) {
                    // Texts from titleCta win; the string resources are used when titleCta or the
                    // field is null.
                    val title = activity.titleCta?.title ?: activity.getString(R.string.allow_screen_record)
                    val description =
                        activity.titleCta?.description
                            ?: activity.getString(R.string.allow_screen_record_confirmation)
                    CommonDialogBuilder(
                        activity,
                        ScreenRecordDialog(
                            title,
                            description,
                            activity,
                        ),
                    ).create().show()
                } else {
                    // Turning it off applies at once with no dialog: the flag is stored as the
                    // string "false", and the restart below still happens when getUserConfig
                    // returns null.
                    val viewModel = activity.getUserConfig()
                    if (viewModel != null) {
                        viewModel.isDefaultEnabled = false
                        viewModel.application.tracker.prefs.edit()
                            .putString("allowScreenShot", false.toString())
                            .apply()
                    }
                    // finishAffinity closes this activity and those below it with the same
                    // affinity before the dashboard opens, so it is not stacked on the old
                    // screens.
                    activity.finishAffinity()
                    activity.navigateTo("dashboard")
                    activity.overridePendingTransition(R.anim.enter, R.anim.exit)
                }
            }
            1 -> {
                val activity = any as FamilyActivity
                // Hiding progress and reacting to success, error or refresh is left to the
                // handlers passed in ResponseCallbacks, which also receive isChecked.
                activity.showProgress()
                val viewModel = activity.userProfileManager
                if (viewModel != null) {
                    val callbacks =
                        ResponseCallbacks(
                            SharingErrorHandler(activity, isChecked),
                            SharingResponseHandler(activity, isChecked),
                            SharingRefreshAction(activity),
                        )
                    // enqueue queues the request, so the analytics event below is sent straight
                    // away, before the reply and regardless of its outcome.
                    viewModel.userApi
                        .updateShareInfo(
                            "https://profile.example/api/v1/userprofile/profile/",
                            ShareInfoStatus(isChecked),
                        ).enqueue(WrapperCallback(callbacks))
                }
                val data = arrayOf(Pair("isAdmin", isChecked))
                AnalyticsHelper.trackEvent(activity, "Share investments with others toggled", data, false)
            }
            // Only records the choice on the option object; a null option is skipped by the safe
            // call.
            2 -> {
                (any as ActionDialogInfo.SavedOptionDetails?)?.checked = isChecked
            }
            3 -> {
                (any as SipInvestmentWidgetView).setUpSwitch(
                    isChecked = isChecked,
                )
            }
            4 -> {
                // with makes the fragment the receiver, so orderViewModel, binding, ticker and
                // activity below are the fragment's members.
                with(any as OrderForeignStocksFragment) {
                    if (isChecked) {
                        enableExtendedHours()
                        val prefs = orderViewModel.globalPrefs
                        // The intro bottom sheet is shown at most five times
                        if (prefs.preferences.getInt("extendedHoursIntroBSDisplayCount", 0) < 5) {
                            // The stored count is incremented, e.g. 2 becomes 3; once it reaches 5
                            // the else branch calls proceedWithExtendedHours at once instead of
                            // waiting for onActivityReady.
                            val displayCount = prefs.preferences.getInt("extendedHoursIntroBSDisplayCount", 0) + 1
                            prefs.editor.putInt("extendedHoursIntroBSDisplayCount", displayCount).apply()
                            activity?.onActivityReady { proceedWithExtendedHours() }
                        } else {
                            proceedWithExtendedHours()
                        }
                    } else {
                        disableExtendedHours()
                        // With extended hours off, the form returns to market or limit state
                        // according to switchOrderFsCustom, and the order details are refreshed
                        // afterwards.
                        if (!binding!!.switchOrderFsCustom.isChecked) {
                            applyMarketOrderState()
                        } else {
                            applyLimitOrderState()
                        }
                        updateOrderDetails()
                    }
                    // Analytics is sent for both directions of the toggle, after the state changes
                    // above.
                    val orderType = orderViewModel.getOrderType()
                    val properties = mutableListOf<Pair<String, Any?>>()
                    properties.add(
                        Pair(
                            "order_type",
                            orderType,
                        ),
                    )
                    // tab_name joins the order type and buy mode, e.g. an order type of "Limit"
                    // with the shares radio checked gives "Limit in Shares"; any other radio gives
                    // " in Dollars".
                    val tabType =
                        orderType + if (binding!!.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_shares) " in Shares" else " in Dollars"
                    properties.add(Pair("tab_name", tabType))
                    properties.add(Pair("stock_ticker_name", ticker))
                    properties.add(Pair("toggle_name", "EH"))
                    properties.add(Pair("toggle_status", isChecked))
                    AnalyticsHelper.trackEventFromFragment(this, "usstocks_place_order_page_toggle_clicked", properties)
                }
            }
            5 -> {
                val activity = any as StockOrderActivityNew
                activity.triggerFeedback(0L)
                val sOBinding = activity.binding
                // The order item is read from the switch's tag and is null when the tag is missing
                // or of another type.
                val stockOrdersItem = sOBinding.orderSwitch.tag as? StockOrdersItem
                activity.stockOrderViewModel.handleAction(BrokerAction.OrderSwitchToggleNew(stockOrdersItem))
                activity.onOrderSwitchChanged(isChecked)
            }
            else -> {
                val fragment = any as AddNomineeFragment
                // Checked shows the nominee form and hides the placeholder, unchecked does the
                // reverse; refreshSubmitState runs in both cases.
                if (isChecked) {
                    fragment.binding!!.formContainer.visibility = View.VISIBLE
                    fragment.binding!!.placeholderView.visibility = View.GONE
                } else {
                    fragment.binding!!.formContainer.visibility = View.GONE
                    fragment.binding!!.placeholderView.visibility = View.VISIBLE
                }
                fragment.refreshSubmitState()
            }
        }
    }
}
