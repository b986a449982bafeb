/*
 * Shows the linked-accounts rows in a RecyclerView: each item's viewType picks the holder made in
 * onCreateViewHolder, and binding and clicks look the item up again by the holder's current
 * adapter position through getItemOrNull. DiffUtil matches account rows by their type key, so
 * state changes update a row in place. Row clicks reach onItemClick, while onAddClick is wired
 * only into the dynamic card holder.
 */
package com.raltanex.android.ui.profile.accounts.linked

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.MaterialCardBinding
import app.ui.binding.DynamicCardBinding
import app.cards.TitleViewHolder
import app.common.format.inflateView
import dashboard.card.DynamicCardViewHolder
import `in`.raltanex.R
import app.common.view.DebouncedClickListener
import app.common.view.highlightSubstring

class AccountTypeAdapter(
    private val onAddClick: () -> Unit,
    private val onItemClick: (AccountListItem.AccountType) -> Unit
) : ListAdapter<AccountListItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions yield -1, which onCreateViewHolder sends to its else branch, so a
        // subtitle holder is built.
        return getItemOrNull(position)?.viewType ?: -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch binds only when the looked-up item has the subtype its holder expects; any
        // other pairing leaves the holder untouched.
        when (holder) {
            is TitleViewHolder -> getItemOrNull(holder.getBindingAdapterPosition())?.let { item ->
                if (item is AccountListItem.Subtitle) {
                    holder.setSubtitle(item.text)
                }
            }

            is AccountViewHolder -> getItemOrNull(holder.getBindingAdapterPosition())?.let { item ->
                if (item is AccountListItem.AccountType) {
                    with(holder.binding) {
                        ivIcon.setImageResource(item.icon)
                        tvTitle.text = item.title
                        tvSubtitle.text = item.subtitle
                        // The error colour marks colorText inside the subtitle; a null colorText
                        // is passed as an empty string.
                        val color = ContextCompat.getColor(holder.itemView.context, R.color.error)
                        tvSubtitle.highlightSubstring(color, item.colorText.orEmpty())
                        ivRightIcon.apply {
                            // Visibility is set in every branch because a recycled holder would
                            // otherwise keep the previous row's icon state.
                            when (item.state) {
                                AccountListItem.AccountType.AccountState.DATA -> visibility = View.GONE
                                AccountListItem.AccountType.AccountState.ERROR -> {
                                    setImageResource(R.drawable.ic_error_stop)
                                    visibility = View.VISIBLE
                                }
                                AccountListItem.AccountType.AccountState.EMPTY -> {
                                    setImageResource(R.drawable.ic_add_circle)
                                    visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
            is DynamicCardViewHolder-> getItemOrNull(holder.getBindingAdapterPosition())?.let { item ->
                if (item is AccountListItem.UnverifiedAccount) {
                    // An unverified account item carries no card: binding it fails with a
                    // NullPointerException (UnverifiedAccount has no public constructor).
                    throw NullPointerException()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than the two listed, including -1, gets a subtitle holder inflated
        // from list_subtitle.
        return when (viewType) {
            // Account rows use the item_account_type layout id as their view type, matching
            // AccountType's constructor argument.
            R.layout.item_account_type -> {
                val view = MaterialCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AccountViewHolder(view, onItemClick)
            }
            DynamicCardViewHolder.VIEW_TYPE -> DynamicCardViewHolder(
                DynamicCardBinding.inflate(LayoutInflater.from(parent.context), parent),
                false,
                { onAddClick() },
                { }
            )
            else -> TitleViewHolder(parent.inflateView(R.layout.list_subtitle), true)
        }
    }

    fun getItemOrNull(position: Int): AccountListItem? {
        // Returns null unless itemCount is positive and position lies in 0 until itemCount. Callers then skip
        // binding or clicking.
        return if (itemCount > 0 && position in 0 until itemCount) {
            getItem(position)
        } else null
    }

    companion object {
        /**
         * One callback instance serves every adapter; the class has no fields, so sharing it
         * carries no state.
         */
        private val diffCallback = AccountItemDiffCallback()
    }

    class AccountItemDiffCallback : DiffUtil.ItemCallback<AccountListItem>() {
        override fun areItemsTheSame(oldItem: AccountListItem, newItem: AccountListItem): Boolean {
            // Account rows are the same item when their type strings match, so a changed title or
            // state shows as an update; other rows compare by equality.
            return if (oldItem is AccountListItem.AccountType && newItem is AccountListItem.AccountType) oldItem.type == newItem.type
            else oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AccountListItem, newItem: AccountListItem): Boolean {
            // Full data-class equality, so any changed field of an AccountType or Subtitle
            // triggers a rebind.
            return oldItem == newItem
        }
    }

    /**
     * Declared inner so its click listener can call the adapter's getItemOrNull.
     */
    inner class AccountViewHolder(
        val binding: MaterialCardBinding,
        val onClick: (AccountListItem.AccountType) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Wraps the click in DebouncedClickListener with a 500L window before onDebouncedClick
            // runs.
            binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // The position is read at click time, so the callback gets the row shown now;
                    // a holder no longer in the list or showing a non-account row reports nothing.
                    getItemOrNull(this@AccountViewHolder.getBindingAdapterPosition())?.let { item ->
                        if (item is AccountListItem.AccountType) {
                            onClick(item)
                        }
                    }
                }
            })
        }
    }
}
