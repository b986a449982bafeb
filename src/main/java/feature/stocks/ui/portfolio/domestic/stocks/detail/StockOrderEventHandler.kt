/*
 * Applies each StockDetailPageViewEvents emitted for the order screen to StockOrderActivityNew:
 * navigation, the loader, errors, exits, a top banner, bottom sheets and input focus. Being a
 * Function1, it can be passed wherever a (StockDetailPageViewEvents) -> Unit observer is expected.
 * Every check runs in a fixed order on each event, so one event can trigger several effects. Some
 * effects are launched as coroutine objects through the activity's lifecycle scope. Whether the
 * loader is a lottie animation depends on the view model's current loading state, not on the
 * event.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import app.banner.notification.CommonNotificationBanner
import app.bottomsheet.CtaBottomSheetFragment
import app.actions.FeatureBaseActivity.Companion.showSimpleErrorAlert
import app.stockorder.EdisMessageToastCoroutine
import app.stockorder.LottieProgressCoroutine
import app.stockorder.OpenDalriRelCoroutine
import app.ui.isNotNullOrBlank
import app.viewutil.LifecycleScopes
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import java.lang.ref.WeakReference

class StockOrderEventHandler(
    private val activity: StockOrderActivityNew
) : Function1<StockDetailPageViewEvents, Unit> {
    override fun invoke(state: StockDetailPageViewEvents) {
        with(activity) {
            // A blank navigate value skips navigation. finish is only honoured together with a
            // non-blank navigate, and a null finish counts as false.
            state.navigate.takeIf {
                it.isNotBlank()
            }?.let {
                openUrl(it, false)
                if (state.finish == true) {
                    finish()
                }
            }
            // A null loadingState value, pageData or orderPlacementProgress leaves imageUrl null,
            // which selects the plain loader.
            val imageUrl =
                viewModel.loadingState.value?.let { data ->
                    data.pageData
                }?.orderPlacementProgress
            // A lottie progress animation replaces the plain loader when the page provides one
            if (isNotNullOrBlank(imageUrl?.lottie)) {
                // Both showing and hiding the animation go through this coroutine, driven by
                // state.isLoading.
                LifecycleScopes.lifecycleScope(activity)
                    .launchWhenCreated(LottieProgressCoroutine(
                            show = state.isLoading,
                            activity = activity,
                        ))
            } else {
                if (state.isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }

            if (state.showError.isNotBlank()) {
                showSimpleErrorAlert(activity, state.showError)
            }
            if (state.exitScreen) {
                // Exiting goes through onBackPressed, so the activity's own back handling applies.
                onBackPressed()
            }
            if (state.finishAfterTransition) {
                // This check is separate from exitScreen, so an event that sets both flags
                // triggers both calls.
                finishAfterTransition()
            }

            state.showDismissDialog?.let { dismissDialog ->
                val customNotificationBannerData =
                    CustomNotificationBannerData(
                        message = dismissDialog.message,
                        bgColor = dismissDialog.bgColor,
                        outlineColor = dismissDialog.outlineColor,
                        icon = dismissDialog.icon
                    )
                // The banner holds the window content FrameLayout only through a weak reference,
                // sits at the top, and hides after dismissTimeInMillis.
                CommonNotificationBanner(
                    containerView = WeakReference(findViewById<FrameLayout>(android.R.id.content)),
                    gravity = Gravity.TOP,
                    customNotificationBannerData = customNotificationBannerData,
                    0
                ).showWithTimeout(dismissDialog.dismissTimeInMillis)
            }
            // Any sheet already shown under the same tag is dismissed before a new one is shown,
            // so repeated events replace the sheet instead of stacking.
            if (state.openOrderTypeBottomSheet) {
                val orderTypeBottomSheetFragTag = StockOrderInfoBottomSheet::class.java.simpleName
                var orderTypeBottomSheetFrag = supportFragmentManager.findFragmentByTag(orderTypeBottomSheetFragTag)
                if (orderTypeBottomSheetFrag != null && orderTypeBottomSheetFrag is StockOrderInfoBottomSheet) {
                    orderTypeBottomSheetFrag.dismiss()
                }
                orderTypeBottomSheetFrag = StockOrderInfoBottomSheet().apply {
                    // Every sheet created here is given "source" set to "new".
                    arguments = Bundle().apply { putString("source", "new") }
                }
                orderTypeBottomSheetFrag.show(
                    supportFragmentManager,
                    orderTypeBottomSheetFragTag
                )
            }
            // The options sheet follows the same dismiss-then-show pattern, tagged by its own
            // class name.
            if (state.openStockOptionsBottomSheet) {
                val orderTypeBottomSheetFragTag = StockOrderOptionsBottomSheet::class.java.simpleName
                var orderTypeBottomSheetFrag = supportFragmentManager.findFragmentByTag(orderTypeBottomSheetFragTag)
                if (orderTypeBottomSheetFrag != null && orderTypeBottomSheetFrag is StockOrderOptionsBottomSheet) {
                    orderTypeBottomSheetFrag.dismiss()
                }
                orderTypeBottomSheetFrag = StockOrderOptionsBottomSheet().apply {
                    arguments = Bundle().apply { putString("source", "new") }
                }
                orderTypeBottomSheetFrag.show(
                    supportFragmentManager,
                    orderTypeBottomSheetFragTag
                )
            }
            // Unlike the two sheets above, no existing CTA sheet is looked up before this one is
            // shown.
            state.openCtaBottomSheet?.let { data ->
                CtaBottomSheetFragment
                    .newInstance(ctaBottomSheetData = data)
                    .show(
                        supportFragmentManager,
                        CtaBottomSheetFragment::class.java.simpleName
                    )
            }
            state.openWidgetListBottomSheet?.let {
                LifecycleScopes.lifecycleScope(this).launchWhenCreated(
                    OpenDalriRelCoroutine(
                        data = it,
                        activity = activity,
                    )
                )
            }

            // This coroutine is launched for every event, whatever edisMessage holds, and it
            // receives the message as is.
            LifecycleScopes.lifecycleScope(this).launchWhenCreated(
                EdisMessageToastCoroutine(
                    activity = this,
                    edisMessage = state.edisMessage
                )
            )

            // true focuses orderRate, false focuses orderQuantity, and null leaves focus where it
            // is.
            when(state.switchFocusToLimit) {
                true -> binding.orderRate.requestFocus()
                false -> binding.orderQuantity.requestFocus()
                null -> {}
            }
        }
    }
}
