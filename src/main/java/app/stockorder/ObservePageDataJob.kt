package app.stockorder

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import balloon.BalloonAnimationType
import app.balloon.FunctionClickListener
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
import verifyaccount.setViewVisible
import app.ui.toFloatOr
import app.ui.toIntOr
import app.common.view.ViewUtils
import app.widget2.WelneZoWidgetConfig
import app.widget2.ToastWidgetConfig
import app.widgets.factory2.ToastWidgetHolder

/**
 * Observes changes in the page data and updates the UI accordingly.
 * Handles the initialization and updates of various UI components
 * based on the provided page data.
 */
class ObservePageDataJob(
    private val fragment: StockDetailFragment,
    private val state: StockDetailPageData
) {
    fun run() {
        val frag = fragment
        val binding = frag.binding
        binding.refreshLayout.isRefreshing = false
        val pageData = state
        frag.signalPageLoaded(frag.pageId)
        // Scroll to top is disabled unless the metadata flag is exactly true, so a missing flag
        // also disables it.
        frag.scrollToTopDisabled =
            pageData.sectionMetadata?.tab_section_scrollToTop != true

        frag.exchangedListener.value
        // Drops the tab listeners added by earlier updates before adding a new one.
        binding.exploreTabLayout.a0.clear()
        binding.exploreTabLayout.a(ObservePageDataJobTabSelectedListener(frag))

        val adapter = frag.tabAdapter
        val tabModel = pageData.tabs
        val tabList = tabModel.tabs

        // On later updates the adapter is refilled in place. On the first load it is built only
        // when tabs exist, so an empty first list creates no adapter.
        if (adapter != null) {
            frag.tabMediator?.b()
            // Three or fewer tabs use mode 1 and more use mode 2. For example, 4 tabs use mode 2.
            val mode = if (tabList.size <= 3) 1 else 2
            binding.exploreTabLayout.setTabMode(mode)
            val currentAdapter = frag.tabAdapter
            if (currentAdapter != null) {
                // The same list object is cleared and refilled so the existing adapter sees the
                // new tabs.
                currentAdapter.items.clear()
                currentAdapter.items.addAll(tabList)
                currentAdapter.refresh()
            }
            frag.applyTabSections(tabList)
        } else if (tabList.isNotEmpty()) {
            // If no tab is flagged as selected, the index is -1 and the pager opens at page 0.
            val selectedIndex = tabList.indexOfFirst { it.isSelected == true }
            // The adapter gets a copy, so its later clear and addAll leave pageData.tabs
            // untouched.
            val copiedList = tabList.toMutableList()
            val newAdapter = frag.TabPagerAdapter(copiedList)
            frag.tabAdapter = newAdapter
            binding.pager.setAdapter(newAdapter)
            binding.pager.c(
                if (selectedIndex == -1) 0 else selectedIndex,
                false
            )
            binding.exploreTabLayout.setTabRippleColor(null)
            val mode2 = if (tabList.size <= 3) 1 else 2
            binding.exploreTabLayout.setTabMode(mode2)
            // Swiping is off, so pages change only through the tab layout.
            binding.pager.setUserInputEnabled(false)
            frag.applyTabSections(tabList)

            // The initial click event fires only for a flagged tab, because -1 fails this check.
            if (selectedIndex in tabList.indices) {
                val currentTab = tabList[selectedIndex]
                currentTab.clickEvent?.onValidTrackingEvents(AnalyticsEventHandler(frag))
            }
            // Added only on first creation, so repeated updates do not stack offset listeners.
            binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(binding, frag))
        }

        // Tabs are hidden only when there is exactly one tab and hideTabs is true. Zero or several
        // tabs stay visible.
        val tabVisible = if (tabList.size == 1) pageData.hideTabs != true else true
        setViewVisible(binding.exploreTabLayout, tabVisible)
        setViewVisible(binding.highlighterLayout, tabVisible)

        val footer = pageData.footer
        // Without a footer card, or without a context, the footer CTA data is applied instead.
        var footerDone = false
        if (footer != null) {
            val toastModel = footer.toast
            if (toastModel != null) {
                ToastWidgetHolder(binding.errorWidget, frag.ctaListener)
                    .bind(ToastWidgetConfig(toastModel))
                ViewUtils.show(binding.errorWidget)
            } else {
                ViewUtils.hide(binding.errorWidget)
            }

            bindAndToggleVisibility(binding.footer, footer, ErrorResultCallback(footer, frag))

            val vm = frag.vm
            // isFetching is set after the first pass even without balloon data, so the balloon is
            // attempted at most once per view model.
            if (!vm.isFetching) {
                val ctx = binding.footer.context
                val floatingCta = footer.floatingCta
                val balloonData = floatingCta?.balloonData
                val paddedBalloon = if (floatingCta != null && balloonData != null) {
                    // The balloon's own paddingN is replaced by fixed values before the builder
                    // reads it.
                    balloonData.copy(
                        paddingN = IndTextDataMargins(4, 4, 2, 2)
                    )
                } else {
                    null
                }
                val footerView = binding.footer
                val clickAction = FloatingCtaClickAction(footer, frag)
                if (paddedBalloon != null) {
                    val builder = Balloon.Builder(ctx)
                    val bgColor = paddedBalloon.bgColor
                    // Colours that are missing or fail to parse fall back to transparent.
                    builder.u = parseColorOrDefault(
                        z0.a_2.getColor(ctx, R.color.transparent), bgColor
                    )
                    val titleColor = paddedBalloon.title?.color
                    builder.x = parseColorOrDefault(
                        z0.a_2.getColor(ctx, R.color.transparent), titleColor
                    )
                    // Unit 1 is dp, so a radius of 8 on a density 2.0 screen gives 16 px.
                    builder.v = TypedValue.applyDimension(
                        1,
                        toFloatOr(paddedBalloon.radius, 0f),
                        Resources.getSystem().displayMetrics
                    )
                    builder.a(BalloonAnimationType.FADE)
                    builder.m = true
                    builder.e = androidx.biometric.x_2.b(
                        1, toIntOr(paddedBalloon.paddingN?.start, 0).toFloat()
                    )
                    builder.g = androidx.biometric.x_2.b(
                        1, toIntOr(paddedBalloon.paddingN?.end, 0).toFloat()
                    )
                    builder.h = androidx.biometric.x_2.b(
                        1, toIntOr(paddedBalloon.paddingN?.bottom, 0).toFloat()
                    )
                    builder.f = androidx.biometric.x_2.b(
                        1, toIntOr(paddedBalloon.paddingN?.top, 0).toFloat()
                    )
                    val margin = toIntOr(paddedBalloon.margin, 0)
                    builder.d(margin)
                    val marginValue = margin.toFloat()
                    builder.k = androidx.biometric.x_2.b(1, marginValue)
                    builder.i = androidx.biometric.x_2.b(1, marginValue)
                    builder.c(margin)
                    builder.w = paddedBalloon.title?.text.toString()
                    builder.z = Gravity.START
                    builder.Y = false
                    builder.I = FunctionClickListener(ClickCallbackAdapter(clickAction))
                    builder.L = true
                    builder.O = frag
                    Balloon.l(Balloon(builder.a, builder), footerView)
                }
                vm.isFetching = true
            }

            // The footer card replaces the CTA widget, so the widget is hidden here.
            ViewUtils.hide(frag.welneZoWidget.widgetView)

            val ctx = frag.context
            if (ctx != null) {
                // The footer card reserves 40 dp below the pager, while the CTA path reserves 60
                // dp.
                val padBottom = numberToDp(40, ctx).toInt()
                binding.pager.setPadding(0, 0, 0, padBottom)
                footerDone = true
            }
        }
        if (!footerDone) {
            val ftData = pageData.welneZoData
            if (ftData != null) {
                frag.welneZoWidget.bindConfig(WelneZoWidgetConfig(ftData))
                ViewUtils.show(frag.welneZoWidget.widgetView)

                val ctx = frag.context
                if (ctx != null) {
                    val bg = ftData.bgColor
                    val finalBgColor = parseColorOrDefault(
                        z0.a_2.getColor(ctx, R.color.white_color), bg
                    )
                    binding.footer.setBackgroundColor(finalBgColor)
                    val padBottom = numberToDp(60, ctx).toInt()
                    binding.pager.setPadding(0, 0, 0, padBottom)
                }
            } else if (frag.context != null) {
                // With no footer of either kind, padding is reset so space from an earlier update
                // is removed.
                binding.pager.setPadding(0, 0, 0, 0)
            }
        }

        // Without a header, the app bar's top margin is forced to 0.
        if (!frag.hasHeader) {
            ViewUtils.hide(binding.newView)
            val layoutParams = CoordinatorLayout.LayoutParams(-1, -2)
            layoutParams.topMargin = 0
            val appBar = binding.appBar
            appBar.setLayoutParams(layoutParams)
        } else {
            val header = pageData.header
            bindAndToggleVisibility(
                binding.bottomBar,
                header.title_view,
                TickerLayoutBinder(binding, frag)
            )

            if (header.title_view == null) {
                frag.firebaseRegistration?.b(frag.receiver)
            }

            binding.emptyIcon.loadImage(header.navIcon)

            bindAndToggleVisibility(
                binding.feedList,
                header.rightIcon,
                HeaderCtaBinder(frag, header)
            )

            val bg = header.bgColor
            // The header background falls back to dark blue.
            val resolvedBgColor = parseColorOrDefault(
                z0.a_2.getColor(binding.root.context, R.color.indcolors_dark_blue),
                bg
            )
            binding.newView.setBackgroundColor(resolvedBgColor)
            bindAndToggleVisibility(
                binding.secondList,
                header.widget,
                DetailRecyclerBinder(frag)
            )
        }

        val banner = pageData.obroVia
        // showBanner is called even with null. hasBanner is only ever set to true here, never
        // reset.
        frag.showBanner(banner, false)
        if (banner != null) {
            frag.hasBanner = true
        }

        binding.bgLottieView.bindImageUrlWithDefaults(pageData.mastheadBg)
    }
}
