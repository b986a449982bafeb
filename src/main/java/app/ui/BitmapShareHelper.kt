package app.ui

import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity

object BitmapShareHelper {
    /** Saves [bitmap] to the cache and returns its share Uri, or null when it can't be saved. */
    fun saveBitmapForSharing(bitmap: Bitmap, activity: FragmentActivity): Uri? = bitmap.saveBitmapForSharing(activity)
}
