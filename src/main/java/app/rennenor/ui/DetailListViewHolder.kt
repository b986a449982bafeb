/*
 * Binds DetailList items into rows of the item_mini_app_title_image_subtitle layout: an optional
 * logo, an optional trend image, a title and a coloured subtitle. The delegate inflates the row
 * and builds a holder whose constructor resolves every child view through bindViews. On each bind
 * it rewrites each of these views, so a recycled row keeps none of its previous item's images,
 * colour or click handling. Taps on the row reach the shared InfoIconListener through
 * CtaClickListener only while the item carries a cta.
 */
package app.rennenor.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import databinding.TrackCtaCoroutine
import app.share.delegate.ViewTypeDelegate
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.miniapp.widgets.InfoIconListener
import app.ui.bindText
import app.common.view.hide
import app.common.view.show

import feature.stocks.ui.usminiapp.model.DetailList

class DetailListViewHolder(
    val listener: InfoIconListener?,
    view: View,
) : RecyclerView.ViewHolder(view) {

    /**
     * Resolved once per holder at construction, so a layout lacking any required child throws here
     * rather than at bind time.
     */
    val binding: TrackCtaCoroutine = bindViews(view)

    class DetailListDelegate(private val listener: InfoIconListener?) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(DetailList::class.java) {
        override fun bindViewHolder(
            item: Any,
            viewHolder: RecyclerView.ViewHolder,
        ) {
            val item = item as DetailList
            val viewHolder = viewHolder as DetailListViewHolder
            val imgUrl = item.logo?.png
            // A null png URL and an empty one both count as no logo, so the start image is hidden.
            val isEmptyLogo = imgUrl.isNullOrEmpty()
            val binding = viewHolder.binding
            if (isEmptyLogo) {
                hide(binding.imgStart)
            } else {
                show(binding.imgStart)
                item.logo?.png?.let {
                    // Circle cropping applies only when transformCircle is exactly true; null
                    // counts as false.
                    binding.imgStart.loadImageUrl(
                        imgUrl = it,
                        isCircle = item.logo?.transformCircle == true,
                    )
                }
            }
            val trendImageUrl = item.trendImageURL?.png
            // Same rule as the logo: the trend image is shown only for a non-empty png URL.
            if (trendImageUrl.isNullOrEmpty()) {
                hide(binding.imageValue)
            } else {
                show(binding.imageValue)
                item.trendImageURL?.png?.let {
                    binding.imageValue.loadImageUrl(
                        imgUrl = it,
                    )
                }
            }
            val itemView = viewHolder.itemView
            // parseColorOrDefault receives ind_black as its default; the else branch sets
            // ind_black explicitly so a recycled row does not keep the previous item's colour.
            if (!item.changeValueColor.isNullOrEmpty()) {
                binding.textValue.setTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.ind_black,
                        ),
                        item.changeValueColor
                    ),
                )
            } else {
                binding.textValue.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.ind_black,
                    ),
                )
            }
            bindText(
                item.title,
                item.titleText,
                binding.textStatus,
            )
            // The subtitle goes into textValue, the view whose colour was set just above.
            bindText(
                item.subtitle,
                item.subtitleText,
                binding.textValue,
            )
            // The listener is cleared when there is no cta so a recycled row does not forward taps
            // for an earlier item; CtaClickListener still does nothing when the cta has no
            // primary.
            if (item.cta != null) {
                binding.container.setOnClickListener(
                    CtaClickListener(item, viewHolder),
                )
            } else {
                binding.container.setOnClickListener(null)
            }
        }

        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any,
        ): Boolean {
            val o = oldItem as DetailList
            val n = newItem as DetailList
            // Identity uses == on the whole DetailList rather than on a key field.
            return o == n
        }

        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any,
        ): Boolean {
            val o = oldItem as DetailList
            val n = newItem as DetailList
            // Compares only these five fields; titleText, subtitleText and cta are not checked
            // here.
            return o.title == n.title &&
                o.subtitle == n.subtitle &&
                o.logo == n.logo &&
                o.trendImageURL == n.trendImageURL &&
                o.changeValueColor == n.changeValueColor
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mini_app_title_image_subtitle, parent, false)
            return DetailListViewHolder(listener, itemView)
        }

        // View type 672 sits beside 673 and 674, used by the region and top-holding delegates.
        override fun getViewType(): Int =
            672
    }

    // Looks up every required child view and fails with the missing view's resource name.
    private fun bindViews(view: View): TrackCtaCoroutine {
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        val container = view as ConstraintLayout
        // id always holds the view currently being looked up, so on failure it names the first
        // missing one; for example, if text_status is absent, id is R.id.text_status when the
        // chain stops.
        var id = R.id.image_value
        val imageValue = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.image_value)
        if (imageValue != null) {
            id = R.id.img_start
            val imgStart = ViewBindings.findChildViewById<ImageView>(view, R.id.img_start)
            if (imgStart != null) {
                id = R.id.statusdivider
                // statusdivider and valueParent are checked only for presence and are not kept in
                // the binding.
                if (ViewBindings.findChildViewById<View>(view, R.id.statusdivider) != null) {
                    id = R.id.text_status
                    val textStatus = ViewBindings.findChildViewById<TextView>(view, R.id.text_status)
                    if (textStatus != null) {
                        id = R.id.text_value
                        val textValue = ViewBindings.findChildViewById<TextView>(view, R.id.text_value)
                        if (textValue != null) {
                            id = R.id.valueParent
                            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.valueParent) != null) {
                                // The root view is passed for both of the first two arguments.
                                return TrackCtaCoroutine(
                                    container,
                                    container,
                                    imageValue,
                                    imgStart,
                                    textStatus,
                                    textValue,
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
