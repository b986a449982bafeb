/*
 * Decodes an image file into a bitmap that fits within maxWidth by maxHeight while keeping its
 * aspect ratio, then rotates it according to its EXIF orientation. A bounds-only decode gives the
 * source size, from which the target size and a power-of-two inSampleSize are chosen. The sampled
 * decode is then drawn through a scale matrix onto a new ARGB_8888 bitmap of exactly the target
 * size. Returns null when either the sampled decode or the target allocation runs out of memory.
 */
package app.image2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.IOException

internal object BitmapScaler {
    fun decodeScaled(file: File, maxWidth: Float, maxHeight: Float): Bitmap? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in; no pixel data is
        // decoded here.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
        val actualHeight = options.outHeight
        val actualWidth = options.outWidth
        val actualWidthFloat = actualWidth.toFloat()
        val actualHeightFloat = actualHeight.toFloat()
        val imgRatio: Float = actualWidthFloat / actualHeightFloat
        val maxRatio = maxWidth / maxHeight
        var desiredVerticalResolution = actualHeight
        var desiredHorizontalResolution = actualWidth

        // width and height values are set maintaining the aspect ratio of the image
        if (actualHeightFloat > maxHeight || actualWidthFloat > maxWidth) {
            // Example: a 4000x3000 source with 612x816 bounds has imgRatio 1.33, above maxRatio
            // 0.75, so width is the limiting side and the target is 612 wide and 612/4000*3000 =
            // 459 high.
            if (imgRatio < maxRatio) {
                desiredVerticalResolution = maxHeight.toInt()
                desiredHorizontalResolution = (maxHeight / actualHeightFloat * actualWidthFloat).toInt()
            } else if (imgRatio > maxRatio) {
                desiredVerticalResolution = (maxWidth / actualWidthFloat * actualHeightFloat).toInt()
                desiredHorizontalResolution = maxWidth.toInt()
            } else {
                desiredVerticalResolution = maxHeight.toInt()
                desiredHorizontalResolution = maxWidth.toInt()
            }
        }

        // setting inSampleSize value allows to load a scaled down version of the original image
        val scale: Int = 2
        var sampleSize = 1
        // The sample size doubles while the halved source divided by it still covers the target on
        // both sides. For 4000x3000 to 612x459 the halves are 2000x1500: size 2 gives 1000x750 and
        // passes, size 4 gives 500x375 and fails, so the result is 4 and the decode is 1000x750.
        if (actualHeight > desiredVerticalResolution || actualWidth > desiredHorizontalResolution) {
            val halfHeight = actualHeight / scale
            val halfWidth = actualWidth / scale
            do {
                sampleSize *= scale
            } while (halfHeight / sampleSize >= desiredVerticalResolution && halfWidth / sampleSize >= desiredHorizontalResolution)
        }
        options.apply {
            inSampleSize = sampleSize
            inTempStorage = ByteArray(16 * 1024)
            inJustDecodeBounds = false
        }
        var bmp: Bitmap? = null
        try {
            bmp = BitmapFactory.decodeFile(file.absolutePath, options)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }
        if (bmp == null) return null
        var scaledBitmap: Bitmap? = null
        try {
            scaledBitmap = Bitmap.createBitmap(
                desiredHorizontalResolution,
                desiredVerticalResolution,
                Bitmap.Config.ARGB_8888
            )
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }

        if (scaledBitmap == null) {
            bmp.recycle()
            return null
        }
        // After the full decode, options.outWidth and outHeight hold the sampled size, so these
        // ratios map the decoded bitmap onto the target: 612/1000 and 459/750, both 0.612.
        val ratioX: Float = desiredHorizontalResolution / options.outWidth.toFloat()
        val ratioY: Float = desiredVerticalResolution / options.outHeight.toFloat()
        val middleX: Float = desiredHorizontalResolution / 2.0f
        val middleY: Float = desiredVerticalResolution / 2.0f
        val scaleMatrix = Matrix()
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
        val canvas = Canvas(scaledBitmap!!)
        // The bitmap is drawn centred on the target and scaled about the centre, so its left edge
        // lands at 306 + (306 - 500 - 306) * 0.612 = 0 and it fills the target exactly.
        canvas.apply {
            matrix = scaleMatrix
            drawBitmap(
                bmp!!,
                middleX - bmp.width / 2,
                middleY - bmp.height / 2,
                Paint(Paint.FILTER_BITMAP_FLAG)
            )
        }
        // The sampled bitmap is no longer needed once it has been drawn onto the target.
        bmp!!.recycle()
        // Orientation values 6, 3 and 8 get 90, 180 and 270 degree rotations, and any other value
        // leaves the matrix as identity. If the EXIF data cannot be read, the unrotated scaled
        // bitmap is returned.
        var matrix: Matrix? = Matrix()
        try {
            val exif = ExifInterface(file.absolutePath)
            val orientation: Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            if (orientation == 6) {
                matrix!!.postRotate(90f)
            } else if (orientation == 3) {
                matrix!!.postRotate(180f)
            } else if (orientation == 8) {
                matrix!!.postRotate(270f)
            }
            scaledBitmap = Bitmap.createBitmap(
                scaledBitmap!!,
                0,
                0,
                scaledBitmap.width,
                scaledBitmap.height,
                matrix,
                true
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return scaledBitmap
    }
}
