package flutter.bridge

import app.common.format.loadBitmapSuspend
import app.ui.AppUtils
import com.raltanex.common.flutter.FlutterBaseActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun shareThumbnail(
    activity: FlutterBaseActivity,
    imageUrl: String,
    message: String
) {
    val bitmap = activity.loadBitmapSuspend(imageUrl)
    // When the image does not load, the message is still shared without an attachment.
    if (bitmap != null) {
        AppUtils.shareContent(activity, AppUtils.shareBitmap(bitmap, activity), message)
    } else {
        AppUtils.shareContent(activity, null, message)
    }
}

/**
 * [shareThumbnail] as the block a coroutine builder runs (R8's lambda class; the continuation
 * argument is its completion, null when the block is built).
 */
class ShareThumbnailCoroutine(
    private val activity: FlutterBaseActivity,
    private val imageUrl: String,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = shareThumbnail(activity, imageUrl, message)
}
