/*
 * Shows a row of category logos in which one position is highlighted as selected. onBindViewHolder
 * loads each logo as a circle and dims every item except selectedPosition. It stores the position
 * in the view's tag for TechStarCategoryClickListener to read. That listener changes
 * selectedPosition and asks for both items to be rebound, so the adapter and listener share the
 * selection state.
 */
package feature.rewards.techstar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import feature.rewards.model.TechStarExplore
import `in`.raltanex.R

/**
 * selectedPosition can be changed from outside; TechStarCategoryClickListener rewrites it on each
 * click.
 */
class TechStarCategoryAdapter(
    var selectedPosition: Int,
    val explores: List<TechStarExplore>,
    val onTickerClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = explores.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val explore = explores[position]

        // The cast holds because onCreateViewHolder only ever creates TechStarCategoryViewHolder.
        with(holder as TechStarCategoryViewHolder) {
            binding?.let {
                // Each explore's logo must be non-null, because !! throws NullPointerException for
                // a null logo.
                it.loadImageUrl(explore.logo!!, isCircle = true)
                // For example, with selectedPosition 2, item 2 is drawn at alpha 1.0 and items 0,
                // 1 and 3 at 0.3.
                if (selectedPosition == position) {
                    it.alpha = 1.0f
                } else {
                    it.alpha = 0.3f
                }
            }

            // The click listener reads this tag as an Int, so it has to be refreshed on every
            // bind, since recycled views change position.
            itemView.tag = position
            itemView.setOnClickListener(TechStarCategoryClickListener(this@TechStarCategoryAdapter))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_my_techstar_category_item, parent, false)
        return TechStarCategoryViewHolder(view)
    }

    inner class TechStarCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * binding is the logo ImageView itself, found by id; the cast throws if the layout has no
         * ImageView with ivExploreLogo.
         */
        val binding = view.findViewById<View>(R.id.ivExploreLogo) as ImageView
    }
}
