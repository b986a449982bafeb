/*
 * Shows the image card for the zero state. When the widget has data, the image is loaded and
 * tapping it reports the primary CTA to a MastHeadActionListener. When the data is null, only the
 * image view is hidden. The delegate inflates the layout and passes each ZeroStateWidget straight
 * to bind.
 */
package app.explore.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.EmptyStateBinding
import com.raltanex.common.indwidget.ralvitia.model.ZeroStateWidget
import app.share.delegate.ViewTypeDelegate
import app.common.format.loadImageUrl
import `in`.raltanex.R
import app.miniapp.widgets.MastHeadActionListener
import app.ui.bindImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show

class ZeroStateViewHolder(
    val listener: MastHeadActionListener?,
    view: View
) : RecyclerView.ViewHolder(view) {

    val binding: EmptyStateBinding = EmptyStateBinding.bind(view)

    fun bind(response: ZeroStateWidget) {
        // Only the image view is changed in this branch. The layout params and click listener set
        // by an earlier bind on this holder remain in place.
        if (response.data == null) {
            binding.animationView.hide()
        } else {
            // Gives the content layout full width and wrapped height, with a top margin of 4 raw
            // pixels, because setMargins takes pixels.
            binding.contentLayout.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
                .apply {
                    setMargins(0, 4, 0, 0)
                }

            binding.animationView.show()
            // bindImageUrl receives the whole image object. If a png URL exists, loadImageUrl also
            // loads that URL into the same view afterwards.
            binding.animationView.bindImageUrl(response.data?.image)
            response.data?.image?.png?.let {
                binding.animationView.loadImageUrl(it)
            }
            // Each bind sets a new debounced listener, replacing the previous one. It reads the
            // response captured at bind time, and taps do nothing when cta.primary is null.
            binding.animationView.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    response.data?.cta?.primary?.let {
                        listener?.onCtaClicked(it)
                    }
                }
            })
        }
    }

    class ZeroStateDelegate(val listener: MastHeadActionListener) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(ZeroStateWidget::class.java) {

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_mini_app_portfolio_explore_image_cta, parent, false)
            return ZeroStateViewHolder(listener, view)
        }

        override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val widget = item as ZeroStateWidget
            (holder as ZeroStateViewHolder).bind(widget)
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldResponseItem = (oldItem as ZeroStateWidget)
            val newResponseItem = (newItem as ZeroStateWidget)
            return oldResponseItem == newResponseItem
        }

        /**
         * Same equality as areItemsTheSame, so any change in the widget is treated as a different
         * item.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldResponseItem = (oldItem as ZeroStateWidget)
            val newResponseItem = (newItem as ZeroStateWidget)
            return oldResponseItem == newResponseItem
        }

        override fun getViewType(): Int = 512
    }
}
