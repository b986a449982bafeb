/*
 * Shows the market meter header row of the review list. The holder checks that the inflated layout
 * has every required child, builds its binding once, and routes taps on the info icon to the
 * supplied callback. The nested delegate claims MastHeadData items under view type 312 and
 * inflates the meter layout for new holders. On bind it fills the titles, the meter and pointer
 * images, the coloured equity zone text and the score, then rotates the pointer to the item's
 * angle.
 */
package stp.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding5.FundDetailBinding
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.format.parseFloatOrDefault
import app.common.view.DebouncedClickListener
import app.share.delegate.ViewTypeDelegate
import feature.mutualfunds.models.stp.MastHeadData
import `in`.raltanex.R

class MastHeadViewHolder(view: View, tooltipClickHandler: StpActionCallback) : RecyclerView.ViewHolder(view) {

    /**
     * Set once in init and read by the delegate's bind for every item this holder shows.
     */
    val binding: FundDetailBinding

    /**
     * Forwards each debounced tap to the handler's onAction without passing the view or the item.
     */
    class TooltipClickListener(val handler: StpActionCallback) : DebouncedClickListener(500L){
        override fun onDebouncedClick(v: View) {
            handler.onAction()
        }
    }

    /**
     * Lookups run at construction, so a layout missing any id fails when the holder is created
     * rather than at bind.
     */
    init {
        // Finds a required child view or throws naming the missing id
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val arrowImage: AppCompatImageView = requireChild(R.id.arrowImage)
        val cardHeading: AppCompatTextView = requireChild(R.id.cardHeading)
        val cardSubheading: AppCompatTextView = requireChild(R.id.cardSubheading)
        val equityZone: AppCompatTextView = requireChild(R.id.equityZone)
        // Looked up only so a missing header fails early, and it is not passed into the binding.
        requireChild<ConstraintLayout>(R.id.headerCard)
        val infoIcon: AppCompatImageView = requireChild(R.id.infoIcon)
        val labelInfo: AppCompatTextView = requireChild(R.id.labelInfo)
        val labelMarketSignal: AppCompatTextView = requireChild(R.id.labelMarketSignal)
        val meterImage: AppCompatImageView = requireChild(R.id.meterImage)
        val score: AppCompatTextView = requireChild(R.id.score)
        // The root view must be a FrameLayout, or this cast throws.
        binding = FundDetailBinding(
            view as FrameLayout,
            arrowImage,
            cardHeading,
            cardSubheading,
            equityZone,
            infoIcon,
            labelInfo,
            labelMarketSignal,
            meterImage,
            score
        )
        // Attached once per holder, so the same listener stays across rebinds to different items.
        infoIcon.setOnClickListener(TooltipClickListener(tooltipClickHandler))
    }

    class MastHeadAdapterDelegate(handler: StpActionCallback) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MastHeadData::class.java) {

        val callback: StpActionCallback = handler

        override fun getViewType(): Int {
            // Fixed type 312, and delegates sharing an adapter each need a distinct type.
            return 312
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return MastHeadViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_robo_order_review_meter, parent, false),
                callback
            )
        }

        /**
         * Since equals decides both checks, an item whose equals changes is never treated as the
         * same item with new content.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // These casts throw for any item that is not MastHeadData.
            val old = (oldItem as MastHeadData)
            val new = (newItem as MastHeadData)
            return old == new
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = (oldItem as MastHeadData)
            val new = (newItem as MastHeadData)
            return old == new
        }

        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            val mastHeadData = (item as MastHeadData)
            val headHolder = holder as MastHeadViewHolder
            with(holder.binding) {
                this.title.text = mastHeadData.title
                this.subtitle.text = mastHeadData.subtitle
                // Image sources come from nested svg fields, so a missing colorBlock or pointer
                // passes null.
                this.meterImage.loadImageUrl(mastHeadData.colorBlock?.svg)
                this.arrowImage.loadImageUrl(mastHeadData.pointer?.svg)

                val equityZoneReason: TextView = this.value
                // ind_black, resolved against the item view's context, is the default handed to
                // parseColorOrDefault for this colour string.
                val colorHex = mastHeadData.equityZoneColor
                equityZoneReason.text = mastHeadData.equityZoneTitle
                equityZoneReason.setTextColor(
                colorHex.parseColorOrDefault(
                        ContextCompat.getColor(
                            headHolder.itemView.context,
                            R.color.ind_black
                        )
                    )
                )

                // The score goes to the format as is, so a missing roboStpScore gives a null
                // argument.
                this.caption.text = headHolder.itemView.context.getString(
                    R.string.fmt_robo_score,
                    mastHeadData.roboStpScore?.score
                )
                // The equity zone title is shown both here and in the value view above, with its
                // description in label.
                this.amount.text = mastHeadData.equityZoneTitle
                this.label.text = mastHeadData.equityZoneDesc

                // The degree text goes through parseFloatOrDefault with 0 as the default, and a
                // missing roboStpScore or degree also gives 0. For "45" the pointer turns to 45
                // degrees over 2000 ms. rotation sets an absolute angle, so a recycled holder
                // animates from the previous item's angle.
                this.arrowImage.animate().rotation(
                        mastHeadData.roboStpScore?.degree?.parseFloatOrDefault(0f) ?: 0f
                    )
                    .setDuration(2000)
            }
        }
    }
}
