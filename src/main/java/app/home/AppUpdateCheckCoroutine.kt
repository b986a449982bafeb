/*
 * Picks a forced or a soft update prompt by comparing the running version code with the Android
 * thresholds in the remote config JSON, then publishes the result on appUpdateLive.
 */
package app.home

import com.raltanex.core.BaseApplication
import ui.home.model.AndroidAppUpdateModel
import ui.home.model.AppUpdateModel
import ui.home.model.HomeAppUpdateViewState

fun checkAppUpdate(viewModel: HomeViewModel, currentVersionCode: Int) {
    val jsonHelper = (BaseApplication.Instances.getJsonParser())
    val jsonStr = viewModel.commonRepository.remoteConfig.getString("app_update_versions")
    val model: AppUpdateModel? = jsonHelper.parseObject(AppUpdateModel::class.java, jsonStr)

    var softUpdate: Boolean
    var forceUpdate = false
    // If the model or a field is missing, the value falls back to the current code, so that
    // comparison is false.
    val expressUpdateVersion = model?.android?.forceVersion ?: currentVersionCode
    val normalUpdateVersion = model?.android?.softVersion ?: currentVersionCode
    softUpdate = currentVersionCode < normalUpdateVersion
    forceUpdate = currentVersionCode < expressUpdateVersion
    val isForceIncluded = model?.android?.forceList?.contains(currentVersionCode)
    isForceIncluded?.let { forceUpdate = forceUpdate || isForceIncluded }
    // Force wins over soft: with current 5, soft 7 and force 6, only the forced prompt is shown.
    if (forceUpdate) {
        softUpdate = false
    }
    viewModel.appUpdateLive.value =
        HomeAppUpdateViewState(forceUpgrade = forceUpdate, softUpgrade = softUpdate, appUpdateModel = model?.android)
}
