/*
 * On a crop failure, logs an app-health event and sends the uploader an error result with no text.
 */
package kyc.upload

import analytics.AnalyticsHelper

class CropFailedAction (val uploader: UploadManager) : Function0<Unit> {
    override fun invoke() {
        AnalyticsHelper.trackAppHealth(uploader.activity, "crop_failed", null, 13)
        uploader.onResult(CropResult.Error(null))
    }
}
