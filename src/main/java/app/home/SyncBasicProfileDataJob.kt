/*
 * Loads the stored basic user profile and, when one exists, enqueues the user-data sync worker
 * with two identifiers from it and the application context.
 */
package app.home

import com.raltanex.common.model.UserProfileBasic
import com.raltanex.common.utils.UserDataSyncWorker
import com.raltanex.core.BaseApplication

/**
 * Reads stored device/profile identifiers and enqueues the user-data sync worker.
 * Body of the suspend lambda in [HomeViewModel.syncBasicProfileData].
 */
class SyncBasicProfileDataJob(private val viewModel: HomeViewModel) {

    suspend fun run() {
        val localUserData: UserProfileBasic? = viewModel.userRepository.getUserProfileBasic()
        // With no stored profile the method returns and nothing is scheduled.
        if (localUserData == null) {
            return
        }
        // Both identifiers come from this one profile snapshot, so later profile changes are not
        // seen by this enqueue.
        val appsflyerId = localUserData.appsflyerId
        val firebaseAnalyticsInstanceId = localUserData.firebaseAnalyticsInstanceId
        localUserData.firebaseInstallationId
        BaseApplication.JsonSerializerHolder.getAppBuildMeta().versionName

        UserDataSyncWorker.UserDataSyncScheduler.enqueue(
            viewModel.getApplication(),
            appsflyerId,
            firebaseAnalyticsInstanceId,
        )
    }
}
