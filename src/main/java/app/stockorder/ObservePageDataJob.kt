/*
 * Applies one StockDetailPageData snapshot to a StockDetailFragment's views in a single run()
 * pass. It first builds or refreshes the tab pager, then uses either the footer card (with a
 * one-time tooltip balloon) or the WelneZo footer widget, then lays out the header and the
 * notification banner. State shared across runs lives on the fragment: tabsAdapter decides whether
 * tabs are created or refreshed, and vm.isFetching gates the balloon. The fragment's binding must
 * exist when run() is called.
 */
package app.stockorder

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.skydoves.balloon.BalloonAnimation
import com.raltanex.common.model.IndTextDataMargins
import com.skydoves.balloon.Balloon
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.ui.ClickCallbackAdapter
import app.ui.bindAndToggleVisibility
import app.ui.bindImageUrlWithDefaults
import app.ui.loadImage
import app.ui.setViewVisible
import app.ui.toFloatOr
import app.ui.toIntOr
import app.common.view.ViewUtils
import app.widget2.WelneZoWidgetConfig
import app.widget2.ToastWidgetConfig
import app.widgets.factory2.ToastWidgetHolder
import androidx.core.content.ContextCompat

/**
 * Observes changes in the page data and updates the UI accordingly.
 * Handles the initialization and updates of various UI components
 * based on the provided page data.
 */
