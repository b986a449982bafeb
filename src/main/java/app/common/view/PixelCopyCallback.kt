/*
 * Passes the destination bitmap to the callback only when PixelCopy reports SUCCESS. Every other
 * result is dropped without notice.
 */
package app.common.view

import android.graphics.Bitmap
import android.view.PixelCopy

class PixelCopyCallback(private val callback: (Bitmap) -> Unit, private val bitmap: Bitmap?):
    PixelCopy.OnPixelCopyFinishedListener {

        override fun onPixelCopyFinished(copyResult: Int) {
            if (copyResult == PixelCopy.SUCCESS) {
               // Throws if the bitmap given at construction was null.
               callback(bitmap!!)
            }

        }

}
