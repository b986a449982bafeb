/*
 * Renders a list of subtitle rows and joint-account rows, choosing each row's view type from the
 * item's layoutRes. onCreateViewHolder builds an AccountViewHolder for the joint-account layout
 * and a TitleViewHolder for anything else. onBindViewHolder fills in holder names, avatars and the
 * CTA label from the item's state. Taps are debounced and forwarded to the activity through
 * JointAccountActionListener. JointAccountDiffCallback matches account rows by id, so a row whose
 * state changes is updated in place.
 */
package com.raltanex.android.ui.profile.accounts.jointaccount.list

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import binding.WidgetViewListener
import app.cards.TitleViewHolder
import app.common.view.DebouncedClickListener
import app.common.format.inflateView
import app.common.format.setTextSizeDimen
import `in`.raltanex.R

class JointAccountAdapter(
    onClick: ListJointAccountActivity,
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * The activity is kept only as the listener interface, so the holders can call it back without
     * depending on the activity itself.
     */
    private val listener: JointAccountActionListener = onClick

    companion object {
        private val diffCallback = JointAccountDiffCallback()
    }

    /**
     * Click handlers are set once, when the holder is created. Holders are recycled, so each
     * handler looks up the item at the current bindingAdapterPosition when the click happens
     * instead of keeping the item that was bound.
     */
    inner class AccountViewHolder(val binding: WidgetViewListener) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.avatarPrimary.textView.setTextSizeDimen(R.dimen.font_m_extra)
            binding.avatarSecondary.textView.setTextSizeDimen(R.dimen.font_m_extra)
            binding.avatarThird.textView.setTextSizeDimen(R.dimen.font_m_extra)
            // A 500 ms debounce means a quick double tap fires only one callback.
            binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // While the layout is pending, bindingAdapterPosition can be NO_POSITION (-1).
                    // getItemOrNull then returns null, and the click is ignored.
                    val item = getItemOrNull(bindingAdapterPosition) as? ListItem.JoinAccountDetails
                    item?.let {
                        listener.onItemClicked(it)
                    }
                }
            })
            binding.ivOptions.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // A new popup is built on each tap. Its single entry uses id 2, which
                    // RemoveMemberMenuListener checks for.
                    val popUp = PopupMenu(ContextThemeWrapper(binding.root.context, R.style.Theme_MaterialComponents_Light), binding.ivOptions)
                    popUp.menu.add(Menu.NONE, 2, 2, "Remove Member")
                    popUp.setOnMenuItemClickListener(RemoveMemberMenuListener())
                    popUp.show()
                }
            })
            binding.btCta.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    val item = getItemOrNull(bindingAdapterPosition) as? ListItem.JoinAccountDetails
                    item?.let {
                        listener.onCtaClicked(it)
                    }
                }
            })
        }

        inner class RemoveMemberMenuListener : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                val account = getItemOrNull(bindingAdapterPosition) as? ListItem.JoinAccountDetails
                // Returning false reports the menu click as unhandled when the row no longer holds
                // an account.
                account ?: return false
                when (item.itemId) {
                    2 -> listener.onRemoveClicked(account)
                }
                return true
            }
        }
    }

    /**
     * The view type is the item's layout resource. An out-of-range position gives -1, and
     * onCreateViewHolder then treats it as a subtitle.
     */
    override fun getItemViewType(position: Int): Int = getItemOrNull(position)?.layoutRes ?: -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItemOrNull(holder.bindingAdapterPosition)
        if (holder is TitleViewHolder && item is ListItem.Subtitle) {
            holder.setSubtitle(item.text)
        } else if (holder is AccountViewHolder && item is ListItem.JoinAccountDetails) {
            val binding = holder.binding
            // The third holder's group is shown only when there are exactly three holders. With
            // two holders it is hidden, so a recycled view does not keep a stale third holder.
            binding.groupThird.isVisible = item.accHolders.size == 3
            item.accHolders.forEachIndexed { index, accId ->
                val char = accId.name.firstOrNull() ?: ' '
                // Only indices 0 to 2 have matching views, so any holders after the third are not
                // shown.
                when(index) {
                    0 -> {
                        binding.avatarPrimary.setInitial(char)
                        binding.holderNamePrimary.text = accId.name
                        binding.holderTypePrimary.text = "First account holder"
                    }
                    1 -> {
                        binding.avatarSecondary.setInitial(char)
                        binding.holderNameSecondary.text = accId.name
                        binding.holderTypeSecondary.text = "Second account holder"
                    }
                    2 -> {
                        binding.avatarThird.setInitial(char)
                        binding.holderNameThird.text = accId.name
                        binding.holderTypeThird.text = "Third account holder"
                    }
                }

                // bind cta state
                val state = item.state
                with(binding.btCta) {
                    val group = binding.groupInvestmentReady
                    // OpenAccountDetails hides the investment-ready group. The other listed states
                    // set the CTA label and show the group. Any other state leaves the label and
                    // the group as they were.
                    when (state) {
                        is ListJointAccountAction.OpenAccountDetails -> group.isVisible = false
                        is ListJointAccountAction.VerifyOtp -> {
                            text = "Verify mobile"
                            group.isVisible = true
                        }
                        is ListJointAccountAction.VerifyEmail -> {
                            text = "Verify email"
                            group.isVisible = true
                        }
                        is ListJointAccountAction.RiskProfile -> {
                            text = "Create risk profile"
                            group.isVisible = true
                        }
                        is ListJointAccountAction.OpenInvestmentReady -> {
                            text = "Become investment ready"
                            group.isVisible = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the joint-account layout gets an AccountViewHolder. Every other view type,
        // including -1, gets a TitleViewHolder.
        return if (viewType == R.layout.item_join_account) {
            val binding = WidgetViewListener.inflate(LayoutInflater.from(parent.context), parent, false)
            AccountViewHolder(binding)
        } else
            TitleViewHolder(parent.inflateView(R.layout.list_subtitle), removePadding = false)
    }

    class JointAccountDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        /**
         * Account rows count as the same item when their ids match, even if their state differs,
         * so DiffUtil rebinds them instead of removing and reinserting them. Other items must be
         * equal.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = if (oldItem is ListItem.JoinAccountDetails && newItem is ListItem.JoinAccountDetails) {
            oldItem.id == newItem.id
        } else
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
    }

    /**
     * Returns null instead of throwing for positions outside the list, such as NO_POSITION.
     */
    fun getItemOrNull(position: Int): ListItem? = if (itemCount > 0 && position in 0 until itemCount) getItem(position) else null
}
