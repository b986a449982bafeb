/*
 * Inflates the top categories card layout and returns a CardRecyclerBinding of its
 * MaterialCardView root, the topCategoriesRv list and the heading text. If a required view is
 * missing, it throws with the resource name of the first one, checking the list before the
 * heading.
 */
package app.widgets2

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardRecyclerBinding
import com.google.android.material.card.MaterialCardView
import `in`.raltanex.R

class TopCategoriesBindingFactory(
    private val context: Context
) : () -> CardRecyclerBinding {
    override fun invoke(): CardRecyclerBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.view_details_top_categories, null, false)
        var missingId = R.id.topCategoriesRv
        val recyclerView = view.findViewById<RecyclerView>(R.id.topCategoriesRv)
        if (recyclerView != null) {
            missingId = R.id.tv_categories_heading
            val tvCategoriesHeading = view.findViewById<AppCompatTextView>(R.id.tv_categories_heading)
            if (tvCategoriesHeading != null) {
                return CardRecyclerBinding(
                    view as MaterialCardView,
                    recyclerView,
                    tvCategoriesHeading
                )
            }
        }
        // missingId holds the last id tried, so a missing heading reports tv_categories_heading,
        // while a missing list reports topCategoriesRv.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
