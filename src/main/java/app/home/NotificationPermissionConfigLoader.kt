package app.home

import com.raltanex.common.model.NotificationPermissionReminderConfig
import com.raltanex.core.BaseApplication

/**
 * Fetches and parses the notification permission UI config from remote config,
 * then sets it on [HomeViewModel.reminderState].
 * Body of the suspend lambda in [HomeViewModel.getNotificationPermissionConfig].
 */
class NotificationPermissionConfigLoader(private val viewModel: HomeViewModel) {

    /**
     * If fetching or parsing throws, load exits before reminderState is written, so observers keep
     * the previous value.
     */
    suspend fun load() {
        val data = viewModel.commonRepository.remoteConfig.getValue("notification_permission_ui_config")

        val notificationUiConfig = BaseApplication.JsonSerializerHolder.getJsonParser()
            .fromJson(NotificationPermissionReminderConfig::class.java, data.asString())

        // Written only after a successful parse.
        viewModel.reminderLive.value = notificationUiConfig
    }
}
