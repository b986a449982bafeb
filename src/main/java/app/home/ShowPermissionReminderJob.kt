/*
 * Shows the notification-permission reminder sheet when the view model's reminderLive holds a
 * NotificationPermissionReminderConfig. When the sheet is dismissed, it asks the view model for
 * the next dialog, so prompts follow one another.
 */
package app.home

import com.raltanex.common.model.NotificationPermissionReminderConfig

class ShowPermissionReminderJob(private val activity: BaseHomeActivity) {
    operator fun invoke() {
        val value = activity.viewModel.reminderLive.value
        val config = value as? NotificationPermissionReminderConfig
        // A null or differently typed value shows nothing, and showNextDialog is then not called
        // from here.
        if (config != null) {
            NotificationPermissionReminderSheet().apply {
                this.config = config
                onDismissCallback = {
                    this@ShowPermissionReminderJob.activity.viewModel.showNextDialog()
                    Unit
                }
                show(
                    this@ShowPermissionReminderJob.activity.supportFragmentManager,
                    NotificationPermissionReminderSheet::class.java.simpleName
                )
            }
        }
    }
}
