/*
 * Function object that shares each bitmap it receives through AppUtils, using the stored title or
 * an empty string when null.
 */
package app.actions

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import app.ui.AppUtils

class BitmapShareLambda(
    private val shareTitle: String?,
    private val activity: FragmentActivity
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        AppUtils.shareContent(activity, AppUtils.shareBitmap(bitmap, activity), shareTitle ?: "")
    }
}
