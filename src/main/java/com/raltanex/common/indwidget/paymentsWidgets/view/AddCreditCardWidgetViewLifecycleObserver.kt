/*
 * Hides the soft keyboard for the host view when the observed lifecycle owner pauses. Of its six
 * lifecycle overrides, only onPause does any work; the other five are empty.
 */
package com.raltanex.common.indwidget.paymentsWidgets.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import android.view.View
import verifyaccount.AppUtils

/** Hides the keyboard for the host when the lifecycle owner pauses. **/

class AddCreditCardWidgetViewLifecycleObserver(
    private val host: View
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    /**
     * Pausing is the one event that acts, so the host's keyboard is hidden before the screen
     * leaves the foreground.
     */
    override fun onPause(owner: LifecycleOwner) {
        AppUtils.hideKeyboard(host)
    }

    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
}
