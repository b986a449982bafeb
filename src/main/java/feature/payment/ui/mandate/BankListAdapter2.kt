/*
 * A RecyclerView adapter that shows a mixed list of bank section titles and selectable mandate
 * bank rows, driven by the public items list. Each entry's sealed subtype maps to a view type,
 * onCreateViewHolder inflates the matching holder for that type, and onBindViewHolder casts the
 * holder back and fills it. Mandate rows carry their mandate id in the root view's tag and reuse
 * one click listener and one checked listener across rebinds. upsertNewBank changes items and
 * sends the matching notify call.
 */
package feature.payment.ui.mandate

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.formatIndianNumber
import app.common.format.loadImageUrl
import app.ui.binding4.QuataRelItemBinding
import app.ui.binding4.TitleDescriptionBinding
import app.ui.getLayoutInflater
import `in`.raltanex.R
import payment.mandate.ui.MandateToggleListener
import payment.mandate.ui.ThrottledTagClickListener

internal class BankListAdapter2(
  val onMandateSelected: (mandateId: String) -> Unit,
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Public and mutable, so any caller that edits it directly must also send its own notify call;
   * upsertNewBank does both.
   */
  val items = mutableListOf<BankListItem>()

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(
    position: Int,
  ): Int {
    // These numbers must match the branches in onCreateViewHolder, 0 for titles and 1 for mandate
    // rows.
    return when (items[position]) {
      is BankListItem.BankTitle -> 0
      is BankListItem.NewBankItem -> 1
      is BankListItem.BankItem -> Int.MIN_VALUE
    }
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    // The casts hold only because the holder was created from this same position's view type.
    when (items[position]) {
      is BankListItem.BankTitle -> (holder as BankTitleViewHolder).bind(
        items[position] as BankListItem.BankTitle,
      )

      is BankListItem.NewBankItem -> (holder as NewBankViewHolder).bind(
        items[position] as BankListItem.NewBankItem,
      )

      is BankListItem.BankItem -> Unit
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder {
    return when (viewType) {
      // The title layout is inflated without attaching to the parent, then bound, because
      // RecyclerView attaches item views itself.
      0 -> BankTitleViewHolder(
        TitleDescriptionBinding.bind(
          parent.getLayoutInflater()
            .inflate(
              R.layout.bank_list_title,
              parent,
              false,
            ),
        ),
      )

      1 -> NewBankViewHolder(
        QuataRelItemBinding.inflate(parent.getLayoutInflater(), parent),
        onMandateSelected,
      )

      else -> throw IllegalStateException("View Holder not defined for given type")
    }
  }

  class BankTitleViewHolder(val binding: TitleDescriptionBinding) :
    RecyclerView.ViewHolder(binding.getRoot()) {

    fun bind(
      bankListItem: BankListItem.BankTitle,
    ) {
      binding.titleText.text = bankListItem.title
      binding.descriptionText.text = bankListItem.subtitle
    }
  }

  class NewBankViewHolder(
    val binding: QuataRelItemBinding,
    val onMandateSelected: (mandateId: String) -> Unit,
  ) :
    RecyclerView.ViewHolder(binding.getRoot()) {

    /**
     * Built once per holder and passed the holder itself, so the same listener is reattached on
     * every bind.
     */
    val checkedListener: MandateToggleListener = MandateToggleListener(this)

    init {
      // Set once here because the holder is recycled, and bind rewrites the root tag so it always
      // holds the mandate id of the row now shown.
      binding.root.setOnClickListener(ThrottledTagClickListener(this))
    }

    fun bind(
      bankItem: BankListItem.NewBankItem,
    ) {
      // Removed before isChecked is set so that setting a recycled row's radio from data does not
      // fire the toggle listener.
      binding.selectedRadio.setOnCheckedChangeListener(null)

      binding.root.run {
        tag = bankItem.mandateId
      }

      binding.selectedRadio.isChecked = bankItem.selected
      binding.bankNameText.text = bankItem.bankName
      binding.acNumberValue.text = bankItem.accountNumber

      // A null or empty logo clears the image so a recycled row does not keep the previous bank's
      // logo.
      if (bankItem.bankLogo.orEmpty().length > 0) {
        binding.bankLogoImage
          .loadImageUrl(bankItem.bankLogo)
      } else {
        binding.bankLogoImage.setImageDrawable(null)
      }

      // -1 hides both mandate number views; for example, bankEnum 3 shows the text "3".
      if (bankItem.bankEnum != -1) {
        binding.mandateNumberText.text = bankItem.bankEnum.toString()
        binding.mandateText.visibility = View.VISIBLE
        binding.mandateNumberText.visibility = View.VISIBLE
      } else {
        binding.mandateText.visibility = View.GONE
        binding.mandateNumberText.visibility = View.GONE
      }

      binding.mandateStatusText.text = bankItem.mandateStatus
      binding.maxDebitLimitValue.text = bankItem.amount.formatIndianNumber(true)
      // Any non-zero mandateType counts as digital; 0 gives the physical label, the orange dotted
      // background and the in_progress colour.
      val isDigitalMandate = bankItem.mandateType != 0
      binding.mandateTypeText.text = if (isDigitalMandate) {
        "Digital auto-pay |"
      } else {
        "Physical auto-pay |"
      }
      binding.mandateApprovalTime.text = bankItem.approvalTime
      val resId = if (isDigitalMandate) {
        R.drawable.bg_success
      } else {
        R.drawable.bg_pending_orange_dotted
      }
      binding.approvalLayout.setBackgroundResource(resId)
      val textColor = if (isDigitalMandate) {
        ContextCompat.getColor(itemView.context, R.color.success)
      } else {
        ContextCompat.getColor(itemView.context, R.color.in_progress)
      }
      binding.mandateApprovalTime.setTextColor(textColor)

      // The match is case-sensitive, so "Pending approval" counts and "pending" does not. A null
      // status becomes "", which counts as not pending and gives the success colour with the
      // approval layout hidden.
      val isInProgress = bankItem.mandateStatus.orEmpty().contains(
        "Pending",
        ignoreCase = false,
      )
      val mandateStatus = if (isInProgress) {
        ContextCompat.getColor(itemView.context, R.color.in_progress)
      } else {
        ContextCompat.getColor(itemView.context, R.color.success)
      }

      binding.mandateStatusText.setTextColor(mandateStatus)
      binding.approvalLayout.visibility = if (bankItem.mandateStatus.orEmpty().contains(
          "Pending",
          ignoreCase = false,
        )
      ) {
        View.VISIBLE
      } else {
        View.GONE
      }

      // Reattached only after all row state is set, so none of the updates above reach it.
      binding.selectedRadio
        .setOnCheckedChangeListener(
          checkedListener,
        )
    }
  }

  // Replaces an existing NewBankItem at position, otherwise inserts there, or appends when out of range.
  fun upsertNewBank(
    position: Int,
    item: BankListItem.NewBankItem,
  ) {
    // With 3 items, position 1 holding a NewBankItem is replaced in place. Position -1 or 5
    // appends at index 3. Position 1 holding a BankTitle inserts there and shifts the title to
    // index 2.
    if ((position < 0 || position >= itemCount).not() && items[position] is BankListItem.NewBankItem) {
      items[position] = item
      notifyItemChanged(
        position,
      )
    } else if (position < 0 || position >= itemCount) {
      // Captured before the add, so it equals the new item's index.
      val index = itemCount
      items.add(item)
      notifyItemInserted(
        index,
      )
    } else {
      items.add(
        position,
        item,
      )
      notifyItemInserted(
        position,
      )
    }
  }

}
