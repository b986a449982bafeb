/*
 * Inflates the sort-and-filter option layout and returns an InfoRowsBinding over its title, sort
 * and filter views. Required children are looked up in a fixed order. The first one not found ends
 * the chain, and its resource name goes into a NullPointerException. The class implements the
 * function type () -> Any, so callers can hold it as a function value, while invoke narrows the
 * result to InfoRowsBinding.
 */
package zenrotro

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.InfoRowsBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R

internal class SortAndFilterOptionViewInflater(val context: Context): () -> Any {

    override fun invoke(): InfoRowsBinding {
        // With a null parent and attachToRoot false, the root's layout params from the XML are not
        // resolved against any parent, and nothing here attaches the view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_sort_and_filter_option_widget, null, false)
        // Binds the inflated layout, failing with the id of the first missing view
        var id = R.id.filterIconIv
        // id is reassigned just before each lookup. For example, if filterIconIv is absent, id is
        // still R.id.filterIconIv when control falls through to the throw.
        val filterIconIv = ViewBindings.findChildViewById(view, R.id.filterIconIv) as AppCompatImageView?
        if (filterIconIv != null) {
            id = R.id.filterLayout
            val filterLayout = ViewBindings.findChildViewById(view, R.id.filterLayout) as LinearLayout?
            if (filterLayout != null) {
                id = R.id.filterTv
                val filterTv = ViewBindings.findChildViewById(view, R.id.filterTv) as MaterialTextView?
                if (filterTv != null) {
                    id = R.id.filtersApplied
                    val filtersApplied = ViewBindings.findChildViewById(view, R.id.filtersApplied) as LinearLayout?
                    if (filtersApplied != null) {
                        id = R.id.ivFilters
                        val ivFilters = ViewBindings.findChildViewById(view, R.id.ivFilters) as AppCompatImageView?
                        if (ivFilters != null) {
                            id = R.id.sortAndFilterOptionTitleIcon
                            // The title views use the longer ids sortAndFilterOptionTitleIcon and
                            // sortAndFilterOptionTitleTv but are passed to the binding as
                            // titleIcon and titleTv.
                            val titleIcon = ViewBindings.findChildViewById(view, R.id.sortAndFilterOptionTitleIcon) as AppCompatImageView?
                            if (titleIcon != null) {
                                id = R.id.sortAndFilterOptionTitleTv
                                val titleTv = ViewBindings.findChildViewById(view, R.id.sortAndFilterOptionTitleTv) as MaterialTextView?
                                if (titleTv != null) {
                                    id = R.id.sortIconIv
                                    val sortIconIv = ViewBindings.findChildViewById(view, R.id.sortIconIv) as AppCompatImageView?
                                    if (sortIconIv != null) {
                                        id = R.id.sortLayout
                                        val sortLayout = ViewBindings.findChildViewById(view, R.id.sortLayout) as LinearLayout?
                                        if (sortLayout != null) {
                                            id = R.id.sortTv
                                            val sortTv = ViewBindings.findChildViewById(view, R.id.sortTv) as MaterialTextView?
                                            if (sortTv != null) {
                                                id = R.id.tvFilters
                                                val tvFilters = ViewBindings.findChildViewById(view, R.id.tvFilters) as MaterialTextView?
                                                if (tvFilters != null) {
                                                    // Arguments are positional, so their order must
                                                    // match InfoRowsBinding's constructor; swapping two
                                                    // views of the same type would still compile but
                                                    // would wire the wrong views.
                                                    return InfoRowsBinding(
                                                        view as ConstraintLayout, filterIconIv, filterLayout,
                                                        filterTv, filtersApplied, ivFilters, titleIcon, titleTv,
                                                        sortIconIv, sortLayout, sortTv, tvFilters
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName returns the full
        // "package:type/name" form of that id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
