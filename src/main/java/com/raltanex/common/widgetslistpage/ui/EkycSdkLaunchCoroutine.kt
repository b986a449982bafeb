/*
 * Takes an activity result, parses its "data" string extra into the CTA's request data under
 * ekyc_sdk_data, and hands the resulting CTA to the navigator.
 */
package com.raltanex.common.widgetslistpage.ui

import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import com.raltanex.common.model.Cta
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ekycSdkLaunchCoroutine(
    result: ActivityResult,
    cta: Cta?,
    navigator: WidgetsListNavigator,
    host: FragmentActivity
) {
    val intent = result.data
    val ekycJsonString = intent?.getStringExtra("data")
    // apply changes the existing request data object in place, so the original cta sees the new
    // key too; if cta, request or data is null, updatedData is null.
    val updatedData = cta?.request?.data?.apply {
        put("ekyc_sdk_data", BaseApplication.Instances.jsonParser.parseJsonObject(ekycJsonString))
    }
    val ctaWithEkycData = cta?.copy(request = cta.request?.copy(data = updatedData))
    // handleCta always runs on the main dispatcher, whichever dispatcher this suspend function was
    // called from.
    withContext(Dispatchers.Main) {
        navigator.handleCta(host, ctaWithEkycData)
    }
}
