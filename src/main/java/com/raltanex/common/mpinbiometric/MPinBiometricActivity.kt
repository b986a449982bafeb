/*
 * Widget list screen tied to biometric authentication, whose views are looked up by hand and then
 * handed to the inherited widget-list setup. A blur overlay covers the content while the window
 * has focus and the shared BioMetricManager has not reported success. The overlay is refreshed on
 * each resume and focus change. The first resume runs a support check, and every restart starts a
 * new authentication. Back needs two presses within one second to send a local finish broadcast,
 * unless the screen was opened with isLocalApp2faAuth. New intents reload the list with the
 * deeplink's local_page_id.
 */
package com.raltanex.common.mpinbiometric

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.FragmentContainerView
import app.common.format.BiometricCheckHelper
import app.ui.BioMetricManager
import com.raltanex.common.indwidget.profilewidgets.view.NavWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetsListActivity
import app.ui.binding.NavWidgetContainerBinding
import app.common.view.hide
import app.common.view.show
import `in`.raltanex.R
import okhttp3.HttpUrl.Companion.toHttpUrl
import androidx.viewbinding.ViewBindings
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class MPinBiometricActivity: WidgetsListActivity() {

    /**
     * Set by the first back press and cleared one second later; a second press while it is true
     * sends the broadcast.
     */
    internal var backPressedOnce = false
    /**
     * Keeps checkBiometricSupport to the first onResume of this instance.
     */
    private var authChecked = false
    private lateinit var binding: NavWidgetContainerBinding
    /**
     * Read from the launch intent; it enables the nav widget and is passed along on refreshes.
     */
    private var toSkipLocalResponse = false
    private var isLocalApp2faAuth = false

    /**
     * Fetched on first use from the application; onDestroy clears its activity reference.
     */
    private val biometricManager by lazy {
        BioMetricManager.getInstance(application)
    }

    /**
     * Only tracks the screen; the screen stays open until authentication finishes it.
     */
    override fun trackScreen(screenName: String) {
        super.trackScreen(screenName)
    }

    override fun isNavWidgetEnabled(): Boolean {
        return toSkipLocalResponse
    }

    fun updateBlurVisibility(show: Boolean) {
        // For example, regaining focus after success hides the blur, and losing focus always hides
        // it.
        if (show && !biometricManager.authSucceeded) {
            binding.blurLayout.show()
        } else {
            binding.blurLayout.hide()
        }
    }

    override fun onBackPressed() {
        if (isLocalApp2faAuth) {
            super.onBackPressed()
            return
        }
        if (backPressedOnce) {
            // A failed broadcast is only logged; the flag stays true, so the next press tries
            // again.
            try {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("INTENT_BROADCAST_FINISH_ACTIVITY_TASK"))
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return
        }
        backPressedOnce = true
        Toast.makeText(this, "Press again to exit the app", Toast.LENGTH_SHORT).show()
        // Presses more than 1000 ms apart each show the toast again.
        Handler(Looper.getMainLooper()).postDelayed({
            backPressedOnce = false
        },1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_mpin_biometric, null, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.blurLayout
        // Views are looked up in nesting order with missingId advanced before each lookup, so the
        // exception names the first one not found.
        val blurLayout: FrameLayout? = ViewBindings.findChildViewById(view, R.id.blurLayout)
        if (blurLayout != null) {
            missingId = R.id.fragment_widgets_list
            val fragmentWidgetsList: FragmentContainerView? = ViewBindings.findChildViewById(view, R.id.fragment_widgets_list)
            if (fragmentWidgetsList != null) {
                missingId = R.id.nav_bar_view_widgets_list
                val navBarViewWidgetsList: NavWidgetView? = ViewBindings.findChildViewById(view, R.id.nav_bar_view_widgets_list)
                if (navBarViewWidgetsList != null) {
                    val rootLayout = view as FrameLayout
                    binding = NavWidgetContainerBinding(rootLayout, blurLayout, fragmentWidgetsList, navBarViewWidgetsList)
                    setContentView(rootLayout)
                    // toSkipLocalResponse is still false during this call, because the extras are
                    // read after it.
                    initWidgetsList(deeplinkParams, binding.fragmentWidgetsList.id, binding.fragmentWidgetsList, binding.navBarViewWidgetsList)

                    toSkipLocalResponse = intent.getBooleanExtra("toSkipLocalResponse", false)
                    isLocalApp2faAuth = intent.getBooleanExtra("isLocalApp2faAuth", false)
                    return
                }
            }
        }
        // Reached only when a lookup returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        // Resets the shared check state to Pending and drops the manager's reference to this
        // activity.
        BiometricCheckHelper.state = BiometricCheckHelper.BioMetricState.Pending
        biometricManager.activity = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        val deeplinkUrl = intent?.getStringExtra("deeplink_url")
        // A missing extra or an unparsable URL leaves localPageId null, and toString() then sends
        // the text "null"; a URL ending in "?local_page_id=42" sends "42".
        val localPageId = deeplinkUrl?.let {
            try {
                it.toHttpUrl()
            } catch (exception: IllegalArgumentException) {
                // malformed url: no page id
                null
            }
        }?.queryParameter("local_page_id")
        val queryMapData = hashMapOf("local_page_id" to localPageId.toString())
        // Nothing is refreshed while widgetsListFragment is null.
        widgetsListFragment?.refreshWidgetsList(queryParams = queryMapData, toSkipLocalResponse = toSkipLocalResponse)
    }
    override fun onRestart() {
        super.onRestart()
        // Coming back from the background always starts a fresh authentication.
        biometricManager.startAuth(this, newAuth = true)
    }

    override fun onResume() {
        super.onResume()
        updateBlurVisibility(hasWindowFocus())
        if(!authChecked){
            biometricManager.checkBiometricSupport(this, setActivity = true)
            authChecked = true
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The keyboard is forced hidden after success and visible while authentication is pending,
        // before the base handler runs.
        if (biometricManager.authSucceeded) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
        super.onWindowFocusChanged(hasFocus)
        updateBlurVisibility(hasFocus)
    }
}
