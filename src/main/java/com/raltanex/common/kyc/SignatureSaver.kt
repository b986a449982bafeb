/*
 * Writes the captured signature as a PNG into the activity's cache directory and finishes the
 * activity. On success the result intent carries the file path; on any exception the failure is
 * reported and the activity still finishes with RESULT_OK, but without the path extra.
 */
package com.raltanex.common.kyc

import analytics.AnalyticsHelper
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import xd.f_2

class SignatureSaver(private val activity: DrawSignatureActivity) : Function1<Bitmap, Unit> {

    override fun invoke(bitmap: Bitmap) {
        val signaturePath: String? = try {
            // A fixed file name means each save replaces the previous signature image.
            val signatureFile = File(activity.cacheDir, "signature_image")
            val fOut = FileOutputStream(signatureFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.flush()
            fOut.close()
            signatureFile.path
        } catch (e: Exception) {
            f_2.a().c(Exception("kyc signature save exception --$e"))
            null
        }
        if (signaturePath != null) {
            val intent = Intent().apply { putExtra("signature_path", signaturePath) }
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        } else {
            AnalyticsHelper.trackAppHealth(activity, "kyc_signature_store_error")
            AnalyticsHelper.trackEventPairs(activity, "kyc_signature_store_error")
            // The result code is RESULT_OK in both branches, so callers can tell a failure only by
            // the missing path extra.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

    }
}
