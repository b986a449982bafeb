/*
 * Builds the portfolio's tab pager from a list of tab view data. Each tab type maps to a feature
 * fragment, and unknown types are dropped. A new pager adapter, TabLayoutMediator and tab-selected
 * listener are then installed. The mediator and listener are kept in fields so that the next
 * Success detaches the previous ones before attaching new ones. It then picks the starting page
 * from the fragment's selectedTabArg, or else from the first tab flagged isSelected, falling back
 * to page 0, and records a tab view for analytics.
 */
package ui.creditcardPortfolio

import android.os.Bundle
import app.actions.BaseFeatureFragment
import analytics.events.TabConfigurator
import app.creditcard2.CreditCardRewardsFragment
import app.creditcard2.CreditCardStatementsFragment
import app.creditcard2.MyCreditCardFragment
import app.creditcard2.PortfolioTabListener
import app.resource.UiState
import com.google.android.material.tabs.TabLayoutMediator

class PortfolioTabsObserver (
    val fragment: CreditCardPortfolioFragment
)
    : (UiState<*>) -> Unit {
    /**
     * Kept between invocations so a later Success can detach this mediator and remove this
     * listener from the same TabLayout.
     */
    private var tabsMediator: TabLayoutMediator? = null
    private var tabListener: PortfolioTabListener? = null

    override fun invoke(rawState: UiState<*>) {
        when (rawState) {
            is UiState.Success<*> -> {
                // Unchecked cast: wrong data types only fail when an element is read as tab view
                // data.
                val tabs = rawState.data as List<CreditCardPortfolioViewModel.CreditCardPortfolioTabsViewData>

                val fragmentsList = arrayListOf<Pair<BaseFeatureFragment, String>>()
                // Kept parallel to fragmentsList so indices match pager positions; for tabs
                // [rewards, other, statements], statements ends up at index 1, not 2.
                val shownTabs = arrayListOf<CreditCardPortfolioViewModel.CreditCardPortfolioTabsViewData>()
                for (tab in tabs) {
                    // Any type other than these three skips the tab entirely via continue.
                    val fragment = when (tab.type) {
                        "rewards" -> CreditCardRewardsFragment()
                        "mycards" -> MyCreditCardFragment()
                        "statements" -> CreditCardStatementsFragment()
                        else -> continue
                    }

                    // Each tab fragment starts with an empty argument bundle.
                    fragment.arguments = Bundle()

                    fragmentsList.add(fragment to tab.title)
                    shownTabs.add(tab)
                }

                if (fragment.pagerAdapter != null) {
                    fragment.pagerAdapter = null
                }
                fragment.pagerAdapter =
                    fragment.TabsPagerAdapter(
                        fragment.requireActivity().supportFragmentManager,
                        fragmentsList
                    )

                fragment.binding!!.creditCardPortfolioPager.adapter = fragment.pagerAdapter

                // Detaching first stops two mediators from driving the same TabLayout after
                // repeated Success states.
                tabsMediator?.detach()
                tabListener?.let { fragment.binding!!.creditCardPortfolioTabs.removeOnTabSelectedListener(it) }

                tabsMediator = TabLayoutMediator(
                    fragment.binding!!.creditCardPortfolioTabs,
                    fragment.binding!!.creditCardPortfolioPager,
                    TabConfigurator(fragmentsList)
                ).also { it.attach() }

                tabListener = PortfolioTabListener(fragment)
                fragment.binding!!.creditCardPortfolioTabs.addOnTabSelectedListener(tabListener!!)

                val typeArg: String? = fragment.selectedTabArg

                if (!typeArg.isNullOrBlank()) {

                    // The requested type is tracked even if no shown tab has that type.
                    fragment.trackTabView(typeArg)

                    val index =
                        shownTabs.indexOfFirst { obj: CreditCardPortfolioViewModel.CreditCardPortfolioTabsViewData -> obj.type == typeArg }

                    // An unmatched type (index -1) falls back to the first page; smoothScroll
                    // false jumps straight to it.
                    fragment.binding!!.creditCardPortfolioPager.setCurrentItem(if (index == -1) 0 else index,
                        false)

                } else {
                    val index =
                        shownTabs.indexOfFirst { obj: CreditCardPortfolioViewModel.CreditCardPortfolioTabsViewData -> obj.isSelected }

                    // getOrNull handles index -1, so when no tab is selected an empty type is
                    // tracked.
                    val tab = shownTabs.getOrNull(index)

                    fragment.trackTabView(tab?.type.orEmpty())

                    fragment.binding!!.creditCardPortfolioPager.setCurrentItem(if (index == -1) 0 else index,
                        false)
                }
            }

            is UiState.Failure -> {
                // Failure only reports the error; the pager and tabs stay as they were.
                fragment.showError(rawState.message)
            }
            else -> {}
        }
    }
}
