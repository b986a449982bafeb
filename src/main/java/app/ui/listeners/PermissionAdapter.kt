/*
 * Shows the permission screen as one RecyclerView list with three row kinds: an email header with
 * a switch, a portfolio row with icon, name, status and switch, and a footer card that can be
 * tapped. Each item's kind picks the view type. onCreateViewHolder builds the matching holder and
 * wires its click lambda to the callbacks, and onBindViewHolder fills the holder from the item.
 * Clicks look up the item at the reported position and are forwarded only when that item is still
 * the expected kind. New lists arrive through submitList and are matched by diffCallback.
 */
package app.ui.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.GraphicCardBinding
import app.binding.PermissionItemBinding
import app.binding.SyncEmailParentBinding
import app.talvirex.TalviRexCheckedListener
import app.ui.listeners.SectionItem.EmailHeader
import app.ui.listeners.SectionItem.FooterSection
import app.ui.listeners.SectionItem.PortfolioSection
import app.viewutil.ViewBindings
import com.raltanex.android.ui.permissions.ManagePermissionsCallbacks
import com.raltanex.common.customview.newgraphiccard.NewGraphicCard
import `in`.raltanex.R

class PermissionAdapter(
    callbacks: ManagePermissionsCallbacks
) : ListAdapter<SectionItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Held as PortfolioCallback; the click lambdas below call onEmailSelected, onPortfolioSelected
     * and onRefresh through it.
     */
    val callbacks: PortfolioCallback = callbacks

    /**
     * onCreateViewHolder builds an email holder for 0, a portfolio holder for 1 and a footer
     * holder for 2. A null item yields -1, which onCreateViewHolder rejects with
     * IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.kind ?: -1

    /**
     * notifyItemChanged under the name the permission screens call (R8's h): redraws the row at
     * [position], e.g. to set its switch back after a failed or cancelled change.
     */
    fun h(position: Int) = notifyItemChanged(position)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (itemType) {
            0 -> {
                val view = inflater.inflate(
                    R.layout.sync_email_parent_item_layout, parent, false
                )
                // The permission block inside the email row is found by id and bound separately.
                // If the layout lacks it, creation fails with a NullPointerException that names
                // the id.
                val permissionLayout = ViewBindings.findChildViewById<View>(view, R.id.permission_layout)
                    ?: throw NullPointerException(
                        "Missing required view with ID: "
                            .plus(view.resources.getResourceName(R.id.permission_layout))
                    )
                val permissionItem = PermissionItemBinding.bind(permissionLayout)
                // The click reports an adapter position, which is range-checked against itemCount.
                // The item there must still be an EmailHeader, so a stale or -1 position does
                // nothing.
                EmailViewHolder(onEmailClick = { position ->
                    val item =
                        if (itemCount > 0 && position >= 0 && position < itemCount)
                            getItem(position)
                        else null
                    if (item is EmailHeader) {
                        callbacks.onEmailSelected(
                            item.gmailData
                        )
                    }
                }, binding = SyncEmailParentBinding(view as LinearLayout, permissionItem))
            }

            // Uses the same range and type guard as the email row, and passes the position on
            // together with the portfolio data.
            1 -> PermissionViewHolder(onPermissionClick = { position ->
                val item =
                    if (itemCount > 0 && position >= 0 && position < itemCount)
                        getItem(position)
                    else null
                if (item is PortfolioSection)
                    callbacks.onPortfolioSelected(
                        position,
                        item.portfolioData
                    )
            }, binding = PermissionItemBinding.bind(
                inflater.inflate(
                    R.layout.renvemex_permission_item_layout,
                    parent,
                    false
                )
            ))

            2 -> {
                val view = inflater.inflate(
                    R.layout.ind_assure_safe_secure_item_layout,
                    parent,
                    false
                )
                // The footer card lookup fails the same way as the permission block when its id is
                // missing.
                val card = ViewBindings.findChildViewById<NewGraphicCard>(view, R.id.safe_secure_icon)
                    ?: throw NullPointerException(
                        "Missing required view with ID: "
                            .plus(view.resources.getResourceName(R.id.safe_secure_icon))
                    )
                // A footer tap calls onRefresh; the card's DebouncedClickListener, built with
                // 500L, sits in front of it.
                SafeSecureViewHolder(onSafeSecureClick = {
                    callbacks.onRefresh()
                }, binding = GraphicCardBinding(view as LinearLayout, card))
            }

            else -> throw IllegalArgumentException("Invalid View Type: $itemType")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // A null item leaves the holder unbound. Each branch binds only when the holder and item
        // kinds match, and the footer needs no data.
        val item = getItem(position) ?: return
        if (holder is EmailViewHolder && item is EmailHeader) {
            holder.apply {
                val gmailData = item.gmailData
                binding.permissionLayout.apply {
                    descriptionText.text = gmailData.email
                    // The listener is removed before isChecked is set, so rebinding does not fire
                    // it as if the user had toggled, and it is attached again afterwards. The
                    // switch is checked only when status is 1.
                    lockSwitch.setOnCheckedChangeListener(null)
                    lockSwitch.isChecked = gmailData.status == 1
                    lockSwitch.setOnCheckedChangeListener(switchListener)
                }
            }
        } else if (holder is PermissionViewHolder && item is PortfolioSection) {
            holder.apply {
                val portfolio = item.portfolioData
                binding.apply {
                    imageIcon.setImageResource(
                        when (portfolio.investment_type) {
                            1 -> R.drawable.ic_mut_fund_circle
                            2 -> R.drawable.ic_stocks_with_circle
                            9 -> R.drawable.ic_nps_wh_fig
                            6 -> R.drawable.ic_auto_track_investments_miss_step3
                            else -> R.drawable.ic_mut_fund_circle
                        }
                    )
                    descriptionText.text = portfolio.investment_name
                    // The title and the switch both follow sync_permission: true shows "in Sync"
                    // with the switch checked, and false shows "Delinked" with it unchecked.
                    titleText.text =
                        if (portfolio.sync_permission)
                            "in Sync"
                        else "Delinked"
                    // Uses the same detach, set, reattach order as the email switch.
                    lockSwitch.setOnCheckedChangeListener(null)
                    lockSwitch.isChecked = portfolio.sync_permission
                    lockSwitch.setOnCheckedChangeListener(clickListener)
                }
            }
        } else if (holder is SafeSecureViewHolder && item is FooterSection) {
            holder.apply {
            }
        }
    }

    inner class EmailViewHolder(
        val onEmailClick: (Int) -> Unit,
        val binding: SyncEmailParentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Built once per holder from this holder and 0, then attached to the email switch on every
         * bind.
         */
        val switchListener = ToggleDispatcher(this, 0)
    }

    class PermissionViewHolder(
        val onPermissionClick: (Int) -> Unit,
        val binding: PermissionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Built once per holder from this holder and 1, then attached to the portfolio switch on
         * every bind.
         */
        val clickListener = TalviRexCheckedListener(this, 1)

        companion object {
            const val permissionViewType = 0
        }
    }

    class SafeSecureViewHolder(
        val onSafeSecureClick: () -> Unit,
        binding: GraphicCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set once, when the holder is created, because the footer bind step
         * does nothing.
         */
        init {
            binding.graphicCard.apply {
                setOnClickListener(DebouncedClickListener(this@SafeSecureViewHolder))
            }
        }
    }

    companion object {
        /**
         * ListAdapter uses this to match old and new lists on submitList.
         */
        val diffCallback =
            object : DiffUtil.ItemCallback<SectionItem>() {
                override fun areItemsTheSame(
                    oldItem: SectionItem,
                    newItem: SectionItem
                ): Boolean = when {
                    // Email headers count as the same row when their gmailData ids match, and
                    // portfolio rows when their investment_type alone matches. Any other pair must
                    // be equal.
                    oldItem is EmailHeader && newItem is EmailHeader -> (oldItem.gmailData.id == newItem.gmailData.id)
                    oldItem is PortfolioSection && newItem is PortfolioSection -> {
                        (oldItem.portfolioData.investment_type == newItem.portfolioData.investment_type)
                    }
                    else -> oldItem == newItem
                }

                // Contents are compared with equals. When identity matches but equals fails, for
                // example after a status change, the row is redrawn in place.
                override fun areContentsTheSame(
                    oldItem: SectionItem,
                    newItem: SectionItem
                ): Boolean = (oldItem == newItem)
            }
    }
}
