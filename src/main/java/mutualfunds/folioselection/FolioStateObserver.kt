/*
 * Routes LiveData updates to one of four screens, chosen by tag, and casts self and each value to
 * that screen's types. Tag 0 drives folio selection, 1 drives onboarding steps, 2 drives the
 * portfolio tabs, and any other value drives the invitation account details screen. If the tag
 * does not match the types of self or the value, the cast throws. Most branches handle their state
 * in a fixed order: the loader first, then errors, then content, then navigation. Only tag 2 uses
 * the two tab fields. They let one observer instance detach on the next update the mediator and
 * listener it attached before.
 */
package mutualfunds.folioselection

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.showToastOnUi
import androidx.lifecycle.Observer
import app.actionmodel.ActionClickListener
import broadcast.LocalBroadcastHelper
import app.core.dispatch.DispatchingCallback
import app.dialogs.CommonDialogBuilder
import app.investments.mystocks.MyStocksFragment
import app.investments.stockdetail.ForeignStocksPortfolioFragment
import app.kyc.documents.DocumentsConsentFragment
import app.kyc.documents.TordaRiaIntroFragment
import app.kyc.documents.EmploymentInfoFragment
import app.kyc.documents.OnboardingSuccessFragment
import app.dorteren.TabSelectionTracker
import com.google.android.material.tabs.TabLayoutMediator
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioExploreWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMyStocksWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioTransactionWidgetConfig
import dashboard.actions.ActionCardClickListener
import feature.mutualfunds.models.gardato.FolioSelectionViewState
import feature.mutualfunds.ui.folioselection.FolioSelectionActivity
import feature.payment.ui.PaymentActivity
import feature.stocks.ui.tordaria.onboarding.TordaRiaOnBoardingActivity
import feature.stocks.ui.tordaria.onboarding.OnBoardingStep
import feature.stocks.ui.usminiapp.miniusstockportfolio.TelviZoPortfolioFragment
import `in`.raltanex.R
import miniapp.portfolio.transactions.TradeListFragment
import ui.invite.details.InvitationAccountDetailsActivity
import obsalio.CloseAfterRefreshLambda
import obsalio.InvitationAccountDetailsViewState
import obsalio.ShowErrorDialogLambda
import app.common.view.ViewUtils
import app.config.WidgetConfig

