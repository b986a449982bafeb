/*
 * Handles the video KYC activity's result for a widgets list page. The launcher is read from the
 * Ref only when a result arrives, so it can be stored there after this callback is built.
 */
package com.raltanex.common.widgetslistpage.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.raltanex.common.model.CtaDetails
import com.raltanex.core.BaseApplication
import kotlin.jvm.internal.Ref

/**
 * Runs the CTA the video KYC screen hands back as "redirection_cta" (FederalVkycViewModel.finishFlow),
 * then unregisters the launcher so it serves one result.
 */
class VkycResultCallback(
    private val resultLauncher: Ref.ObjectRef<ActivityResultLauncher<Intent>>,
    private val navigator: WidgetsListNavigator,
    private val host: FragmentActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Only RESULT_OK runs a CTA; any other result code just unregisters the launcher.
        if (result.resultCode == Activity.RESULT_OK) {
            val ctaDetails = BaseApplication.jsonParser.parseObject(
                CtaDetails::class.java, result.data?.getStringExtra("redirection_cta")
            )
            // A missing CTA passes null on to handleCta.
            navigator.handleCta(host, ctaDetails?.primary)
        }
        resultLauncher.element?.unregister()
    }
}
