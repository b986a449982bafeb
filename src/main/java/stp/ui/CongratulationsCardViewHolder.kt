/*
 * RecyclerView holder and delegate for the congratulations card, registered for
 * CongratulationsCardData items. The delegate inflates congratulation_card_stp into a holder that
 * binds its views once. On each bind it loads the icon, sets the title and applies the title and
 * background colours from the data. Each colour from the data falls back to a resource colour
 * through parseColorOrDefault. The background is built as a left-to-right gradient with 12dp
 * corners.
 */
package stp.ui

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import feature.mutualfunds.models.stp.CongratulationsCardData
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import app.common.format.dpToPx
import app.common.format.loadImageWithPlaceHolder
import app.common.format.parseColorOrDefault
import app.ui.DrawableFactory
import androidx.core.content.ContextCompat
import app.binding5.CongratulationCardStpBinding

class CongratulationsCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding = CongratulationCardStpBinding.bind(view)

    class CongratulationsCardAdapter : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CongratulationsCardData::class.java) {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            CongratulationsCardViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.congratulation_card_stp,
                    parent,
                    false
                )
            )

        // Both checks compare the two items with equals, so identity and content are the same
        // test; each cast throws if the delegate is handed an item of another type.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem as CongratulationsCardData == newItem as CongratulationsCardData

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem as CongratulationsCardData == newItem as CongratulationsCardData

        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            val data = item as CongratulationsCardData
            val cardVH = holder as CongratulationsCardViewHolder
            with(cardVH) {
                with(binding) {
                    cardImage.loadImageWithPlaceHolder(data.icon?.svg)
                    cardDesc.text = data.title
                    // parseColorOrDefault is called on pallete_green with titleColor, so the
                    // resource colour acts as the default for the title.
                    cardDesc.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.pallete_green
                        ).parseColorOrDefault(
                            data.titleColor
                        )
                    )

                    // Only one colour is passed, with white_color as its default for
                    // backgroundColor; the 12dp radius is converted to pixels and truncated to
                    // Int.
                    container.background = DrawableFactory.createGradientWithDefaults(
                        colors = intArrayOf(
                            ContextCompat.getColor(itemView.context, R.color.white_color)
                                .parseColorOrDefault(
                                    data.backgroundColor
                                )
                        ),
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                        cornerRadius = itemView.context.dpToPx(12).toInt()
                    )
                }
            }
        }

        // Fixed view-type id for this delegate; the other delegates in this package return 222 and
        // 220.
        override fun viewType(): Int = 315
    }
}
