/*
 * Wraps a SummaryBinding and gives its root layout to RecyclerView as the item view.
 */
package app.mutualfunds.explore

import androidx.recyclerview.widget.RecyclerView
import app.binding5.SummaryBinding

internal class BindingViewHolder(val binding: SummaryBinding) : RecyclerView.ViewHolder(binding.rootLayout)
