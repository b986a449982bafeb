/*
 * Shows a bond's detail screen as a RecyclerView list of mixed cards: a title with rating and tag
 * chips, basic yield information, investment-detail rows, parent-company info, call/put
 * descriptions, subtitles and similar-bond rows. Each view type is a layout resource id:
 * onCreateViewHolder picks a holder class from that id, and onBindViewHolder uses the same id to
 * cast both holder and item before filling views. Holders wire their click listeners once in init
 * and forward taps to the lambdas given to the adapter, while binding only copies item fields into
 * views. List diffing comes from the base adapter through ExploreBondDetailItem.DIFF_CALLBACK.
 */
package feature.bonds.ui.explore.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cards.CardListAdapter
import app.cards.PlaceholderViewHolder
import app.common.format.inflateView
import `in`.raltanex.R
import `in`.raltanex.databinding.BondDetailTitleBinding
import `in`.raltanex.databinding.LayoutBondDetailBasicInfoBinding
import `in`.raltanex.databinding.LayoutBondDetailCallPutInfoBinding
import `in`.raltanex.databinding.LayoutBondDetailParentInfoBinding
import `in`.raltanex.databinding.LayoutBondInvestmentDetailsBinding
import app.databinding.BondItemBinding

/**
 * The lambdas are handed to the holders that use them when those holders are created, so each one
 * reaches a listener set in a holder's init block.
 */
