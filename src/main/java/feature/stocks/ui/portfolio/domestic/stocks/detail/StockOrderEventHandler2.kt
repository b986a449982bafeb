/*
 * Applies one StockOrderPageViewEvents to a StockOrderActivity. Each field is checked on its own,
 * in a fixed order: navigation, progress, error alert, exit/finish, top banner, bottom sheets,
 * widget list, EDIS message and input focus. So one event can trigger several effects. Steps that
 * need the activity created are launched with lifecycleScope.launchWhenCreated, which suspends
 * until the lifecycle reaches at least CREATED.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import app.actions.FeatureBaseActivity.Companion.showSimpleErrorAlert
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import app.banner.notification.CommonNotificationBanner
import app.bottomsheet.CtaBottomSheetFragment
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import androidx.lifecycle.lifecycleScope
import app.stockorder.lottieProgressCoroutine
import app.stockorder.ShowEdisMessageCoroutine
import app.stockorder.WidgetListSheetLauncher
import stringutils.StringUtils
import java.lang.ref.WeakReference
import app.ui.isNotNullOrBlank

class StockOrderEventHandler2(private val activity: StockOrderActivity) : (StockOrderPageViewEvents) -> Unit {

    override fun invoke(event: StockOrderPageViewEvents) {
        if (!StringUtils.isNullOrEmpty(event.navigate)) {
            activity.openUrl(event.navigate, false)
            // finish is a nullable Boolean, so only an explicit true closes the activity, and only
            // when a navigate link is present.
            if (event.finish == true) {
                activity.finish()
            }
        }
        // A lottie placement image replaces the default progress indicator
        activity.viewModel.placementProgressImage?.let {
            // With a non-blank lottie, lottieProgressCoroutine shows or hides the animation from
            // event.isLoading. Otherwise the plain progress indicator is used.
            if (it.lottie.isNotNullOrBlank()) {
                activity.lifecycleScope.launchWhenCreated {
                    lottieProgressCoroutine(
                        activity = activity,
                        shouldShow = event.isLoading
                    )
                }
            } else {
                if (event.isLoading) {
                    activity.showProgress()
                } else {
                    activity.hideProgress()
                }
            }
        } ?: run {
            if (event.isLoading) {
                activity.showProgress()
            } else {
                activity.hideProgress()
            }
        }
        if (!StringUtils.isNullOrEmpty(event.showError)) {
            activity.showSimpleErrorAlert(event.showError)
        }
        // exitScreen and finishAfterTransition are independent, so an event that sets both
        // triggers both calls.
        if (event.exitScreen) {
            activity.onBackPressed()
        }
        if (event.finishAfterTransition) {
            activity.finishAfterTransition()
        }
        if (event.showDismissDialog != null) {
            CustomNotificationBannerData(
                bgColor = event.showDismissDialog.bgColor,
                outlineColor = event.showDismissDialog.outlineColor,
                message = event.showDismissDialog.message,
                icon = event.showDismissDialog.icon
            ).also {
                // The banner is anchored at the top of the activity's content frame through a
                // WeakReference. It dismisses itself after dismissTimeInMillis.
                CommonNotificationBanner(
                    anchorRef = WeakReference(activity.findViewById<FrameLayout>(android.R.id.content)),
                    gravity = Gravity.TOP,
                    bannerData = it,
                    displayMode = 0
                ).showWithTimeout(event.showDismissDialog.dismissTimeInMillis)
            }


        }

        if (event.openOrderTypeBottomSheet) {

            // Any sheet already shown under this tag is dismissed first, so repeated events don't
            // stack copies.
            val f =
                activity.supportFragmentManager.findFragmentByTag(StockOrderInfoBottomSheet::class.java.simpleName)
            if (f != null && f is StockOrderInfoBottomSheet) {
                f.dismiss()
            }

            val iData = Bundle()
            iData.putString("source", "")
            val bottomSheet = StockOrderInfoBottomSheet()
            bottomSheet.setArguments(iData)
            bottomSheet.show(
                activity.supportFragmentManager,
                StockOrderInfoBottomSheet::class.java.simpleName
            )
        }

        if (event.openStockOptionsBottomSheet) {

            // Same dismiss-then-show pattern as the order type sheet, keyed by this sheet's class
            // name.
            val f =
                activity.supportFragmentManager.findFragmentByTag(StockOrderOptionsBottomSheet::class.java.simpleName)
            if (f != null && f is StockOrderOptionsBottomSheet) {
                f.dismiss()
            }

            val iData = Bundle()
            iData.putString("source", "")
            val bottomSheet = StockOrderOptionsBottomSheet()
            bottomSheet.setArguments(iData)
            bottomSheet.show(
                activity.supportFragmentManager,
                StockOrderOptionsBottomSheet::class.java.simpleName
            )
        }

        if (event.openCtaBottomSheet != null) {
            // Unlike the two sheets above, no existing CTA sheet is looked up or dismissed before
            // showing a new one.
            CtaBottomSheetFragment.Factory
                .newInstance(event.openCtaBottomSheet)
                .show(
                    activity.supportFragmentManager,
                    CtaBottomSheetFragment::class.java.simpleName
                )
        }

        if (event.openWidgetListBottomSheet != null) {
            activity.lifecycleScope.launchWhenCreated {
                WidgetListSheetLauncher(event.openWidgetListBottomSheet, activity).show()
            }
        }
        // Launched for every event, whatever edisMessage holds. ShowEdisMessageCoroutine receives
        // the value as it is.
        activity.lifecycleScope.launchWhenCreated {
            ShowEdisMessageCoroutine(activity, event.edisMessage).invokeSuspend()
        }

        // Nullable flag: true focuses the limit field, false the quantity field, and null leaves
        // focus unchanged.
        when (event.swithFocusToLimit) {
            true -> {
                activity.binding.limitValue.requestFocus()
            }
            false -> {
                activity.binding.quantityText.requestFocus()

            }
            else -> {
            }
        }


    }
}
