/*
 * Shows the asset list through ListAdapter, where each item's type picks a holder: an AIF card, a
 * progress placeholder, an error row or an empty state. Holders get their click wiring once in
 * onCreateViewHolder, and onBindViewHolder only fills text, colour and visibility. Clicks leave
 * through listener: each card's options icon gets an AssetMenuClickListener tied to this adapter,
 * the error row retries and the empty-state button asks to add an investment. DiffCallback decides
 * which rows are kept or rebound when a new list is submitted.
 */
package feature.aif.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding3.AifEmptyStateBinding
import bindings.ItemAifBinding
import app.cards.PlaceholderViewHolder
import app.common.format.formatChangeWithArrow
import app.common.format.formatIndianNumber
import app.common.format.inflateView
import app.ui.binding.ErrorLayoutBinding
import aif.api.AifType
import utils.DateUtils
import `in`.raltanex.R
import com.raltanex.common.recyclerview.ErrorViewHolder
import stringutils.StringUtils
import otherasset2.AssetMenuClickListener
import otherasset2.InvokeOnClickListener
import otherasset2.OtherAssetActions
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat

class OtherAssetAdapter(clickListener: AssetListListener) :
        ListAdapter<OtherAssetViews, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * A position with no item gives 0, which onCreateViewHolder sends to its else branch unless 0
     * equals AifType.AIF.type.
     */
    override fun getItemViewType(position: Int) = getItemOrNull(position)?.type ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses bindingAdapterPosition rather than the passed position; RecyclerView.NO_POSITION or
        // a position past the end becomes null here and binding stops.
        val item = getItemOrNull(holder.bindingAdapterPosition) ?: return
        // A holder whose kind does not match the item, such as a placeholder or error row, is left
        // untouched.
        when {
            holder is AifViewHolder && item is OtherAssetViews.Aif -> holder.binding.run {
                val aif = item.data
                itemAifName.text = aif.name
                itemAifType.text = aif.category
                itemAifCurrentValue.text = formatIndianNumber(aif.currentValueNetFee, true)

                val appreciation = aif.appreciation ?: 0.0
                // A null or zero appreciation clears the text and keeps the current colour;
                // otherwise R.color.success is used when positive and R.color.error when negative,
                // so the >= 0 test only sees positives here.
                itemAifChange.text = if (appreciation != 0.0) {
                    itemAifChange.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                if (appreciation >= 0) R.color.success else R.color.error
                            )
                    )
                    // For example appreciation 4.0 with appreciationAmount 2000 gives
                    // formatChangeWithArrow(4.0), then "% (", the formatted 2000 and ")".
                    formatChangeWithArrow(appreciation) + "% (" + formatIndianNumber(aif.appreciationAmount, true) + ")"
                } else ""

                itemAifInvestedValue.text = formatIndianNumber(aif.investedAmount, true)

                // A missing date and one parseDate cannot read as yyyy/MM/dd both end up as a null
                // evalDate.
                val evalDate = aif.lastEvalutionDate?.let { DateUtils.parseDate(it, "yyyy/MM/dd") }
                evalDate.let {
                    // Visibility is set in both branches because a recycled card may still show an
                    // earlier item's date.
                    if(it != null) {
                        itemAifAifEvalDate.text = "Last evaluation date: ${DateUtils.formatDisplayDate(it)}"
                        itemAifAifEvalDate.visibility = View.VISIBLE
                    } else {
                        itemAifAifEvalDate.visibility = View.GONE
                    }
                }

                // A missing or unparseable date sets the text to null, which a TextView shows as
                // empty.
                itemAifInvestedSinceValue.text = aif.investmentDate?.run {
                    DateUtils.parseDate(this, "yyyy/MM/dd")?.let { DateUtils.formatDate("MMM yyyy", it) }
                }

                // A null or empty AMC name shows "-".
                itemAifAmcValue.text = if(aif.amcName != null && !StringUtils.isNullOrEmpty(aif.amcName))aif.amcName else "-"

            }
            holder is EmptyViewHolder && item is OtherAssetViews.Empty -> holder.binding.run {
                // A null description keeps whatever text the view already has.
                item.description?.let { description.text = it }
                aifEmptyBt.text = item.buttonText
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // AifType.AIF.type builds the AIF card, -1 a progress placeholder, -2 an error row with
        // retry, and every other value the empty state.
        return when (viewType) {
            AifType.AIF.type -> {
                val view = androidx.datastore.preferences.protobuf.e_2.b(parent, R.layout.item_aif, parent, false)
                // Every child of item_aif must exist; a missing one fails with its resource name
                fun requireChild(id: Int): View = ViewBindings.findChildViewById(view, id) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                val itemAifAifEvalDate = requireChild(R.id.itemAifAifEvalDate) as TextView
                // Children not kept in the binding still run the check and the cast, so a child of
                // the wrong widget type fails here with a ClassCastException.
                requireChild(R.id.itemAifAmcLabel) as TextView
                val itemAifAmcValue = requireChild(R.id.itemAifAmcValue) as TextView
                requireChild(R.id.itemAifBarrier1) as Barrier
                requireChild(R.id.itemAifBarrier2) as Barrier
                requireChild(R.id.itemAifBrokerLabel) as TextView
                requireChild(R.id.itemAifBrokerValue) as TextView
                val itemAifChange = requireChild(R.id.itemAifChange) as TextView
                requireChild(R.id.itemAifCurrentLabel) as TextView
                val itemAifCurrentValue = requireChild(R.id.itemAifCurrentValue) as TextView
                requireChild(R.id.itemAifFolioLabel) as TextView
                requireChild(R.id.itemAifFolioValue) as TextView
                requireChild(R.id.itemAifInvested) as TextView
                requireChild(R.id.itemAifInvestedLabel) as TextView
                val itemAifInvestedSinceValue = requireChild(R.id.itemAifInvestedSinceValue) as TextView
                val itemAifInvestedValue = requireChild(R.id.itemAifInvestedValue) as TextView
                val itemAifName = requireChild(R.id.itemAifName) as TextView
                val itemAifOptions = requireChild(R.id.itemAifOptions) as ImageView
                val itemAifType = requireChild(R.id.itemAifType) as TextView
                requireChild(R.id.itemFixedBarrierAif) as Barrier
                // The binding holds only the views onBindViewHolder and BaseViewHolder use, with
                // the card as root.
                AifViewHolder(
                    ItemAifBinding(
                        view as CardView,
                        itemAifAifEvalDate,
                        itemAifAmcValue,
                        itemAifChange,
                        itemAifCurrentValue,
                        itemAifInvestedSinceValue,
                        itemAifInvestedValue,
                        itemAifName,
                        itemAifOptions,
                        itemAifType
                    )
                )
            }
            -1 -> PlaceholderViewHolder(parent.inflateView(R.layout.item_progress))
            -2 -> ErrorViewHolder(ErrorLayoutBinding.inflate(LayoutInflater.from(parent.context), parent), listener::onRetryClicked)
            else -> EmptyViewHolder(AifEmptyStateBinding.inflate(LayoutInflater.from(parent.context), parent), listener::onAddInvestmentClicked)
        }
    }

    /**
     * Any position outside 0 until itemCount, including any position in an empty list, gives null
     * instead of an exception from getItem.
     */
    fun getItemOrNull(position: Int): OtherAssetViews? {
        return if (itemCount <= 0 || position !in 0 until itemCount) null
        else getItem(position)
    }

    inner class AifViewHolder(val binding: ItemAifBinding) :
        BaseViewHolder(binding.root, binding.itemAifOptions)

    /**
     * Inner so the menu listener can be given this adapter; the click listener is attached once
     * per holder, not on each bind.
     */
    abstract inner class BaseViewHolder(view: CardView, optionsView: ImageView) : RecyclerView.ViewHolder(view) {
        init {
            optionsView.setOnClickListener(
                    AssetMenuClickListener(
                            this,
                            view,
                            optionsView,
                            this@OtherAssetAdapter
                    )
            )
        }
    }

    class EmptyViewHolder(
        val binding: AifEmptyStateBinding,
        val onAddClick: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The adapter passes listener::onAddInvestmentClicked as onAddClick; the holder hands
         * itself to InvokeOnClickListener for the button.
         */
        init {
            binding.aifEmptyBt.setOnClickListener(InvokeOnClickListener(this))
        }
    }

    /**
     * Public so MenuClickListener can reach the callbacks; it is assigned during construction,
     * before any holder is created.
     */
    val listener: OtherAssetActions = clickListener

    companion object DiffCallback : DiffUtil.ItemCallback<OtherAssetViews>() {
        /**
         * Any two Empty items, or any two Error items, count as the same row; AIF rows match on
         * data.id, and other pairs fall back to equality.
         */
        override fun areItemsTheSame(oldItem: OtherAssetViews, newItem: OtherAssetViews): Boolean {
            return when {
                oldItem is OtherAssetViews.Empty && newItem is OtherAssetViews.Empty
                        || oldItem is OtherAssetViews.Error && newItem is OtherAssetViews.Error -> true
                oldItem is OtherAssetViews.Aif && newItem is OtherAssetViews.Aif -> {
                    return oldItem.data.id == newItem.data.id
                }
                else -> oldItem == newItem
            }
        }

        /**
         * For example an AIF item whose id stays the same but whose current value changes passes
         * areItemsTheSame and fails here, so its row is rebound in place rather than removed and
         * inserted.
         */
        override fun areContentsTheSame(oldItem: OtherAssetViews, newItem: OtherAssetViews): Boolean {
            return when {
                oldItem is OtherAssetViews.Empty && newItem is OtherAssetViews.Empty -> {
                    oldItem == newItem
                }
                oldItem is OtherAssetViews.Aif && newItem is OtherAssetViews.Aif -> {
                    oldItem.data == newItem.data
                }
                oldItem is OtherAssetViews.Error && newItem is OtherAssetViews.Error -> {
                    oldItem.data == newItem.data
                }
                else -> {
                    oldItem == newItem
                }
            }
        }
    }
}
