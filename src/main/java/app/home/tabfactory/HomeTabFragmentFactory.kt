/*
 * Maps a home tab's type string to the fragment that renders it. Types are compared ignoring case
 * and the branches are tried in order, so the first match wins. The widget-page, webview,
 * tabs-container and miniapp branches also require their own field to be non-empty. An unmatched
 * or null type falls through to `FallbackFragment`, which carries only the tab id. The widget-page
 * branch also attaches a listener that feeds each widgets-list event back into the same fragment,
 * and defers the CTA-enabled check to the parent tabs contract.
 */
package app.home.tabfactory

import app.actions.BaseHomeFragment
import app.widgetslist2.WidgetsDashboardFragment
import com.raltanex.common.WebViewFragment
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.home.HomeTabItemData
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragment
import feature.mutualfunds.ui.portfolio.MutualFundPortfolioFragment
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment
import feature.stocks.ui.usminiapp.miniusstockportfolio.TelviZoPortfolioFragment
import hometabs.HomeTabsContract
import home.fallback.FallbackFragment
import home.fallback.HomeTabsFragment
import valretra.ValreTraFragment
import rewards.ui.TechStarHomeFragment
import stringutils.StringUtils
import ui.creditcardPortfolio.CreditCardPortfolioFragment
import ui.home.InsuranceHomeFragment
import android.os.Bundle