// tag selects which screen this observer serves
class FolioStateObserver(
    val self: Any,
    val tag: Int
) : Observer<Any?> {

    /**
     * Holds the mediator attached by the last tag-2 rebuild. It is detached before the next
     * rebuild, so only one mediator links the tabs to the pager at a time.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Holds the tab-selected listener added by the last tag-2 rebuild. It is removed before a new
     * one is added, so listeners do not pile up across updates.
     */
    private var tabTracker: TabSelectionTracker? = null

    /**
     * Tags 1 and 2 cast the value to nullable types. Tag 0 and the last branch cast to non-null
     * types, so a null value throws there.
     */
    override fun onChanged(t: Any?) {
        when (tag) {
            0 -> {
                val activityRef = self as FolioSelectionActivity
                val state = t as FolioSelectionViewState
                // The loader is set first on every update, before any error or content is handled.
                if (state.showLoader) {
                    activityRef.showProgress()
                } else {
                    activityRef.hideProgress()
                }

                // When isRetry is set, the dialog's retry action refetches with the activity's
                // current extraParams. An error without isRetry goes to showError instead.
                if (state.errorMessage != null && state.isRetry) {
                    activityRef.showRetryErrorDialog(
                        state.errorMessage,
                        true,
                        FolioRetryHandler(activityRef)
                    )
                } else if (state.errorMessage != null) {
                    activityRef.showError(state.errorMessage)
                }

                // Null data shows a toast and finishes the activity, and the apply below is then
                // skipped. Empty data does the same. Non-empty data opens the sheet with the whole
                // response under folioData.
                state.folioResponse?.let { response ->
                    if (response.data == null) {
                        showToastOnUi(activityRef, "No Folios Available!", 0)
                        activityRef.finish()
                    }

                    response.data?.apply {
                        if (isNotEmpty()) {
                            val fragment = FolioSelectionBottomSheet()
                            val bundle = Bundle().apply {
                                putParcelable("folioData", response)
                                // A null isSipInvestment is passed to the sheet as false.
                                putBoolean("SIPInvestment", activityRef.isSipInvestment ?: false)
                            }
                            fragment.arguments = bundle
                            fragment.show(activityRef.supportFragmentManager, fragment.tag)
                        } else {
                            showToastOnUi(activityRef, "No Folios Available!", 0)
                            activityRef.finish()
                        }
                    }
                }

                // A basketId leads to a broadcast, a PaymentActivity start, a result and a state
                // reset, in that order.
                val basketId = state.basketId
                if (basketId != null) {
                    // Only an explicit true takes the SIP path. Null and false both take the
                    // lumpsum path, whose payment intent omits isSipFlow.
                    if (activityRef.isSipInvestment == true) {
                        val sipIntent = Intent("INTENT_BROADCAST_SIP_CREATE_ORDER_SUCCESS").apply {
                            putExtra("basketId", basketId)
                        }
                        LocalBroadcastHelper.getInstance(activityRef).sendBroadcast(sipIntent)
                        activityRef.startActivity(
                            PaymentActivity.IntentFactory.buildIntent(
                                activityRef,
                                basketId,
                                "PARENT_FUND",
                                isSipFlow = true
                            )
                        )
                    } else {
                        val lumpsumIntent = Intent("INTENT_BROADCAST_LUMPSUM_CREATE_ORDER_SUCCESS").apply {
                            putExtra("basketId", basketId)
                        }
                        LocalBroadcastHelper.getInstance(activityRef).sendBroadcast(lumpsumIntent)
                        activityRef.startActivity(
                            PaymentActivity.IntentFactory.buildIntent(
                                activityRef,
                                basketId,
                                "PARENT_FUND"
                            )
                        )
                    }
                    // -1 is Activity.RESULT_OK.
                    activityRef.setResult(-1)
                    // setValue replaces the stored state and LiveData dispatches it to active
                    // observers, this one included. The tag-0 branch therefore runs again with the
                    // new state.
                    activityRef.viewModel.viewState.setValue(
                        FolioSelectionViewState(false, null, false, null, true, null, null, null)
                    )
                }
            }
            1 -> {
                val activityRef = self as TordaRiaOnBoardingActivity
                // A null step, or any step not tested below, only hides the progress.
                val step = t as OnBoardingStep?
                activityRef.hideProgress()
                // The consent step adds the intro fragment into fragmentHolder directly, not
                // through openFragment. It returns before the title or buttons are touched.
                if (step == OnBoardingStep.ConsentStep) {
                    val dwIntroFragment = TordaRiaIntroFragment()
                    val transaction = activityRef.supportFragmentManager.beginTransaction()
                    val introTag = TordaRiaIntroFragment::class.java.simpleName
                    transaction.add(R.id.fragmentHolder, dwIntroFragment, introTag)
                    transaction.commit()
                    return
                }
                if (step == OnBoardingStep.EmploymentStep) {
                    val binding = activityRef.binding
                    binding.title.setText("Employment information")
                    // 0 is View.VISIBLE and 8 is View.GONE. The middle steps show both buttons,
                    // while the completed step keeps close and hides back.
                    binding.imageClose.visibility = 0
                    binding.imageBack.visibility = 0
                    // The two trailing openFragment flags are true, false for the middle steps and
                    // false, true for the completed step.
                    TordaRiaOnBoardingActivity.openFragment(activityRef, EmploymentInfoFragment::class.java, Bundle(), true, false)
                } else if (step == OnBoardingStep.BasicInfoStep) {
                    val binding = activityRef.binding
                    binding.title.setText("Agreements & ID proof")
                    binding.imageClose.visibility = 0
                    binding.imageBack.visibility = 0
                    TordaRiaOnBoardingActivity.openFragment(activityRef, DocumentsConsentFragment::class.java, Bundle(), true, false)
                } else if (step == OnBoardingStep.CompletedStep) {
                    val binding = activityRef.binding
                    binding.imageClose.visibility = 0
                    binding.imageBack.visibility = 8
                    TordaRiaOnBoardingActivity.openFragment(activityRef, OnboardingSuccessFragment::class.java, Bundle(), false, true)
                }
            }
            2 -> {
                val fragmentRef = self as TelviZoPortfolioFragment
                val widgetConfigs = t as List<WidgetConfig>?
                val vm = fragmentRef.portfolioViewModel
                // Tabs are rebuilt only for the cache key, while refreshing, or on the first load.
                // Otherwise the current tabs stay and only the page selection at the end runs.
                val shouldApply = vm.cacheKey == "KEY_CACHE_DATA" || vm.isRefreshing || vm.isFirstLoad
                if (shouldApply) {
                    // Clearing isRefreshing means a later update rebuilds only if the cache key or
                    // first-load flag still holds.
                    if (vm.isRefreshing) {
                        vm.isRefreshing = false
                    }

                    // Both locals read tabTitles. Entry index gives each tab's event name and its
                    // label. When the entry is missing, each widget type falls back to its own
                    // default label.
                    val tabFragments = fragmentRef.tabTitles
                    val tabTitles = fragmentRef.tabTitles
                    // Once shouldApply holds, a null list throws here. An empty list leaves the
                    // current adapter, mediator and listener in place.
                    if (widgetConfigs!!.isNotEmpty()) {
                        val localPairs = fragmentRef.tabPairs
                        // The fragment's shared tabPairs list is cleared and refilled. The adapter
                        // gets an ArrayList copy, while the mediator's callback is given the same
                        // list.
                        localPairs.clear()
                        // A config type not matched below adds no pair but still uses up an index.
                        // For [Explore, other, Transactions], two pairs are built, and the
                        // transactions fragment gets tab_position 2 and the title tabTitles[2].
                        widgetConfigs.forEachIndexed { index, obj ->
                            when (obj) {
                                is MiniAppPortfolioMyStocksWidgetConfig -> {
                                    // A null portfolioId becomes an empty page_name. The three tab
                                    // types each repeat this.
                                    val pageName = vm.portfolioId ?: ""
                                    val widgetId = obj.id
                                    val featureId = tabTitles?.getOrNull(index)
                                    val widgetUrl = obj.widgetUrl
                                    val myStocksFragment = MyStocksFragment().apply {
                                        arguments = Bundle().apply {
                                            putString("page_name", pageName)
                                            putInt("widget_id", widgetId)
                                            putString("event_name", featureId)
                                            putInt("tab_position", index)
                                            putString("widget_url", widgetUrl)
                                        }
                                    }
                                    localPairs.add(Pair(myStocksFragment, tabFragments?.getOrNull(index) ?: "My US Stocks"))
                                }
                                is MiniAppPortfolioExploreWidgetConfig -> {
                                    val pageName = vm.portfolioId ?: ""
                                    val widgetId = obj.id
                                    val featureId = tabTitles?.getOrNull(index)
                                    val widgetUrl = obj.widgetUrl
                                    // The explore tab is built through a factory rather than a
                                    // bundle. It receives an empty string when no event name is
                                    // found, while the other two tabs may store a null event_name.
                                    val defaultFragment = ForeignStocksPortfolioFragment.Factory.newInstance(
                                        pageName,
                                        widgetId,
                                        featureId ?: "",
                                        index,
                                        widgetUrl = widgetUrl
                                    )
                                    localPairs.add(Pair(defaultFragment, tabFragments?.getOrNull(index) ?: "Explore"))
                                }
                                is MiniAppPortfolioTransactionWidgetConfig -> {
                                    val pageName = vm.portfolioId ?: ""
                                    val widgetId = obj.id
                                    val featureId = tabTitles?.getOrNull(index)
                                    val widgetUrl = obj.widgetUrl
                                    val tradeListFragment = TradeListFragment().apply {
                                        arguments = Bundle().apply {
                                            putString("page_name", pageName)
                                            putInt("widget_id", widgetId)
                                            putString("event_name", featureId)
                                            putInt("tab_position", index)
                                            putString("widget_url", widgetUrl)
                                        }
                                    }
                                    localPairs.add(Pair(tradeListFragment, tabFragments?.getOrNull(index) ?: "Transactions"))
                                }
                            }
                        }
                        val childFragmentManager = fragmentRef.childFragmentManager
                        // The old mediator and tab listener are removed before the adapter is
                        // swapped. The new mediator then builds tabs only from the new pairs.
                        tabMediator?.detach()
                        tabTracker?.let { fragmentRef.binding!!.portfolioTabs.removeOnTabSelectedListener(it) }
                        fragmentRef.pagerAdapter = fragmentRef.PortfolioPagerAdapter(childFragmentManager, ArrayList(localPairs))
                        fragmentRef.binding!!.portfolioPager.adapter = fragmentRef.pagerAdapter
                        // The new mediator is attached right away and kept in tabMediator, so the
                        // next rebuild can detach it.
                        tabMediator = TabLayoutMediator(
                            fragmentRef.binding!!.portfolioTabs,
                            fragmentRef.binding!!.portfolioPager,
                            DispatchingCallback(localPairs, 14)
                        ).also { it.attach() }
                        tabTracker = TabSelectionTracker(fragmentRef).also { fragmentRef.binding!!.portfolioTabs.addOnTabSelectedListener(it) }
                    }
                }
                // This runs on every tag-2 update, rebuilt or not. A selectedIndex of -1 falls
                // back to the first page, and the jump is made without animation.
                if (vm.selectedIndex != -1) {
                    fragmentRef.binding!!.portfolioPager.setCurrentItem(vm.selectedIndex, false)
                } else {
                    fragmentRef.binding!!.portfolioPager.setCurrentItem(0, false)
                }
            }
            else -> {
                val activityRef = self as InvitationAccountDetailsActivity
                val viewState = t as InvitationAccountDetailsViewState
                // Each block below acts only when its field is present and, for strings, not
                // empty. The order is: retry dialog, screen content, error dialog, success
                // refresh, close, nav link.
                if (viewState.showLoader) {
                    activityRef.showProgress()
                } else {
                    activityRef.hideProgress()
                }

                // The retry dialog's lambda receives the whole viewState, not only the message.
                viewState.errorMessageWithRetry?.let { errorMessageWithRetry ->
                    if (!errorMessageWithRetry.isNullOrEmpty()) {
                        CommonDialogBuilder(
                            activityRef,
                            ShowErrorDialogLambda(
                                activityRef,
                                viewState
                            )
                        ).create().show()
                    }
                }

                viewState.initUi?.let { initUi ->
                    val binding = activityRef.binding
                    ViewUtils.show(binding.root)
                    binding.title.setText(initUi.title)
                    ViewUtils.showIfNotEmpty(binding.title)
                    binding.subtitle.setText(initUi.subtitle)
                    ViewUtils.showIfNotEmpty(binding.subtitle)
                    val invitationValid = initUi.isValidInvitation
                    // Only an explicit false resizes the banner, to a square of numberToDp(120)
                    // truncated to Int. Null or true keeps the size from the layout.
                    if (invitationValid != null && !invitationValid) {
                        val bannerParams = binding.ivInvitationAccountDetailsBanner.layoutParams as LinearLayout.LayoutParams
                        val dimen = numberToDp(120, activityRef)
                        bannerParams.width = dimen.toInt()
                        bannerParams.height = dimen.toInt()
                        binding.ivInvitationAccountDetailsBanner.setLayoutParams(bannerParams)
                    }
                    val bannerImageUrl = initUi.bannerImageUrl
                    // Null and empty URLs both hide the banner. Any other URL shows it and loads
                    // the image.
                    if (bannerImageUrl == null || bannerImageUrl.isEmpty()) {
                        ViewUtils.hide(binding.ivInvitationAccountDetailsBanner)
                    } else {
                        ViewUtils.show(binding.ivInvitationAccountDetailsBanner)
                        binding.ivInvitationAccountDetailsBanner.loadImageUrl(initUi.bannerImageUrl)
                    }
                    val invitation = initUi.invitation
                    val invitationLayout = binding.layoutInvitationAccountDetailsInvitation
                    if (invitation == null) {
                        ViewUtils.hide(invitationLayout)
                    } else {
                        ViewUtils.show(invitationLayout)
                        val from = invitation.from
                        // The from and to parties may be null; their avatar and title are then set
                        // from null. The middle image loads either way.
                        binding.fromAvatar.setAvatarData(from?.avatarData)
                        binding.fromTitle.setText(from?.title)
                        binding.ivInvitationAccountDetailsMiddle.loadImageUrl(invitation.imageUrl)
                        val to = invitation.to
                        binding.toAvatar.setAvatarData(to?.avatarData)
                        binding.toTitle.setText(to?.title)
                    }
                    val cta = initUi.cta
                    // The label is read through a nullable cta, so a missing cta or primary gives
                    // a null label.
                    binding.primaryButton.setText(cta?.primary?.label)
                    ViewUtils.showIfNotEmpty(binding.primaryButton)
                    // The primary and secondary buttons get different listener classes, each built
                    // with the same 3 and initUi: each forwards the CTA its button shows.
                    binding.primaryButton.setOnClickListener(
                        ActionCardClickListener(
                            3,
                            activityRef,
                            initUi
                        )
                    )
                    binding.secondaryButton.setText(cta?.secondary?.label)
                    ViewUtils.showIfNotEmpty(binding.secondaryButton)
                    binding.secondaryButton.setOnClickListener(
                        ActionClickListener(
                            3,
                            activityRef,
                            initUi
                        )
                    )
                }

                viewState.errorMessage?.let { errorMessage ->
                    if (!errorMessage.isNullOrEmpty()) {
                        activityRef.showErrorDialog(errorMessage, "Error", "Ok")
                    }
                }

                // On success the loader is shown again and the user profile is refreshed. The
                // callback is given only the activity.
                viewState.success?.let { success ->
                    if (!success.isNullOrEmpty()) {
                        activityRef.showProgress()
                        activityRef.refreshUserProfile(
                            CloseAfterRefreshLambda(
                                activityRef
                            )
                        )
                    }
                }

                // closeScreen is checked after success, so one update can both start the refresh
                // and go back.
                if (viewState.closeScreen) {
                    activityRef.onBackPressed()
                }

                // The nav link opens through openUrl with false, as NavLinkHandler does.
                viewState.openNavLink?.let { navLink ->
                    if (!navLink.isNullOrEmpty()) {
                        activityRef.openUrl(navLink, false)
                    }
                }
            }
        }
    }
}
