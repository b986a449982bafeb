/*
 * Forwards an error from a launched screen back into CTA handling. On result code 1 the ERROR
 * extra is appended to the CTA's request URL as an error query parameter, and the rewritten CTA
 * goes to the navigator. Any other code only unregisters the launcher.
 */
package com.raltanex.common.widgetslistpage.ui

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import app.common.format.appendQueryParam
import com.raltanex.common.model.Cta
import kotlin.jvm.internal.Ref

internal class ErrorResultCallback(
    private val activity: FragmentActivity,
    private val cta: Cta?,
    private val navigator: WidgetsListNavigator,
    private val resultLauncher: Ref.ObjectRef<ActivityResultLauncher<Intent>>,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Result code 1: the launched screen returned an error to forward with the CTA.
        if (result.resultCode == 1) {
            // A missing extra becomes an empty string, so an empty value is still passed as the
            // error parameter.
            val errorResponse = result.data?.getStringExtra("ERROR")
                ?: ""
            val newRequest = cta?.request?.let {
                val url =
                    it.url.appendQueryParam(queryKey = "error", queryValue = errorResponse)

                it.copy(url = url)
            }
            // With no request the copy keeps a null request, and with no CTA handleCta receives
            // null.
            val newCta = cta?.copy(request = newRequest)
            navigator.handleCta(activity, newCta)
        }
        resultLauncher.element?.unregister()
    }
}
