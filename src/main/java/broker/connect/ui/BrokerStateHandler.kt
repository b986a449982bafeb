/*
 * Turns each BrokerConnectScreenEvents state into actions on BrokerConnectActivity: toggling the
 * loader, showing sheets and dialogs, starting sign-in or other activities, showing errors,
 * updating the status screen and scrolling. Each field is checked on its own in a fixed order, so
 * one state can trigger several actions. The action dialog is stored in activity.loader, which is
 * what a later hideActionDialog state hides.
 */
package broker.connect.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.binding4.SyncingDialogBinding
import app.common.format.numberToDp
import app.dialogs.ScrimDialog
import app.ui.bindAndToggleVisibility
import app.ui.binding.ActionDialogBinding
import feature.stocks.ui.add.broker.ConnectBrokerWebViewActivity
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectActivity
import feature.stocks.ui.add.broker.connectBrocker.ConnectStatusScreenUpdater
import feature.stocks.ui.add.broker.connectBrocker.DontHaveBrokerBottomSheet
import kotlinx.coroutines.launch

class BrokerStateHandler(private val activity: BrokerConnectActivity) :
    (BrokerConnectScreenEvents) -> Unit {
    override fun invoke(state: BrokerConnectScreenEvents) {
        // Runs for every state, so the loader always follows the isLoading of the latest state.
        if (state.isLoading) {
            activity.showLoader()
        } else {
            activity.hideLoader()
        }
        if (state.showBrokerNotConnectedBottomSheet) {
            // handle dismissing of currently shown bottom sheet if any
            activity.supportFragmentManager
                .findFragmentByTag(DontHaveBrokerBottomSheet::class.java.simpleName)?.let {
                    // Any sheet already showing under this tag is dismissed before the new one is
                    // shown, so repeated states replace the sheet rather than stacking another.
                    if (it is DontHaveBrokerBottomSheet)
                        it.dismiss()
                }
            DontHaveBrokerBottomSheet().show(
                activity.supportFragmentManager,
                DontHaveBrokerBottomSheet::class.java.simpleName
            )
        }
        if (state.startGMailConnectFlow) {
            activity.resultLauncher.value.launchSignIn()
        }
        // A blank navigate value means no navigation.
        if (state.navigate.isNotBlank()) {
            activity.startViewActivityForResult(9999, state.navigate)
        }
        // This is checked before showActionDialog, so a state with both flags hides the previous
        // dialog and then shows a new one that replaces activity.loader.
        if (state.hideActionDialog) {
            activity.loader?.hide()
        }
        if (state.exitScreen) {
            activity.superOnBackPressedInvoke()
        }
        if (state.showError.isNotBlank()) {
            activity.showSimpleErrorAlert(state.showError)
        }
        state.showActionDialog?.let {
            val dialog = ScrimDialog(
                activity,
                false,
                cornerRadius = numberToDp(14, activity).toInt()
            )
            val dialogBinding = ActionDialogBinding.inflate(dialog.layoutInflater, activity.binding.root, false)
            dialog.setContentView(dialogBinding.root)
            dialogBinding.content.bindAndToggleVisibility(it.data,
                ActionDialogBinder(
                    dialogBinding,
                    activity,
                    it
                )
            )
            // Storing the dialog here lets a later hideActionDialog state hide it.
            activity.loader = dialog
            dialog.show()
        }
        state.showSyncingDialog?.let {
            // The syncing data's tracking events get a BrokerConnectEventLogger before the dialog
            // is built; null data or events skips this.
            it.data?.events?.onValidTrackingEvents(BrokerConnectEventLogger(activity))
            val dialog = ScrimDialog(
                activity,
                false,
                justifyContentCenter = true,
                numberToDp(50, activity).toInt(),
                numberToDp(14, activity).toInt()
            )
            val dialogBinding = SyncingDialogBinding.inflate(
                dialog.layoutInflater,
                activity.binding.root,
                false
            )
            dialog.setContentView(dialogBinding.root)
            dialogBinding.root.bindAndToggleVisibility(it.data,
                SyncingDialogBinder(
                    dialogBinding,
                    activity,
                    it.data
                )
            )
            // This dialog is not stored in activity.loader, so hideActionDialog does not hide it.
            dialog.show()
        }
        state.openBrokerConnectWebView?.let {
            // A blank url skips the whole branch, so requestId is not changed either.
            if (it.url.isNotBlank()) {
                // requestId is set before the launch; if activityResultLauncher is null, no
                // activity is started.
                activity.requestId = it.sourceTitle
                try {
                    val intent = Intent(
                        activity,
                        ConnectBrokerWebViewActivity::class.java
                    )
                    intent.putExtra("extra_url", it.url)
                    intent.putExtra("extra_title", it.sourceTitle)
                    intent.putExtra("onboarding", false)
                    activity.activityResultLauncher?.launch(intent)
                } catch (_: ActivityNotFoundException) {}
            }
        }
        state.showBrokerConnectStatusScreen?.let {
            val binding = activity.binding
            it.event?.onValidTrackingEvents(BrokerConnectTrackingListener(activity))
            // The status screen update waits until the activity is resumed and uses the binding
            // captured above.
            activity.lifecycleScope.launchWhenResumed {
                ConnectStatusScreenUpdater(activity, binding, it).update()
            }
        }
        state.scrollTo?.let { scrollToY ->
            activity.lifecycleScope.launch { activity.scrollTo(scrollToY) }
        }
    }
}
