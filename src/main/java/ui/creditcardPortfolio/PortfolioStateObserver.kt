/*
 * Maps masthead UI states onto the portfolio fragment's views. A Success carries a MastheadState,
 * which selects one of three layouts: a zero-state prompt, a card list, or a cold state that
 * replaces the tabbed pager with a widgets list fragment placed in fragmentView. In the first two
 * layouts the observer then asks the view model to load the portfolio tabs; the cold state skips
 * that request. Idle shows the progress indicator and Failure hides it and shows the error
 * message. Every branch dereferences fragment.binding with !!, so it must only receive states
 * while the fragment's view exists.
 */
package ui.creditcardPortfolio

import amountutils.openFragment
import analytics.trackFragmentPairs
import app.creditcard2.CtaClickListener
import app.creditcard2.DeeplinkClickListener
import app.resource.UiState
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragment
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.launch
import extensions.scopeOf
import app.common.view.gone
import app.common.view.submit
import app.common.view.visible

class PortfolioStateObserver (
    val fragment: CreditCardPortfolioFragment
)
    : (UiState<*>) -> Unit {
    override fun invoke(rawState: UiState<*>) {
        when (rawState) {
            is UiState.Success<*> -> {
                // Unchecked cast: a Success whose data is not a MastheadState throws
                // ClassCastException here.
                val state: CreditCardPortfolioViewModel.MastheadState =
                    rawState.data as CreditCardPortfolioViewModel.MastheadState

                // Set to true only in the cold-state branch; it decides below whether the tabs are
                // fetched.
                var isRedirected = false
                when (state) {
                    is CreditCardPortfolioViewModel.MastheadState.CreditCardPortfolioMastheadZeroStateViewData -> {
                        val binding = fragment.binding!!
                        binding.fragmentView.gone()
                        binding.appBar.visible()
                        binding.creditCardPortfolioPager.visible()

                        binding.valueText.text = state.title
                        binding.subtitleText.text = state.subtitle1

                        binding.zeroStateTitleTv.text = state.zeroStateTitle
                        binding.zeroStateSubtitleTv.text = state.zeroStateSubtitle
                        binding.zeroStateCta.text = state.zeroStateCta?.primary?.label
                        // The CTA is enabled only when isEnable is exactly true, so a missing CTA,
                        // primary or flag leaves it disabled.
                        binding.zeroStateCta.isEnabled =
                            state.zeroStateCta?.primary?.isEnable == true

                        // A disabled CTA is drawn at half opacity.
                        binding.zeroStateCta.alpha = if (binding.zeroStateCta.isEnabled) 1f else 0.5f

                        binding.creditCardPortfolioMastheadInfoTv.gone()
                        binding.zeroStateTitleTv.visible()
                        binding.zeroStateSubtitleTv.visible()
                        binding.zeroStateCta.visible()

                        binding.rvPlaceHolder.gone()
                        binding.creditCardPortfolioHorizontalRv.gone()

                        val homeCta =
                            state.iButtonCta?.primary?.label
                        binding.creditCardPortfolioHelpTv.text = homeCta

                        // May be null when any link in the chain is missing; the null is handed to
                        // DeeplinkClickListener as it is.
                        val requestLink = state.iButtonCta?.primary?.request?.navlink?.android

                        binding.creditCardPortfolioHelpTv.setOnClickListener(
                            DeeplinkClickListener(fragment, requestLink)
                        )

                        // The click listener receives the whole zero state rather than just the
                        // CTA.
                        binding.zeroStateCta.setOnClickListener(CtaClickListener(fragment, state))
                    }
                    is CreditCardPortfolioViewModel.MastheadState.CreditCardPortfolioMastheadViewData -> {
                        // The analytics event fires each time this state is delivered, not once
                        // per screen.
                        fragment.trackFragmentPairs("CC_atleast_1_card_parsed", arrayOf(), false)
                        val binding = fragment.binding!!
                        binding.fragmentView.gone()
                        binding.appBar.visible()
                        binding.creditCardPortfolioPager.visible()

                        binding.valueText.text = state.title
                        binding.subtitleText.text = state.subtitle1
                        binding.creditCardPortfolioMastheadInfoTv.text = state.subtitle2

                        // When the fragment has no adapter the cards are not submitted, but the
                        // list views are still made visible below.
                        fragment.adapter?.submit(state.cardlist, null)

                        binding.creditCardPortfolioMastheadInfoTv.visible()
                        binding.zeroStateTitleTv.gone()
                        binding.zeroStateSubtitleTv.gone()
                        binding.zeroStateCta.gone()
                        // Disabling as well as hiding keeps the zero-state CTA from acting while
                        // the card list is shown.
                        binding.zeroStateCta.isEnabled = false
                        binding.rvPlaceHolder.visible()
                        binding.creditCardPortfolioHorizontalRv.visible()

                        val fabText = state.iButtonCta?.primary?.label
                        binding.creditCardPortfolioHelpTv.text = fabText

                        val requestLink = state.iButtonCta?.primary?.request?.navlink?.android

                        binding.creditCardPortfolioHelpTv.setOnClickListener(
                            DeeplinkClickListener(fragment, requestLink)
                        )
                    }
                    is CreditCardPortfolioViewModel.MastheadState.ColdStateData -> {
                        // Cold state shows a widgets list in place of the tabbed portfolio
                        isRedirected = true
                        val binding = fragment.binding!!
                        // The deep-link params are copied into a new HashMap and the cold-state
                        // data is passed on serialized to JSON.
                        val widgetsFragment = WidgetsListFragment.newInstance(
                            HashMap(fragment.deepLinkQueryParams),
                            BaseApplication.getSerializer().toJson(state.data)
                        )
                        // Stored on the fragment so PortfolioWidgetsListener can reach the current
                        // widgets fragment later.
                        fragment.widgetsFragment = widgetsFragment
                        openFragment(
                            fragment,
                            widgetsFragment,
                            fragment.binding!!.fragmentView.id
                        )

                        // The container listener is attached after openFragment.
                        widgetsFragment.setViewContainerListener(PortfolioWidgetsListener(fragment))
                        binding.fragmentView.visible()
                        binding.appBar.gone()
                        binding.creditCardPortfolioPager.gone()
                    }
                }

                // Tabs are requested only for the zero-state and card-list layouts, because the
                // cold state hides the pager.
                if (isRedirected.not()) {
                    val viewModel = fragment.viewModel
                    scopeOf(viewModel).launch {
                        viewModel.getPortfolioTabs()
                    }
                }
                // Progress is hidden after any of the three masthead layouts.
                fragment.binding!!.progress.gone()
            }

            is UiState.Idle -> {
                fragment.binding!!.progress.visible()
            }

            is UiState.Failure -> {
                fragment.binding!!.progress.gone()
                // The progress indicator is hidden before the error is shown.
                fragment.showError(rawState.message)
            }
            else -> {}
        }
    }
}
