/*
 * Lists UPI apps as selectable tiles built from InputCta items: each tile shows a logo and title
 * and, when selected, a ticked background. Taps go through UpiAppClickListener to the holder's
 * clickListener, which is the ItemSelectionHandler passed in, with the tapped position. The
 * holder's init looks up its child views by id and fails fast naming the first one absent from the
 * layout.
 */
package delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.payment.widget.InputCta
import app.payments.widgets.ItemSelectionHandler
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.FrameImageTextBinding
import app.ui.bindImageUrl
import `in`.raltanex.R
import com.raltanex.common.model.applyToTextView
import androidx.core.content.ContextCompat

class UpiAppDelegate(itemSelectionHandler: ItemSelectionHandler) :
    ViewTypeDelegate<InputCta, RecyclerView.ViewHolder>(InputCta::class.java) {

    /**
     * The handler is itself a function of the position, so it is stored as one and handed to every
     * holder.
     */
    private val clickListener: (Int) -> Unit = itemSelectionHandler

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        UpiAppViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_payments_options_upi_item, parent, false),
            clickListener
        )

    override fun bindViewHolder(item: InputCta, holder: RecyclerView.ViewHolder) {
        (holder as UpiAppViewHolder).apply {
            binding.ivItemUpiAppLogo.bindImageUrl(item.logo, itemView.context)
            item.title.applyToTextView(binding.tvItemUpiAppTitle)
            // A null selected flag counts as not selected, and the else branch clears the tick so
            // a recycled tile does not keep it.
            if(item.selected == true){
                binding.frameLayout.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_sqaure_with_tick)
            } else {
                binding.frameLayout.background = null
            }
            // A new click listener is set on each bind, replacing the one from the tile's previous
            // item.
            binding.root.setOnClickListener(UpiAppClickListener(this))
        }
    }

    /**
     * The layout resource id serves as the view type.
     */
    override fun getViewType(): Int = R.layout.item_payments_options_upi_item

    override fun areItemsTheSame(oldItem: InputCta, newItem: InputCta): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: InputCta, newItem: InputCta): Boolean =
        oldItem == newItem

    class UpiAppViewHolder(view: View, upiHandleClickListener: (Int) -> Unit) :
        RecyclerView.ViewHolder(view) {
        val clickListener: (Int) -> Unit = upiHandleClickListener
        /**
         * Assigned exactly once in init, or construction throws.
         */
        val binding: FrameImageTextBinding

        init {
            // Looks up each child view in turn and reports the first one that is missing
            var missingId = R.id.iv_item_upi_app_logo
            var boundViews: FrameImageTextBinding? = null
            val logo = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_item_upi_app_logo)
            if (logo != null) {
                missingId = R.id.layout_item_upi_app_logo
                // This container is only checked for presence and is not passed to the binding.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_item_upi_app_logo) != null) {
                    missingId = R.id.layout_item_upi_app_logo_selection
                    val selection = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_item_upi_app_logo_selection)
                    if (selection != null) {
                        missingId = R.id.tv_item_upi_app_title
                        val title = ViewBindings.findChildViewById<TextView>(view, R.id.tv_item_upi_app_title)
                        if (title != null) {
                            // The root view is cast to ConstraintLayout, so a layout with another
                            // root type throws ClassCastException here.
                            boundViews = FrameImageTextBinding(selection, logo, title, view as ConstraintLayout)
                        }
                    }
                }
            }
            binding = boundViews ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
    }
}
