/*
 * Runs once an avatar drawable is ready: it hides the text view and shows the image view, and does
 * not use the drawable itself.
 */
package app.home.views

import android.graphics.drawable.Drawable
import android.view.View
import com.raltanex.common.customview.AvatarView

class AvatarImageLoadedHandler(private val avatarView: AvatarView) : (Drawable) -> Unit {
    override fun invoke(t: Drawable) {
        avatarView.binding.viewAvatarTv.visibility = View.INVISIBLE
        avatarView.binding.viewAvatarIv.visibility = View.VISIBLE
    }
}
