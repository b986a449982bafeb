// Stand-in for the Crashlytics plugin's answer to checkForUnsentReports (firebase-crashlytics is not
// served): whether reports are waiting to be sent.
package crashplugin

class UnsentReportsResult(val hasUnsentReports: Boolean)