class ObservePageDataJob(
    private val fragment: StockDetailFragment,
    private val state: StockDetailPageData
) {
    /**
     * Calling run again with newer data updates the same views, so listeners are either cleared
     * before being re-added or added only when the tabs are first created.
     */
    fun run() {
        val frag = fragment
        // Throws NullPointerException if the fragment's view binding is already gone.
        val binding = frag.binding!!
        binding.swipeRefreshLayout.isRefreshing = false
        val pageData = state
        frag.signalPageLoaded(frag.pageKey)
        // Scroll-to-top stays disabled unless the metadata flag is exactly true; a null metadata
        // or null flag disables it.
        frag.scrollToTopDisabled =
            pageData.sectionMetadata?.tab_section_scrollToTop != true

        frag.expandAppBar
        // Drops the tab listeners added by earlier updates before adding a new one.
        binding.exploreTabLayout.clearOnTabSelectedListeners()
        binding.exploreTabLayout.addOnTabSelectedListener(ObservePageDataJobTabSelectedListener(frag))

        val adapter = frag.tabsAdapter
        val tabModel = pageData.tabs
        val tabList = tabModel.tabs

        // An existing adapter means tabs were built on an earlier run, so its list is replaced in
        // place; otherwise a new adapter is created, but only when there is at least one tab.
        if (adapter != null) {
            // The mediator is detached before the adapter's tabs change and setupTabs runs again.
            frag.tabLayoutMediator?.detach()
            // Three or fewer tabs use mode 1 and four or more use mode 2; e.g. 3 tabs gives 1, 5
            // tabs gives 2.
            val mode = if (tabList.size <= 3) 1 else 2
            binding.exploreTabLayout.setTabMode(mode)
            val currentAdapter = frag.tabsAdapter
            if (currentAdapter != null) {
                currentAdapter.tabs.clear()
                currentAdapter.tabs.addAll(tabList)
                currentAdapter.notifyDataSetChanged()
            }
            frag.setupTabs(tabList)
        } else if (tabList.isNotEmpty()) {
            // A tab counts as selected only when isSelected is true; with none, indexOfFirst gives
            // -1 and the pager starts at page 0.
            val selectedIndex = tabList.indexOfFirst { it.isSelected == true }
            val copiedList = ArrayList(tabList)
            val newAdapter = frag.TabsAdapter(copiedList)
            frag.tabsAdapter = newAdapter
            binding.pager.setAdapter(newAdapter)
            binding.pager.setCurrentItem(
                if (selectedIndex == -1) 0 else selectedIndex,
                false
            )
            binding.exploreTabLayout.setTabRippleColor(null)
            val mode2 = if (tabList.size <= 3) 1 else 2
            binding.exploreTabLayout.setTabMode(mode2)
            // User swiping is turned off, so the pager moves only when its item is set from code.
            binding.pager.setUserInputEnabled(false)
            frag.setupTabs(tabList)

            // Guards the -1 case so no tracking event fires when no tab is selected.
            if (selectedIndex in tabList.indices) {
                val currentTab = tabList[selectedIndex]
                currentTab.clickEvent?.onValidTrackingEvents(AnalyticsEventHandler(frag))
            }
            // Added only when the adapter is first created, so repeated runs don't stack offset
            // listeners.
            binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(binding, frag))
        }

        // Tabs are hidden only for a single tab with hideTabs true; e.g. 1 tab with hideTabs null
        // stays visible, and 2 tabs always show.
        val tabVisible = if (tabList.size == 1) pageData.hideTabs != true else true
        binding.exploreTabLayout.setViewVisible(tabVisible)
        binding.listContainer.setViewVisible(tabVisible)

        val footer = pageData.footer
        // Without a footer card, or without a context, the footer CTA data is applied instead.
        var footerDone = false
        if (footer != null) {
            val toastModel = footer.toast
            if (toastModel != null) {
                ToastWidgetHolder(binding.widget1, frag.detailCtaListener)
                    .bind(ToastWidgetConfig(toastModel))
                ViewUtils.show(binding.widget1)
            } else {
                ViewUtils.hide(binding.widget1)
            }

            bindAndToggleVisibility(binding.header, footer, FooterCardContentRenderer(footer, frag))

            val vm = frag.vm
            // The balloon is considered only while isFetching is false; the flag is set true
            // afterwards whether or not a balloon was built, so later runs skip this block while
            // it stays true.
            if (!vm.isFetching) {
                val ctx = binding.header.context
                val floatingCta = footer.floatingCta
                val balloonData = floatingCta?.balloonData
                // A balloon is built only when both floatingCta and its balloonData exist; the
                // copy replaces its padding with IndTextDataMargins(4, 4, 2, 2).
                val paddedBalloon = if (floatingCta != null && balloonData != null) {
                    balloonData.copy(
                        paddingN = IndTextDataMargins(4, 4, 2, 2)
                    )
                } else {
                    null
                }
                val footerView = binding.header
                val clickAction = FloatingCtaClickAction(footer, frag)
                if (paddedBalloon != null) {
                    // Colours that are missing or fail to parse fall back to transparent. The
                    // radius, paddings and margin are in dp.
                    val balloon = Balloon.Builder(ctx)
                        .setBackgroundColor(
                            parseColorOrDefault(ContextCompat.getColor(ctx, R.color.transparent), paddedBalloon.bgColor)
                        )
                        .setTextColor(
                            parseColorOrDefault(ContextCompat.getColor(ctx, R.color.transparent), paddedBalloon.title?.color)
                        )
                        .setCornerRadius(toFloatOr(paddedBalloon.radius, 0f))
                        .setBalloonAnimation(BalloonAnimation.FADE)
                        .setIsVisibleArrow(true)
                        .setPaddingLeft(toIntOr(paddedBalloon.paddingN?.start, 0))
                        .setPaddingTop(toIntOr(paddedBalloon.paddingN?.top, 0))
                        .setPaddingRight(toIntOr(paddedBalloon.paddingN?.end, 0))
                        .setPaddingBottom(toIntOr(paddedBalloon.paddingN?.bottom, 0))
                        .setMargin(toIntOr(paddedBalloon.margin, 0))
                        .setText(paddedBalloon.title?.text.toString())
                        .setTextGravity(Gravity.START)
                        .setDismissWhenTouchOutside(false)
                        .setOnBalloonClickListener(ClickCallbackAdapter(clickAction))
                        .setDismissWhenClicked(true)
                        .setLifecycleOwner(frag)
                        .build()
                    // Shown above the footer header; a click runs the floating CTA action and
                    // dismisses it, outside touches don't, and it is tied to the fragment's
                    // lifecycle.
                    balloon.showAlignTop(footerView)
                }
                vm.isFetching = true
            }

            // The WelneZo footer widget is hidden whenever the footer card is used.
            ViewUtils.hide(frag.footerHolder.widgetView)

            val ctx = frag.context
            if (ctx != null) {
                // Bottom padding of 40 goes through numberToDp and is truncated by toInt; the
                // WelneZo path below uses 60 instead.
                val padBottom = numberToDp(40, ctx).toInt()
                binding.pager.setPadding(0, 0, 0, padBottom)
                footerDone = true
            }
        }
        if (!footerDone) {
            val ftData = pageData.welneZoData
            if (ftData != null) {
                // Binds the WelneZo widget and tints the header with its bgColor, falling back to
                // white when that colour is missing or does not parse.
                frag.footerHolder.bindConfig(WelneZoWidgetConfig(ftData))
                ViewUtils.show(frag.footerHolder.widgetView)

                val ctx = frag.context
                if (ctx != null) {
                    val bg = ftData.bgColor
                    val finalBgColor = parseColorOrDefault(
                        ContextCompat.getColor(ctx, R.color.white_color), bg
                    )
                    binding.header.setBackgroundColor(finalBgColor)
                    val padBottom = numberToDp(60, ctx).toInt()
                    binding.pager.setPadding(0, 0, 0, padBottom)
                }
            } else if (frag.context != null) {
                binding.pager.setPadding(0, 0, 0, 0)
            }
        }

        // Without the header query flag, the custom header view is hidden and the app bar gets
        // full-width, wrap-content layout params (-1, -2) with no top margin.
        if (!frag.headerQueryParam) {
            ViewUtils.hide(binding.newView)
            val layoutParams = CoordinatorLayout.LayoutParams(-1, -2)
            layoutParams.topMargin = 0
            val appBar = binding.appBar
            appBar.setLayoutParams(layoutParams)
        } else {
            val header = pageData.header
            bindAndToggleVisibility(
                binding.root,
                header.title_view,
                TickerLayoutBinder(binding, frag)
            )

            if (header.title_view == null) {
                frag.databaseReference?.b(frag.mProductListener)
            }

            binding.iconImage.loadImage(header.navIcon)

            bindAndToggleVisibility(
                binding.widgetList,
                header.rightIcon,
                HeaderCtaBinder(frag, header)
            )

            // The header colour falls back to indcolors_dark_blue when bgColor is missing or does
            // not parse.
            val bg = header.bgColor
            val resolvedBgColor = parseColorOrDefault(
                ContextCompat.getColor(binding.root.context, R.color.indcolors_dark_blue),
                bg
            )
            binding.newView.setBackgroundColor(resolvedBgColor)
            bindAndToggleVisibility(
                binding.itemList,
                header.widget,
                DetailRecyclerBinder(frag)
            )
        }

        // The banner is passed on even when null; hasBanner is only set true here, never cleared.
        val banner = pageData.obroVia
        frag.showNotificationBanner(banner, false)
        if (banner != null) {
            frag.hasBanner = true
        }

        binding.lottieAnimationView3.bindImageUrlWithDefaults(pageData.mastheadBg)
    }
}
