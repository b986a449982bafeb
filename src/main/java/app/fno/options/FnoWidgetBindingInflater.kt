/*
 * Inflates the FnO widget layout and builds a FnoWidgetBinding from it. It is a no-argument
 * function object, so it can be passed wherever a () -> FnoWidgetBinding is expected. Each
 * required child is looked up by id and checked in turn. The first missing one stops the build
 * with a NullPointerException that names that id's resource name. The root view, cast to
 * ConstraintLayout, becomes the binding's root.
 */
package app.fno.options

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FnoWidgetBinding
import com.google.android.material.tabs.TabLayout
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda
import androidx.viewbinding.ViewBindings

class FnoWidgetBindingInflater(val context: Context) : Lambda<FnoWidgetBinding>(0), () -> FnoWidgetBinding {

    override fun invoke(): FnoWidgetBinding {
        // With a null parent the root's layout_* attributes are not applied, and with attachToRoot
        // false the caller must add the root to a container itself.
        val view = LayoutInflater.from(context).inflate(R.layout.view_f_n_o_widget, null, false)

        val ivViewAll = ViewBindings.findChildViewById(view, R.id.ivViewAll) as ImageView?
        if (ivViewAll == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivViewAll))
        }

        val optionsRecycler = ViewBindings.findChildViewById(view, R.id.optionsRecycler) as RecyclerView?
        if (optionsRecycler == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.optionsRecycler))
        }

        // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
        val constraintLayout = view as ConstraintLayout
        val recycler = ViewBindings.findChildViewById(view, R.id.recycler) as RecyclerView?
        if (recycler == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler))
        }

        val tabs = ViewBindings.findChildViewById(view, R.id.tabs_container) as TabLayout?
        if (tabs == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tabs_container))
        }

        val title = ViewBindings.findChildViewById(view, R.id.title) as AppCompatTextView?
        if (title == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        }

        val tvViewAll = ViewBindings.findChildViewById(view, R.id.tvViewAll) as AppCompatTextView?
        if (tvViewAll == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvViewAll))
        }

        val viewAllCta = ViewBindings.findChildViewById(view, R.id.viewAllCta) as ConstraintLayout?
        if (viewAllCta == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewAllCta))
        }

        // Views are passed by position, so this order must match the parameter order of
        // FnoWidgetBinding's constructor.
        return FnoWidgetBinding(constraintLayout, ivViewAll, optionsRecycler, recycler, tabs, title, tvViewAll, viewAllCta)
    }
}
