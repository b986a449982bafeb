/*
 * Applies each PaymentStatusState to PaymentsStatusActivity in a fixed order: exit, the
 * order-update broadcast, progress, analytics and toast come first. Then finishActivity closes the
 * screen and skips the rest. Otherwise dialogs are shown, and the state either navigates, when
 * navigateToNav is set, or applies its content parts: failure view, bottom sheets, refresh, banner
 * fetch, referral cards, rating prompt and trigger. One state can carry several of these at once.
 */
package paymentstatus

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetFragment

import feature.payment.model.genericPayment.PaymentStatusState
import feature.payment.ui.genericPayment.paymentstatus.PaymentsStatusActivity

import app.bottomsheet.CtaBottomSheetFragment
import app.dialogs.CommonDialogBuilder
import app.common.format.showToastOnUi
import app.feedback.ui.SmileyFeedbackBottomSheet
import app.obrovia.CommonObroViaViewModel
import app.ui.AppUtils
import app.ui.isNotNullOrBlank
import analytics.trackEvent

class PaymentStatusStateObserver(
    private val activity: PaymentsStatusActivity
) : Function1<PaymentStatusState, Unit> {
    override fun invoke(state: PaymentStatusState) {
        activity.run {
            // finishAfterTransition does not return from the handler, so the rest of the state is
            // still applied to the finishing activity.
            if (state.exit) finishAfterTransition()
            // Only whether broadcast is blank matters. Its text is not sent, and receivers get the
            // fixed order-status update action.
            if (state.broadcast.isNotNullOrBlank()) activity.run {
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    Intent("INTENT_ORDER_STATUS_SCREEN_UPDATE")
                )
            }
            // Every state sets the indicator one way or the other, so a state not asking for
            // progress hides any spinner shown earlier.
            if (state.showProgress) {
                showProgress()
            } else {
                hideProgress()
            }
            state.eventData?.let { trackEvent(this, it.eventName, it.eventPayload) }

            if (!state.showToast.isNullOrBlank()) showToastOnUi(state.showToast, Toast.LENGTH_SHORT)
            if (state.finishActivity) {
                finish()
            } else {
                state.retryErrorDialog?.let { CommonDialogBuilder(this@run, ErrorDialogShower(this@run, it.errorMessage)).create().show() }
                if (!state.errorMessage.isNullOrEmpty()) {
                    showErrorDialog(state.errorMessage, "Error", "Ok")
                }
                if (!state.navigateToNav.isNullOrEmpty()) {
                    // Button CTAs from handleButtonCta arrive with ctaData set,
                    // openActivityWithResult false and clearStack taken from shouldUseIntent. With
                    // closeActivity false, the screen navigates and stays unless
                    // clearAfterTransition is set. With openAsRoot, the link opens as root.
                    // Otherwise clearStack chooses between opening as root and navigating then
                    // finishing.
                    if (state.ctaData?.closeActivity == false) {
                        AppUtils.navigateWidgetUrl(this@run, state.navigateToNav)
                        if (state.ctaData?.clearAfterTransition == true) finishAfterTransition()
                    } else if (state.ctaData?.request?.navlink?.openAsRoot == true) {
                        openUrl(state.navigateToNav, true)
                    } else if (state.openActivityWithResult == false) {
                        if (state.clearStack) {
                            openUrl(state.navigateToNav, true)
                        } else {
                            AppUtils.navigateWidgetUrl(this@run, state.navigateToNav)
                            finishAfterTransition()
                        }
                    } else {
                        openUrl(state.navigateToNav, false)
                        finishAfterTransition()
                    }
                } else {
                    // Content parts are applied only when the state carries no navigation target.
                    if (state.data != null) {
                        binding.paymentFailedView.render(state.data)
                    }
                    state.showBottomSheet?.let { CtaBottomSheetFragment.Factory.newInstance(it, false, true).show(supportFragmentManager, CtaBottomSheetFragment::class.java.simpleName) }
                    // refreshPaymentStatus posts a new progress state, which runs through this
                    // observer again.
                    if (state.shouldRefresh) paymentStatusViewModel.refreshPaymentStatus()
                    state.openWidgetBottomSheet?.let {
                        WidgetsListBottomSheetFragment.Companion.newInstance(null, it.widgetBottomSheetData, false).apply {
                            // The sheet is shown under its class simple name, which is the tag
                            // PaymentStatusBottomSheetListener searches for.
                            parentListener = PaymentStatusBottomSheetListener(this@run)
                            show(supportFragmentManager, WidgetsListBottomSheetFragment::class.java.simpleName)
                        }
                    }

                    if (!state.keyForNotificationBannerApi.isNullOrBlank()) secondaryViewModel.apply { fetchNotificationBannerMessage(state.keyForNotificationBannerApi) }
                    state.referralCardsListData?.let { binding.paymentFailedView.setReferralData(it) }
                    state.ratingPromptData?.apply {
                        if (showRatingPrompt == true) {
                            val bundle = Bundle().apply {
                                putString("event_name", ratingPromptEvent)
                            }
                            SmileyFeedbackBottomSheet().apply {
                                arguments = bundle
                                show(supportFragmentManager, "FeedbackBottomSheet")
                            }
                        }
                    }

                    if (state.userBehaviourEventData != null) {
                        // The trigger is skipped, not deferred, while techStarReferResponse is
                        // null.
                        if (techStarReferResponse != null) handleTechStarTrigger(state.userBehaviourEventData)
                    }
                }
            }
        }
    }
}
