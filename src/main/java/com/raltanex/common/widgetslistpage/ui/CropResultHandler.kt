/*
 * Maps a crop result to a follow-up step. On success it passes the cropped file's path, together
 * with the held CTA, to the navigator's CTA callback. On error it shows the toast CTA's toast over
 * the activity.
 */
package com.raltanex.common.widgetslistpage.ui

import androidx.fragment.app.FragmentActivity
import com.raltanex.common.model.Cta
import kyc.upload.CropResult

internal class CropResultHandler(
    private val activity: FragmentActivity,
    private val cta: Cta?,
    private val toastCta: Cta,
    private val navigator: WidgetsListNavigator
) : (CropResult) -> Unit {

    override fun invoke(result: CropResult) {
        when (result) {
            is CropResult.Success -> {
                // With no CTA the success branch does nothing, and a missing file reaches the
                // callback as an empty path.
                cta?.let {
                    navigator.ctaCallback?.onErrorWithCta(
                        result.file?.path.orEmpty(),
                        it
                    )
                }
            }

            is CropResult.Error -> {
                toastCta.toast?.showToast(context = activity)
            }
        }
    }
}
