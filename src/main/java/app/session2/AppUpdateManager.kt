package app.session2

// Play Core's in-app update client under the names this package imports it by.
typealias AppUpdateManager = com.google.android.play.core.appupdate.AppUpdateManager
typealias AppUpdateManagerFactory = com.google.android.play.core.appupdate.AppUpdateManagerFactory
