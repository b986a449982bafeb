/*
 * Holds a card row's binding and the callback its click listeners report to, and defines the data
 * classes for one card and for a list of cards.
 */
package categorycard

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DoubleRowBinding
import com.raltanex.common.customview.categoryCard.Event
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

class CategoryCardViewHolder(val binding: DoubleRowBinding, val callback: CategoryCardCallback) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * CardCtaClickListener reads only cardCta from this class, and its clicks do nothing when
     * cardCta is null.
     */
    data class CategoryCardData(
        val id: String,
        val title: String,
        val title1: IndTextData?,
        val title2: IndTextData?,
        val logo1: ImageUrl?,
        val logo3: ImageUrl?,
        val cardCta: CtaDetails?,
        val icon: String,
        val link: String,
        val event: List<Event>?
    )

    data class CategoryCardList(val grid: Int, val list: List<CategoryCardData>)
}
