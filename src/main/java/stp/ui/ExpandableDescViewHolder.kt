/*
 * Shows an expandable card in a RecyclerView list. The nested delegate inflates the card and binds
 * an ExpandableItemData to it: header icon and title, the description image, an optional prime
 * icon and the open or closed state. The holder builds its SelectableCardBinding by looking up
 * each child view itself, and it wires the header tap that toggles the description image. The
 * bound item is stored in itemView.tag so that AspectRatioRunnable can read the image's aspect
 * ratio once the image has been laid out.
 */
package stp.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding5.SelectableCardBinding
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.share.delegate.ViewTypeDelegate
import app.viewutil.ViewBindings
import `in`.raltanex.R
import com.google.android.material.card.MaterialCardView
import feature.mutualfunds.models.stp.ExpandableItemData

class ExpandableDescViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Adapter delegate that accepts only ExpandableItemData items. It casts without checking, so
     * it relies on the framework routing only that class to it.
     */
    class ExpandableDescAdapterDelegate() :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(ExpandableItemData::class.java) {

        /**
         * Identity and content checks both use the data class's equals, so any changed field
         * counts as a different item rather than an update.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as ExpandableItemData
            val new = newItem as ExpandableItemData
            return old == new
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as ExpandableItemData
            val new = newItem as ExpandableItemData
            return old == new
        }

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.expandable_stp_desc_view, parent, false)
            return ExpandableDescViewHolder(v)
        }

        override fun getViewType(): Int = 224

        override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val expandable = item as ExpandableItemData
            val holder = holder as ExpandableDescViewHolder
            // The tag is read later by AspectRatioRunnable. It must be set before any header tap
            // posts that runnable.
            holder.itemView.tag = expandable

            val binding = holder.binding
            binding.headingIcon.loadImageUrl(expandable.headerIcon?.svg)
            binding.labelText.text = expandable.headerTitle
            binding.descImage.loadImageUrl(expandable.image?.svg)

            // The prime icon is shown and loaded only when a prime-label image URL exists;
            // otherwise it is hidden.
            if (expandable.primeLabel?.svg != null) {
                ViewUtils.show(binding.primeIcon)
                binding.primeIcon.loadImageUrl(expandable.primeLabel?.svg)
            } else {
                ViewUtils.hide(binding.primeIcon)
            }

            // A null isWidgetOpen is treated as closed: the image is GONE, the state a header tap opens
            // from, and the radio button is unchecked.
            val widgetOpen = expandable.isWidgetOpen ?: false
            if (widgetOpen != null) {
                if (widgetOpen) {
                    ViewUtils.show(binding.descImage)
                    binding.radioButton.isChecked = true
                } else {
                    ViewUtils.gone(binding.descImage)
                    binding.radioButton.isChecked = false
                }
            }
        }
    }

    /**
     * Assigned once in init from views found by ID. It is shared by the bind code, the header
     * listener and AspectRatioRunnable.
     */
    val binding: SelectableCardBinding

    init {
        val rootView = view

        // Builds the exception for a required child that is absent. The message uses the
        // resource's name so the missing view can be identified.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The view with ID arrow is the one used as the card's radio button. It is checked
        // whenever the description is shown.
        val radioButton = ViewBindings.findChildViewById(view, R.id.arrow) as RadioButton?
            ?: throw missingView(R.id.arrow)
        val descImage = ViewBindings.findChildViewById(view, R.id.descImage) as AppCompatImageView?
            ?: throw missingView(R.id.descImage)
        val header = ViewBindings.findChildViewById(view, R.id.header) as LinearLayout?
            ?: throw missingView(R.id.header)
        val label = ViewBindings.findChildViewById(view, R.id.heading) as AppCompatTextView?
            ?: throw missingView(R.id.heading)
        val headingIcon = ViewBindings.findChildViewById(view, R.id.headingIcon) as AppCompatImageView?
            ?: throw missingView(R.id.headingIcon)
        val primeIcon = ViewBindings.findChildViewById(view, R.id.primeIcon) as AppCompatImageView?
            ?: throw missingView(R.id.primeIcon)

        // The inflated root must be a MaterialCardView; any other root type makes this cast throw.
        binding = SelectableCardBinding(
            rootView as MaterialCardView,
            radioButton, descImage, header, label, headingIcon, primeIcon
        )

        // Tapping the header expands or collapses the description image.
        header.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // Only GONE counts as collapsed here. Any other visibility takes the hide branch.
                if (binding.descImage.visibility == View.GONE) {
                    ViewUtils.show(binding.descImage)
                    // Posting defers resizing until after the show, so the image has a laid-out
                    // width to scale from.
                    binding.descImage.post(AspectRatioRunnable(this@ExpandableDescViewHolder))
                    binding.radioButton.isChecked = true
                } else {
                    ViewUtils.hide(binding.descImage)
                    binding.radioButton.isChecked = false
                }
            }
        })
    }

    // Sizes the description image's height from its width and the image's aspect ratio.
    class AspectRatioRunnable(private val holder: ExpandableDescViewHolder) : Runnable {
        override fun run() {
            // The tag is the item set in onBindViewHolder. If the holder was not bound with
            // ExpandableItemData, nothing is resized.
            val data = holder.itemView.tag
            if (data != null && data is ExpandableItemData) {
                val ratio = data.image?.aspectRatio?.toDouble()
                // A missing or zero ratio leaves the height as it is and avoids dividing by zero.
                if (ratio != null && ratio != 0.0) {
                    val width = holder.binding.descImage.width
                    // For example, a width of 1080 px and a ratio of 1.5 give a height of 720.0,
                    // which is stored as 720.
                    val height = width / ratio
                    holder.binding.descImage.layoutParams.height = height.toInt()
                    holder.binding.descImage.requestLayout()
                }
            }
        }

    }

}
