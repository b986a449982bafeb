/*
 * Builds a FnoCollectionWidgetBinding by inflating the collection widget layout and looking up
 * each child view the binding needs. Instances are used as zero-argument functions, so one can be
 * handed directly to a lazy initializer or a factory parameter. Any required child that is missing
 * stops construction with an exception that names its resource ID.
 */
package app.fno.options

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FnoCollectionWidgetBinding
import `in`.raltanex.R
import com.google.android.material.tabs.TabLayout

class FnoCollectionBindingFactory(
    private val context: Context
) : () -> FnoCollectionWidgetBinding {

    override fun invoke(): FnoCollectionWidgetBinding {
        // The layout is inflated with no parent and without attaching, so the caller decides where
        // the root view goes.
        val rootView = LayoutInflater.from(context).inflate(R.layout.fno_collection_widget, null, false)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val rootLayout = rootView as ConstraintLayout
        val imageView = rootView.findViewById<ImageView>(R.id.ivViewAll) ?: missingView(rootView, R.id.ivViewAll)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.optionsRecycler) ?: missingView(rootView, R.id.optionsRecycler)
        val secondRecyclerView = rootView.findViewById<RecyclerView>(R.id.recycler) ?: missingView(rootView, R.id.recycler)
        // Each lookup falls back to missingView, which never returns, so every value is non-null
        // when the binding is built.
        val tabLayout: TabLayout = rootView.findViewById(R.id.tabs_container) ?: missingView(rootView, R.id.tabs_container)
        val titleText = rootView.findViewById<AppCompatTextView>(R.id.title) ?: missingView(rootView, R.id.title)
        val subtitleText = rootView.findViewById<AppCompatTextView>(R.id.tvViewAll) ?: missingView(rootView, R.id.tvViewAll)
        val footerLayout = rootView.findViewById<ConstraintLayout>(R.id.viewAllCta) ?: missingView(rootView, R.id.viewAllCta)

        return FnoCollectionWidgetBinding(rootLayout, imageView, recyclerView, secondRecyclerView, tabLayout, titleText, subtitleText, footerLayout)
    }

    /**
     * Returning Nothing lets this call sit on the right of an elvis operator for any view type.
     * The exception message uses the full resource name rather than the raw integer ID.
     */
    private fun missingView(rootView: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }
}
