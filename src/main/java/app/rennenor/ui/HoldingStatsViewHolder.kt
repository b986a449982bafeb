/*
 * Shows one stats row of a holding, an entry of DetailList, inside a RecyclerView. The holder's
 * init looks up the logo image and two text views once and wraps them with the root in
 * HoldingStatsInfoBinding. The delegate's bind step then reads that binding to set the logo colour
 * and the two texts.
 */
package app.rennenor.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import databinding.HoldingStatsInfoBinding
import app.share.delegate.ViewTypeDelegate
import feature.stocks.ui.usminiapp.model.DetailList
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.ui.bindText

class HoldingStatsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: HoldingStatsInfoBinding

    init {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any missing-view check is made.
        val root = view as ConstraintLayout
        // Id of the child view checked last, named in the exception when it is missing.
        var missingId = R.id.logoImg
        binding = run {
            val logoImg = ViewBindings.findChildViewById<ImageView>(view, R.id.logoImg)
            if (logoImg != null) {
                missingId = R.id.text_status
                val textStatus = ViewBindings.findChildViewById<TextView>(view, R.id.text_status)
                if (textStatus != null) {
                    missingId = R.id.text_value
                    val textValue = ViewBindings.findChildViewById<TextView>(view, R.id.text_value)
                    if (textValue != null) {
                        return@run HoldingStatsInfoBinding(logoImg, textStatus, textValue, root)
                    }
                }
            }
            // Reached on the first lookup that returns null. missingId then names that view, for
            // example text_value when only the first two views were found.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }

    class HoldingStatsDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(DetailList::class.java) {
        override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val data = (item as DetailList)
            val binding: HoldingStatsInfoBinding =
                (holder as HoldingStatsViewHolder).binding
            with(binding) {
                // Passes the resolved white_color value and data.color to parseColorOrDefault, and
                // sets the returned int as the logo's background on every bind.
                logoImg.setBackgroundColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.white_color
                        ),
                        data.color
                    )
                )
                // bindText gets title and titleText for the text_status view, then subtitle and
                // subtitleText for text_value.
                bindText(data.title, data.titleText, textStatus)
                bindText(data.subtitle, data.subtitleText, textValue)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            HoldingStatsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mini_app_holding_stats_info_item, parent, false)
            )

        /**
         * This number keys the holder type inside the adapter and differs from the detail card's
         * 662.
         */
        override fun getViewType(): Int = 663
        /**
         * Both diff checks compare whole DetailList values, so areContentsTheSame is true whenever
         * areItemsTheSame is.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as DetailList) == (newItem as DetailList)

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as DetailList) == (newItem as DetailList)
    }
}
