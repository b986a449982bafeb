/*
 * Shows an image banner that opens a CTA when tapped. The nested delegate inflates the banner
 * layout, checks for its single image child and wraps both in a binding. On bind, the whole card
 * gets a debounced click listener and the image is loaded from the banner's URL. The holder also
 * tags its root with margins, which is read by code that looks up that tag.
 */
package app.explore.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.cards.DecorationMargin
import app.miniapp.widgets.MastHeadActionListener
import app.share.delegate.ViewTypeDelegate
import app.ui.bindImageUrl
import com.raltanex.common.indwidget.ralvitia.model.FdBanner
import `in`.raltanex.R
import widgetbindings.FdBannerBinding

class FdBannerViewHolder(
    val listener: MastHeadActionListener?,
    val binding: FdBannerBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The context passed in here, not the parent's, is handed to every holder and used when
     * loading the banner image.
     */
    class FdBannerDelegate(private val listener: MastHeadActionListener?, private val context: Context) :
        ViewTypeDelegate<FdBanner, FdBannerViewHolder>(FdBanner::class.java) {

        /**
         * Identity and content checks both use whole-object equality, so any changed field makes
         * the banner count as a new item.
         */
        override fun areItemsTheSame(oldItem: FdBanner, newItem: FdBanner): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: FdBanner, newItem: FdBanner): Boolean {
            return oldItem == newItem
        }

        override fun viewType(): Int = 242

        override fun onCreateViewHolder(parent: ViewGroup): FdBannerViewHolder {
            // Inflating with a null parent means the root's layout params from the XML are not
            // resolved against the RecyclerView.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_fd_mini_app_explore_fd_banner, null, false)
            // The image is the only child the binding needs; if it is missing, creation fails with
            // its resource name.
            val icBannerImage = ViewBindings.findChildViewById<ImageView>(view, R.id.icBannerImage)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.icBannerImage)
                )
            return FdBannerViewHolder(
                listener,
                FdBannerBinding(view as CardView, icBannerImage),
                context
            )
        }

        override fun onBindViewHolder(data: FdBanner, holder: FdBannerViewHolder) {
            val viewBinding = holder.binding
            // The whole card is clickable, and a new listener is set on each bind so clicks use
            // the current banner.
            viewBinding.root.setOnClickListener(FdBannerClickListener(data, holder))
            viewBinding.icBannerImage.bindImageUrl(
                url = data.image,
                context = holder.context
            )
        }
    }

    /**
     * Stores per-item margins on the root under MARGIN_TAG_TYPE: the first value is margin_large
     * and the other three are margin_medium.
     */
    init {
        binding.root.apply {
            val resources = itemView.context.resources
            val margin = DecorationMargin(
                resources.getDimension(R.dimen.margin_large).toInt(),
                resources.getDimension(R.dimen.margin_medium).toInt(),
                resources.getDimension(R.dimen.margin_medium).toInt(),
                resources.getDimension(R.dimen.margin_medium).toInt()
            )
            setTag(R.id.MARGIN_TAG_TYPE, margin)
        }
    }
}
