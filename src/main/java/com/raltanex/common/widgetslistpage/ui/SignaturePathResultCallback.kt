/*
 * Handles an activity result: on RESULT_OK with a non-empty signature_path extra, copies the CTA's
 * request data into a map, adds the path under local_path, and hands the rebuilt CTA to the
 * navigator. For example, data {"a":1} becomes {"a":1,"local_path":<path>}.
 */
package com.raltanex.common.widgetslistpage.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.raltanex.common.model.Cta
import com.raltanex.core.BaseApplication
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class SignaturePathResultCallback(
    private val host: FragmentActivity,
    private val cta: Cta?,
    private val navigator: WidgetsListNavigator,
    private val resultLauncher: Ref.ObjectRef<ActivityResultLauncher<Intent>>
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val signaturePath = result.data?.getStringExtra("signature_path")
            if (!signaturePath.isNullOrEmpty()) {
                val json = BaseApplication.Instances.jsonParser.fromJsonObject(
                    cta?.request?.data, HashMap<String, Any>().javaClass
                ) as HashMap<String, Any>?
                json?.set("local_path", signaturePath)
                // If the map is null, the request gets an empty JSONObject rather than null data.
                navigator.handleCta(
                    host,
                    cta?.copy(
                        request = cta.request?.copy(
                            data = json?.let { JSONObject(it) }
                                ?: JSONObject(emptyMap<String, Any>())
                        )
                    )
                )
            }
        }
        // Runs whatever the result, so the launcher serves one result; it is read from the Ref
        // only now, so it may be set after this callback is built.
        resultLauncher.element?.unregister()
    }
}
