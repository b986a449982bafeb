/*
 * Sets both the avatar's text view and image view to VISIBLE each time it is invoked.
 */
package app.home.views

import android.view.View
import com.raltanex.common.customview.AvatarView

class AvatarShowHandler(private val avatarView: AvatarView) : () -> Unit {
    override fun invoke() {
        with (avatarView.binding) {
            viewAvatarTv.visibility = View.VISIBLE
            viewAvatarIv.visibility = View.VISIBLE
        }
    }
}
