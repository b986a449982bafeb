package insurance.transactions

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemInsuranceTransactionBinding

/**
 * Holds the row binding; its root becomes the view RecyclerView recycles.
 */
class TransactionViewHolder (val binding: ItemInsuranceTransactionBinding) :RecyclerView.ViewHolder(binding.root)
