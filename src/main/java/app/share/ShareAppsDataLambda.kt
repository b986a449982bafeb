/*
 * Loads the share sheet's arguments into the view model, then builds its list of share apps from a
 * remote-config JSON string. An option is kept only when its type is "other" or the package named
 * in its intent is installed. Each kept option is added both to the view model's adapterList and,
 * as a DashboardInvestment row, to the local list, so the two stay index-aligned. The state then
 * gets the rows and title, or dismiss when fromJson yields null.
 */
package app.share

import analytics.trackOwnerEvent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.dashboard.investments.DashboardInvestment
import app.share.CustomShareViewModel.CustomShareDataState
import com.raltanex.common.model.ReferralData
import java.io.File
import kotlinx.coroutines.launch

internal fun CustomShareViewModel.getShareAppsData(arguments: Bundle?) {
    viewModelScope.launch {
        val shareData = arguments?.getParcelable<ReferralData>("shareData")
        referralData = shareData
        previewFile = arguments?.getString("path")?.let(::File)
        aspectRatio = arguments?.getFloat("aspectRatio")
        val source = arguments?.getString("source")
        shareSource = source
        trackOwnerEvent("share_sheet_viewed", "share_realestate" to (source ?: ""))
        appConfig.fromJson(ShareAppsResponse::class.java, analyticsTracker?.remoteConfig?.getString("android_share_apps_data"))?.let { model ->
            val adapterList = mutableListOf<DashboardInvestment>()
            model.shareOptions?.forEach { item ->
                // Options other than the generic "other" one are only listed when their app is installed.
                if (!item.type.equals("other", true)) {
                    val installed = try {
                        // getPackageInfo throws NameNotFoundException for an unknown package, so
                        // the catch marks the option not installed.
                        packageManager?.getPackageInfo(item.intent.orEmpty(), 0)
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                    if (!installed) return@forEach
                }
                // The label is needed because the local adapterList shadows the view model's.
                this@getShareAppsData.adapterList.add(item)
                adapterList.add(DashboardInvestment(updatedTitle = item.title, updatedImageUrl = item.logo))
            }
            mutableState.value = CustomShareDataState(adapterList = adapterList, title = model.title)
        } ?: run {
            mutableState.value = CustomShareDataState(dismiss = true)
        }
    }
}
