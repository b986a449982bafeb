/*
 * Applies each page view event to the fragment's views in a fixed order: loading and refresh
 * indicators, deeplink navigation, errors, screen exit, toast, notification banner, tab selection,
 * app bar collapse, widget bottom sheets, sharing, polling bottom sheet and CTA handling. Each
 * field is checked on its own, so a single event can trigger several of these actions. Toasts use
 * the activity passed into the constructor, while the other actions go through fragment.activity,
 * which may be null.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import app.action.CtaAction
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetFragment
import com.raltanex.common.widgetslistpage.ui.WidgetsListNavigator
import com.raltanex.core.BaseApplication
import app.ui.setVisible
import app.ui.ThumbnailShareCoroutine
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import app.banner.notification.CommonNotificationBanner
import utils.closeScreen

/** Renders the page view events on the fragment */
class UiStateObserver(
    private val fragment: StockDetailFragment,
    private val activity: FragmentActivity?
) : (StockDetailPageViewEvents) -> Unit {
    override fun invoke(it: StockDetailPageViewEvents) {

        // The binding is force-unwrapped, so this must only run while the fragment's view exists,
        // or it throws.
        fragment.binding!!.apply {
            progressBar.setVisible(it.isLoading)
            // The swipe refresh spinner is only turned off here, never turned on, so a
            // pull-to-refresh stays visible until a non-loading event arrives.
            if (!it.isLoading) {
                swipeRefreshLayout.isRefreshing = false
            }

            if (!it.navigate.isNullOrBlank()) {
                fragment.openDeeplink(it.navigate)
                // The finish flag only takes effect together with a non-blank deeplink.
                if (it.finish) {
                    fragment.activity?.finish()
                }
            }

            if (!it.showError.isNullOrBlank()) {
                fragment.showError(it.showError)
            }

            if (it.exitScreen) {
                fragment.activity?.let { act -> closeScreen(act, null) }
            }

            activity?.let { act -> it.showToast?.showToast(act) }

            // The banner is kept on the fragment so it can still be reached after it is shown, and
            // it hides itself after the timeout the server sends.
            it.showDismissDialog?.let { data ->
                val banner = CommonNotificationBanner(
                    WeakReference(swipeRefreshLayout),
                    48,
                    CustomNotificationBannerData(
                        bgColor = data.bgColor,
                        outlineColor = data.outlineColor,
                        message = data.message,
                        icon = data.icon
                    ),
                    0
                )
                fragment.notificationBanner = banner
                banner.showWithTimeout(data.dismissTimeInMillis)
            }

            it.selectTab?.let { position ->
                pager.currentItem = position
            }

            if (it.autoScroll == true) {
                appBar.setExpanded(false)
            }

            // A page slug takes precedence over a bottom sheet key; the slug sheet is shown on the
            // fragment's child manager, the key sheet on the activity's manager.
            it.openWidgetsBottomSheet?.let { (bottomSheetKey, widgetPageSlug) ->
                fragment.hideKeyboard()
                if (!widgetPageSlug.isNullOrEmpty()) {
                    WidgetsListBottomSheetFragment.newInstance(
                        hashMapOf("page" to widgetPageSlug), null, false
                    ).apply {
                        parentListener = fragment.widgetsListListener
                    }.show(
                        fragment.childFragmentManager,
                        WidgetsListBottomSheetFragment::class.java.simpleName
                    )
                } else if (!bottomSheetKey.isNullOrEmpty()) {
                    fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                        WidgetsListBottomSheetFragment.newInstance(null, bottomSheetKey, false).apply {
                            parentListener = fragment.widgetsListListener
                        }.show(
                            fragmentManager,
                            WidgetsListBottomSheetFragment::class.java.simpleName
                        )
                    }
                }
            }

            it.share?.let { data ->
                val act = fragment.activity
                // Only shares with screenshot set to false start a thumbnail share, run in the
                // activity's lifecycle scope.
                if (data.screenshot == false && act != null) {
                    act.lifecycleScope.launch {
                        ThumbnailShareCoroutine(null, act, data, act)
                    }
                }
            }

            // The CTA data is serialised to JSON and handed to the polling bottom sheet along with
            // the navigator's ctaCallback.
            it.showReturnBottomSheet?.let { cta ->
                fragment.navigator.apply {
                    val ctaJsonData = BaseApplication.jsonParser().toJson(cta.data)
                    WidgetsListNavigator.openPollingBottomSheet(fragment.activity, ctaJsonData, ctaCallback, false)
                }
            }
            if (it.closePollingBottomSheet == true) {
                WidgetsListNavigator.dismissPollingBottomSheet(fragment.activity)
            }
            // The server CTA is turned into an action and routed through the fragment's normal
            // action handling.
            it.handleCtaResponse?.let { cta ->
                fragment.onAction(CtaAction.CtaActionFactory.create(cta, false))
            }
        }
    }
}
