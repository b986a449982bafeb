/*
 * Opens the MPIN terminal step. The launcher packs a ProductMPinData into an intent, and onCreate
 * reads it back. It then looks up the endpoint for the data's flow type in the remote router
 * config and has the view model call that endpoint with the data as JSON. NavigateToStateHandler
 * acts on the view model's navigation events.
 */
package com.raltanex.common.mpinflow.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.c_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.actions.FeatureBaseActivity
import broadcast.LocalBroadcastHelper
import com.raltanex.common.model.ProductMPinData
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.launch
import app.caldevio.MPINTerminalNavigationViewModel
import app.caldevio.NavigateToStateHandler
import app.caldevio.NavigationDependencies
import app.data.coroutines.CommonRepository
import app.livedata.GsonHelper
import app.common.view.LambdaViewModelFactory
import java.util.HashMap

class MPINTerminalNavigationActivity : FeatureBaseActivity() {
    /**
     * Built on first use through a factory that wires the view model to the shared
     * CommonRepository; the cast needs the application to be a BaseApplication.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory { MPINTerminalNavigationViewModel(NavigationDependencies(CommonRepository.getInstance(application as BaseApplication))) })
            .get(MPINTerminalNavigationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same key Launcher.createIntent writes; a missing payload ends the screen below.
        val data = intent.extras?.getParcelable<ProductMPinData>("KEY_INTENT_MAIN_DATA")
        val gson = BaseApplication.Instances.jsonParser.toJson(data)
        // Endpoint configured for this flow type in the router pages config
        val endpoint = data?.flowType?.let { flTypr ->
            val config = viewModel.repository.commonRepository.remoteConfig.getString(
                "mpin_router_pages")
            // The config is parsed as a map keyed by flow type, and the chosen entry is serialized
            // and reparsed so its endpoint field can be read as a string.
            val map =
                BaseApplication.Instances.jsonParser.parseObject(HashMap::class.java, config) as HashMap<*,*>?
            val productConfig = GsonHelper.parseJsonObject(
                BaseApplication.Instances.jsonParser.toJson(
                    map?.get(flTypr)))
            // A failure while reading the endpoint becomes null, which closes the screen.
            try {
                productConfig?.get("endpoint")?.toString()
            } catch (e: Exception) {
                null
            }
        }
        // The call needs all three values, so the activity finishes when any is missing.
        if(data == null || gson == null || endpoint == null) {
            this.finish()
        } else {
            viewModel.viewModelScope.launch {
                viewModel.handleApiCta(endpoint, gson)
            }
        }
        // Registered on both paths and bound to this activity's lifecycle.
        viewModel.navigationEvents.observe(this, NavigateToStateHandler(this))
    }

    companion object {
        fun createIntent(context: Context, data: ProductMPinData?): Intent = Launcher.createIntent(context, data)

        /**
         * With data, it sends a local broadcast on the given action with the string under
         * INTENT_MPIN_DATA; with null, the filter and helper go to c_2.g.
         */
        fun sendMpinBroadcast(intentFilter: String, context: MPINTerminalNavigationActivity, data: String?) {
            data?.let {
                val intent = Intent(intentFilter)
                intent.putExtra("INTENT_MPIN_DATA", data)
                LocalBroadcastHelper.getInstance(context).sendBroadcast(intent)
            } ?: c_2.g(intentFilter, LocalBroadcastHelper.getInstance(context))
        }
    }

    object Launcher {
        fun createIntent(context: Context, data: ProductMPinData?): Intent {
            val intent = Intent(context, MPINTerminalNavigationActivity::class.java)
            // NEW_TASK allows a start from a non-activity context, and CLEAR_TOP clears any
            // activities above an existing instance.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("KEY_INTENT_MAIN_DATA", data)
            return intent
        }
    }
}
