package notifications

/** The code's name for androidx.core.app.NotificationCompat.Action. */
typealias CommonRepository = androidx.core.app.NotificationCompat.Action
