/*
 * Reads the unsecured sharing apps config from remote config and, when it is enabled, looks up
 * each listed package in the package manager. The first listed app found installed posts an error
 * state with that entry's message to tabsLive, and the check stops there.
 */
package app.home

import com.raltanex.core.BaseApplication
import com.raltanex.common.model.UnsecuredAppsConfig
import kotlinx.coroutines.CoroutineScope

fun checkUnsecuredApps(scope: CoroutineScope, viewModel: HomeViewModel) {
    scope.run {
        val unsecuredAppsData = viewModel.commonRepository.remoteConfig.getString("unsecured_sharing_apps_config")
        val jsonHelper = (BaseApplication.Instances.getJsonParser())
        val unsecuredAppsConfig = jsonHelper.parseObject(UnsecuredAppsConfig::class.java, unsecuredAppsData)
        unsecuredAppsConfig?.takeIf { it.isEnabled }?.let {
            val pm = (viewModel.getApplication() as BaseApplication).getPackageManager()
            unsecuredAppsConfig.unsecuredAppsList?.forEach { data ->
                val packageName = data.packageName
                var appInstalled = false
                // Any exception from the lookup, such as a name-not-found, counts as the app not
                // being installed.
                try {
                    pm.getPackageInfo(packageName, 0)
                    appInstalled = true
                } catch (_: Exception) {

                }
                if (appInstalled) {
                    viewModel.tabsLive.postValue(HomeActivityViewState(error = data.errorMessage))
                    return@run
                }
            }
        }
    }
}
