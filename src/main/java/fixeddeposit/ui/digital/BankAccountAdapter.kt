/*
 * Shows a list of bank accounts with a single radio-style choice. The caller fills the public
 * items list. Each row is bound from a hand-checked TwoIconRowBinding that shows the account
 * number as title, the name as subtitle, and an icon URL or a fallback drawable. selectedPosition
 * decides which row shows the checked icon, and binding writes that choice into each item's
 * isSelected, so only bound rows carry an up-to-date flag. A tap stores the row's position and
 * redraws every row.
 */
package fixeddeposit.ui.digital

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.view.DebouncedClickListener
import app.common.format.loadImageDrawable
import app.common.format.loadImageUrl
import app.ui.items.TwoIconRowBinding
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R

class BankAccountAdapter: RecyclerView.Adapter<BankAccountAdapter.BankViewHolder>() {

    /**
     * isSelected is mutable so onBindViewHolder can record whether this item is the chosen one.
     */
    data class BankItem(val id: Int, val name: String, val icon: String, val acNumber: String, var isSelected: Boolean = false)

    /**
     * Holds only the binding of the most recently created row; each holder keeps its own.
     */
    private var binding: TwoIconRowBinding? = null
    /**
     * Row 0 starts selected, so the first account shows checked before any tap.
     */
    private var selectedPosition = 0
    val items = ArrayList<BankItem>()

    inner class BankViewHolder(val binding: TwoIconRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    selectedPosition = adapterPosition
                    // Rebinding every row is what turns the previously checked row's icon back to
                    // unchecked.
                    notifyDataSetChanged()
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_fd_digital_bank_item,
            parent, false
        )

        // Every view of the item layout must be present, else the missing id is reported
        var missingId = R.id.bankAccNumber
        // Each view is looked up in turn, and missingId is advanced before each lookup; for
        // example, if bankIcon is absent, the exception names bankIcon. bankProposalItemParent is
        // only checked and not kept in the binding.
        val itemView = ViewBindings.findChildViewById<MaterialTextView>(v, R.id.bankAccNumber)
        if (itemView != null) {
            missingId = R.id.bankIcon
            val itemView2 = ViewBindings.findChildViewById<ImageView>(v, R.id.bankIcon)
            if (itemView2 != null) {
                missingId = R.id.bankName
                val itemView3 = ViewBindings.findChildViewById<MaterialTextView>(v, R.id.bankName)
                if (itemView3 != null) {
                    missingId = R.id.bankProposalItemParent
                    if (ViewBindings.findChildViewById<ConstraintLayout>(v, R.id.bankProposalItemParent) != null) {
                        missingId = R.id.selectIcon
                        val itemView5 = ViewBindings.findChildViewById<ImageView>(v, R.id.selectIcon)
                        if (itemView5 != null) {
                            binding = TwoIconRowBinding(
                                v as LinearLayout,
                                itemView,
                                itemView2,
                                itemView3,
                                itemView5)

                            return BankViewHolder(binding!!)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val data = items[position]
        with(holder.binding) {
            // An empty icon string falls back to a bundled drawable instead of loading a URL.
            if(data.icon.isNotEmpty())
                startIcon.loadImageUrl(data.icon)
            else
                startIcon.loadImageDrawable(ContextCompat.getDrawable(holder.itemView.context,R.drawable.bank_card_selected_background))
            subtitleText.text = data.name
            titleText.text = data.acNumber
            // For example, after tapping row 2 the value is 2, so row 2 gets the checked icon and
            // isSelected true, while rows 0 and 1 get the unchecked icon and false.
            if(holder.adapterPosition == selectedPosition) {
                endIcon.loadImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_radio_checked_2))
                data.isSelected = true
            }
            else {
                endIcon.loadImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_radio_unchecked_2))
                data.isSelected = false
            }

        }
    }
}
