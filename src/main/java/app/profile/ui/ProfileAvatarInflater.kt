/*
 * Works as a function object that builds a fresh AvatarRowBinding from the avatar row layout each
 * time it is invoked. Five children are looked up in order: two guidelines, the avatar image, the
 * info icon and the text. missingId is advanced before each lookup, so the throw after the chain
 * always names the lookup that failed. The guidelines are only checked and are not kept in the
 * binding.
 */
package app.profile.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui.binding.AvatarRowBinding
import com.google.android.material.textview.MaterialTextView
import de.hdodenhof.circleimageview.CircleImageView
import `in`.raltanex.R
import app.viewutil.ViewFinder
class ProfileAvatarInflater(val context: Context) : () -> AvatarRowBinding {
    override fun invoke(): AvatarRowBinding {
        // A null parent with attachToRoot false leaves the root tag's layout params unapplied
        // until a caller adds the view to a parent.
        val root: View = LayoutInflater.from(context)
            .inflate(R.layout.view_ind_profile_avatar, null, false)
        // Each required child must be present; the id of the first missing one is reported
        var missingId = R.id.guideline_ind_profile_avatar_horizontal
        if (ViewFinder.findChildViewById<Guideline>(root, missingId) != null) {
            missingId = R.id.guideline_ind_profile_avatar_vertical
            if (ViewFinder.findChildViewById<Guideline>(root, missingId) != null) {
                missingId = R.id.iv_ind_profile_avatar
                val avatarImage = ViewFinder.findChildViewById<CircleImageView>(root, missingId)
                if (avatarImage != null) {
                    missingId = R.id.iv_ind_profile_avatar_info
                    val infoIcon = ViewFinder.findChildViewById<AppCompatImageView>(root, missingId)
                    if (infoIcon != null) {
                        // The cast runs only after the first four lookups succeed. It throws
                        // ClassCastException if the layout's root is not a ConstraintLayout.
                        val layout = root as ConstraintLayout
                        missingId = R.id.tv_ind_profile_avatar
                        val avatarText = ViewFinder.findChildViewById<MaterialTextView>(root, missingId)
                        if (avatarText != null) {
                            return AvatarRowBinding(layout, avatarImage, infoIcon, layout, avatarText)
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
