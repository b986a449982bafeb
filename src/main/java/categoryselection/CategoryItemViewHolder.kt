/*
 * Renders one category option as a rounded, bordered button in a horizontal list and reports taps
 * as integer ids. bind reads the option's animatable state and passes either its selected or its
 * unselected Cta to bindCta, which styles the title, image and background. The nested delegate
 * inflates item_horizontal_button for each Cta and treats the animatable as the item's identity.
 * It hands the new Cta over as the change payload, so partial rebinds also go through bind.
 */
package categoryselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.raltanex.R
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.binding.ItemHorizontalButtonBinding
import app.ui.bindImageUrlWithDefaults
import app.ui.toFloatOr
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView

class CategoryItemViewHolder(val binding: ItemHorizontalButtonBinding, private val onTapListener: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bindCta(cta: Cta?) {
        // The white background and transparent border are the defaults used when cta, or its color
        // field, is null.
        val bgColor = parseColorOrDefault(
            ContextCompat.getColor(binding.root.context, R.color.indcolors_ind_white),
            cta?.bgColor
        )
        val borderColor = parseColorOrDefault(
            ContextCompat.getColor(binding.root.context, R.color.transparent),
            cta?.borderColor,
        )
        cta?.title.applyToTextView(binding.tvTitle1)
        binding.imageView.bindImageUrlWithDefaults(cta?.imgUrl)
        // A radius of 60 is used when toFloatOr gets no value from the Cta, and numberToDp
        // converts it. The stroke is 1 dp, converted the same way and truncated to an Int.
        val radius = numberToDp(cta?.radius.toFloatOr(60f), binding.root.context)
        val layerDrawable = DrawableFactory.createInsetLayer(
            color = bgColor,
            cornerRadius = radius,
            strokeWidth = numberToDp(1, binding.root.context).toInt(),
            strokeColor = borderColor
        )
        ViewCompat.setBackground(binding.container, layerDrawable)
    }

    fun bind(cta: Cta?) {
        // The margins are raw pixels, 6 on the left and right, and they are set again on every
        // bind.
        val layoutParams = (binding.container.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(6, 0, 6, 0)
        }
        binding.container.layoutParams = layoutParams
        // A null Cta hides the container and keeps the holder, so a recycled holder shows nothing.
        if (cta == null) {
            binding.container.gone()
            return
        }
        binding.container.show()
        with(binding.root) {
            // The selected option is drawn from selectedCta and made non-clickable and
            // non-focusable, so only the unselected options respond to taps.
            if (cta.animatable?.isSelected == true) {
                bindCta(cta.animatable?.selectedCta)
                this@with.isClickable = false
                this@with.isFocusable = false
            } else {
                bindCta(cta.animatable?.unselectedCta)
                this@with.isClickable = true
                this@with.isFocusable = true
                // Taps are debounced with a 500 ms window. The animatable id string is converted
                // to an Int and passed to onTapListener, and nothing is sent when the animatable
                // or its id is null.
                this@with.setOnClickListener(object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        cta.animatable?.id?.toInt()?.let(onTapListener)
                    }
                })
            }
        }
    }

    class CategoryItemDelegate(private val onTapListener: (Int) -> Unit) : ViewTypeDelegate<Cta, RecyclerView.ViewHolder>(Cta::class.java) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val itemView = ItemHorizontalButtonBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_horizontal_button, parent, false))
            return CategoryItemViewHolder(itemView, onTapListener)
        }

        override fun getViewType(): Int = R.layout.item_horizontal_button

        override fun bindViewHolder(item: Cta, holder: RecyclerView.ViewHolder) {
            (holder as CategoryItemViewHolder).bind(item)
        }

        /**
         * Returning the new Cta as the payload makes bindWithPayload rebind from it directly.
         */
        override fun getChangePayload(oldItem: Cta, newItem: Cta): Any? {
            return newItem
        }

        override fun bindWithPayload(item: Cta, holder: RecyclerView.ViewHolder, payload: Any) {
            (holder as CategoryItemViewHolder).apply {
                if (payload is Cta) bind(payload) else bind(item)
            }
        }

        /**
         * Two Ctas with equal animatable values count as the same item, so a change elsewhere in
         * the Cta is treated as a content change of that item.
         */
        override fun areItemsTheSame(oldItem: Cta, newItem: Cta): Boolean {
            return oldItem.animatable == newItem.animatable
        }

        override fun areContentsTheSame(oldItem: Cta, newItem: Cta): Boolean {
            return oldItem == newItem
        }
    }
}
