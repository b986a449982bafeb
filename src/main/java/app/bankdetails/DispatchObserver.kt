/*
 * Routes each LiveData emission to one of six handlers picked by kind, casting the owner and the
 * value to the types that handler needs. Kind 0 builds a ProfileStatus from a profile triple and
 * pushes it into the view model's state, and kinds 1 and 2 turn a UiState into loader changes,
 * view updates or navigation. Kind 3 forwards a profile, and kind 4 starts an order cancel and
 * attaches a result observer. The default kind binds a masthead config, rebuilds tab lists,
 * registers two view observers and, for fresh data, rebuilds a listener registration. The only
 * state is viewObserversOwner, so the once-per-view guard works only while the same instance keeps
 * receiving emissions.
 */
package app.bankdetails

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import app.common.format.formatIndianNumber
import app.common.view.hide
import app.common.view.show
import app.dorteren.PortfolioStateHandler
import app.rewards.techstars.CancelOrderObserver
import app.resource.UiState
import app.binding5.LiquidFundToFdStepsBinding
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMastHeadWidgetConfig
import com.raltanex.common.model.BankDetailsResponse
import com.raltanex.common.model.UserProfileAdvanced
import com.raltanex.common.model.UserProfileBasic
import feature.epf.ui.portfolio.PfPortfolioActivity
import feature.epf.ui.portfolio.PortfolioState
import feature.epf.ui.portfolio.add.AddPfPortfolioActivity
import feature.epf.ui.portfolio.add.PfStatusActivity
import feature.liquidfd.ui.LiquidFundRedeemClickListener
import feature.mutualfunds.ui.liquidtofd.LiquidFundToFdConfirmSwitchFragment
import feature.mutualfunds.ui.liquidtofd.model.LiquidFundToFdSwitchConfirmResponse
import feature.onboarding2.OnBoardingViewModel
import feature.rewards.view.activity.techstars.TechStarDetailActivity
import feature.stocks.ui.usminiapp.miniusstockportfolio.TelviZoPortfolioFragment
import `in`.raltanex.R
import epf.RefreshSuccessBottomSheet
import mutualfunds.folioselection.FolioStateObserver

/**
 * Each kind expects a fixed owner and value type: 0 ProfileStatusViewModel, 1 PfPortfolioActivity, 2
 * LiquidFundToFdConfirmSwitchFragment, 3 OnBoardingViewModel, 4 TechStarDetailActivity, and any
 * other number TelviZoPortfolioFragment. A mismatched pair fails with ClassCastException on
 * the first emission.
 */
class DispatchObserver(val owner: Any, val kind: Int) : Observer<Any?> {
    /**
     * Holds the view lifecycle owner that the default branch last registered its two observers
     * with, and stays null for other kinds. It is compared by identity, so a recreated fragment
     * view, which has a new owner, gets fresh observers, while later emissions for the same view
     * add none.
     */
    private var viewObserversOwner: LifecycleOwner? = null

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = owner as ProfileStatusViewModel
                // bankDetails may be null or empty, and then no bank step is added, so
                // addedBankStep stays false.
                val (profile, advancedProfile, bankDetails) =
                    value as Triple<UserProfileBasic?, UserProfileAdvanced?, List<BankDetailsResponse>?>
                // Returns without touching mutableState when either profile part is missing, so
                // the previously published ProfileStatus stays in place.
                if (profile == null || advancedProfile == null) return

                val required = arrayListOf<StepRequired>()
                var addedBankStep = false

