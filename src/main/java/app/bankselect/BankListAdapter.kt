/*
 * Shows a bank-selection list in a RecyclerView built from four row kinds: a title, selectable
 * bank rows, a recommended bank card and a continue button. Each entry in items is a
 * BankSelectionItem whose viewType is a layout resource id, so getItemViewType, onCreateViewHolder
 * and onBindViewHolder all switch on the same layout ids. Holders wire their click listeners once,
 * when they are created, and only bank rows are filled in again on each bind. User actions end in
 * BankListCallback methods, while upsertItem and getItem change and read the shared items list.
 */
package app.bankselect

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import app.bankselect.BankSelectionItem.BankItem

import app.viewutil.ViewLookup

import com.google.android.material.button.MaterialButton

import compat.ContextColors

import `in`.raltanex.R

import stocksbinding.LayoutBankItemBinding
import stocksbinding.LayoutBankTitleBinding
import stocksbinding.LayoutRecommendedBankBinding
import stocksbinding.LayoutSelectionCtaBinding

import app.ui.loadImage

import app.ui.getLayoutInflater

class BankListAdapter(private val callback: BankListCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds BankSelectionItem entries typed as Any. getItemViewType and getItem cast each entry,
     * so any other kind of object added here throws ClassCastException when its row is laid out or
     * read.
     */
    internal val items = arrayListOf<Any>()

    /**
     * Receives the list's user actions: bank selection from row clicks and radio checks, the
     * continue button, and the recommended card's add-account button together with its label.
     */
    interface BankListCallback {
        fun onBankSelected(bankId: Int)
        fun onContinueClicked()
        fun onAddAccountClicked(buttonText: String)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the item's layout resource id, for example R.layout.layout_bank_item, which
     * onCreateViewHolder maps back to a holder. A position outside the list throws from the list
     * access.
     */
    override fun getItemViewType(position: Int): Int {
        return (items[position] as BankSelectionItem).viewType
    }

    /**
     * Inflates the layout named by viewType without attaching it to parent and checks that the
     * required child views exist. A missing view throws NullPointerException naming the first
     * missing id, and an unknown view type throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.layout_bank_title -> {
                val view = parent.getLayoutInflater().inflate(R.layout.layout_bank_title, parent, false)
                // titleText is only checked for presence. The binding is built from the root view
                // alone.
                if (ViewLookup.findChildViewById<TextView>(view, R.id.titleText) == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.titleText))
                }
                val binding = LayoutBankTitleBinding(view as FrameLayout)
                return TitleViewHolder(binding)
            }
            R.layout.layout_bank_item -> {
                val view = parent.getLayoutInflater().inflate(R.layout.layout_bank_item, parent, false)
                // Id of the first required child view that is missing
                var missingId = R.id.acNumberLabel
                // Each step moves missingId forward before it tests the next view. If bankCard is
                // absent, for example, the error names bankCard even though acNumberLabel and
                // acNumberValue were found.
                if (ViewLookup.findChildViewById<TextView>(view, R.id.acNumberLabel) != null) {
                    missingId = R.id.acNumberValue
                    val acNumberValue = ViewLookup.findChildViewById<TextView>(view, R.id.acNumberValue)
                    if (acNumberValue != null) {
                        missingId = R.id.bankCard
                        if (ViewLookup.findChildViewById<CardView>(view, R.id.bankCard) != null) {
                            missingId = R.id.bankLogoImage
                            val bankLogoImage = ViewLookup.findChildViewById<ImageView>(view, R.id.bankLogoImage)
                            if (bankLogoImage != null) {
                                missingId = R.id.bankNameTv
                                val bankNameTv = ViewLookup.findChildViewById<TextView>(view, R.id.bankNameTv)
                                if (bankNameTv != null) {
                                    missingId = R.id.noteText
                                    val noteText = ViewLookup.findChildViewById<TextView>(view, R.id.noteText)
                                    if (noteText != null) {
                                        missingId = R.id.radioSelected
                                        val radioSelected =
                                            ViewLookup.findChildViewById<RadioButton>(view, R.id.radioSelected)
                                        if (radioSelected != null) {
                                            missingId = R.id.transferTimeText
                                            val transferTimeText =
                                                ViewLookup.findChildViewById<TextView>(view, R.id.transferTimeText)
                                            if (transferTimeText != null) {
                                                missingId = R.id.transferTitleText
                                                if (ViewLookup.findChildViewById<TextView>(view, R.id.transferTitleText) != null) {
                                                    // All eight children were found, but only the six
                                                    // used by the binding are passed to it. The root
                                                    // must be a LinearLayout or the cast throws.
                                                    val binding = LayoutBankItemBinding(view as LinearLayout, acNumberValue,
                                                        bankLogoImage, bankNameTv, noteText, radioSelected, transferTimeText)
                                                    return BankItemViewHolder(binding, callback)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            R.layout.layout_recommended_bank -> {
                val view = parent.getLayoutInflater().inflate(R.layout.layout_recommended_bank, parent, false)
                // Uses the same first-missing-id scheme as the bank row. Only the button and the
                // logo reach the binding, and the root must be a CardView.
                var missingId = R.id.addAccountButton
                val addAccountButton = ViewLookup.findChildViewById<MaterialButton>(view, R.id.addAccountButton)
                if (addAccountButton != null) {
                    missingId = R.id.bankLogoImage
                    val bankLogoImage = ViewLookup.findChildViewById<ImageView>(view, R.id.bankLogoImage)
                    if (bankLogoImage != null) {
                        missingId = R.id.bankNameTv
                        if (ViewLookup.findChildViewById<TextView>(view, R.id.bankNameTv) != null) {
                            missingId = R.id.divider
                            if (ViewLookup.findChildViewById<View>(view, R.id.divider) != null) {
                                missingId = R.id.pointOneText
                                if (ViewLookup.findChildViewById<TextView>(view, R.id.pointOneText) != null) {
                                    missingId = R.id.pointTwoText
                                    if (ViewLookup.findChildViewById<TextView>(view, R.id.pointTwoText) != null) {
                                        missingId = R.id.recommendedTitle
                                        if (ViewLookup.findChildViewById<TextView>(view, R.id.recommendedTitle) != null) {
                                            val binding = LayoutRecommendedBankBinding(view as CardView,
                                                addAccountButton, bankLogoImage)
                                            return RecommendedViewHolder(binding, callback)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            R.layout.layout_selection_cta -> {
                val view = parent.getLayoutInflater().inflate(R.layout.layout_selection_cta, parent, false)
                // The elvis operator throws when continueButton is absent, so the binding always
                // receives a non-null button.
                val continueButton = ViewLookup.findChildViewById<MaterialButton>(view, R.id.continueButton)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.continueButton))
                val binding = LayoutSelectionCtaBinding(view as LinearLayout, continueButton)
                return ContinueViewHolder(binding, callback)
            }
            else -> {
                throw IllegalStateException()
            }
        }
    }

    /**
     * Only bank rows take data from their item. Title, recommended and continue rows keep what
     * their holder set when it was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.layout_bank_item -> {
                holder as BankItemViewHolder
                val item = getItem(position) as BankItem
                val binding = holder.binding
                // The checked listener is removed before isChecked is set, so restoring a recycled
                // row's state does not fire onBankSelected. It is attached again as the last step
                // of the bind.
                binding.radioSelected.setOnCheckedChangeListener(null)
                // BankClickListener reads this tag on click, so it is set on every bind to keep a
                // recycled row pointing at its current bank.
                holder.itemView.tag = item.bankId
                binding.radioSelected.isChecked = item.selected
                binding.bankNameTv.text = item.bankSubtitle
                binding.acNumberValue.text = item.bankCode
                // recommended picks all three texts and the colour together. true gives "3-5 days"
                // in R.color.success with the online-transfer note, and false gives "5-7 days" in
                // R.color.in_progress with the paper-based note.
                val transferTime = if (item.recommended) "3-5 days" else "5-7 days"
                binding.transferTimeText.text = transferTime
                val resource = if (item.recommended) R.color.success else R.color.in_progress
                val context = holder.itemView.context
                binding.transferTimeText.setTextColor(ContextColors.getColor(context, resource))
                val transferNote = if (item.recommended) " supports online transfer and completely paperless process" else
                    " supports Paper based offline transfer and physical signature required"
                // The note is the subtitle followed by the chosen sentence. For example, subtitle
                // "X" with recommended true gives "X supports online transfer and completely
                // paperless process".
                val text = item.bankSubtitle + transferNote
                binding.noteText.text = text
                // bankName is passed to loadImage for the logo, and an empty name skips the load.
                if (item.bankName.isNotEmpty()) {
                    val imageView: ImageView = binding.bankLogoImage
                    imageView.loadImage(item.bankName)
                }
                binding.radioSelected.setOnCheckedChangeListener(holder.checkedListener)
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Title rows carry no data, so the binding is not kept.
     */
    inner class TitleViewHolder(binding: LayoutBankTitleBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps binding so that AddAccountClickListener can read the button text at click time.
     */
    inner class RecommendedViewHolder(val binding: LayoutRecommendedBankBinding,
                                      callback: BankListCallback) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder, not once per bind, so the click listener and the fixed logo image
         * are set up only when the row is created.
         */
        init {
            binding.addAccountButton.setOnClickListener(AddAccountClickListener(callback, this))
            val imageView: ImageView = binding.bankLogoImage
            val url = "https://assets.example/public/images/expenses/bank/ICICI+Bank.jpg"
            imageView.loadImage(url)
        }
    }

    /**
     * Row for one bank. A selection reaches the callback either through a click on the row, which
     * uses the tag, or through a check on the radio button, which uses the bound position.
     */
    inner class BankItemViewHolder(val binding: LayoutBankItemBinding,
                                   callback: BankListCallback) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Passes the bank id of the row, and does nothing when the holder is no longer bound to a
         * position.
         */
        val checkedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                // The safe cast skips rows whose item is not a BankItem. getItem itself returns
                // null for positions outside the list.
                val bankItem = getItem(bindingAdapterPosition) as? BankItem
                if (bankItem != null) {
                    callback.onBankSelected(bankItem.bankId)
                }
            }
        }

        init {
            // Makes the whole row clickable, in addition to the radio button's check listener that
            // onBindViewHolder attaches.
            binding.root.setOnClickListener(BankClickListener(callback, this))
        }
    }

    inner class ContinueViewHolder(binding: LayoutSelectionCtaBinding,
                                   callback: BankListCallback) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The continue button reaches onContinueClicked through ContinueClickListener.
            binding.continueButton.setOnClickListener(ContinueClickListener(callback))
        }
    }

    /**
     * Replaces, inserts or appends a bank item and posts the matching notify call. With three
     * items and a BankItem at 1, position 1 replaces it and calls notifyItemChanged(1). If
     * position 1 holds a non-bank item, the new item is inserted there and the later rows shift
     * down. Position -1, or 3 and above, appends at index 3 with notifyItemInserted(3).
     */
    fun upsertItem(position: Int, item: BankItem) {
        val isValidExistingPosition = (position >= 0 && position < itemCount)
        if (isValidExistingPosition && items[position] is BankItem) {
            items[position] = item
            notifyItemChanged(position)
        } else {
            val canAddAtPosition = (position >= 0 && position < itemCount)
            if (canAddAtPosition) {
                items.add(position, item)
                notifyItemInserted(position)
            } else {
                // itemCount is read before the add, so it equals the index where the new item
                // lands.
                val insertAt = itemCount
                items.add(item)
                notifyItemInserted(insertAt)
            }
        }
    }

    /**
     * Returns null instead of throwing for positions outside 0 until itemCount. An in-range entry
     * that is not a BankSelectionItem still throws on the cast.
     */
    fun getItem(position: Int): BankSelectionItem? {
        return if (position >= 0 && position < itemCount) {
            items[position] as BankSelectionItem
        } else {
            null
        }
    }
}
