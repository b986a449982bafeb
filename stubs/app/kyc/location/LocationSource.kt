// Stand-in for Firebase Crashlytics (not served here): the queue that sends crash reports through
// Datatransport (ReportQueue), under the name app.kyc.location.LocationSource that the app's R8
// build gives it (LocationPermissionHandler names the same class SendQueue).
package app.kyc.location

import app.transport.ReportTransport
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

open class LocationSource(@JvmField val transport: ReportTransport<CrashlyticsReport>)

typealias SendQueue = LocationSource
