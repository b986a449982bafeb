/*
 * Routes lifecycle Observer emissions to one of several screens, using kind to decide how both the
 * target and the emitted value are cast. Kinds 1, 2 and 4 unwrap a UiState: Idle shows a loader,
 * Success hides it and then renders or navigates from the payload, and Failure shows an error.
 * Kind 0 stores a user profile and re-renders the family screen, kind 3 applies a lumpsum view
 * state field by field, and every other kind updates a portfolio masthead. Each branch casts
 * without checking, so a target or value that does not match its kind throws ClassCastException.
 */
package app.family

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.lifecycle.Observer

import app.common.format.formatIndianNumber
import amountutils.navigatorToFragment
import app.common.format.setClickableSpan
import analytics.AnalyticsHelper
import app.resource.UiState
import app.toggles.BondInterestedBottomSheet

import com.raltanex.android.ui.profile.family.FamilyActivity
import com.raltanex.common.indwidget.ralvitia.model.MastheadDataSwitchViewState
import com.raltanex.common.model.TransactionDetailResponse
import com.raltanex.common.model.UserProfileAdvanced

import feature.bonds.ui.explore.detail.BondDetailExploreActivity
import feature.bonds.ui.explore.detail.BondDetailUiState
import feature.bonds.ui.explore.detail.CalculatorBottomSheet
import feature.bonds.ui.explore.list.MidaNexListActivity
import feature.bonds.ui.portfolio.BondsPortfolioActivity
import feature.bonds.ui.portfolio.PortfolioUiState
import feature.bonds.ui.portfolio.detail.BondDetailPortfolioActivity
import feature.mutualfunds.models.explore.SIPLumpsumInvestmentViewState
import feature.payment.ui.PaymentActivity
import feature.payment.ui.transactions.order.detail.OrderDetailsActivity
import feature.stocks.ui.usminiapp.miniusstockportfolio.TelviZoPortfolioFragment

import `in`.raltanex.R

import lumpsum.AmountTextWatcher
import lumpsum.BuyClickListener
import lumpsum.ContinueClickListener
import lumpsum.LumpsumAmountFragment
import lumpsum.TermsClickAction
import lumpsum.UserAgreementAction
import lumpsum.invest.LumpsumOrderEvent
import lumpsum.invest.fetchProjectedLumpSumValue

import order.detail.OrderDetailsFragment

// Observer shared by several screens; kind selects which screen target is.
class StateObserver(@JvmField val target: Any?, @JvmField val kind: Int) : Observer<Any?> {

