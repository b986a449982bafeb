/*
 * Handles the result of a launched activity. On RESULT_OK it logs an event, reads a JSON extra and
 * parses it into CtaDetails. It then logs whether a primary CTA came back and hands that CTA to
 * the navigator. The launcher sits in a shared reference set by the caller and is unregistered
 * after every result, so one registration serves one launch.
 */
package com.raltanex.common.widgetslistpage.ui

import analytics.track
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.raltanex.common.model.CtaDetails
import com.raltanex.core.BaseApplication
import kotlin.jvm.internal.Ref

internal class DigioResultCallback(
    private val fragmentActivity: FragmentActivity,
    private val resultLauncher: Ref.ObjectRef<ActivityResultLauncher<Intent>>,
    private val navigator: WidgetsListNavigator,
    private val activity: FragmentActivity,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragmentActivity.track("digio_result_received", emptyArray(), false)
            val resultResponse = result.data?.getStringExtra("digio_cta_response")

            // A missing extra skips the data event and navigation, but the received event has
            // already been logged.
            resultResponse?.let {
                val digioCtaResponse = BaseApplication.jsonParser
                    .parseObject(CtaDetails::class.java, resultResponse)

                // The valid flag is the text true or false; a response without a primary logs
                // false, and handleCta is still called with null.
                fragmentActivity.track(
                    "digio_result_data",
                    arrayOf("valid" to "${digioCtaResponse?.primary != null}"),
                    false)

                navigator.handleCta(activity = activity, cta = digioCtaResponse?.primary)
            }
        }
        resultLauncher.element?.unregister()
    }
}
