package app.banner.notification

import android.widget.PopupWindow
import androidx.activity.i_2
import androidx.room.c_4
import com.skydoves.balloon.Balloon

class DismissListener(
    private val type: Int,
    private val ref: Any,
    private val action: Any?
) : PopupWindow.OnDismissListener {

    // type 0 handles a notification banner dismissal, any other type a balloon dismissal
    override fun onDismiss() {
        if (type == 0) {
            // The cast fails at runtime if ref is not a CommonNotificationBanner when type is 0.
            val banner = ref as CommonNotificationBanner
            // A null action is allowed, and the callback runs only if the user dismissed the
            // banner.
            val callback = action as (() -> Unit)?
            if (banner.isDismissedByUser) {
                callback?.invoke()
            }
        } else {
            // The cast fails at runtime if ref is not a Balloon for a non-zero type.
            val balloon = ref as Balloon
            i_2.m(action)

            // Stop any running animation on the balloon view before dismissing
            val balloonView = balloon.c_4.b
            val animation = balloonView.animation
            if (animation != null) {
                animation.cancel()
                animation.reset()
            }
            balloonView.clearAnimation()

            balloon.d()
        }
    }
}
