/*
 * Runs the email refresh flow in an empty full-screen activity that is driven by
 * MutualFundsTalviRexViewModel. onCreate sends RefreshAction.Placeholder, then observes two
 * streams. uiEvent carries errors, loading, the bottom sheet flag and links to open. screenState
 * supplies its first JalraZoStatusCardConfig, which is sent back as the next action. Links open
 * through activityResultLauncher, and a RESULT_OK result sends Placeholder again, so the cycle can
 * repeat. The activity finishes on an error or when the screen state holds no such config.
 */
package com.raltanex.android.ui.talvirex.refresh

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.raltanex.common.model.talviRex.JalraZoStatusCardConfig
import kotlin.jvm.internal.FunctionAdapter
import app.talvirex.EmailRefreshBottomSheet
import app.talvirex.TalviRexScreenData
import app.talvirex.TalviRexViewEvent
import app.common.view.LambdaViewModelFactory
import app.actions.FeatureBaseActivity

class EmailRefreshBottomSheetActivity : FeatureBaseActivity() {

    override fun getScreenName(): String = "EmailRefreshBottomSheet"

    /**
     * Created on first access through RefreshViewModelFactory wrapped in LambdaViewModelFactory;
     * ViewModelProvider keeps the same instance for this activity across configuration changes.
     */
    private val viewModel: MutualFundsTalviRexViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(RefreshViewModelFactory(this)))
            .get(MutualFundsTalviRexViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        setContentView(layout)
        // The first action is sent before either observer is attached.
        viewModel.handleEvent(RefreshAction.Placeholder)
        viewModel.uiEvent.observe(this, EmailRefreshObserver<TalviRexViewEvent> {
            val error = it.error
            // After finish() the rest of this event is still handled, so the loader, sheet and
            // link checks below still run for the same event.
            if (!error.isNullOrBlank()) {
                showError(error)
                finish()
            }
            if (it.loading) {
                showLoader()
            } else {
                hideLoader()
            }
            if (it.showMFSyncEmailBottomSheet) {
                showEmailRefreshBottomSheet()
            }
            val navigateTo = it.navigateTo
            if (!navigateTo.isNullOrBlank()) {
                launchUri(navigateTo)
            }
        })
        viewModel.screenState.observe(this, EmailRefreshObserver<TalviRexScreenData> {
            // Only the first JalraZoStatusCardConfig in the list drives the next event. A null
            // list, or one without such a config, closes the activity.
            val config = it.list?.firstOrNull { config -> config is JalraZoStatusCardConfig }
            if (config != null) {
                viewModel.handleEvent(RefreshAction.fromConfig(config as JalraZoStatusCardConfig))
            } else {
                finish()
            }
        })
    }

    // Replaces any sheet already shown with a fresh one opened from the MF dashboard.
    private fun showEmailRefreshBottomSheet() {
        // The lookup uses the same simple-name tag as show below, so a sheet added by an earlier
        // call is found and dismissed.
        val fragment = supportFragmentManager.findFragmentByTag(EmailRefreshBottomSheet::class.java.simpleName)
        if (fragment != null && fragment is EmailRefreshBottomSheet) {
            fragment.dismiss()
        }
        val bottomSheet = EmailRefreshBottomSheet()
        val arguments = Bundle()
        arguments.putBoolean("isOpenThroughTaldaBex", true)
        bottomSheet.arguments = arguments
        bottomSheet.show(supportFragmentManager, EmailRefreshBottomSheet::class.java.simpleName)
    }

    // Opens the link inside the app first, falling back to any app that can handle it.
    private fun launchUri(url: String) {
        // The caller already rejects blank links, so this check only guards against an empty
        // string passed directly.
        if (url.isNotEmpty()) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Only the in-app intent carries the registration extra. If activityResultLauncher
                // is null, neither launch happens and no error is raised.
                intent.setPackage(packageName)
                intent.putExtra("INTENT_REGISTER_FOR_ACTIVITY_RESULT", true)
                activityResultLauncher?.launch(intent)
            } catch (e: ActivityNotFoundException) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activityResultLauncher?.launch(intent)
            }
        }
    }

    override fun onActivityResultReceived(result: ActivityResult) {
        // Only RESULT_OK restarts the flow with Placeholder; a cancelled or other result leaves
        // the screen unchanged.
        when(result.resultCode) {
            Activity.RESULT_OK -> {
                viewModel.handleEvent(RefreshAction.Placeholder)
            }
        }
    }

    /**
     * Wraps a lambda as a lifecycle Observer. equals and hashCode follow the wrapped function, so
     * two wrappers around the same function compare equal and hash alike.
     */
    private class EmailRefreshObserver<T>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {

        override fun onChanged(value: T) {
            function(value)
        }

        override fun getFunctionDelegate() = function

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return function == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }

    }
}
