// Stand-in for Firebase Crashlytics (not served here): one crash report as it is sent.
package com.google.firebase.crashlytics.internal.model

class CrashlyticsReport(val sessionId: String, val payload: String)
