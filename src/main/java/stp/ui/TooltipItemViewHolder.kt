/*
 * Row holder and delegate adapter for an expandable fund tooltip entry in a RecyclerView. The
 * holder binds its child views into a RadioOptionBinding and makes the header toggle the
 * description, with the arrow radio button's checked state following it. The adapter inflates
 * item_tooltip_expandable for new holders. On bind it fills the fund name, description and score
 * string, then collapses the row.
 */
package stp.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.binding5.RadioOptionBinding
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.hide
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import feature.mutualfunds.models.stp.TooltipItemData
import `in`.raltanex.R

class TooltipItemViewHolder (view: View) :
    RecyclerView.ViewHolder(view) {

    val binding: RadioOptionBinding

    init {
        // Fails the same way a generated view binding does when a required child is missing
        fun <T : View> findRequired(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val arrow = findRequired<RadioButton>(R.id.arrow)
        val description = findRequired<AppCompatTextView>(R.id.description)
        val header = findRequired<LinearLayout>(R.id.header)
        val heading = findRequired<AppCompatTextView>(R.id.heading)
        val score = findRequired<AppCompatTextView>(R.id.score)
        // The root is cast to LinearLayout, so a layout with another root type throws
        // ClassCastException here.
        binding = RadioOptionBinding(view as LinearLayout, arrow, description, header, heading, score)

        // The toggle tests description.isGone. A gone description is shown with the arrow checked,
        // and any other visibility hides it with the arrow unchecked.
        header.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                if (binding.description.isGone) {
                    binding.description.show()
                    binding.arrow.isChecked = true
                } else {
                    binding.description.hide()
                    binding.arrow.isChecked = false
                }
            }
        })
    }

    class TooltipItemAdapter() :
        ViewTypeDelegate<TooltipItemData, TooltipItemViewHolder>(TooltipItemData::class.java) {
        override fun createViewHolder(parent: ViewGroup): TooltipItemViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_tooltip_expandable, parent, false)
            return TooltipItemViewHolder(view)
        }

        /**
         * Expansion state is reset to collapsed here, so a recycled holder does not keep the
         * previous row's open or closed description.
         */
        override fun bindViewHolder(item: TooltipItemData, holder: TooltipItemViewHolder) {
            with(holder.binding) {
                description.text=item.description
                heading.text=item.fundName
                // fmt_fund_score receives fundScore and then totalScore as its two format
                // arguments, in that order.
                score.text = holder.itemView.context.getString(
                    R.string.fmt_fund_score,
                    item.fundScore,
                    item.totalScore
                )
                // Collapsing runs after the text is set, so a bound row starts closed whatever the
                // item holds and has to be expanded through the header.
                description.gone()
                arrow.isChecked = false


            }


        }

        override fun getViewType(): Int = 315

        /**
         * Identity and content checks both rely on TooltipItemData equality, so they agree for
         * every pair.
         */
        override fun areItemsTheSame(oldItem: TooltipItemData, newItem: TooltipItemData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TooltipItemData,
            newItem: TooltipItemData
        ): Boolean {
            return oldItem == newItem
        }
    }
}
