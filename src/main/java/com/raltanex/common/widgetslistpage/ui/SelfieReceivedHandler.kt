/*
 * Handles a captured selfie in order. It logs the capture, copies the CTA's request data into a
 * map, and adds the local path and two metadata strings. It then forwards the rebuilt CTA through
 * the navigator and finally releases the selfie manager.
 */
package com.raltanex.common.widgetslistpage.ui

import androidx.fragment.app.FragmentActivity
import analytics.sendEvent
import analytics.track
import callbacks.SelfieResultListener
import com.raltanex.common.model.Cta
import com.raltanex.core.BaseApplication
import org.json.JSONObject

class SelfieReceivedHandler(
    private val activity: FragmentActivity,
    private val cta: Cta?,
    private val widgetsListNavigator: WidgetsListNavigator
) : SelfieResultListener {

    override fun onResult(localPath: String, metaInfo1: String, metaInfo2: String) {
        activity.track("kyc_selfie_hyperverge_selfie_received")
        activity.sendEvent("kyc2_hv_selfie_received", emptyArray(), false)

        val jsonParser = BaseApplication.Instances.jsonParser
        val params =
            jsonParser.fromJsonObject(cta?.request?.data, HashMap::class.java) as HashMap<String, Any?>?
        params?.put("local_path", localPath)
        params?.put("metaInfo1", metaInfo1)
        params?.put("metaInfo2", metaInfo2)
        widgetsListNavigator.handleCta(
            activity,
            cta?.copy(request = cta.request?.copy(data = JSONObject(params ?: emptyMap<String, Any?>())))
        )
        widgetsListNavigator.kycSelfieManager?.release()
    }
}
