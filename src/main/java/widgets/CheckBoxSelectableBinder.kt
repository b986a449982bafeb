/*
 * Inflates the checkbox_selectable_widget layout and builds a RecyclerWithHeaderBinding from its
 * header and properties recycler. Each child is looked up by id. If either child is missing, a
 * NullPointerException naming that id's resource is thrown.
 */
package widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerWithHeaderBinding
import app.ui.binding.ShareInfoHeaderBinding
import app.viewutil.ViewFinder
import `in`.raltanex.R

class CheckBoxSelectableBinder(private val context: Context) : () -> RecyclerWithHeaderBinding {
    override fun invoke(): RecyclerWithHeaderBinding {
        // The layout is inflated with a null root and is not attached, so the caller must add the
        // returned root to a parent.
        val view = LayoutInflater.from(context).inflate(R.layout.checkbox_selectable_widget, null, false)
        val i = R.id.headerLayout
        val findViewById: View = ViewFinder.findChildViewById(view, i) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(i)
            )
        )
        val binding_ = ShareInfoHeaderBinding.bind(findViewById)
        val viewById2 = ViewFinder.findChildViewById(view, R.id.propertiesRecycler) as RecyclerView?
        if (viewById2 != null) {
            // The root is cast to ConstraintLayout, so a layout with any other root type fails
            // here with a ClassCastException.
            return RecyclerWithHeaderBinding((view as ConstraintLayout), binding_, viewById2)
        }
        val i2 = R.id.propertiesRecycler
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    i2
                )
            )
        )
    }
}
