/*
 * On a successful result, hands the result, CTA, navigator and activity to ekycSdkLaunchCoroutine
 * on the IO dispatcher. Any other result code only unregisters the launcher.
 */
package com.raltanex.common.widgetslistpage.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.raltanex.common.model.Cta
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class EkycResultCallback(
    private val activity: FragmentActivity,
    private val cta: Cta,
    private val navigator: WidgetsListNavigator,
    private val resultLauncher: Ref.ObjectRef<ActivityResultLauncher<Intent>>
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Launching in the activity's lifecycle scope cancels the work if the activity is
            // destroyed first.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                ekycSdkLaunchCoroutine(result, cta, navigator, activity)
            }
        }
        // This runs without waiting for the coroutine, which needs only the captured result.
        resultLauncher.element?.unregister()
    }
}
