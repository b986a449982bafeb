package insurance

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPolicyBinding
import ui.home.HomeActionListener

/**
 * Row of one of the user's policies; keeps the screen's listener for the row's options menu.
 */
class PolicyListViewHolder(val binding: ItemPolicyBinding, val callback: HomeActionListener) :
    RecyclerView.ViewHolder(binding.root)
