/*
 * Row holder that keeps the item binding and the HomeActionListener that CTA clicks are sent to.
 */
package app.insurance.explore

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemInsuranceBinding
import ui.home.HomeActionListener

class InsuranceViewHolder(val binding: ItemInsuranceBinding, callbackInsurance: HomeActionListener) :
    RecyclerView.ViewHolder(binding.root) {
    val callback = callbackInsurance
}
