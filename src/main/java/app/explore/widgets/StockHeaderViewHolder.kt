/*
 * Shows a stock section header with a title and a right-hand CTA that may be an image, a label or
 * both. StockHeaderViewHolder binds three required views by id. The nested delegate inflates the
 * layout, fills it from a StockHeaderDataWidget and wires the label to
 * StockHeaderCtaClickListener, which forwards the CTA to the MastHeadActionListener. Items are
 * matched by whole-object equality and use view type 510.
 */
package app.explore.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.ralvitia.model.StockHeaderDataWidget
import app.ui.binding.StockHeaderBinding
import app.share.delegate.ViewTypeDelegate
import app.common.format.loadImageUrl
import `in`.raltanex.R
import app.miniapp.widgets.MastHeadActionListener
import app.common.view.ViewUtils

class StockHeaderViewHolder(
    val listener: MastHeadActionListener?,
    view: View
) : RecyclerView.ViewHolder(view) {
    /**
     * Each lookup updates id before searching, so the exception names the first of ivRightCta,
     * tvRightCta and tvTitle that the layout lacks.
     */
    val binding: StockHeaderBinding = run {
        var id = R.id.ivRightCta
        val ivRightCta = ViewBindings.findChildViewById<ImageView>(view, R.id.ivRightCta)
        if (ivRightCta != null) {
            id = R.id.tvRightCta
            val tvRightCta = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvRightCta)
            if (tvRightCta != null) {
                id = R.id.tvTitle
                val tvTitle = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvTitle)
                if (tvTitle != null) {
                    return@run StockHeaderBinding(view as ConstraintLayout, ivRightCta, tvRightCta, tvTitle)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class StockHeaderAdapterDelegate(val listener: MastHeadActionListener?) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(StockHeaderDataWidget::class.java) {
        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            item as StockHeaderDataWidget
            holder as StockHeaderViewHolder
            val data = item.data
            // The plain let always runs, even when data is null, so a missing image url hides the
            // icon; a present one shows it and loads its png.
            data?.rightCta?.primary?.imgUrl.let {
                if (it == null) {
                    ViewUtils.hide(holder.binding.ivRightCta)
                } else {
                    ViewUtils.show(holder.binding.ivRightCta)
                    holder.binding.ivRightCta.loadImageUrl(it.png)
                }
            }

            // The elvis fires only when the label is null, because the block ends in a Unit call;
            // a present label is shown, set and made clickable, while the image gets no listener
            // here.
            data?.rightCta?.primary?.label?.let {
                ViewUtils.show(holder.binding.tvRightCta)
                holder.binding.tvRightCta.text = it
                holder.binding.tvRightCta.setOnClickListener(
                    StockHeaderCtaClickListener(data, holder)
                )
            } ?: ViewUtils.hide(holder.binding.tvRightCta)


            // With null data or title the title view is hidden, so a holder reused from another
            // item never keeps stale text.
            data?.title?.let {
                ViewUtils.show(holder.binding.tvTitle)
                holder.binding.tvTitle.text = it
            } ?: ViewUtils.hide(holder.binding.tvTitle)
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return StockHeaderViewHolder(
                listener,
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_us_stock_my_stock_widget, parent, false
                )
            )
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as StockHeaderDataWidget) == (newItem as StockHeaderDataWidget)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as StockHeaderDataWidget) == (newItem as StockHeaderDataWidget)
        }

        override fun getViewType(): Int {
            return 510
        }
    }
}
