/*
 * Holds one transaction row's binding; its root is the view that RecyclerView recycles.
 */
package insurance.transactions

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemInsuranceTransactionBinding

class TransactionViewHolder (val binding: ItemInsuranceTransactionBinding) :RecyclerView.ViewHolder(binding.root)
