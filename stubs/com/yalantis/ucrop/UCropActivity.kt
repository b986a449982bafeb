// Stand-in for uCrop (JitPack only): the crop screen. With no interactive cropping here it crops the
// input image to the requested aspect ratio around its centre, writes it (JPEG) to the output URI and
// returns RESULT_OK with that URI, or RESULT_CANCELED with EXTRA_ERROR if the image cannot be read.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle

class UCropActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input: Uri? = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)
        val output: Uri? = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)
        try {
            requireNotNull(input) { "Input Uri is missing" }
            requireNotNull(output) { "Output Uri is missing" }
            val source = contentResolver.openInputStream(input).use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalArgumentException("Cannot decode $input")
            val cropped = cropToRatio(
                source,
                intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
            )
            contentResolver.openOutputStream(output).use { out ->
                requireNotNull(out) { "Cannot write $output" }
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)
            }
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        } catch (e: Exception) {
            setResult(RESULT_CANCELED, Intent().putExtra(UCrop.EXTRA_ERROR, e))
        }
        finish()
    }

    private fun cropToRatio(bitmap: Bitmap, x: Float, y: Float): Bitmap {
        if (x <= 0f || y <= 0f) return bitmap
        val ratio = x / y
        var w = bitmap.width
        var h = (w / ratio).toInt()
        if (h > bitmap.height) {
            h = bitmap.height
            w = (h * ratio).toInt()
        }
        return Bitmap.createBitmap(bitmap, (bitmap.width - w) / 2, (bitmap.height - h) / 2, w, h)
    }

    companion object {
        const val NONE = 0
        const val SCALE = 1
        const val ROTATE = 2
        const val ALL = 3
    }
}