                // Examples of boVerified lists: [2, 0] has no 1 but has a 0, so the pending
                // message is added. [2, 2] has no 0, so the first rejected account is reported.
                // [3] has no 0 and no 2, so nothing is added and addedBankStep stays false.
                if (!bankDetails.isNullOrEmpty()) {
                    when {
                        // A verified account needs no bank message
                        bankDetails.any { it.boVerified == 1 } -> Unit
                        // None verified and none in progress: report the first rejected account
                        bankDetails.none { it.boVerified == 0 } -> {
                            // When several accounts are rejected, BankIdComparator decides whose
                            // boRemark appears in the message.
                            val sortedBanks = bankDetails.sortedWith(BankIdComparator())
                            sortedBanks.firstOrNull { it.boVerified == 2 }?.let {
                                required.add(StepRequired("Your bank account has been rejected due to ${it.boRemark}", "Add Bank Account", StepTag.ADD_BANK))
                                addedBankStep = true
                            }
                        }
                        // An account is in progress: show pending message
                        else -> {
                            required.add(StepRequired("Your bank account verification is in progress. We will let you know once it is verified.", null, null))
                            addedBankStep = true
                        }
                    }
                }

                // Step 7 maps to 1 when a bank message was added, else 2; any other step maps to 0
                val newStep = if (profile.currentStep == 7) {
                    if (addedBankStep) 1 else 2
                } else {
                    0
                }

