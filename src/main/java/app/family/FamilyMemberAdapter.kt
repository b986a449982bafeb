/*
 * Renders the family list in a RecyclerView, mapping each FamilyListItem's layout id to a member
 * card holder or a subtitle holder. Member cards get name suffixes for the admin and invited
 * states, and a more button that hands off to MemberMoreClickListener. The items list is filled
 * from outside, and getItem guards every positional lookup so stale or out-of-range positions
 * yield null instead of throwing.
 */
package app.family

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FamilyMemberCardLayoutBinding
import app.cards.TitleViewHolder
import app.common.format.inflateView
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.FamilyMember
import `in`.raltanex.R

/**
 * onMoreClick receives unverified members, both from a tap on the card and from the more button's
 * listener.
 */
internal class FamilyMemberAdapter(context: Context, val onMoreClick: (FamilyMember) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Public and mutable: FamilyLoadCoroutine replaces its contents, and MemberMoreClickListener
     * reads its size.
     */
    val items = ArrayList<FamilyListItem>()

    override fun getItemCount() = items.size

    /**
     * An out-of-range position maps to INVALID_TYPE, which onCreateViewHolder does not match and
     * would throw on.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.viewType ?: RecyclerView.INVALID_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the item at the holder's current adapter position; if that position is out of
        // range the row is left unbound.
        val item = getItem(holder.bindingAdapterPosition) ?: return
        when (holder) {
            is MemberViewHolder -> (item as? FamilyListItem.Family)?.data?.run {
                // A null id marks a pending invite, which gets an "(Invited)" suffix; with an id,
                // the family head gets an "(Admin)" suffix instead.
                if (id != null) {
                    when {
                        isFamilyHead -> {
                            holder.binding.memberName.text = "$displayName (Admin) "
                            holder.binding.moreFunction.visibility = View.GONE
                        }
                        else -> {
                            holder.binding.memberName.text = displayName
                            holder.binding.moreFunction.visibility = View.VISIBLE
                        }
                    }
                } else {
                    holder.binding.memberName.text = "$displayName (Invited)"
                }

                holder.binding.memberNumber.text = mobile
                holder.binding.nameTextView.let {
                    // The avatar text is only set when the name is non-empty, and cleared otherwise.
                    if (displayName.isNotEmpty())
                        it.text = avatarText
                    else
                        it.text = ""
                }
                // Unverified and unallocated accounts, and the admin, never show the more button.
                holder.binding.moreFunction.visibility =
                    if (isUnverifiedAccount || isUnAllocatedAccount || (id != null && isFamilyHead)) View.GONE else View.VISIBLE
                // A fresh listener is attached on every bind, capturing this member so a recycled
                // view acts on the member it shows now rather than one from an earlier bind.
                holder.binding.moreFunction.setOnClickListener(
                    MemberMoreClickListener(holder.itemView, this, this@FamilyMemberAdapter)
                )
            }
            is TitleViewHolder -> (item as? FamilyListItem.Subtitle)?.let {
                holder.setSubtitle(it.subtitle)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // View types are layout ids, so each branch matches the id a FamilyListItem subclass
            // passes to its base; any other id throws.
            R.layout.family_member_card_layout -> MemberViewHolder(
                FamilyMemberCardLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            R.layout.list_subtitle -> TitleViewHolder(parent.inflateView(viewType), false)
            else -> throw IllegalStateException("invalid viewType")
        }
    }

    inner class MemberViewHolder(val binding: FamilyMemberCardLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // A tap on the card does anything only for an unverified account, which is passed to
            // onMoreClick; the position is read at click time, so it follows the row after list
            // changes.
            binding.exploreCardRoot.setOnClickListener(
                object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        getItem(this@MemberViewHolder.bindingAdapterPosition)?.run {
                            if (this is FamilyListItem.Family && data.isUnverifiedAccount) {
                                onMoreClick.invoke(data)
                            }
                        }
                    }
                }
            )
        }
    }

    fun getItem(position: Int): FamilyListItem? {
        // Returns null for any position outside 0 until itemCount, e.g. RecyclerView.NO_POSITION
        // (-1), or 3 in a three-item list.
        return if (itemCount <= 0 || position < 0 || position >= itemCount) null else items[position]
    }
}
