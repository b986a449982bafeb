/*
 * Holds a list row whose views are looked up by ID and wrapped in a
 * ViewTitleSubtitleLogoItemBinding, so construction fails if any view is missing. loadIcon sizes
 * an icon view from the image's dp dimensions and loads its PNG. It then routes taps through
 * DetailsClickListener to the WidgetCallbacks listener, which the click listener classes read back
 * from this holder.
 */
package app.telberio

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.format.dpToPx
import com.raltanex.common.indwidget.ralvitia.view.setImageUrl
import app.common.view.show
import app.ui.binding.ViewTitleSubtitleLogoItemBinding
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class ButtonCardViewHolder(
    itemView: View,
    val listener: WidgetCallbacks?
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Built eagerly when the holder is created, so a layout lacking any listed ID throws here
     * rather than on first bind.
     */
    internal val binding = itemView.let { view ->
        // Fails with the resource name of the first missing view
        fun <T : View> requireView(id: Int): T =
            view.findViewById<T>(id) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )

        // The barrier is only checked for presence, and its reference is not kept in the binding.
        requireView<Barrier>(R.id.barrier1)
        val buttonCard1 = requireView<AppCompatImageView>(R.id.button1)
        val buttonCard2 = requireView<AppCompatImageView>(R.id.button2)
        val ivButtonCard1 = requireView<AppCompatImageView>(R.id.ivButtonCard1)
        val layoutButtonCard = requireView<ConstraintLayout>(R.id.layoutButtonCard)
        val layoutDataCard = requireView<ConstraintLayout>(R.id.layoutDataCard)
        val titleIcon = requireView<AppCompatImageView>(R.id.titleIcon)
        val tvButtonCardText = requireView<TextView>(R.id.tvButtonCardText)
        val tvSubtitle = requireView<TextView>(R.id.tv_subtitle)
        val tvSubtitleStatus = requireView<TextView>(R.id.tv_subtitle_status)
        val tvTitle = requireView<TextView>(R.id.tv_title)
        // The root is cast rather than looked up, so the inflated layout's root must be a
        // LinearLayout or a ClassCastException is thrown.
        val buttonCard = view as LinearLayout
        val viewSeparator = requireView<View>(R.id.view_separator)
        ViewTitleSubtitleLogoItemBinding(
            buttonCard,
            buttonCard1,
            buttonCard2,
            ivButtonCard1,
            layoutButtonCard,
            layoutDataCard,
            titleIcon,
            tvButtonCardText,
            tvSubtitle,
            tvSubtitleStatus,
            tvTitle,
            viewSeparator
        )
    }

    companion object {
        val VIEW_TYPE = 0
    }

    internal fun loadIcon(
        details: CtaDetails,
        iconText: String?,
        destIconView: AppCompatImageView
    ) {
        // Nothing changes when either the text or the primary image is missing, so the view keeps
        // its previous image, size, listener and visibility.
        iconText ?: return
        val imgUrl = details.primary?.imgUrl ?: return

        val dimension = 24.dpToPx(itemView.context).toInt()
        destIconView.layoutParams =
            (destIconView.layoutParams as ViewGroup.LayoutParams).apply {
                // Each side falls back to 24dp on its own; e.g. width 40 with no height gives 40dp
                // by 24dp, both converted to pixels.
                width = imgUrl.width?.dpToPx(itemView.context)?.toInt() ?: dimension
                height = imgUrl.height?.dpToPx(itemView.context)?.toInt() ?: dimension
            }
        destIconView.setImageUrl(imgUrl.png)

        destIconView.setOnClickListener(
            DetailsClickListener(
                this,
                details,
                iconText
            )
        )
        destIconView.show()
    }

}
