/*
 * Starts FederalVkycWebActivity for a result, passing the Cta serialized to JSON under the
 * "vkyc_init_data" extra. The result goes to a VkycResultCallback built from the launcher
 * reference, the navigator and the host activity.
 */
package com.raltanex.common.widgetslistpage.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.common.format.randomUuid
import com.raltanex.common.kyc.FederalVkycWebActivity
import com.raltanex.common.model.Cta
import com.raltanex.core.BaseApplication
import kotlin.jvm.internal.Ref

class FederalVkycLaunchBlock(
    private val activity: FragmentActivity,
    private val cta: Cta,
    private val navigator: WidgetsListNavigator,
    private val host: FragmentActivity
) {

    fun launch() {
        val intent = Intent(activity, FederalVkycWebActivity::class.java).apply {
            putExtra(
                "vkyc_init_data",
                BaseApplication.jsonParser.toJson(cta)
            )
        }
        // Holds the registered launcher so the result callback can reach it
        val launcher = Ref.ObjectRef<ActivityResultLauncher<Intent>>()
        // A new random key on each call gives each launch its own registry entry. No lifecycle
        // owner is passed, so the entry stays registered until unregister is called on the
        // returned launcher.
        val delegatingLauncher = activity.activityResultRegistry.register(
            randomUuid(),
            ActivityResultContracts.StartActivityForResult(),
            VkycResultCallback(launcher, navigator, host)
        )
        // Filled in only after register returns, because the launcher does not exist before then.
        launcher.element = delegatingLauncher
        delegatingLauncher.launch(intent)
    }
}
