/*
 * Renders a commission-free card in a delegating RecyclerView list. The holder's init looks up the
 * heading, image and subHeading children once and keeps them in an ImageTextBinding. The nested
 * delegate inflates the card layout and wraps it in this holder. On each bind it copies the
 * CommissionFreeData heading, subheading and image URL into that binding.
 */
package feature.mutualfunds.ui.newexplore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding5.ImageTextBinding
import app.common.format.loadImageUrl
import `in`.raltanex.R
import feature.mutualfunds.models.explore.fund.CommissionFreeData
import app.share.delegate.ViewTypeDelegate

class CommissionFreeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: ImageTextBinding

    init {
        // Fails with the ID of the first missing child view
        var missingId = R.id.heading
        // Stays null unless all three children are found, so the final check covers every lookup.
        var bound: ImageTextBinding? = null
        val heading: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.heading)
        if (heading != null) {
            // Updated just before each lookup so that, if that lookup returns null, the error
            // names it; e.g. heading present but image absent leaves R.id.image here.
            missingId = R.id.image
            val image: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.image)
            if (image != null) {
                // The root must be a ConstraintLayout or this cast throws ClassCastException; it
                // is only reached once heading and image exist.
                val layout = view as ConstraintLayout
                val subHeading: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.subHeading)
                if (subHeading != null) {
                    bound = ImageTextBinding(layout, heading, image, subHeading)
                } else {
                    missingId = R.id.subHeading
                }
            }
        }
        binding = bound ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    class CommissionFreeDelegate: ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CommissionFreeData::class.java) {
        /**
         * Both checks compare with equals, so an item counts as the same only when all its data is
         * equal.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        /**
         * These casts throw ClassCastException if given an item other than CommissionFreeData or a
         * holder not made by createViewHolder.
         */
        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            val data = item as CommissionFreeData
            val binding = (holder as CommissionFreeViewHolder).binding
            binding.subTitle.text = data.subheading
            binding.title.text = data.heading
            binding.image.loadImageUrl(data.image)
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false: the parent only supplies layout params, and the RecyclerView
            // attaches the view itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.comission_free_card_nfo, parent, false)
            return CommissionFreeViewHolder(view)
        }

        /**
         * Distinguishes this card from other delegates' view types, such as 414 in
         * HorizontalRecyclerDelegate.
         */
        override fun viewType() = 416
    }
}
