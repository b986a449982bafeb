/*
 * Shows a single-choice list of bank accounts, each row with an icon, the bank name, the account
 * number and a radio button. The items list holds the rows, and selectedPosition holds the chosen
 * index, which starts at the first row. A debounced tap on a row stores its position and rebinds
 * every row. Binding then checks the radio button and sets the blue border on the row that matches
 * selectedPosition, clears the others, and copies the choice into each item's isSelected flag. Row
 * views are looked up by ID by hand, and creation throws a named exception when one is absent.
 */
package fixeddeposit.ui.digital

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R
import app.common.format.loadImageDrawable
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import binding.LayoutFdDigitalBankMatuarityItemBinding
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat

class BankSelectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the checked row; 0 means the first item shows as checked before any tap.
     */
    var selectedPosition: Int = 0
    val items= arrayListOf<BankAccountAdapter.BankItem>()


    inner class BankViewHolder(val binding: LayoutFdDigitalBankMatuarityItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(object : DebouncedClickListener(500){
                override fun onDebouncedClick(v: View) {
                    selectedPosition = getBindingAdapterPosition()
                    // Rebinding every row, not only the tapped one, is what clears the previous
                    // row's check and border, because only onBindViewHolder applies the selection.
                    notifyDataSetChanged()
                }
            })
        }
    }

    override fun getItemCount() = items.size.takeIf { it != 0 } ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BankViewHolder
        val item = items[position]
        holder.binding.run {
            // Both branches set the image, so a recycled row's earlier icon is replaced either
            // way; an empty icon string picks the bundled drawable.
            if (item.icon.isNotEmpty()) {
                ivBankIcon.loadImageUrl(item.icon)
            } else {
                ivBankIcon.loadImageDrawable(
                    ContextCompat.getDrawable(root.context, R.drawable.bank_card_selected_background)
                )
            }
            subtitleText.text = item.name
            titleText.text = item.acNumber
        }
        holder.run {
            binding.run {
                if (getBindingAdapterPosition() == selectedPosition) {
                    radioButton.isChecked = true
                    // Writing isSelected here keeps the item data in step with the screen, so the
                    // chosen account can be read from items; the flag changes only when a row is
                    // bound.
                    item.isSelected = true
                    container.setBackgroundResource(R.drawable.bg_blue_border)
                } else {
                    radioButton.isChecked = false
                    item.isSelected = false
                    container.setBackgroundResource(R.drawable.bg_white_border_grey)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = androidx.datastore.preferences.protobuf.e_2.b(
            parent,
            R.layout.layout_fd_digital_bank_matuarity_item,
            parent,
            false
        )
        // missingId is moved ahead before each lookup, so the exception names the first view not
        // found; for example, with the radio button absent it still holds R.id.rbBankSelect when
        // the chain ends.
        var missingId = R.id.bankProposalItemParent
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bankProposalItemParent) != null) {
            missingId = R.id.ivBankIcon
            val ivBankIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBankIcon)
            if (ivBankIcon != null) {
                val layout = view as LinearLayout
                missingId = R.id.rbBankSelect
                val radioButton = ViewBindings.findChildViewById<RadioButton>(view, R.id.rbBankSelect)
                if (radioButton != null) {
                    missingId = R.id.tvBankAccNo
                    val titleText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvBankAccNo)
                    if (titleText != null) {
                        missingId = R.id.tvBankName
                        val subtitleText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvBankName)
                        if (subtitleText != null) {
                            // The root LinearLayout is passed twice, so the container used in
                            // onBindViewHolder is the row root and the border background covers
                            // the whole row.
                            val binding = LayoutFdDigitalBankMatuarityItemBinding(
                                layout,
                                ivBankIcon,
                                layout,
                                radioButton,
                                titleText,
                                subtitleText
                            )
                            return BankViewHolder(binding)
                        }
                    }
                }
            }
        }
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }

}
