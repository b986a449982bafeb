/*
 * Shows a riskometer card in a RecyclerView. The nested delegate is registered for
 * IndRiskometerCard items and inflates the card layout. Its holder resolves every child view once,
 * when it is built. On each bind the delegate sets the three texts, loads the meter and pointer
 * images, and animates the pointer's rotation. Both diff checks compare whole items with ==.
 */
package feature.mutualfunds.ui.newexplore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import binding.RiskometerCardBinding
import app.common.format.loadImageUrl
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import feature.mutualfunds.models.funddetails.IndRiskometerCard
import androidx.viewbinding.ViewBindings

class RiskometerCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    // Looks up every required child view; the id of the first missing one is reported
    val binding: RiskometerCardBinding = run {
        // The id is reassigned before each lookup, so when a lookup returns null it still holds
        // that view's id for the exception message.
        var id = R.id.arrowImage
        val arrowImage = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (arrowImage != null) {
            id = R.id.description
            val description = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (description != null) {
                id = R.id.meterImage
                val meterImage = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (meterImage != null) {
                    id = R.id.title
                    val title = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (title != null) {
                        id = R.id.zoneTitle
                        val zoneTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (zoneTitle != null) {
                            // The root is cast to ConstraintLayout, so a layout with a different
                            // root type fails here with ClassCastException.
                            return@run RiskometerCardBinding(
                                view as ConstraintLayout,
                                arrowImage,
                                description,
                                meterImage,
                                title,
                                zoneTitle
                            )
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; construction then fails
        // instead of producing a partial binding.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Items and holders are typed as Any and RecyclerView.ViewHolder, and each override casts
     * them. An item that is not IndRiskometerCard, or a holder of another class, throws
     * ClassCastException.
     */
    class RiskometerCardDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndRiskometerCard::class.java) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return RiskometerCardViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_ind_riskometer_card, parent, false)
            )
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            item as IndRiskometerCard
            val binding = (holder as RiskometerCardViewHolder).binding
            binding.title.text = item.title
            binding.description.text = item.description
            binding.zoneTitle.text = item.zoneTitle
            binding.meterImage.loadImageUrl(item.meterBlock?.svg)
            binding.arrowImage.loadImageUrl(item.pointer?.svg)
            // rotation() sets an absolute angle. The arrow turns from its current rotation to
            // meterScore.degree over 2000 ms, so a degree of 90 ends at 90°. It turns to 0° when
            // meterScore or degree is null. A recycled holder starts from the angle left by its
            // previous item.
            binding.arrowImage.animate()
                ?.rotation(item.meterScore?.degree?.toFloat() ?: 0F)
                ?.setDuration(2000)

        }

        /**
         * This uses the same == as areContentsTheSame, so two items count as the same entry only
         * when they are equal as whole objects.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as IndRiskometerCard
            newItem as IndRiskometerCard
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as IndRiskometerCard
            newItem as IndRiskometerCard
            return oldItem == newItem
        }

        override fun getViewType(): Int {
            return 415
        }

    }
}