                // A null emailVerified counts as not verified. A null email is sent as an empty
                // string in the pair, which is then always paired with false.
                val emailVerified = profile.emailVerified == true && !profile.email.isNullOrBlank()
                viewModel.mutableState.setValue(
                    ProfileStatus(
                        isInvestmentReady = newStep,
                        isEmailVerified = Pair(profile.email ?: "", emailVerified),
                        riskProfile = advancedProfile.riskProfile,
                        stepsReq = required,
                    )
                )
            }

            1 -> {
                val activity = owner as PfPortfolioActivity
                val it = value as UiState<PortfolioState>
                when (it) {
                    is UiState.Success -> {
                        // The loader is hidden for every Success before the state-specific
                        // handling.
                        activity.hideLoader()
                        when (val state = it.data) {
                            is PortfolioState.CtaText -> {
                                if (state.addVisible) activity.binding.addPortfolio.show() else activity.binding.addPortfolio.hide()
                                if (state.refreshVisible) activity.binding.refreshPortfolio.show() else activity.binding.refreshPortfolio.hide()
                            }

                            is PortfolioState.Error -> {
                                // Error and Failed both finish this screen and open
                                // PfStatusActivity. Error always sends status 1 and epfstatus 0,
                                // while Failed sends the state's own values.
                                activity.finish()
                                val intent = Intent(activity, PfStatusActivity::class.java)
                                intent.putExtra("status", 1)
                                intent.putExtra("epfstatus", 0)
                                intent.putExtra("openInvestmentOnBack", false)
                                activity.startActivity(intent)
                            }

                            is PortfolioState.Failed -> {
                                activity.finish()
                                // Nulls fall back to 0. For example, status null with epfstatus 3
                                // sends the extras 0 and 3.
                                val status = state.status ?: 0
                                val epfStatus = state.epfstatus ?: 0
                                val intent = Intent(activity, PfStatusActivity::class.java)
                                intent.putExtra("status", status)
                                intent.putExtra("epfstatus", epfStatus)
                                intent.putExtra("openInvestmentOnBack", false)
                                activity.startActivity(intent)
                            }
                            is PortfolioState.Hidden -> {
                                // Hidden shows the empty view and hides the pager, the overview
                                // holder and the breakdown views together.
                                activity.binding.portfolioEmptyView.visibility = View.VISIBLE
                                activity.binding.portfolioPager.visibility = View.GONE
                                activity.binding.pfOverviewFragmentHolder.visibility = View.GONE
                                PfPortfolioActivity.hideBreakdownViews(activity.binding)
                            }

                            is PortfolioState.Idle -> {
                                val intent = Intent(activity, AddPfPortfolioActivity::class.java)
                                // Request code 10 identifies this launch when its result returns
                                // to the activity.
                                activity.startActivityForResult(intent, 10)
                            }

                            is PortfolioState.Loaded -> {
                                // Every Loaded emission shows another sheet, tagged with the
                                // class's simple name.
                                RefreshSuccessBottomSheet().show(
                                    activity.supportFragmentManager, RefreshSuccessBottomSheet::class.java.simpleName
                                )
                            }

                            is PortfolioState.Navlink -> {}
                            is PortfolioState.OverView -> {
                                val binding = activity.binding
                                // The value, UAN, date and both share texts are set first. The
                                // breakdown views are handed to hideBreakdownViews only when the
                                // employee share is exactly 0.0.
                                binding.pfPortfolioValue.text = formatIndianNumber(state.currentValue, false)
                                binding.uanNumber.text = state.uanValue
                                binding.updatedOn.text = "(Last updated on ${state.lastUpdated})"
                                binding.employeeShareValue.text =
                                    formatIndianNumber(state.employeeShare, false)
                                binding.employerShareValue.text =
                                    formatIndianNumber(state.employerShare, false)
                                if (state.employeeShare == 0.0) {
                                    PfPortfolioActivity.hideBreakdownViews(binding)
                                }
                            }

                            is PortfolioState.Placeholder -> {
                                // Moves the pager to its second page, which is index 1.
                                activity.binding.portfolioPager.setCurrentItem(1)
                            }

                            is PortfolioState.Refresh -> {}

                            // The overview lists (and their loading step) belong to the overview fragment.
                            is PortfolioState.EmployerList, is PortfolioState.OverallPerformanceList, PortfolioState.Loading -> {}

                            is PortfolioState.Success -> {
                                PfPortfolioActivity.hideBreakdownViews(activity.binding)
                            }
                        }
                    }
                    is UiState.Failure -> {
                        activity.hideLoader()
                        // A failure clears the loader and offers a retry whose action is built
                        // with this activity.
                        activity.showRetryErrorDialog(it.message, false, PfPortfolioActivity.RetryAction(activity))
                    }
                    is UiState.Loading -> activity.showLoader()
                    else -> {}
                }
            }

            2 -> {
                val fragment = owner as LiquidFundToFdConfirmSwitchFragment
                val it = value as UiState<LiquidFundToFdSwitchConfirmResponse>
                // A failure only clears the loading state, and no error is shown from this branch.
                when (it) {
                    is UiState.Loading -> fragment.setLoadingState(true)
                    is UiState.Success -> {
                        fragment.setLoadingState(false)
                        // The screen's own bind fills the heading, steps and button from the data.
                        with(fragment) { binding?.bindData(it.data.data) }
                    }
                    is UiState.Failure -> fragment.setLoadingState(false)
                    else -> {}
                }
            }

            3 -> {
                // Null emissions are ignored, so the view model only receives non-null profiles.
                if (value != null) {
                    (owner as OnBoardingViewModel).applyProfile(value as UserProfileBasic)
                }
            }
            4 -> {
                val activity = owner as TechStarDetailActivity
                val pair = value as Pair<*, *>
                // Any first element other than "ShareAgain" is treated as a cancel, and its second
                // element must be the String order id.
                if (pair.first != "ShareAgain") {
                    val orderId = pair.second as String
                    val viewModel = activity.viewModel
                    // The cancel request is issued before the result observer is swapped, and the
                    // new observer carries this orderId.
                    viewModel.getCancelOrder(orderId)
                    // The activity is the lifecycle owner, so the observer stops when the activity
                    // is destroyed. Each cancel replaces the previous observer.
                    viewModel.cancelOrderResultLiveData.removeObservers(activity)
                    viewModel.cancelOrderResultLiveData.observe(activity, CancelOrderObserver(activity, orderId))
                }
            }
            else -> {
                val fragment = owner as TelviZoPortfolioFragment
                val widgetItem = value as MiniAppPortfolioMastHeadWidgetConfig?
                if (widgetItem != null) {
                    // While refreshing, only the masthead is rebound and content shown. The flag
                    // is then cleared so the next emission takes the full path; tabs, observers
                    // and the listener are left as they were.
                    if (fragment.portfolioViewModel.isRefreshing) {
                        fragment.mastHeadPresenter?.bindConfig(widgetItem)
                        fragment.showContentState()
                        fragment.portfolioViewModel.isRefreshing = false
                    } else {
                        fragment.mastHeadPresenter?.bindConfig(widgetItem)
                        // Titles and event names are rebuilt from this emission's tabs. A tab
                        // without a title or event name is skipped, which can shift indices between
                        // the two lists and tabList. If several tabs are selected, the last one wins.
                        fragment.tabTitles.clear()
                        fragment.tabEventNames.clear()
                        // Example: for tabs A (titled, selected), B (no title, has an event name)
                        // and C (titled, selected), tabTitles is [A, C]. tabEventNames holds the
                        // event names of all three, and selectedIndex ends at 2.
                        widgetItem.widgetData?.tabList?.forEachIndexed { index, tabs ->
                            if (tabs.isSelected == true) {
                                fragment.portfolioViewModel.selectedIndex = index
                            }
                            tabs.title?.let {
                                fragment.tabTitles.add(it)
                            }
                            tabs.eventName?.let {
                                fragment.tabEventNames.add(it)
                            }
                        }
                        // Both observers follow the view lifecycle and are removed when the view
                        // is destroyed. distinctUntilChanged drops repeated equal values. They are
                        // registered once per view.
                        if (viewObserversOwner !== fragment.viewLifecycleOwner) {
                            // The owner is recorded before observing, so a second emission for the
                            // same view skips this block.
                            viewObserversOwner = fragment.viewLifecycleOwner
                            fragment.portfolioViewModel.widgetsLiveData.distinctUntilChanged()
                                .observe(fragment.viewLifecycleOwner, FolioStateObserver(fragment, 2))
                            fragment.portfolioViewModel.viewState
                                .observe(fragment.viewLifecycleOwner) { state -> state?.let(PortfolioStateHandler(fragment)) }
                        }
                        // The listener is rebuilt only when cacheKey equals "KEY_FRESH_DATA".
                        // Cached emissions keep the current registration.
                        if (fragment.portfolioViewModel.cacheKey == "KEY_FRESH_DATA") {
                            // deepLinkPage is assigned first because the emptiness check and the
                            // path below both read it. It becomes null when bottomCta or its path
                            // is missing.
                            fragment.deepLinkPage = widgetItem.widgetData?.bottomCta?.fireBasePath
                            fragment.snapshotRegistration?.b(fragment.snapshotListener)
                            fragment.snapshotRegistration = null
                            // A registration is built only when both the base URL and the page are
                            // non-empty. Otherwise it stays null, and the two safe calls after the
                            // block do nothing.
                            fragment.snapshotRegistration = try {
                                val basePath = widgetItem.widgetData?.bottomCta?.fireBaseUrl.orEmpty()
                                if (basePath.isNotEmpty() && !fragment.deepLinkPage.isNullOrEmpty()) {
                                    realtimedb.FirebaseListenerRegistration(ie.e_2.a(basePath).b(fragment.deepLinkPage.orEmpty()))
                                } else {
                                    null
                                }
                            } catch (e: Exception) {
                                // Any exception raised while building the path is wrapped in an
                                // IllegalArgumentException that carries the original's text. It is
                                // passed to xd.f_2.a().c, and the registration is left null.
                                xd.f_2.a().c(
                                    java.lang.IllegalArgumentException(
                                        "Firebase DB path exception -- $e"
                                    )
                                )
                                null
                            }
                            fragment.snapshotRegistration?.b(fragment.snapshotListener)
                            fragment.snapshotRegistration?.a(fragment.snapshotListener)
                        }
                        // Content is shown only after tabs, observers and the listener have been
                        // handled.
                        fragment.showContentState()
                    }
                    // Stored after both branches, so widgetConfig always holds the latest non-null
                    // config. A null emission leaves it and the views unchanged.
                    fragment.widgetConfig = widgetItem
                }
            }
        }
    }
}
