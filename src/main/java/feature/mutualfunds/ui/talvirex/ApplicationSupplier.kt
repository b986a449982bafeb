/*
 * Factory lambda that builds the tracking router view model from the activity's Application.
 */
package feature.mutualfunds.ui.talvirex

import app.jalrazo.TrackingRouterViewModel

class ApplicationSupplier(val activity: MFCentralTrackingRouterActivity) :
    () -> TrackingRouterViewModel {
    override fun invoke(): TrackingRouterViewModel {
        return TrackingRouterViewModel(activity.application)
    }
}
