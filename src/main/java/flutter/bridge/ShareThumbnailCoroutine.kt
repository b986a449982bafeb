package flutter.bridge

import app.images.ImageLoader
import app.utils.BitmapUtils
import app.utils.ShareUtils
import com.raltanex.common.flutter.FlutterBaseActivity

internal suspend fun shareThumbnail(
    activity: FlutterBaseActivity,
    imageUrl: String,
    message: String
) {
    val bitmap = ImageLoader.loadBitmap(activity, imageUrl)
    // When the image does not load, the message is still shared without an attachment.
    if (bitmap != null) {
        ShareUtils.share(activity, BitmapUtils.getShareUri(bitmap, activity), message)
    } else {
        ShareUtils.share(activity, null, message)
    }
}
