package views

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws [view] as it stands on screen into a bitmap and hands it to [callback] (which shares it).
 * A view that is not laid out yet (zero size) makes createBitmap throw; the caller reports it.
 */
fun shareView(view: View, activity: Activity, callback: (Bitmap) -> Unit) {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    callback(bitmap)
}
