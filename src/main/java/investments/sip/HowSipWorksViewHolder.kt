/*
 * Shows one step of a "how SIP works" list as a RecyclerView row. The holder looks up the row's
 * icon, title, subtitle and divider views once, when it is created. The nested delegate inflates
 * the row and, on bind, fills those views from a HowSipWorksViewItem: it loads the icon from its
 * URL and shows or hides the divider.
 */
package investments.sip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import app.common.view.hide
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.LayoutHowSipWorksItemBinding
import app.viewutil.ViewLookup
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.investments.sip.model.HowSipWorksViewItem
import `in`.raltanex.R

class HowSipWorksViewHolder(view : View) : RecyclerView.ViewHolder(view){
    /**
     * Built once for each holder, so a missing view throws when the holder is created rather than
     * at bind time.
     */
    val binding = bind(view)

    // Finds every child view of the item layout; fails naming the first missing id.
    private fun bind(view: View): LayoutHowSipWorksItemBinding {
        // id always names the view being looked up at that moment, so the error names the exact
        // lookup that returned null.
        var id = R.id.iv_how_sip_works_item_icon
        val icon = ViewLookup.findChildViewById<AppCompatImageView>(view, R.id.iv_how_sip_works_item_icon)
        if (icon != null) {
            id = R.id.tv_how_it_works_item_subtitle
            val subtitle = ViewLookup.findChildViewById<MaterialTextView>(view, R.id.tv_how_it_works_item_subtitle)
            if (subtitle != null) {
                id = R.id.tv_how_it_works_item_title
                val title = ViewLookup.findChildViewById<MaterialTextView>(view, R.id.tv_how_it_works_item_title)
                if (title != null) {
                    id = R.id.view1
                    val divider = ViewLookup.findChildViewById<View>(view, R.id.view1)
                    if (divider != null) {
                        // The row's root must be a ConstraintLayout, otherwise this cast throws
                        // ClassCastException.
                        return LayoutHowSipWorksItemBinding(view as ConstraintLayout, icon, subtitle, title, divider)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class HowSipWorksDelegate : ViewTypeDelegate<HowSipWorksViewItem, RecyclerView.ViewHolder>(HowSipWorksViewItem::class.java) {
        override fun getViewType(): Int = 100

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false so that RecyclerView attaches the row itself, while parent
            // still supplies the layout params.
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.layout_how_sip_works_item,
                parent,
                false
            )
            return HowSipWorksViewHolder(view)
        }

        /**
         * With no id, identity is full equality. Any changed field turns the row into a removal
         * plus an insertion, and areContentsTheSame only ever sees equal items.
         */
        override fun areItemsTheSame(
            oldItem: HowSipWorksViewItem,
            newItem: HowSipWorksViewItem
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: HowSipWorksViewItem,
            newItem: HowSipWorksViewItem
        ) = oldItem == newItem

        override fun bindViewHolder(
            value: HowSipWorksViewItem,
            holder: RecyclerView.ViewHolder
        ) {
            val binding = (holder as HowSipWorksViewHolder).binding
            binding.ivHowSipWorksItemIcon.loadImageUrl(
                imgUrl = value.icon
            )
            binding.tvHowItWorksItemTitle.text = value.title
            binding.tvHowItWorksItemSubtitle.text = value.subtitle
            // Visibility is set on every bind, so a recycled row never keeps the previous item's
            // divider state.
            binding.view1.run { if (value.showView) show() else hide() }
        }
    }
}
