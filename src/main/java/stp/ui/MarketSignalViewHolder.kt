/*
 * Row holder and delegate adapter for a market-signal meter card in a RecyclerView. The holder
 * looks up its child views once into a RadioCardBinding2 and installs two click handlers. The info
 * icon forwards to the StpActionCallback, and the header toggles the expandable headerCard.
 * MarketSignalAdapter inflates item_market_signal_stp_meter for each new holder. On bind it fills
 * text and images from MarketSignalData, rotates the pointer image to the item's degree and
 * applies the item's open or closed state.
 */
package stp.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.binding5.RadioCardBinding2
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.format.parseFloatOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import com.google.android.material.card.MaterialCardView
import feature.mutualfunds.models.stp.MarketSignalData
import `in`.raltanex.R

class MarketSignalViewHolder(view: View, tooltipClickHandler: StpActionCallback) :
    RecyclerView.ViewHolder(view) {

    val binding: RadioCardBinding2

    init {
        // Fails the same way a generated view binding does when a required child is missing
        fun <T : View> findRequired(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val arrow = findRequired<RadioButton>(R.id.arrow)
        val arrowImage = findRequired<AppCompatImageView>(R.id.arrowImage)
        val cardSubheading = findRequired<AppCompatTextView>(R.id.cardSubheading)
        val equityZone = findRequired<AppCompatTextView>(R.id.equityZone)
        val header = findRequired<ConstraintLayout>(R.id.header)
        val headerCard = findRequired<ConstraintLayout>(R.id.headerCard)
        val heading = findRequired<AppCompatTextView>(R.id.heading)
        val headingIcon = findRequired<AppCompatImageView>(R.id.headingIcon)
        val infoIcon = findRequired<AppCompatImageView>(R.id.infoIcon)
        val labelInfo = findRequired<AppCompatTextView>(R.id.labelInfo)
        val labelMarketSignal = findRequired<AppCompatTextView>(R.id.labelMarketSignal)
        val meterImage = findRequired<AppCompatImageView>(R.id.meterImage)
        val score = findRequired<AppCompatTextView>(R.id.score)
        // The root is cast to MaterialCardView, so a layout with another root type throws
        // ClassCastException before any listener is attached.
        binding = RadioCardBinding2(
            view as MaterialCardView, arrow, arrowImage, cardSubheading, equityZone, header,
            headerCard, heading, headingIcon, infoIcon, labelInfo, labelMarketSignal, meterImage, score
        )

        infoIcon.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                tooltipClickHandler.onAction()
            }
        })

        // The toggle keys on headerCard.isGone. A gone card is shown with the arrow checked, and
        // any other visibility hides it and unchecks the arrow, keeping the radio button in step
        // with the card.
        header.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                if (binding.headerCard.isGone) {
                    binding.headerCard.show()
                    binding.arrow.isChecked = true
                } else {
                    binding.headerCard.hide()
                    binding.arrow.isChecked = false
                }
            }
        })
    }

    class MarketSignalAdapter(private val tooltipClickHandler: StpActionCallback) :
        ViewTypeDelegate<MarketSignalData, MarketSignalViewHolder>(MarketSignalData::class.java) {
        override fun createViewHolder(parent: ViewGroup): MarketSignalViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_market_signal_stp_meter, parent, false)
            return MarketSignalViewHolder(view, tooltipClickHandler)
        }

        override fun bindViewHolder(item: MarketSignalData, holder: MarketSignalViewHolder) {
            with(holder.binding) {
                // Each image call receives the svg field of its nested object, or null when that
                // object is absent.
                headingIcon.loadImageUrl(item.headerIcon?.svg)
                heading.text = item.headerTitle
                cardSubheading.text = item.subtitle
                meterImage.loadImageUrl(item.colorBlock?.svg)
                arrowImage.loadImageUrl(item.pointer?.svg)
                labelMarketSignal.apply {
                    text = item.equityZoneTitle
                    val equityZoneColor = item.equityZoneColor
                    // The label colour comes from parseColorOrDefault, given the resolved
                    // ind_black colour first and equityZoneColor second.
                    setTextColor(
                        parseColorOrDefault(
                            ContextCompat.getColor(holder.itemView.context, R.color.ind_black),
                            equityZoneColor
                        )
                    )
                }
                // A null roboStpScore passes null as the format argument of fmt_robo_score.
                score.text = holder.itemView.context.getString(
                    R.string.fmt_robo_score,
                    item.roboStpScore?.score
                )
                // ViewPropertyAnimator rotation is absolute and starts on its own, moving from the
                // view's current angle over 2000 ms. A recycled holder left at 30 and bound to
                // degree "90" therefore turns from 30 to 90. A null roboStpScore or degree targets
                // 0F.
                arrowImage.animate()
                    ?.rotation(item.roboStpScore?.degree?.let { it.parseFloatOrDefault(0F) } ?: 0F)
                    ?.setDuration(2000)

                // equityZoneTitle feeds both labelMarketSignal above and this equityZone text.
                equityZone.text = item.equityZoneTitle
                labelInfo.text=item.equityZoneDesc

                // When isWidgetOpen is null, the card and arrow keep whatever state the holder
                // already had, including one left from a previously bound item.
                item.isWidgetOpen?.let {
                    if (it) {
                        headerCard.show()
                        arrow.isChecked = true
                    } else {
                        headerCard.hide()
                        arrow.isChecked = false
                    }

                }
            }


        }

        override fun getViewType(): Int = 312

        /**
         * Both the identity and content checks use MarketSignalData equality, so they give the
         * same answer for any pair.
         */
        override fun areItemsTheSame(oldItem: MarketSignalData, newItem: MarketSignalData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: MarketSignalData,
            newItem: MarketSignalData
        ): Boolean {
            return oldItem == newItem
        }
    }
}
