/*
 * Renders a list of OrderState items as order result rows, giving each subtype a fixed view type
 * number that getItemViewType and onCreateViewHolder must agree on. Callers fill the public items
 * list directly, and the adapter sends no change notifications of its own. onCreateViewHolder
 * builds one holder per type, some by looking up child views by hand, and onBindViewHolder casts
 * the holder back to that type and fills it. Fund and switch rows share one layout: which of the
 * SIP and lumpsum rows appear depends on which amounts are present, and their holders then set the
 * text and status icons. The callback is handed to fund rows and CTA buttons so they can report
 * taps.
 */
package app.orderresult

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.format.formatIndianNumber
import app.common.format.ordinalSuffix
import app.ui.binding4.CtaButtonsBinding
import app.ui.binding4.ImageTextRowBinding
import app.ui.binding4.OrderFundDetailBinding
import app.ui.binding4.SingleTextBinding
import app.ui.binding4.TwoTextRowBinding
import app.ui.layoutInflater
import `in`.raltanex.R
import `in`.raltanex.R.id as ViewId
import feature.payment.model.transactions.OrderSummary
import feature.payment.model.transactions.SwitchFund

class OrderSuccessAdapter(val callback: OrderSuccessCallback) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Mutable backing list that callers edit directly; positions index straight into it.
   */
  val items = ArrayList<OrderState>()

  override fun getItemCount() = items.size

  /**
   * Type numbers must match the cases in onCreateViewHolder (Error 0 through SwitchResult 5), and
   * the when has no else, so a new OrderState subtype needs a case here to compile.
   */
  override fun getItemViewType(position: Int): Int {
    return when (items[position]) {
      is OrderState.Error -> 0
      is OrderState.Loading -> 1
      is OrderState.Summary2 -> 2
      is OrderState.Orders -> 3
      is OrderState.Failure -> 4
      is OrderState.SwitchResult -> 5
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = items[position]
    // No branch handles Loading, so its row keeps the subtitle layout exactly as it was inflated.
    when {
      item is OrderState.Error -> {
        holder as MessageViewHolder
        val error = items[position] as OrderState.Error

        // Code 0 picks the failed icon and 1 the pending icon; every other code shows the success
        // icon.
        val imageId = when (error.code) {
          0 -> R.drawable.ic_order_failed
          1 -> R.drawable.ic_order_pending
          else -> R.drawable.ic_order_success
        }
        holder.binding.image.setImageResource(imageId)
        holder.binding.labelText.text = error.detail
        holder.binding.valueText.text = error.message
        // The value line is hidden for an empty message, so only the detail label remains under
        // the icon.
        holder.binding.valueText.isVisible = error.message.isNotEmpty()

      }
      item is OrderState.Summary2 -> {
        holder as FundViewHolder
        val summary = (items[position] as OrderState.Summary2).summary
        // Storing the summary in the tag lets OrderFundClickListener read the row's current data
        // at click time.
        holder.itemView.tag = summary
        holder.binding.fundNameText.text = summary.fundName

        val sip = summary.sip
        val binding = holder.binding

        // Every branch sets every row's visibility explicitly, because a recycled holder still
        // carries the visibility from the item it showed before.
        when {
          // Lumpsum-only order: SIP rows are hidden and only the lumpsum amount and status are
          // bound.
          sip == null && summary.lumpsum != null -> {
            binding.sipAmountText.isVisible = false
            binding.sipLabelText.isVisible = false
            binding.sipDateLabelText.isVisible = false
            binding.sipDateText.isVisible = false
            binding.lumpsumLabelText.isVisible = true
            binding.lumpsumAmountText.isVisible = true
            holder.bindLumpsum(summary)
          }
          summary.sip != null && summary.lumpsum == null -> {
            binding.sipAmountText.isVisible = true
            binding.sipLabelText.isVisible = true
            binding.sipDateLabelText.isVisible = true
            binding.sipDateText.isVisible = true
            binding.lumpsumLabelText.isVisible = false
            binding.lumpsumAmountText.isVisible = false
            holder.bindSip(summary)
          }
          else -> {
            binding.sipAmountText.isVisible = true
            binding.sipLabelText.isVisible = true
            binding.sipDateLabelText.isVisible = true
            binding.sipDateText.isVisible = true
            binding.lumpsumLabelText.isVisible = true
            binding.lumpsumAmountText.isVisible = true
            holder.bindLumpsum(summary)
            holder.bindSip(summary)
          }
        }
      }

      item is OrderState.SwitchResult -> {
        holder as SwitchFundViewHolder
        // Destructures the item into the switch summary and the status code that bindSip uses to
        // pick the mandate text.
        val (switchSummary, statusCode) = items[position] as OrderState.SwitchResult
        val binding = holder.binding

        binding.fundNameText.text = switchSummary.switchFund.fundName

        val sip = switchSummary.switchFund.sip
        // Same three-way split as fund rows, but this holder also toggles the two status layouts,
        // because nothing hides them when it is created.
        when {
          sip == null && switchSummary.switchFund.lumpsum != null -> {
            binding.sipAmountText.isVisible = false
            binding.sipLabelText.isVisible = false
            binding.sipDateLabelText.isVisible = false
            binding.sipDateText.isVisible = false
            binding.sipStatusLayout.isVisible = false

            binding.lumpsumLabelText.isVisible = true
            binding.lumpsumAmountText.isVisible = true
            binding.lumpsumStatusLayout.isVisible = true

            holder.bindLumpsum(switchSummary.switchFund)
          }
          switchSummary.switchFund.sip != null && switchSummary.switchFund.lumpsum == null -> {
            binding.sipAmountText.isVisible = true
            binding.sipLabelText.isVisible = true
            binding.sipDateLabelText.isVisible = true
            binding.sipDateText.isVisible = true
            binding.sipStatusLayout.isVisible = true

            binding.lumpsumLabelText.isVisible = false
            binding.lumpsumAmountText.isVisible = false
            binding.lumpsumStatusLayout.isVisible = false
            holder.bindSip(switchSummary.switchFund, statusCode)
          }
          else -> {
            binding.sipAmountText.isVisible = true
            binding.sipLabelText.isVisible = true
            binding.sipDateLabelText.isVisible = true
            binding.sipDateText.isVisible = true
            binding.sipStatusLayout.isVisible = true

            binding.lumpsumLabelText.isVisible = true
            binding.lumpsumAmountText.isVisible = true
            binding.lumpsumStatusLayout.isVisible = true

            holder.bindLumpsum(switchSummary.switchFund)
            holder.bindSip(switchSummary.switchFund, statusCode)
          }
        }
      }

      // The source goes in the second text view and the breadcrumb in the first.
      item is OrderState.Orders -> {
        holder as NextStepViewHolder
        val orders = items[position] as OrderState.Orders
        val binding = holder.binding

        binding.secondText.text = orders.source

        binding.firstText.text = orders.breadcrumb

      }
      item is OrderState.Failure -> {
        holder as CtaViewHolder
        val failure = items[position] as OrderState.Failure
        val binding = holder.binding

        binding.ctaButton.text = failure.title

        // A null or empty message hides the whole secondary button row.
        val secondaryVisible = !failure.message.isNullOrEmpty()
        binding.secondaryLinear.isVisible = secondaryVisible

        // The secondary button text is set only when the row is visible; a hidden row keeps
        // whatever text it had before.
        if (secondaryVisible) {
          binding.secondaryButton.text = failure.message
        }
      }
    }
  }

  /**
   * Each case must produce the holder type that onBindViewHolder casts to for the same number.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      0 -> {
        // Binds the message layout by hand, failing on the first missing child view
        val view = parent.layoutInflater.inflate(R.layout.order_success_message, parent, false)
        // missingId moves ahead before each lookup, so the exception names the exact view that was
        // not found.
        var missingId = ViewId.successImage
        val image = ViewBindings.findChildViewById<ImageView>(view, ViewId.successImage)
        if (image != null) {
          missingId = ViewId.successTitle
          val title = ViewBindings.findChildViewById<TextView>(view, ViewId.successTitle)
          if (title != null) {
            missingId = ViewId.textSuccessMessage
            val message = ViewBindings.findChildViewById<TextView>(view, ViewId.textSuccessMessage)
            if (message != null) {
              // The layout root is cast to LinearLayout, so a different root type throws
              // ClassCastException instead of the missing-view error.
              val layout = view as LinearLayout
              val binding = ImageTextRowBinding(image, layout, title, message)
              return MessageViewHolder(binding)
            }
          }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      1 -> {
        val view = parent.layoutInflater
                .inflate(R.layout.order_success_subtitle, parent, false)
                ?: throw NullPointerException("rootView")
        // The subtitle layout's root must itself be a TextView.
        val rootView = view as TextView
        val binding = SingleTextBinding(rootView)
        SubtitleViewHolder(binding)
      }
      2 -> {
        // Fund detail rows use the generated binding; the status layouts are hidden in the
        // holder's init.
        val binding = OrderFundDetailBinding.inflate(parent.layoutInflater, parent)
        FundViewHolder(binding, callback)
      }
      3 -> {
        // Binds the next-step layout by hand, failing on the first missing child view
        val view = parent.layoutInflater.inflate(R.layout.order_whats_next, parent, false)
        // Same first-missing lookup as type 0, here for the message view and then the title view.
        var missingId = ViewId.textWhatsNextMessage
        val messageText = ViewBindings.findChildViewById<TextView>(view, ViewId.textWhatsNextMessage)
        if (messageText != null) {
          missingId = ViewId.textWhatsNextTitle
          val titleText = ViewBindings.findChildViewById<TextView>(view, ViewId.textWhatsNextTitle)
          if (titleText != null) {
            val layout = view as LinearLayout
            val binding = TwoTextRowBinding(layout, messageText, titleText)
            return NextStepViewHolder(binding)
          }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      5 -> {
        // Uses the same layout as type 2, but it gets a holder with no click listener, and its
        // status layouts stay visible until a bind hides them.
        val binding = OrderFundDetailBinding.inflate(parent.layoutInflater, parent)
        SwitchFundViewHolder(binding)
      }
      4 -> {
        val view = parent.layoutInflater.inflate(R.layout.order_cta, parent, false)
        // Wraps the inflated view with the generated bind, which looks up the CTA buttons.
        val binding = CtaButtonsBinding.bind(view)
        CtaViewHolder(binding, callback)
      }
      else -> throw IllegalStateException("View Holder not defined for given type")
    }
  }

  /**
   * Holds the icon, label and value row used for Error items.
   */
  inner class MessageViewHolder(val binding: ImageTextRowBinding) : RecyclerView.ViewHolder(binding.root)

  /**
   * Keeps no binding reference, since nothing is bound into this row after creation.
   */
  inner class SubtitleViewHolder(binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root)

  /**
   * Shows one fund from an order summary, with the lumpsum and SIP rows filled separately so the
   * adapter can bind either one or both.
   */
  inner class FundViewHolder(val binding: OrderFundDetailBinding, listener: OrderSuccessCallback) : RecyclerView.ViewHolder(binding.root) {

    init {
      // One listener per holder; since it reads the tag on each click, it always reports the
      // summary bound most recently.
      binding.root.setOnClickListener(OrderFundClickListener(listener, this))
      // Status layouts are hidden once here and never shown by the Summary2 branch, so fund rows
      // display amounts without status lines.
      binding.sipStatusLayout.isVisible = false
      binding.lumpsumStatusLayout.isVisible = false
    }

    /**
     * Writes the amount and a failed-or-received status line. The status views are filled even
     * when their layout is hidden.
     */
    fun bindLumpsum(summary: OrderSummary) {
      binding.lumpsumAmountText.text = formatIndianNumber(summary.lumpsum, false)

      // Status 3 marks a failed lumpsum order
      when (summary.lumpsumStatus) {
        3 -> {
          binding.lumpsumStatusText.text = "Lumpsum order failed"
          binding.lumpsumStatusImage.setImageResource(R.drawable.ic_order_failed)
          binding.lumpsumStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.error))
        }
        else -> {
          binding.lumpsumStatusText.text = "Lumpsum order received"
          binding.lumpsumStatusImage.setImageResource(R.drawable.ic_order_success)
          binding.lumpsumStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.success))
        }
      }

    }

    /**
     * Fills the SIP amount, start date and mandate status line from boVerified.
     */
    fun bindSip(summary: OrderSummary) {
      // Without a non-zero SIP amount and a start day, only the amount and date are cleared. This
      // guard is what keeps the !! below from throwing.
      if (summary.sip == null || summary.sip == 0.0 || summary.txnStartDay == null) {
        binding.sipAmountText.text = ""
        binding.sipDateText.text = ""
        return
      }

      binding.sipAmountText.text = formatIndianNumber(summary.sip, false)
      // The start day goes through ordinalSuffix and is placed into label_sip_start_date; for
      // example, a start day of 5 passes ordinalSuffix(5) as the format argument.
      binding.sipDateText.text = itemView.context.getString(
        R.string.label_sip_start_date,
        ordinalSuffix(summary.txnStartDay!!.toInt())
      )

      // The when has no else, so a boVerified value outside -1 to 3 and null leaves the status
      // line as the previous binding left it.
      when (summary.boVerified) {
        -1 -> {
          binding.sipStatusText.text = "Mandate pending for SIP"
          binding.sipStatusImage.setImageResource(R.drawable.ic_order_failed)
          binding.sipStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.error))
        }
        // Registered and uploaded (0 and 3) both use the pending icon with the graph_large_cap
        // colour.
        0 -> {
          binding.sipStatusText.text = "Mandate registered for SIP"
          binding.sipStatusImage.setImageResource(R.drawable.ic_order_pending)
          binding.sipStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.graph_large_cap))
        }
        1 -> {
          binding.sipStatusText.text = "Mandate attached for SIP"
          binding.sipStatusImage.setImageResource(R.drawable.ic_order_success)
          binding.sipStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.success))
        }
        2 -> {
          binding.sipStatusText.text = "Mandate failed for SIP"
          binding.sipStatusImage.setImageResource(R.drawable.ic_order_failed)
          binding.sipStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.error))
        }
        3 -> {
          binding.sipStatusText.text = "Mandate uploaded for SIP"
          binding.sipStatusImage.setImageResource(R.drawable.ic_order_pending)
          binding.sipStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.graph_large_cap))
        }
        // Null is treated the same as -1, as a pending mandate in the error colour.
        null -> {
          binding.sipStatusText.text = "Mandate pending for SIP"
          binding.sipStatusImage.setImageResource(R.drawable.ic_order_failed)
          binding.sipStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.error))
        }
      }

    }
  }

  /**
   * Shows one fund of a switch order. Its SIP status comes from the item's status code, not from
   * the fund's own fields.
   */
  inner class SwitchFundViewHolder(val binding: OrderFundDetailBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindLumpsum(switchFund: SwitchFund) {
      binding.lumpsumAmountText.text = formatIndianNumber(switchFund.lumpsum, false)
      // As for fund rows, status 3 means failed and any other value means received.
      when (switchFund.status) {
        3 -> {
          binding.lumpsumStatusText.text = "Lumpsum order failed"
          binding.lumpsumStatusImage.setImageResource(R.drawable.ic_order_failed)
          binding.lumpsumStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.error))
        }
        else -> {
          binding.lumpsumStatusText.text = "Lumpsum order received"
          binding.lumpsumStatusImage.setImageResource(R.drawable.ic_order_success)
          binding.lumpsumStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.success))
        }
      }
    }

    /**
     * Sets the amount, start date and mandate line, with the mandate text chosen from switchStatus
     * instead of a verification field.
     */
    fun bindSip(switchFund: SwitchFund, switchStatus: Int) {
      // Unlike the fund holder, this early return changes no view at all, so the amount and date
      // keep whatever text they had.
      if (switchFund.sip == null || switchFund.sip == 0.0 || switchFund.txnStartDay == null) return

      binding.sipAmountText.text = formatIndianNumber(switchFund.sip, false)
      // Sets the pending state first; the when below then writes the status line again for every
      // value.
      binding.sipStatusText.text = "Mandate pending for SIP"
      binding.sipStatusImage.setImageResource(R.drawable.ic_order_failed)
      binding.sipStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.error))
      binding.sipDateText.text = itemView.context.getString(
        R.string.label_sip_start_date,
        ordinalSuffix(switchFund.txnStartDay!!.toInt())
      )
      // For example, status 6 shows registered with the pending icon, 4 shows pending in the error
      // colour, and any other code shows attached in the success colour.
      when (switchStatus) {
        4 -> {
          binding.sipStatusText.text = "Mandate pending for SIP"
          binding.sipStatusImage.setImageResource(R.drawable.ic_order_failed)
          binding.sipStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.error))
        }
        6 -> {
          binding.sipStatusText.text = "Mandate registered for SIP"
          binding.sipStatusImage.setImageResource(R.drawable.ic_order_pending)
          binding.sipStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.graph_large_cap))
        }
        else -> {
          binding.sipStatusText.text = "Mandate attached for SIP"
          binding.sipStatusImage.setImageResource(R.drawable.ic_order_success)
          binding.sipStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.success))
        }
      }
    }
  }

  /**
   * Holds the primary and secondary CTA buttons for a Failure item; each button's listener gets
   * the callback and this holder.
   */
  inner class CtaViewHolder(val binding: CtaButtonsBinding, callback: OrderSuccessCallback) : RecyclerView.ViewHolder(binding.root) {

    init {
      binding.ctaButton.setOnClickListener(FirstFieldSubmitListener(callback, this))
      binding.secondaryButton.setOnClickListener(SecondFieldSubmitListener(callback, this))
    }
  }

  /**
   * Holds the two text views for an Orders item: the breadcrumb and the source.
   */
  inner class NextStepViewHolder(val binding: TwoTextRowBinding) : RecyclerView.ViewHolder(binding.root)
}
