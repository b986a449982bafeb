/*
 * Binds a CreditCardPayItem into a recycler row. The delegate inflates the row, and both full
 * binds and payload binds call the view holder's bind, which redraws every section of the row from
 * the model. Because areItemsTheSame returns true for any pair, the differ treats each old and new
 * item as the same row, and updates arrive as a payload that carries the whole new item. bind
 * shows or hides the meta-info strip, the CTA, the info-item row and the footer depending on which
 * model fields are non-null. CTA clicks are forwarded to the optional WidgetCallbacks.
 */
package galvotro

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.creditcard.CreditCardPayItem
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.CreditCardPayItemBinding
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import app.ui.DrawableFactory
import app.ui.bindCtaView
import app.ui.bindImageUrl

class CreditCardPayAdapterDelegate(private val clickListener: WidgetCallbacks?) :
    ViewTypeDelegate<CreditCardPayItem, CreditCardPayAdapterDelegate.CreditCardPayViewHolder>(
        CreditCardPayItem::class.java
    ) {

    override fun bindViewHolder(item: CreditCardPayItem, holder: CreditCardPayViewHolder) = holder.bind(item)

    override fun areContentsTheSame(oldItem: CreditCardPayItem, newItem: CreditCardPayItem) =
        oldItem == newItem

    /**
     * Returns true for any two items, so a changed item is refreshed in place through
     * areContentsTheSame and the payload instead of being removed and re-inserted.
     */
    override fun areItemsTheSame(oldItem: CreditCardPayItem, newItem: CreditCardPayItem) =
        true

    override fun bindWithPayload(
        itemAtPos: CreditCardPayItem,
        holder: CreditCardPayViewHolder,
        payload: Any
    ) {
        // A payload of any other type is ignored, and the row keeps what it last showed.
        if (payload is CreditCardPayItem) {
            holder.bind(payload)
        }
    }

    override fun createViewHolder(parent: ViewGroup): CreditCardPayViewHolder = CreditCardPayViewHolder(
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.credit_card_pay_item, parent, false),
        clickListener = clickListener
    )

    override fun getViewType(): Int = R.layout.view_credit_card_pay_item

    /**
     * The payload is the entire new item, so bindWithPayload does a full rebind rather than a
     * partial update.
     */
    override fun getChangePayload(oldItem: CreditCardPayItem, newItem: CreditCardPayItem) =
        newItem

    class CreditCardPayViewHolder(
        private val view: View,
        private val clickListener: WidgetCallbacks?
    ) : RecyclerView.ViewHolder(view) {

        private val binding: CreditCardPayItemBinding = CreditCardPayItemBinding.bind(view)

        fun bind(model: CreditCardPayItem) {
            model.title1.applyToTextView(binding.tvTitle1)
            model.title2.applyToTextView(binding.tvTitle2)
            model.title3.applyToTextView(binding.tvTitle3)

            binding.ivReward.bindImageUrl(model.logo, view.context)
            binding.ivMetaInfo.bindImageUrl(model.metaInfo?.logo, view.context)

            // The strip is hidden first so that a recycled row that showed meta info earlier does
            // not keep it when the new model has no metaInfo or no title1.
            binding.llMetaInfo.hide()
            model.metaInfo?.let {
                it.title1?.let { data ->
                    data.applyToTextView(binding.tvMetaInfo)

                    binding.llMetaInfo.show()
                }
            }

            // The background is set even when the strip stays hidden. bgColor goes through
            // parseColorOrDefault, which falls back to the tertiary gold resource color, and the
            // corners use 8 passed through numberToDp.
            binding.llMetaInfo.background = DrawableFactory.createGradientWithDefaults(
                colors = intArrayOf(
                    parseColorOrDefault(
                        ContextCompat.getColor(view.context, R.color.indcolors_tretiary_gold),
                        model.metaInfo?.bgColor
                    )
                ),
                cornerRadius = numberToDp(8, view.context).toInt()
            )

            // There are three cases. With no primary CTA, both views are hidden. A CTA with an
            // imgUrl uses the icon view. Any other CTA uses the text button.
            val cta = model.cta?.primary
            if (cta == null) {
                binding.ivCta.hide()
                binding.cta.hide()
            } else if (cta.imgUrl != null) {
                // CTAs with an image are shown as an icon instead of a text button
                binding.cta.hide()
                binding.ivCta.show()
                binding.ivCta.bindCtaView(
                    cta,
                    onClick = {
                        clickListener?.let { clickListener ->
                            clickListener.defaultTriggerCta(cta = it)
                        }
                    }
                )
            } else {
                binding.ivCta.hide()
                binding.cta.show()
                binding.cta.bindCtaView(
                    cta,
                    radius = numberToDp(40, context = view.context).toInt(),
                    onClick = {
                        clickListener?.let { clickListener ->
                            clickListener.defaultTriggerCta(cta = it)
                        }
                    },
                    leftPadding = numberToDp(20, context = view.context).toInt(),
                    rightPadding = numberToDp(8, context = view.context).toInt(),
                )
                // The enabled flag only affects the text button. A disabled button is drawn at 0.3
                // alpha, and the icon CTA is never dimmed.
                val isCtaEnabled = model.isCtaEnabled
                binding.cta.isEnabled = isCtaEnabled

                if (isCtaEnabled) binding.cta.alpha = 1f else binding.cta.alpha = 0.3f
            }

            model.list?.let { itemList ->
                binding.llInfoItems.show()
                // The children are rebuilt on every bind. Without this call, a recycled row would
                // keep the previous model's items and add the new ones after them.
                binding.llInfoItems.removeAllViews()
                itemList.forEachIndexed { index, item ->
                    if (index in 1..itemList.lastIndex) {
                        // A separator goes before every item except the first, so n items give n-1
                        // separators. For example, three items lay out as item, separator, item,
                        // separator, item. Each separator is 1dp wide and as tall as the parent,
                        // colored with separatorColor or the light grey fallback.
                        val separatorView = View(view.context).apply {
                            setBackgroundColor(
                                parseColorOrDefault(
                                    view.context.getColor(R.color.indcolors_grey_light),
                                    model.separatorColor
                                )
                            )
                            layoutParams =
                                LinearLayout.LayoutParams(
                                    numberToDp(
                                        1,
                                        context = view.context
                                    ).toInt(),
                                    LinearLayout.LayoutParams.MATCH_PARENT
                                )
                        }
                        binding.llInfoItems.addView(separatorView)
                    }

                    val detailView =
                        LinearLayout(view.context).apply {
                            orientation = LinearLayout.VERTICAL

                            // A width of 0 with weight 1 makes every item take an equal share of
                            // the row's width.
                            layoutParams = LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                1f
                            )

                            gravity = Gravity.CENTER

                            val tv1 = AppCompatTextView(view.context).apply {
                                gravity = Gravity.CENTER
                            }
                            val tv2 = AppCompatTextView(view.context).apply {
                                gravity = Gravity.CENTER
                            }

                            item.title1.applyToTextView(tv1)
                            item.title2.applyToTextView(tv2)

                            addView(tv1)
                            addView(tv2)
                        }
                    // detailView has no parent yet, so its rootView is the LinearLayout itself,
                    // and that is what gets added.
                    binding.llInfoItems.addView(detailView.rootView)
                }
            } ?: binding.llInfoItems.hide()

            model.footer?.let { footerView ->
                binding.llFooterView.show()
                binding.ivFooterIcon.bindImageUrl(footerView.icon, view.context)

                footerView.title1.applyToTextView(
                    binding.tvFooterText
                )

                // The card color is only set here, when a footer exists. bgColor falls back to the
                // tertiary blue resource color.
                binding.root.setCardBackgroundColor(
                    parseColorOrDefault(
                        view.context.getColor(R.color.indcolors_tretiary_blue),
                        footerView.bgColor
                    )
                )
            } ?: binding.llFooterView.hide()
        }
    }
}
