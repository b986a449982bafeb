/*
 * Inflates the friend-referral conditions layout with the given view as parent but not attached,
 * and builds a ConditionsBinding from its root, container and title. A required child that is
 * missing throws a NullPointerException naming its resource, and a child of the wrong type throws
 * at the cast. A new tree is inflated on every invoke.
 */
package app.home.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.ConditionsBinding
import androidx.viewbinding.ViewBindings
import com.raltanex.common.customview.IndConditionForFriendReferView
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda

class FriendReferConditionsBinder(
    private val context: Context,
    private val view: IndConditionForFriendReferView
) : Lambda<ConditionsBinding>(0), () -> ConditionsBinding {

    override fun invoke(): ConditionsBinding {
        val inflater = LayoutInflater.from(context)
        // Passing view as parent lets layout params for that parent be built from the root's
        // attributes, while attachToRoot false leaves adding the root to the caller.
        val root = inflater.inflate(R.layout.layout_condition_for_friend_refer, view, false)
        // Required in the layout but not kept in the binding
        ViewBindings.findChildViewById(root, R.id.layoutConditions) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.layoutConditions)}"
            )
        val container =
            ViewBindings.findChildViewById(root, R.id.layoutConditionsContaner) as LinearLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(R.id.layoutConditionsContaner)}"
                )
        val title =
            ViewBindings.findChildViewById(root, R.id.tvConditionTitle) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(R.id.tvConditionTitle)}"
                )
        // The root must be a LinearLayout or this cast throws ClassCastException.
        return ConditionsBinding(root as LinearLayout, container, title)
    }
}
