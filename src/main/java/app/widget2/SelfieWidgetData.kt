package app.widget2

import rg.b_2

/**
 * Upload and uploaded states are separate optional objects, both possibly null.
 */
data class SelfieWidgetData(
    @b_2("uploadState") val uploadState: UploadStateData? = null,
    @b_2("uploadedState") val uploadedState: UploadedStateData? = null,
    @b_2("apiKey") val apiKey: String? = null,
    @b_2("validations") val validations: Validations2? = null
)
