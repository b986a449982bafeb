package insurance

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPolicyAddButtonCardBinding

/**
 * The "add policy" button card shown under the user's policies.
 */
class PolicyViewHolder(val binding: ItemPolicyAddButtonCardBinding) :
    RecyclerView.ViewHolder(binding.root)
