/*
 * Shows one deposit offer as a card with name, icon, ratings, rate, tenure, minimum deposit and an
 * instant payment label. The nested delegate inflates the layout and checks each required child in
 * a fixed order, keeping the ones the binding needs. If any child is missing, it throws and names
 * the first missing id. On bind, every field is set again from the FdDetail, hiding or clearing
 * the parts whose data is absent, and the whole card is made clickable through a debounced
 * listener that opens the offer's CTA. The holder also tags its root with margins for code that
 * reads that tag.
 */
package app.explore.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.cards.DecorationMargin
import app.common.format.loadImageUrl
import app.miniapp.widgets.MastHeadActionListener
import app.share.delegate.ViewTypeDelegate
import app.common.view.ViewUtils
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.ralvitia.model.FdDetail
import `in`.raltanex.R
import widgetbindings.FdDetailBinding

class FdDetailViewHolder(
    val listener: MastHeadActionListener?,
    val binding: FdDetailBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Creates and binds holders for FdDetail items, giving each holder the same listener.
     */
    class FdDetailDelegate(
        private val listener: MastHeadActionListener?
    ) :
        ViewTypeDelegate<FdDetail, FdDetailViewHolder>(FdDetail::class.java) {

        /**
         * Identity and content both use whole-object equality, so any changed field counts as a
         * different item.
         */
        override fun areItemsTheSame(oldItem: FdDetail, newItem: FdDetail): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: FdDetail, newItem: FdDetail): Boolean {
            return oldItem == newItem
        }

        /**
         * This number must not clash with other delegates' view types in the adapter; the banner
         * uses 242.
         */
        override fun viewType(): Int = 241

        /**
         * The nested checks run in a fixed order and stop at the first missing child; the layout's
         * root params are not resolved because the parent is null.
         */
        override fun onCreateViewHolder(parent: ViewGroup): FdDetailViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_fd_mini_app_explore_fd_detail, null, false)
            // Id of the view being looked up, reported if it is missing
            var id = R.id.fdCreditRatingText
            val fdCreditRatingText = ViewBindings.findChildViewById<MaterialTextView>(view, id)
            if (fdCreditRatingText != null) {
                id = R.id.fdIcon
                val fdIcon = ViewBindings.findChildViewById<ImageView>(view, id)
                if (fdIcon != null) {
                    id = R.id.fdName
                    val fdName = ViewBindings.findChildViewById<TextView>(view, id)
                    if (fdName != null) {
                        id = R.id.fdRatingScore
                        val fdRatingScore = ViewBindings.findChildViewById<RatingBar>(view, id)
                        if (fdRatingScore != null) {
                            id = R.id.flow
                            // Flow, flowParent and the three title views are only checked for
                            // presence; they are not stored in the binding.
                            if (ViewBindings.findChildViewById<Flow>(view, id) != null) {
                                id = R.id.flowParent
                                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                                    id = R.id.indRiskometerText
                                    val indRiskometerText = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                    if (indRiskometerText != null) {
                                        id = R.id.instantPaymentTv
                                        val instantPaymentTv = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (instantPaymentTv != null) {
                                            id = R.id.interestRate
                                            val interestRate = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (interestRate != null) {
                                                id = R.id.interestRateTitle
                                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                    id = R.id.minInvestment
                                                    val minInvestment = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (minInvestment != null) {
                                                        id = R.id.minInvestmentTitle
                                                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                            id = R.id.tenure
                                                            val tenure = ViewBindings.findChildViewById<TextView>(view, id)
                                                            if (tenure != null) {
                                                                id = R.id.tenureTitle
                                                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                                    // Only the ten views that bind writes to go into the
                                                                    // binding, and the root must be a ConstraintLayout
                                                                    // or the cast throws.
                                                                    val binding = FdDetailBinding(
                                                                        view as ConstraintLayout,
                                                                        fdCreditRatingText,
                                                                        fdIcon,
                                                                        fdName,
                                                                        fdRatingScore,
                                                                        indRiskometerText,
                                                                        instantPaymentTv,
                                                                        interestRate,
                                                                        minInvestment,
                                                                        tenure
                                                                    )
                                                                    return FdDetailViewHolder(listener, binding)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when a lookup fails, since full success returns above; id then
            // holds the failing lookup, for example R.id.fdName when the name view is missing even
            // though the first two were found.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        /**
         * Every field is set on each bind, so a recycled holder shows nothing from the offer it
         * showed before.
         */
        override fun onBindViewHolder(data: FdDetail, holder: FdDetailViewHolder) {
            val viewBinding = holder.binding
            // The click target is the whole card, and the new listener carries this offer's data.
            viewBinding.root.setOnClickListener(FdDetailClickListener(data, holder))
            val icon = data.icon
            // A null icon clears the image, so a recycled holder does not keep the previous
            // offer's icon.
            if (icon != null) {
                viewBinding.fdIcon.loadImageUrl(icon)
            } else {
                viewBinding.fdIcon.setImageDrawable(null)
            }
            viewBinding.fdName.text = data.displayName
            viewBinding.indRiskometerText.text = data.indRiskometer
            viewBinding.fdCreditRatingText.text = data.creditRating
            // The rating bar is hidden when there is no risk score; otherwise it is shown and set
            // to the score as a Float.
            if (data.riskScore == null)
                ViewUtils.hide(viewBinding.fdRatingScore)
            else {
                ViewUtils.show(viewBinding.fdRatingScore)
                viewBinding.fdRatingScore.rating = data.riskScore!!.toFloat()
            }

            // A null interest rate shows "NA", while tenure and the other text fields have no such
            // fallback.
            viewBinding.interestRate.text = data.interestRate ?: "NA"
            viewBinding.tenure.text = data.tenure
            // The minimum deposit is shown through toString with no number formatting.
            viewBinding.minInvestment.text = data.minimumDeposit.toString()
            // The instant payment label is shown only for these issuers
            viewBinding.instantPaymentTv.visibility =
                if (data.cin == "L65910MH1987PLC042961" || data.cin == "L65191TN1979PLC007874" || data.cin == "U65999MH2017FLC293229")
                    // Any other cin value hides the label with GONE, so it takes no space in the
                    // layout.
                    View.VISIBLE
                else
                    View.GONE
        }
    }

    /**
     * Stores per-item margins on the root under MARGIN_TAG_TYPE as large, large, medium, medium,
     * so the second value is larger than in the banner's margins.
     */
    init {
        binding.root.apply {
            val resources = itemView.context.resources
            val margin = DecorationMargin(
                resources.getDimension(R.dimen.margin_large).toInt(),
                resources.getDimension(R.dimen.margin_large).toInt(),
                resources.getDimension(R.dimen.margin_medium).toInt(),
                resources.getDimension(R.dimen.margin_medium).toInt()
            )
            setTag(R.id.MARGIN_TAG_TYPE, margin)
        }
    }
}
