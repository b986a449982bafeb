/*
 * Handles clicks for several screens through one listener class. kind picks the action, and target
 * is cast to the type that action expects, so a mismatched pair throws ClassCastException on
 * click. Several kinds only navigate back. Others capture a selfie with optional session tracking
 * and sensor logging, submit an issue report, confirm a date picker, start a mandate
 * sign-instructions download, or open an order timeline sheet. Any kind outside 0 to 9 takes the
 * sell order timeline branch.
 */
package ui.listeners

import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.actions.CollapsibleFragment
import app.common.view.ViewUtils
import app.hypersnap.HyperSnapConfig
import app.hypersnap.HyperSnapSdk
import app.permission.PermissionRequester
import com.raltanex.android.ui.talvirex.refresh.ManagePortfolioRefreshActivity
import com.raltanex.android.ui.profile.family.FamilyActivity
import com.raltanex.common.investments.explore.search.SearchStocksActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import feature.mutualfunds.ui.rebalancing.RebalancingActivity
import feature.payment.ui.mandate.physical.BelvoNorActivity
import feature.payment.ui.transactions.order.detail.SellOrderDetailsActivity
import order.timeline.TimelineBottomSheet
import reportissue.ReportIssueBottomSheet

class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = target as HyperVergeCaptureFragment
                // Tracking must be enabled and a tracker must exist before the capture timer's
                // elapsed time is reported.
                if (HyperSnapSdk.getInstance().isSessionTrackingEnabled() && HyperSnapSdk.getInstance().sessionTracker != null) {
                    val elapsedTime = fragment.captureTimer.elapsedTime()
                    HyperSnapSdk.getInstance().sessionTracker.onCaptureClicked(elapsedTime)
                }
                // Logging needs both the sensor biometrics parameter and a logger; the timestamp
                // is wall-clock milliseconds.
                if (HyperSnapConfig.getInstance().params.isShouldUseSensorBiometrics && HyperSnapSdk.getInstance().sensorEventLogger != null) {
                    HyperSnapSdk.getInstance().sensorEventLogger.logEvent(System.currentTimeMillis(), "selfieCaptureClicked")
                }
                // The photo is taken in every case, after the optional logging steps.
                fragment.capturePhoto()
            }
            1 -> (target as ManagePortfolioRefreshActivity).onBackPressed()
            2 -> (target as FamilyActivity).onBackPressed()
            3 -> (target as CollapsibleFragment).requireActivity().onBackPressed()
            4 -> {
                val sheet = target as ReportIssueBottomSheet
                // Ignore repeated taps while a report is already in progress
                if (sheet.binding!!.progress.visibility != View.VISIBLE) {
                    ViewUtils.show(sheet.binding!!.progress)
                    ViewUtils.hide(sheet.binding!!.button)
                    // The progress view is shown and the button hidden before the callback, so the
                    // check above blocks further taps; with no listener the progress stays
                    // visible.
                    sheet.listener?.onCtaClick(sheet.reportIssueData?.cta, sheet.selectedIssueId)
                }
            }
            5 -> (target as SearchStocksActivity).onBackPressed()
            6 -> {
                val dialog = target as DatePickerDialog
                // The library's OK action: vibrate, report the picked date, then dismiss.
                dialog.tryVibrate()
                dialog.notifyOnDateListener()
                dialog.dismiss()
            }
            7 -> (target as FragmentActivity).onBackPressed()
            8 -> (target as RebalancingActivity).onBackPressed()
            9 -> {
                val activity = target as BelvoNorActivity
                // With no instructions URL set, the click does nothing, and no event is tracked.
                if (activity.signInstructionsUrl != null) {
                    activity.trackEvent("Mandate sign instructions viewed")
                    val url = activity.signInstructionsUrl
                    // API 33 and later download directly. Older versions first request
                    // READ_EXTERNAL_STORAGE through the activity's permission launcher.
                    if (Build.VERSION.SDK_INT >= 33) {
                        activity.downloadSignInstructions(url)
                    } else {
                        PermissionRequester().requestPermissions(
                            activity,
                            "You have not provided us the necessary permissions(Files and media) to upload the statement from your device. Please enable required permissions to move forward.",
                            activity.permissionLauncher,
                            "android.permission.READ_EXTERNAL_STORAGE",
                            permissionKey = "file"
                        )
                    }
                }
            }
            else -> {
                val activity = target as SellOrderDetailsActivity
                // A null timeline list becomes an empty list, so the sheet still opens.
                TimelineBottomSheet.newInstance(0, activity.timeLines ?: emptyList())
                    .show(activity.supportFragmentManager, "bottom_sheet")
            }
        }
    }
}
