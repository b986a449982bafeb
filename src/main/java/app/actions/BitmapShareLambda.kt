package app.actions

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import verifyaccount.shareBitmap
import verifyaccount.shareContent

/**
 * Fits any (Bitmap) -> Unit callback; each bitmap it gets is shared with the title.
 */
class BitmapShareLambda(
    private val shareTitle: String?,
    private val activity: FragmentActivity
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        shareContent(activity, shareBitmap(bitmap, activity), shareTitle)
    }
}