object HomeTabFragmentFactory {
    /**
     * `parentHomeFragment` is read only by the widget-page listener; when it is null, that
     * listener reports no CTA as handled.
     */
    fun createTabFragment(tabItemData: HomeTabItemData, parentHomeFragment: HomeTabsContract?): BaseHomeFragment {
        val tabFragment: BaseHomeFragment
        val tabType = tabItemData.tabType
        val tabData = tabItemData.tabData

        // `&&` binds tighter than `||`, so each clause is its own null-checked comparison; all
        // four types build the same `StockDetailFragment` with the final flag false.
        if (tabType != null && StringUtils.equals(tabType, "fno-ind-stock", true) ||
            tabType != null && StringUtils.equals(tabType, "in-stocks", true) ||
            tabType != null && StringUtils.equals(tabType, "us-stocks", true) ||
            tabType != null && StringUtils.equals(tabType, "savings-pot", true)
        ) {
            tabFragment = StockDetailFragment.newInstance(
                tabItemData.tabId,
                tabData?.widgetQueryParams,
                false
            )
        } else if (tabType != null && StringUtils.equals(tabType, "mf", true)) {
            tabFragment = MutualFundPortfolioFragment.newInstance(
                tabId = tabItemData.tabId
            )
        } else if (tabType != null && StringUtils.equals(tabType, "valretra", true)) {
            // If `widgetQueryParams` is null, the bundle simply stores null under the query key.
            tabFragment = ValreTraFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "deepLinkQuery",
                        tabData?.widgetQueryParams
                    )
                    putString(
                        "fragment_home_tab_id_key",
                        tabItemData.tabId
                    )
                }
            }
        } else if (tabType != null && StringUtils.equals(tabType, "fd", true)) {
            // Unlike the miniapp branch, "fd" does not require a page name and passes an empty
            // string when it is absent.
            tabFragment = TelviZoPortfolioFragment.newInstance(
                tabData?.widgetPageName ?: "",
                null,
                false,
                tabItemData.tabId,
            )
        } else if (tabType != null && StringUtils.equals(tabType, "dashboard", true)) {
            // The dashboard receives only the tab id, with no query params or page name.
            tabFragment = WidgetsDashboardFragment().apply {
                arguments = Bundle().apply {
                    putString("fragment_home_tab_id_key", tabItemData.tabId)
                }
            }
        } else if (tabType != null && StringUtils.equals(tabType, "cc-tracking", true)) {
            tabFragment = CreditCardPortfolioFragment.newInstance(
                hideToolBar = true,
                fragmentHomeTabId = tabItemData.tabId
            )
        } else if (tabType != null && StringUtils.equals(tabType, "insurances", true)) {
            tabFragment = InsuranceHomeFragment.newInstance(
                isFragment = true,
                tabId = tabItemData.tabId
            )
        } else if (tabType != null && StringUtils.equals(tabType, "rewards", true)) {
            tabFragment = TechStarHomeFragment.newInstance(
                tabId = tabItemData.tabId
            )
        } else if (tabType != null && StringUtils.equals(
                tabType,
                "widget-page",
                true
            ) && !tabData?.widgetPageName.isNullOrEmpty()
        ) {
            // The tab's own query params are reused and get the page name added
            var pageData = tabData?.widgetQueryParams
            // A non-empty map is written to directly, so the item's `tabData` keeps the added
            // "page" entry after this call; only a null or empty map is replaced by a new one.
            if (pageData == null || pageData.isEmpty()) {
                pageData = HashMap()
            }
            // The page name is non-empty here because of the branch condition.
            pageData["page"] = tabData?.widgetPageName ?: ""
            // Copying into a new `HashMap` gives the fragment its own map, separate from the one
            // held by `tabData`.
            val widgetsListFragment = WidgetsListFragment.newInstance(
                queryParams = HashMap(pageData),
                tabId = tabItemData.tabId,
            )
            tabFragment = widgetsListFragment

            // The listener is set after creation and captures `widgetsListFragment`, so every
            // callback acts on this same fragment instance.
            widgetsListFragment.viewContainerListener =
                object : NoOpWidgetsListListener() {
                    // Every resume forces a refresh of the widgets list.
                    override fun onResume() {
                        widgetsListFragment.refreshWidgetsList(true)
                    }

                    override fun isCtaHandled(cta: Cta?): Boolean {
                        // This returns false when there is no parent or when the parent returns
                        // false.
                        return parentHomeFragment?.isCtaEnabled(cta) == true
                    }

                    override fun canOpenCta(cta: Cta?): Boolean {
                        // A non-null CTA triggers a refresh, and the method returns true even for
                        // a null CTA.
                        cta?.let { widgetsListFragment.refreshWithExtractedData(it) }
                        return true
                    }

                    override fun onCtaSelected(cta: Cta) {
                        widgetsListFragment.handleCtaResponse(cta, null)
                    }

                    override fun onParamsUpdated(
                        params: HashMap<String, String>?,
                        recreateKeepingParams: Boolean
                    ) {
                        widgetsListFragment.refreshWithParams(params, recreateKeepingParams)
                    }

                    override fun onVisibilityChanged(swipeToRefreshEnabled: Boolean) {
                        widgetsListFragment.toggleSwipeRefreshVisibility(swipeToRefreshEnabled)
                    }

                    override fun onCtaResponse(response: CommonWidgetCtaApiResponse) {
                        widgetsListFragment.handleApiResponse(response)
                    }

                    override fun shouldShowDetails(ctaDetails: CtaDetails?): Boolean {
                        // The generic CTA is handled here and true is returned for every input,
                        // including null details.
                        widgetsListFragment.handleGenericCta(ctaDetails)
                        return true
                    }
                }
        } else if (tabType != null && StringUtils.equals(
                tabType,
                "webview",
                true
            ) && !tabData?.webUrl.isNullOrEmpty()
        ) {
            // The URL is non-empty by the branch condition, and loading waits until the fragment
            // is visible.
            tabFragment = WebViewFragment.WebViewFactory.create(
                loadOnVisible = true,
                url = tabData?.webUrl,
                addBottomMargin = true,
                tabId = tabItemData.tabId,
            )
        } else if (tabType != null && StringUtils.equals(
                tabType,
                "tabs-container",
                true
            ) && !tabData?.tabs.isNullOrEmpty()
        ) {
            // The non-empty tabs list is only a precondition; the bundle carries just the tab id,
            // not the tabs.
            tabFragment = HomeTabsFragment().apply {
                arguments = Bundle().apply {
                    putString("fragment_home_tab_id_key", tabItemData.tabId)
                }
            }
        } else if (tabType != null && StringUtils.equals(tabType, "miniapp", true) && !tabData?.widgetPageName.isNullOrEmpty()) {
            tabFragment = TelviZoPortfolioFragment.newInstance(
                tabData?.widgetPageName ?: "",
                null,
                false,
                tabItemData.tabId,
            )
        } else tabFragment = FallbackFragment().apply {
            arguments = Bundle().apply {
                putString("fragment_home_tab_id_key", tabItemData.tabId)
            }
        }

        return tabFragment
    }
}
