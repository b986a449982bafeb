/*
 * Turns each FormEvent from the form screen into a UI action on the owning FormActivity, such as
 * toggling progress, refreshing list rows, showing a bottom sheet or snackbar, opening links or
 * finishing the screen. Because it is a function object of type (FormEvent) -> Unit, it can be
 * passed wherever such an observer is expected.
 */
package feature.dynamicform.ui.form

import app.common.format.openCustomTab
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.dialogs.CommonBottomSheet
import app.dynamicform.actions.BottomSheetActions
import app.dynamicform.actions.FormRefreshAction
import app.permission.PermissionRequester
import `in`.raltanex.R
import kyc.upload.UploadSource
import app.ui.AppUtils
import app.common.view.updateItems

internal class FormEventHandler(private val activity: FormActivity) : (FormEvent) -> Unit {

    // for handlers that needs activity. For example snackbar
    override fun invoke(event: FormEvent) {
        // Events are dispatched by type through one if/else chain, and an event that matches no
        // branch is ignored.
        if (event is FormEvent.BackNavigation) {
            // BackNavigation asks for the first gallery permission, and the activity's
            // permissionListener receives the result.
            PermissionRequester().requestPermissions(
                activity,
                "You have not provided us the necessary permissions(Files and media) to upload the statement from your device. Please enable required permissions to move forward.",
                activity.permissionListener,
                UploadSource.GALLERY.permissions[0]
            )
        } else if (event is FormEvent.CloseForm) {
            // CloseForm and DismissForm are the loading-start and loading-end events that
            // FormViewModel.setLoading posts, so together they drive the progress indicator.
            activity.showProgress()
        } else if (event is FormEvent.DismissForm) {
            activity.hideProgress()
        } else if (event is FormEvent.NotifyData) {
            // Replaces the adapter's items with the rebuilt list.
            activity.adapter.updateItems(event.list)
        } else if (event is FormEvent.NotifyItem) {
            // Redraws only the row at event.pos.
            activity.adapter.notifyItemChanged(event.pos)
        } else if (event is FormEvent.ShowBottomSheet) {
            // Progress is hidden first so it does not stay on screen behind the sheet.
            activity.hideProgress()
            // A missing title becomes empty and a missing primary label becomes "Ok";
            // BottomSheetActions receives the same response to handle taps.
            val response = event.response
            // CommonBottomSheet has no wealth-office switch; response.showWealthOffice is not shown.
            CommonBottomSheet.Factory.create(
                title = response.title ?: "",
                content = response.subtitle,
                ctaText = response.cta.primary?.label ?: "Ok",
                iconRes = R.drawable.ic_order_success,
                secondaryText = response.cta.secondary?.label,
                listener = BottomSheetActions(activity, response)

            ).show(activity.supportFragmentManager, CommonBottomSheet::class.java.simpleName)

            // After the sheet is shown, a local broadcast with this action string goes to
            // receivers registered in the same app process.
            LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(
                    Intent("intent_broadcast_added_proposal")
                )
        } else if (event is FormEvent.SnackBar) {
            activity.hideProgress()
            // The snackbar is anchored to the collapsible root view from the activity binding.
            AppUtils.showSnackbar(activity.binding.collapsibleActivityRoot, event.message)
        } else if (event is FormEvent.ErrorRetry) {
            // ErrorRetry shows its message in a retry dialog whose action is a FormRefreshAction
            // for this activity.
            activity.showRetryErrorDialog(event.message, false, FormRefreshAction(activity))
        } else if (event is FormEvent.RefreshForm) {
            // RefreshForm, which the close CTA in FormViewModel.onCtaAction posts, finishes the
            // activity.
            activity.finish()
        } else if (event is FormEvent.OpenUrl) {
            // OpenUrl opens in a custom tab, while OpenIntent starts the prebuilt in-app intent.
            activity.openCustomTab(event.url)
        } else if (event is FormEvent.OpenIntent) {
            activity.startActivity(event.intent)
        }
    }
}
