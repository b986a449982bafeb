/*
 * Shows a broker as a card with a title, two icons, an optional coloured status tag and an
 * optional footer, and supplies the delegate that creates and binds these rows. The delegate
 * inflates item_broker_connect_status, checks each required child view in turn and wraps them in
 * CardInfoBinding. bind then pushes a BrokersItem2 into those views. Colours from the item are
 * parsed with a resource colour passed as the default, and the tag and footer get inset-layer
 * backgrounds built in their binder objects. The footer binder writes to the shared row view, so
 * bind restores the row's original background before the footer step runs.
 */
package broker.connect.ui2

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.x_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.binding4.CardInfoBinding
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.share.delegate.ViewTypeDelegate
import app.ui.bindAndToggleVisibility
import app.ui.bindTextWithDefaults
import app.ui.DrawableFactory.createInsetLayer
import app.ui.loadImage
import broker.connect.ui.BrokerSelectionListener
import com.google.android.material.card.MaterialCardView
import feature.stocks.models.response.BrokersItem2
import feature.stocks.models.response.Status
import feature.stocks.models.response.StatusFooter
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat

class BrokerConnectStatusHolder(
    val binding: CardInfoBinding,                   // card row: icon, overlay icon, title, status tag, footer
    listener: BrokerSelectionListener,
) : RecyclerView.ViewHolder(binding.root) {

    // background the row had when the holder was created
    private val defaultRowBackground = binding.row.background

    /**
     * Applies title, icons, status tag and footer of [BrokersItem2] to the card
     * and gives the card its grey stroke.
     */
    fun bind(item: BrokersItem2) {
        with(binding) {
            value.bindTextWithDefaults(item.title)
            arrow.loadImage(item.overlayIcon)
            icon.loadImage(item.icon)
            subtitle.bindAndToggleVisibility(                                         // status tag
                item.status,
                StatusTextBinder
            )
            // This reset runs before the footer step because FooterBinder replaces row.background.
            // If the footer binder is not invoked for this item, a recycled holder would otherwise
            // keep the previous item's footer tint. When the footer is bound, its binder
            // overwrites this value again.
            row.background = defaultRowBackground
            label.bindAndToggleVisibility(                                            // footer below the card
                item.statusFooter,
                FooterBinder(binding)
            )
            // Stroke colour and width are set on every bind, so any reused card ends up with the
            // same grey border. The width is 1.numberToDp(context), truncated to an Int.
            card.run {
                val context = card.context
                setStrokeColor(
                    ContextCompat.getColor(
                        context,
                        R.color.indcolors_grey_light
                    )
                )
                setStrokeWidth(1.numberToDp(context).toInt())
            }
        }
    }

    /**
     * Holds the whole binding, not just the footer TextView, because it paints the row's
     * background rather than the text view's own. The tint is value.bgColor, with the tertiary
     * blue resource passed as parseColorOrDefault's default. Its corner argument is 8, against 40
     * for the status tag.
     */
    private class FooterBinder(
        private val binding: CardInfoBinding
    ) : Function2<TextView, StatusFooter, Unit> {
        override fun invoke(textView: TextView, value: StatusFooter) {
            binding.row.background = createInsetLayer(
                color = parseColorOrDefault(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.indcolors_tretiary_blue
                    ),
                    value.bgColor
                ),
                radius = x_2.a(textView, "getContext(...)", 8)
            )
            textView.bindTextWithDefaults(value.title)
        }
    }

    // status tag text, text colour and rounded background colour
    private object StatusTextBinder : Function2<TextView, Status, Unit> {
        /**
         * Text colour takes value.textColor and the background value.bgColor, with the white and
         * blue resources passed as defaults to parseColorOrDefault.
         */
        override fun invoke(textView: TextView, value: Status) {
            textView.text = value.title
            textView.setTextColor(
                parseColorOrDefault(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.indcolors_ind_white,
                    ),
                    value.textColor,
                )
            )
            textView.background = createInsetLayer(
                color = parseColorOrDefault(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.indcolors_ind_blue,
                    ),
                    value.bgColor,
                ),
                radius = x_2.a(textView, "getContext(...)", 40),
            )
        }
    }

    /**
     * Delegate for [BrokersItem2] rows shown with the broker connect status layout.
     */
    class BrokerConnectStatusDelegate(
        val listener: BrokerSelectionListener,
    ) : ViewTypeDelegate<BrokersItem2, RecyclerView.ViewHolder>(BrokersItem2::class.java) {

        /**
         * Each lookup first records its id in missingId, so when a view is absent the
         * NullPointerException names the first missing id in lookup order. The guide Guideline is
         * only checked for presence and is not passed to the binding. The root ConstraintLayout
         * fills the first two slots of CardInfoBinding.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = androidx.activity.s_2.d(parent, "parent", R.layout.item_broker_connect_status, parent, false)
            val layout = view as ConstraintLayout
            // id of the view being looked up, reported if it is missing
            var missingId = R.id.footer
            val footer = ViewBindings.findChildViewById(view, R.id.footer) as TextView?
            if (footer != null) {
                missingId = R.id.guide
                if ((ViewBindings.findChildViewById(view, R.id.guide) as Guideline?) != null) {
                    missingId = R.id.ic
                    val icon = ViewBindings.findChildViewById(view, R.id.ic) as ImageView?
                    if (icon != null) {
                        missingId = R.id.item
                        val card = ViewBindings.findChildViewById(view, R.id.item) as MaterialCardView?
                        if (card != null) {
                            missingId = R.id.overlayIc
                            val overlayIcon = ViewBindings.findChildViewById(view, R.id.overlayIc) as ImageView?
                            if (overlayIcon != null) {
                                missingId = R.id.tag
                                val tag = ViewBindings.findChildViewById(view, R.id.tag) as TextView?
                                if (tag != null) {
                                    missingId = R.id.title
                                    val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                                    if (title != null) {
                                        return BrokerConnectStatusHolder(
                                            binding = CardInfoBinding(
                                                layout, layout, footer, icon, card, overlayIcon, tag, title
                                            ),
                                            listener = listener,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * The cast assumes the holder was built by this delegate's createViewHolder.
         */
        override fun bindViewHolder(data: BrokersItem2, holder: RecyclerView.ViewHolder) {
            (holder as BrokerConnectStatusHolder).bind(data)
        }

        /**
         * Both this and areContentsTheSame compare with ==, so the two checks agree for every
         * pair: equal items are the same row and also unchanged.
         */
        override fun areItemsTheSame(
            oldData: BrokersItem2,
            newData: BrokersItem2,
        ): Boolean = oldData == newData

        override fun areContentsTheSame(
            oldData: BrokersItem2,
            newData: BrokersItem2,
        ): Boolean = oldData == newData

        override fun getViewType(): Int = 1016

        /**
         * The payload is ignored and the whole row is rebound, exactly as in bindViewHolder.
         */
        override fun bindWithPayload(
            data: BrokersItem2,
            holder: RecyclerView.ViewHolder,
            payload: Any,
        ) {
            (holder as BrokerConnectStatusHolder).bind(data)
        }

        /**
         * The new item itself is the payload, but bindWithPayload never reads it.
         */
        override fun getChangePayload(oldData: BrokersItem2, newData: BrokersItem2): Any = newData
    }
}
