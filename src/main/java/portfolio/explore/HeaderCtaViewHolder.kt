/*
 * Binds HeaderCta items into a header row that has a title, a right CTA label and a right CTA
 * image. The nested delegate is registered for HeaderCta with view type 513. It creates holders
 * that carry its MastHeadListener, and bind shows or hides each of the three views depending on
 * which fields the item has. A tap on the label goes through HeaderCtaClickListener, which reads
 * the listener back from the holder. Both diff checks compare whole items with equality.
 */
package portfolio.explore

import android.view.View
import android.view.ViewGroup
import androidx.activity.s_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import app.common.view.ViewUtils
import app.miniapp.widgets.MastHeadListener
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.CompletedHeaderBinding
import com.google.gson.internal.c_2
import com.raltanex.common.indwidget.ralvitia.model.HeaderCta
import `in`.raltanex.R

class HeaderCtaViewHolder(
    val listener: MastHeadListener?,
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Built once per holder, so each later bind on a recycled row reuses the same view references.
     */
    val binding = CompletedHeaderBinding.bind(view)

    class HeaderCtaDelegate(
        private val listener: MastHeadListener?
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(HeaderCta::class.java) {

        // The casts assume the adapter routes only HeaderCta items and holders from this
        // delegate's createViewHolder here; anything else throws ClassCastException.
        override fun bind(currentItem: Any, holder: RecyclerView.ViewHolder) {
            currentItem as HeaderCta
            holder as HeaderCtaViewHolder

            // A plain let rather than ?.let lets the null branch run, so a recycled row whose new
            // item has no title hides the title left by the previous item.
            currentItem.data?.title.let {
                if (it == null) {
                    holder.binding.run {
                        ViewUtils.hide(tvTitle)
                    }
                } else {
                    holder.binding.run {
                        ViewUtils.show(tvTitle)
                        tvTitle.text = it
                        // A null titleStyle falls back to "Caption". The grey color is applied
                        // after the appearance so that it overrides any color the appearance sets.
                        if (currentItem.titleStyle != null) {
                            tvTitle.setTextAppearance(
                                c_2.k(
                                    R.style.IndCommonStyles_Caption,
                                    currentItem.titleStyle
                                )
                            )
                        } else {
                            tvTitle.setTextAppearance(
                                c_2.k(
                                    R.style.IndCommonStyles_Caption,
                                    "Caption"
                                )
                            )
                        }
                        tvTitle.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.indcolors_grey
                            )
                        )
                    }
                }
            }
            val rightCtaText = currentItem.data?.rightCta?.primary?.label
            rightCtaText.let {
                if (it == null) {
                    holder.binding.run {
                        ViewUtils.hide(tvRightCta)
                    }
                } else {
                    holder.binding.run {
                        ViewUtils.show(tvRightCta)
                        tvRightCta.text = it
                        // A new listener is built on each bind and captures the current item, so a
                        // recycled row forwards its own CTA rather than an earlier one.
                        tvRightCta.setOnClickListener(
                            HeaderCtaClickListener(
                                currentItem,
                                holder
                            )
                        )
                    }
                }
            }

            // The image's visibility depends only on imgUrl, so it can show while the label is
            // hidden, and the reverse; only the png field is loaded.
            val image = currentItem.data?.rightCta?.primary?.imgUrl
            if (image == null) {
                holder.binding.run {
                    ViewUtils.hide(ivRightCta)
                }
            } else {
                holder.binding.run {
                    ViewUtils.show(ivRightCta)
                    currentItem.data.rightCta.primary.imgUrl?.png?.let {
                        ivRightCta.loadImageUrl(it)
                    }

                }
            }

        }

        // Whole-item equality is used here too, so any changed field makes the item count as a
        // different item, not as an updated one.
        override fun areItemsTheSame(currentItem: Any, newItem: Any): Boolean {
            currentItem as HeaderCta
            newItem as HeaderCta
            return (currentItem) == (newItem)
        }

        override fun areContentsTheSame(currentItem: Any, newItem: Any): Boolean {
            currentItem as HeaderCta
            newItem as HeaderCta
            return (currentItem) == (newItem)
        }

        // Must differ from the view types of the other delegates in the same adapter, for example
        // 521 for stock cards.
        override fun getViewType(): Int {
            return 513
        }

        // Each holder gets the delegate's listener, which the click listeners later read through
        // holder.listener.
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return HeaderCtaViewHolder(
                listener,
                s_2.d(parent, "parent", R.layout.layout_mini_app_portfolio_my_stocks_header, parent, false)
            )
        }
    }
}
