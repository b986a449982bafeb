/*
 * Inflates the profile switch layout by hand and wraps its views in a ViewProfileSwitchBinding.
 * Each required child is looked up by ID, and a missing one fails fast with a NullPointerException
 * that names the resource, before any binding is built. Every invoke inflates a fresh view tree,
 * so callers should not expect a shared instance.
 */
package profileswitch

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import binding.ViewProfileSwitchBinding
import com.raltanex.common.customview.indAvatarView.IndProfileAvatarView
import `in`.raltanex.R

class ProfileSwitchBindingFactory(private val context: Context) : () -> ViewProfileSwitchBinding {
    override fun invoke(): ViewProfileSwitchBinding {
        // With a null parent, the layout params declared on the XML root are not applied until the
        // view is added to a parent.
        val root = LayoutInflater.from(context).inflate(R.layout.view_profile_switch, null, false)

        val iAvatarViewHomeProfileHead = root.findViewById<IndProfileAvatarView>(R.id.avatar_view_home_profile_head)
            ?: throw NullPointerException("Missing required view with ID: "
                    + root.resources.getResourceName(R.id.avatar_view_home_profile_head))

        val rlViewHomeProfileHead = root.findViewById<LinearLayout>(R.id.layout_view_home_profile_head)
            ?: throw NullPointerException("Missing required view with ID: "
                    + root.resources.getResourceName(R.id.layout_view_home_profile_head))

        val rvViewHomeProfile = root.findViewById<RecyclerView>(R.id.rv_view_home_profile)
            ?: throw NullPointerException("Missing required view with ID: "
                    + root.resources.getResourceName(R.id.rv_view_home_profile))

        val tvViewHomeProfileHead = root.findViewById<TextView>(R.id.tv_view_home_profile_head)
            ?: throw NullPointerException("Missing required view with ID: "
                    + root.resources.getResourceName(R.id.tv_view_home_profile_head))

        // The cast requires the layout's top element to be a LinearLayout, or this throws
        // ClassCastException; the same root is passed twice, first typed and then as a plain view.
        return ViewProfileSwitchBinding(root as LinearLayout, iAvatarViewHomeProfileHead, root, rlViewHomeProfileHead, rvViewHomeProfile, tvViewHomeProfileHead)
    }
}
