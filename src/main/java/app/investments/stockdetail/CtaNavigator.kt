/*
 * Carries out a call-to-action for the activity given at construction. It first returns if that
 * activity is gone, then sends the CTA's analytics events unless told to skip them. Depending on
 * the CTA type, it then either opens the CTA's Android link or shows a widgets-list bottom sheet.
 * The analytics calls run on Dispatchers.IO in a scope that LifecycleScopes gets from the
 * activity, so navigation does not wait on them.
 */
package app.investments.stockdetail

import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import app.common.format.onActivityReady
import app.ui.AnalyticsTracker
import app.ui.AppUtils
import app.ui.invokeIfNotBlank
import app.viewutil.LifecycleScopes
import com.raltanex.common.model.Cta
import com.raltanex.common.widgetslistpage.ui.WidgetsListListener
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class CtaNavigator(
    private val activity: FeatureBaseActivity?,
    private val tracker: PortfolioTracker,
    private val widgetsListPage: WidgetsListListener?,
) {

    /**
     * Setting shouldSkipEventTracking to true turns off both analytics calls but not the
     * navigation or the bottom sheet. A null cta, or one with any other type, does nothing.
     */
    fun handleCta(cta: Cta?, shouldSkipEventTracking: Boolean) {
        // Exits when the activity is null, finishing or destroyed, so no tracking or UI work
        // starts for an activity that is going away.
        activity?.run {
            if (isFinishing || isDestroyed) return
        } ?: return

        val currentActivity = activity ?: return

        // Track cta event
        if (!shouldSkipEventTracking) {
            // Only a non-empty eventName is sent, reported with the tracker's Application as
            // context.
            cta?.eventName.takeUnless { it.isNullOrEmpty() }?.let {
                LifecycleScopes.lifecycleScope(currentActivity).launch(Dispatchers.IO) {
                    AnalyticsHelper.trackEvent(
                        tracker.application,
                        cta?.eventName!!,
                    )
                }
            }

            // Track cta click event
            cta?.clickEventName.takeUnless { it.isNullOrEmpty() }?.let {
                // Click props, if present, are passed as a map from toMap; if they are missing,
                // null is sent.
                LifecycleScopes.lifecycleScope(currentActivity).launch(Dispatchers.IO) {
                    AnalyticsTracker.trackClick(
                        ctx = currentActivity,
                        event = cta?.clickEventName,
                        props = cta?.clickEventProps?.let { props -> props.toMap() }
                    )
                }
            }
        }

        // The "nav" and "navlink" types open the same Android link. A missing or empty link is
        // ignored.
        if (cta?.type == "nav" || cta?.type == "navlink") {
            // On navigation call
            cta.request?.navlink?.android.takeUnless { it.isNullOrEmpty() }?.let {
                cta.request?.navlink?.android?.let { link ->
                    AppUtils.openLink(
                        ctx = currentActivity,
                        link = link,
                    )
                }
            }
        }

        // Show widget bottom sheet
        if (cta?.type == "widget_bottomsheet") {
            // The sheet is shown only when the widget data is non-empty and a widgetsListPage
            // listener was supplied; otherwise nothing appears.
            val widgetBottomSheetData = cta.widgetBottomSheetData
            widgetBottomSheetData.invokeIfNotBlank {
                if (!widgetBottomSheetData.isNullOrEmpty() && activity != null) {
                    widgetsListPage?.let { parentListener ->
                        activity.onActivityReady(null)
                        // The sheet is added to the activity's support fragment manager, tagged
                        // with its class's simple name.
                        WidgetsListBottomSheetFragment.newInstance(
                            null,
                            widgetBottomSheetData,
                            false,
                        ).apply {
                            // The sheet gets the same WidgetsListListener this navigator was built
                            // with.
                            this.parentListener = parentListener
                        }.show(
                            activity.supportFragmentManager,
                            WidgetsListBottomSheetFragment::class.java.simpleName
                        )
                    }
                }
            }
        }
    }
}