    /**
     * Whether null is accepted depends on the branch: kinds 0 and 4 cast to nullable types, while
     * kinds 1, 2, 3 and the default branch cast to non-null types and throw on null.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as FamilyActivity
                // A null emission is stored as a null profile before renderProfile runs.
                activity.userProfile = value as UserProfileAdvanced?
                activity.renderProfile()
            }
            1 -> {
                val activity = target as BondDetailExploreActivity
                when (val uiState = value as UiState<*>) {
                    is UiState.Idle -> {
                        // Idle stands for loading; the loader stays up until a Success or Failure
                        // emission hides it.
                        activity.showLoader()
                    }
                    is UiState.Success<*> -> {
                        // The loader is hidden before the payload is handled, so navigation
                        // payloads also clear it.
                        activity.hideLoader()
                        // A null payload reaches the empty null branch below; a payload of any
                        // other type throws on this cast.
                        when (val state = uiState.data as BondDetailUiState?) {
                            is BondDetailUiState.TitleState -> {
                                activity.binding.titleText.text = (state.title)
                            }
                            is BondDetailUiState.DetailListState -> {
                                activity.adapter.submitList(state.list)
                            }
                            is BondDetailUiState.BondListState -> {
                                // Opens the bond list screen, forwarding the extras carried by the
                                // state.
                                val intent = Intent(activity, MidaNexListActivity::class.java)
                                intent.putExtras(state.extras)
                                activity.startActivity(intent)
                            }
                            is BondDetailUiState.InterestedSuccessState ->{
                                // The sheet's arguments carry a zero amount and null
                                // wealth-manager name, image and designation.
                                BondInterestedBottomSheet().apply {
                                    arguments = Bundle().apply {
                                        putLong("amount", 0L)
                                        putString("wealthManagerName", null)
                                        putString("wealthManagerImage", null)
                                        putString("wealthManagerDesignation", null)
                                    }
                                }.show(
                                    activity.supportFragmentManager,
                                    BondInterestedBottomSheet::class.java.simpleName
                                )
                            }
                            is BondDetailUiState.CalculatorSheetState ->{
                                // The calculator click is tracked before the sheet is shown.
                                AnalyticsHelper.track(
                                    activity,
                                    "Bond details Return Calculator clicked",
                                    arrayOf(),
                                    false
                                )
                                // The sheet is shown under its class's simple name as the fragment
                                // tag.
                                CalculatorBottomSheet.newInstance(
                                    state.paymentTerm,
                                    state.timeTillMaturity,
                                    state.minInvestment
                                ).show(
                                    activity.supportFragmentManager,
                                    CalculatorBottomSheet::class.java.simpleName
                                )
                            }
                            // A null payload does nothing beyond the loader already being hidden.
                            null -> {}
                        }
                    }
                    is UiState.Failure -> {
                        // Any failure shows its message and then hides the loader.
                        activity.showErrorMessage(uiState.message)
                        activity.hideLoader()
                    }
                }
            }
            2 -> {
                val activity = target as BondsPortfolioActivity
                when (val uiState = value as UiState<*>) {
                    is UiState.Idle -> {
                        // While idle, both content views are hidden so only the loader is visible.
                        activity.showLoader()
                        activity.binding.scrollView.visibility = View.GONE
                        activity.binding.recyclerView.visibility = View.GONE
                    }
                    is UiState.Success<*> -> {
                        activity.hideLoader()
                        when (val state = uiState.data as PortfolioUiState?) {
                            is PortfolioUiState.PortfolioSummary -> {
                                // Summary values go to differently named views: current value to
                                // the subtitle, yearly return to the footer and invested amount to
                                // the header.
                                activity.binding.subtitleText.text = state.currentValue
                                activity.binding.footerText.text = state.yearlyReturn
                                activity.binding.headerText.text = state.investedAmount
                            }
                            is PortfolioUiState.Loading -> {
                                // A Loading payload swaps in the scroll view and hides the list,
                                // even though the loader was just hidden.
                                activity.binding.scrollView.visibility = View.VISIBLE
                                activity.binding.recyclerView.visibility = View.GONE
                            }
                            is PortfolioUiState.BondsData -> {
                                activity.binding.scrollView.visibility = View.GONE
                                activity.binding.recyclerView.visibility = View.VISIBLE
                                val adapter = activity.adapter
                                val list = state.items
                                // Changes made to dataList below are announced to the adapter only
                                // by the notify calls that follow each change.
                                val dataList = adapter.items
                                // Replace the adapter's items: remove the old range, then insert the new one
                                if (adapter.itemCount > 0) {
                                    // The count is read before clearing so the removal notice
                                    // covers the old size, e.g. 5 old rows give
                                    // notifyItemRangeRemoved(0, 5); with no old rows no removal
                                    // notice is sent.
                                    val removedCount = adapter.itemCount
                                    dataList.clear()
                                    adapter.notifyItemRangeRemoved(0, removedCount)
                                }
                                dataList.addAll(list)
                                // New rows are announced from position 0, e.g. 3 items give
                                // notifyItemRangeInserted(0, 3); an empty list announces a
                                // zero-size insert.
                                adapter.notifyItemRangeInserted(0, list.size)
                            }
                            is PortfolioUiState.PortfolioDetail2 -> {
                                val isin = state.isin
                                // Opens the portfolio detail screen for the selected bond, passing
                                // its ISIN under the key "isin".
                                val intent = Intent(activity, BondDetailPortfolioActivity::class.java).putExtra("isin", isin)
                                activity.startActivity(intent)
                            }
                            null -> {}
                        }
                    }
                    is UiState.Failure -> {
                        // Same as kind 1: the message is shown, then the loader is hidden.
                        activity.showErrorMessage(uiState.message)
                        activity.hideLoader()
                    }
                }
            }
            3 -> {
                val fragment = target as LumpsumAmountFragment
                // Every field of the view state is applied on its own, so one emission can change
                // the progress, show an error and navigate.
                val items = value as SIPLumpsumInvestmentViewState
                // Only true shows progress; any other value hides it.
                when (items.showLoader) {
                    true -> fragment.showProgress()
                    else -> fragment.hideProgress()
                }
                // The error is shown in addition to whatever the other fields do, not instead of
                // it.
                items.errorMessage?.let {
                    fragment.showError(it)
                }
                items.lumpsumViewState?.let {
                    // Only a Success order event acts here; other events are dropped.
                    if(items.lumpsumViewState is LumpsumOrderEvent.Success) {
                        val orderSuccess = items.lumpsumViewState as LumpsumOrderEvent.Success
                        // The amount expression is nullable when eventObj is null, so
                        // formatIndianNumber is called on a possibly null receiver.
                        fragment.tracker.trackLumpsumContinueClick(
                            orderSuccess.basketId,
                            orderSuccess.eventObj?.projectedAmount.formatIndianNumber(true),
                            orderSuccess.eventObj?.fundName
                        )
                        val createBasketid = orderSuccess.basketId
                        val context = fragment.context
                        // If the fragment has no context, the payment screen is not opened, but
                        // the click above has already been tracked.
                        if (context != null) {
                            // The payment intent carries the created basket id together with the
                            // literal "PARENT_FUND".
                            val intent = PaymentActivity.IntentFactory.buildIntent(
                                context, createBasketid,
                                "PARENT_FUND"
                            )
                            fragment.startActivity(intent)
                        }
                    }
                }
                items.projectionCardVisibility?.let {
                    // Only false hides the projection container; true leaves it as it is, so
                    // nothing here shows it again.
                    if(!it) {
                        fragment.binding!!.container.visibility = View.GONE
                    }
                }
                items.lumpsumProjectionResponse?.let {
                    // A null projectedValue leaves the description text unchanged.
                    it.data.projectedValue?.toDouble()?.let { it1 ->
                        fragment.binding!!.description.text = it1.formatIndianNumber(true)
                    }
                }
                // Builds the whole input form from the view data: checkbox links, limits, default
                // amount, the first projection and the listeners.
                items.lumpsumViewData?.let { viewData ->
                    val viewBinding = fragment.binding!!
                    val checkBox = viewBinding.checkBox
                    // Without LinkMovementMethod, the clickable spans added below would not
                    // respond to taps.
                    checkBox.movementMethod = LinkMovementMethod.getInstance()
                    // The checkbox's current text is wrapped so the two phrases below can be made
                    // clickable; the result replaces the text further down.
                    val spannableString = SpannableString(checkBox.text?.toString())
                    spannableString.setClickableSpan(checkBox, "terms and conditions", true, TermsClickAction(fragment))
                    spannableString.setClickableSpan(checkBox, "execution agreement", true, UserAgreementAction(fragment))
                    viewBinding.title.setOnClickListener(BuyClickListener(fragment))
                    checkBox.text = spannableString
                    // The subtitle shows the minimum amount through a formatted string resource.
                    viewBinding.subtitle.text = fragment.getString(R.string.fmt_min_lumpsum_amount, viewData.minimumAmount.toString())
                    val min = viewData.minimumAmount.toLong()
                    val input = viewBinding.input
                    input.min = min
                    input.max = viewData.maximumAmount.toLong()
                    // If no default amount is given, the minimum is used, e.g. minimumAmount 500
                    // with no default prefills 500.
                    val defaultMin = viewData.defaultAmount?.toLong() ?: min
                    input.editText.setText("" + defaultMin)
                    val editText = input.editText
                    // Puts the cursor after the prefilled digits, or at 0 if the text is null.
                    editText.setSelection(editText.text?.length ?: 0)
                    // Recomputed the same way as defaultMin and used as a string to fetch the
                    // first projection.
                    val lumpSum = (viewData.defaultAmount?.toLong() ?: min).toString()
                    fragment.viewModel.fetchProjectedLumpSumValue(lumpSum, true)
                    // The watcher is added after the prefill, so setting the default text above
                    // does not trigger it.
                    input.editText.addTextChangedListener(
                        AmountTextWatcher(viewBinding, fragment, viewData)
                    )
                    // The continue button gets its listener built from the same binding, fragment
                    // and view data as the watcher.
                    viewBinding.button.setOnClickListener(
                        ContinueClickListener(viewBinding, fragment, viewData)
                    )
                }
                items.pageViewTracking?.let {
                    // The page-view label joins "One-time investment of " with the formatted
                    // default amount.
                    fragment.tracker.trackLumpsumSIPPageView(
                        "One-time investment of " + it.defaultAmount.formatIndianNumber(true),
                        it.projectedAmount.formatIndianNumber(true),
                        it.fundName,
                        "One-time",
                        fragment.fundId,
                        fragment.inputMaxLength
                    )
                }
            }
            4 -> {
                val activity = target as OrderDetailsActivity
                // The nullable cast lets a null emission through; it matches no branch and changes
                // nothing.
                when (val uiState = value as UiState<*>?) {
                    is UiState.Idle -> {
                        activity.showLoader()

                    }
                    is UiState.Success<*> -> {
                        activity.hideLoader()
                        // On Success the payload must be a non-null TransactionDetailResponse, or
                        // this cast throws.
                        val transactionDetailResponse =  uiState.data as TransactionDetailResponse
                        // A new detail fragment is created for each Success emission.
                        val OrderDetailsFragment : OrderDetailsFragment = OrderDetailsFragment()
                        val bundle = Bundle();
                        // The response is passed as a Parcelable under the key "transaction data",
                        // space included.
                        bundle.putParcelable("transaction data", transactionDetailResponse);
                        OrderDetailsFragment.setArguments(bundle);
                        activity.navigatorToFragment(OrderDetailsFragment, R.id.orderContainer, false, false)
                    }

                    is UiState.Failure -> {
                        // On failure the loader is hidden first, then a dialog is shown with the
                        // message, the title "Error" and an "Ok" button.
                        activity.hideLoader()
                        activity.showErrorDialog(
                            uiState.message , "Error", "Ok")

                    }
                }
            }
            else -> {
                val fragment = target as TelviZoPortfolioFragment
                val items = value as MastheadDataSwitchViewState
                items.switchData?.let {
                    // The currency switch update is skipped when the presenter or its widget view
                    // is null.
                    fragment.mastHeadPresenter?.widgetView?.applyCurrencySwitchUpdate(it)
                }
                val error = items.error
                // Null or empty errors are ignored, and a single emission can both apply the
                // switch data and show an error.
                if (!error.isNullOrEmpty())
                    fragment.showError(error)
            }
        }
    }
}