class BondDetailAdapter(
    val itemClicked: (String) -> Unit,
    val viewAllComparableClicked: () -> Unit,
    val parentCompanyClicked: () -> Unit,
    val calculatorClicked: () -> Unit,
    val bondClicked: () -> Unit
) : CardListAdapter<ExploreBondDetailItem>(ExploreBondDetailItem.DIFF_CALLBACK) {

    /**
     * The layout id received as viewType picks the holder class; any id not listed falls back to a
     * PlaceholderViewHolder that just inflates that layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.bond_detail_title -> TitleViewHolder(BondDetailTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.layout_bond_detail_basic_info -> BasicInfoViewHolder(LayoutBondDetailBasicInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.layout_bond_investment_details -> InvestmentDetailsViewHolder(LayoutBondInvestmentDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false), calculatorClicked)
            R.layout.layout_bond_detail_parent_info -> ParentInfoViewHolder(LayoutBondDetailParentInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false), parentCompanyClicked)
            R.layout.layout_bond_detail_call_put_info -> CallPutViewHolder(LayoutBondDetailCallPutInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // The similar-bond holder gets itemClicked, which it later calls with the isin stored
            // in the row's tag.
            R.layout.layout_explore_bond_item -> SimilarBondViewHolder(BondItemBinding.inflate(LayoutInflater.from(parent.context), parent), itemClicked)
            // The subtitle row uses a plain inflated view rather than a binding, so its holder
            // looks up its own child views.
            R.layout.list_subtitle -> SubtitleViewHolder(parent.inflateView(viewType), viewAllComparableClicked)
            else -> PlaceholderViewHolder(parent.inflateView(viewType))
        }

    /**
     * Each branch casts the holder and getItem(position) to the types paired with that layout id.
     * Items must therefore report the layout id matching their class, or the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // Title card: name, rating text, rating bar score, category and one chip per tag.
            R.layout.bond_detail_title -> with(holder as TitleViewHolder) {
                val data = getItem(position) as ExploreBondDetailItem.Title
                binding.run {
                    name.text = data.name
                    bondRating.text = data.rating
                    bondRatingBar.rating = data.score
                    categoryText.text = data.category
                    // Clearing first matters because holders are recycled; without it, chips from
                    // the previously bound bond would pile up ahead of the new ones. With two
                    // tags, the holder ends up with exactly two chips on every bind.
                    chipLayoutHolder.removeAllViews()
                    data.tags.forEach {
                        // Each chip is inflated from layout_chip and restyled in code with the
                        // primary colour and light-blue background before its text is set.
                        val chip = chipLayoutHolder.inflateView(R.layout.layout_chip)
                        val chipText = chip.findViewById<TextView>(R.id.chipText)
                        chipText.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                        chipText.setBackgroundResource(R.drawable.bg_blue_light)
                        chipText.text = it
                        chipLayoutHolder.addView(chip)
                    }
                }
            }
            // The last-traded line is hidden when the date is null or empty and shown otherwise,
            // so a recycled row never keeps an earlier bond's visibility.
            R.layout.layout_bond_detail_basic_info -> with(holder as BasicInfoViewHolder) {
                val data = getItem(position) as ExploreBondDetailItem.BasicInformation
                binding.run {
                    currentYTMValue.text = data.currentYtm
                    faceValue.text = data.faceValue
                    lastTradedDateText.visibility = if (data.lastTradeDate.isNullOrEmpty()) View.GONE else View.VISIBLE
                    lastTradedDateText.text = data.lastTradeDate
                }
            }
            // A field equal to the literal "NA" hides that field's row and its divider. The
            // description text is still assigned but stays hidden along with the row. Description
            // visibility is never set here, so any expanded or collapsed state from the info-icon
            // toggles stays with the holder across rebinds.
            R.layout.layout_bond_investment_details -> with(holder as InvestmentDetailsViewHolder) {
                val data = getItem(position) as ExploreBondDetailItem.BondInvestmentDetails
                binding.run {
                    natureOfBondsLayout.visibility = if (data.natureOfBonds == "NA") View.GONE else View.VISIBLE
                    natureOfBondsValue.text = data.natureOfBonds
                    natureOfBondsDescription.text = data.natureOfBondsDescription

                    // The coupon-rate divider depends on two fields. If either the nature-of-bonds
                    // row or the coupon-rate row is missing, no divider is drawn between them. For
                    // example, natureOfBonds "NA" with couponRate "7%" shows the coupon row
                    // without its divider.
                    couponRateDiv.visibility = if (data.couponRate == "NA" || data.natureOfBonds == "NA") View.GONE else View.VISIBLE
                    couponRateLayout.visibility = if (data.couponRate == "NA") View.GONE else View.VISIBLE
                    couponRateValue.text = data.couponRate
                    couponRateDescription.text = data.couponRateDescription

                    // From tenure onwards, each divider is hidden only when its own field is "NA".
                    tenureDiv.visibility = if (data.tenure == "NA") View.GONE else View.VISIBLE
                    tenureLayout.visibility = if (data.tenure == "NA") View.GONE else View.VISIBLE
                    tenureValue.text = data.tenure
                    tenureDescription.text = data.tenureDescription

                    couponStructureDiv.visibility = if (data.couponStructure == "NA") View.GONE else View.VISIBLE
                    couponStructureLayout.visibility = if (data.couponStructure == "NA") View.GONE else View.VISIBLE
                    couponStructureValue.text = data.couponStructure
                    couponStructureDescription.text = data.couponStructureDescription

                    paymentTermDiv.visibility = if (data.paymentTerm == "NA") View.GONE else View.VISIBLE
                    paymentTermLayout.visibility = if (data.paymentTerm == "NA") View.GONE else View.VISIBLE
                    paymentTermValue.text = data.paymentTerm
                    paymentTermDescription.text = data.paymentTermDescription

                    nextPaymentDateDiv.visibility = if (data.nextPaymentDate == "NA") View.GONE else View.VISIBLE
                    nextPaymentDateLayout.visibility = if (data.nextPaymentDate == "NA") View.GONE else View.VISIBLE
                    nextPaymentDateValue.text = data.nextPaymentDate
                    nextPaymentDateDescription.text = data.nextPaymentDateDescription

                    issueDateDiv.visibility = if (data.issueDate == "NA") View.GONE else View.VISIBLE
                    issueDateLayout.visibility = if (data.issueDate == "NA") View.GONE else View.VISIBLE
                    issueDateValue.text = data.issueDate
                    issueDateDescription.text = data.issueDateDescription

                    maturityDateDiv.visibility = if (data.maturityDate == "NA") View.GONE else View.VISIBLE
                    maturityDateLayout.visibility = if (data.maturityDate == "NA") View.GONE else View.VISIBLE
                    maturityDateValue.text = data.maturityDate
                    maturityDateDescription.text = data.maturityDateDescription

                    // The calculator entry is shown only when the item asks for it; its tap is
                    // forwarded through calculatorClicked.
                    layoutCalculator.visibility = if (data.displayCalculator) View.VISIBLE else View.GONE
                }
            }
            // Tapping the parent-company value calls parentCompanyClicked; binding only sets the
            // texts.
            R.layout.layout_bond_detail_parent_info -> with(holder as ParentInfoViewHolder) {
                val data = getItem(position) as ExploreBondDetailItem.ParentInfo
                binding.run {
                    parentCompanyValue.text = data.parentCompany
                    totalBondsValue.text = data.totalBonds
                }
            }
            R.layout.layout_explore_bond_item -> with(holder as SimilarBondViewHolder) {
                val data = getItem(position) as ExploreBondDetailItem.SimilarBond
                // The isin is stored as the root view's tag on every bind, so the click listener
                // set once in init always reports the bond currently shown, even after recycling.
                itemView.setTag(data.isin)
                binding.run {
                    bondNameText.text = data.name
                    bondRatingText.text = data.rating
                    bondRatingBar.rating = data.score
                    currentYtmValue.text = data.currentYtm
                    faceValue.text = data.faceValue
                    // Same last-traded-date rule as the basic-info card: hidden for a null or
                    // empty value.
                    lastTradedDateText.visibility = if (data.lastTradeDate.isNullOrEmpty()) View.GONE else View.VISIBLE
                    lastTradedDateText.text = data.lastTradeDate
                    timeTillMaturity.text = data.timeTillMaturity
                }
            }
            // Only the texts are set here; showing or hiding the descriptions is left to the icon
            // toggles in CallPutViewHolder.
            R.layout.layout_bond_detail_call_put_info -> with(holder as CallPutViewHolder) {
                val data = getItem(position) as ExploreBondDetailItem.CallAndPutDescription
                binding.callDescription.text = data.callDescription
                binding.putDescription.text = data.putDescription
            }
            // The "View all" action appears only when the item's showAction is true, and its label
            // is set in code on each bind.
            R.layout.list_subtitle -> with(holder as SubtitleViewHolder) {
                val data = getItem(position) as ExploreBondDetailItem.Subtitle
                subtitleText.text = data.title
                viewAllText.visibility = if (data.showAction) View.VISIBLE else View.GONE
                viewAllText.text = "View all"
            }
        }

    }

    /**
     * Basic-info card holder; all values are filled in onBindViewHolder.
     */
    inner class BasicInfoViewHolder(val binding: LayoutBondDetailBasicInfoBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Tapping the call or put icon flips its description between VISIBLE and GONE. A description
     * that starts INVISIBLE is treated as not visible, so the first tap makes it VISIBLE.
     */
    inner class CallPutViewHolder(val binding: LayoutBondDetailCallPutInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.callImage.setOnClickListener {
                binding.callDescription.visibility =
                    if (binding.callDescription.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            binding.putImage.setOnClickListener {
                binding.putDescription.visibility =
                    if (binding.putDescription.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Holds the investment-details card. Each of its eight info icons toggles its own description,
     * and the calculator row forwards taps to calculatorClicked.
     */
    inner class InvestmentDetailsViewHolder(
        val binding: LayoutBondInvestmentDetailsBinding,
        calculatorClicked: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder; whether the calculator row is visible is
            // decided at bind time.
            binding.layoutCalculator.setOnClickListener { calculatorClicked() }
            // Each info icon toggles the description below its row
            binding.natureOfBondsImage.setOnClickListener {
                binding.natureOfBondsDescription.visibility =
                    if (binding.natureOfBondsDescription.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            binding.couponRateImage.setOnClickListener {
                binding.couponRateDescription.visibility =
                    if (binding.couponRateDescription.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            binding.tenureImage.setOnClickListener {
                binding.tenureDescription.visibility =
                    if (binding.tenureDescription.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            binding.couponStructureImage.setOnClickListener {
                binding.couponStructureDescription.visibility =
                    if (binding.couponStructureDescription.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            binding.paymentTermImage.setOnClickListener {
                binding.paymentTermDescription.visibility =
                    if (binding.paymentTermDescription.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            binding.nextPaymentDateImage.setOnClickListener {
                binding.nextPaymentDateDescription.visibility =
                    if (binding.nextPaymentDateDescription.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            binding.issueDateImage.setOnClickListener {
                binding.issueDateDescription.visibility =
                    if (binding.issueDateDescription.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            binding.maturityDateImage.setOnClickListener {
                binding.maturityDateDescription.visibility =
                    if (binding.maturityDateDescription.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Only the parent-company value view is clickable; the total-bonds value has no listener.
     */
    inner class ParentInfoViewHolder(
        val binding: LayoutBondDetailParentInfoBinding,
        parentCompanyClicked: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.parentCompanyValue.setOnClickListener { parentCompanyClicked() }
        }
    }

    /**
     * A similar-bond row. The click handler relies on onBindViewHolder having stored a String isin
     * in the root's tag before any tap.
     */
    inner class SimilarBondViewHolder(
        val binding: BondItemBinding,
        itemClicked: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The bound item's isin is stored as the root view's tag
            binding.root.setOnClickListener { itemClicked(it.tag as String) }
        }
    }

    /**
     * Holds a section subtitle with an optional "View all" action that calls
     * viewAllComparableClicked.
     */
    inner class SubtitleViewHolder(
        view: View,
        viewAllComparableClicked: () -> Unit
    ) : RecyclerView.ViewHolder(view) {
        /**
         * The lazy lookups run findViewById once per holder on first access; init touches
         * viewAllText, so that lookup happens during construction.
         */
        val subtitleText: TextView by lazy { view.findViewById<TextView>(R.id.subtitleText) }
        val viewAllText: TextView by lazy { view.findViewById<TextView>(R.id.viewAllText) }

        /**
         * The click listener is attached once per holder here, and the bind step only toggles the
         * action's visibility.
         */
        init {
            viewAllText.setOnClickListener { viewAllComparableClicked() }
        }
    }

    /**
     * Title card holder; its chip container is cleared and refilled on every bind.
     */
    inner class TitleViewHolder(val binding: BondDetailTitleBinding) : RecyclerView.ViewHolder(binding.root)

}
