// Stand-in for Firebase Crashlytics (not served here): CrashlyticsReportWithSessionId (R8 name
// be.f0_2), a report queued for sending with the file it was read from. c() = getSessionId(),
// b() = getReportFile().
package com.google.firebase.crashlytics.internal.common

import java.io.File

class CrashlyticsReportWithSessionId(private val sessionId: String, private val reportFile: File) {
    fun c(): String = sessionId

    fun b(): File = reportFile
}
