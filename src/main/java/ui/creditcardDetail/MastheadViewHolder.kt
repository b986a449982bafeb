/*
 * Shows the top section of a credit-card detail screen: a card graphic, title, total amount, a
 * right-side CTA, a back button and a horizontal list of rewards. MastheadViewHolder's init finds
 * seven required children, wraps them in a MastheadBinding and then builds a DelegatingAdapter for
 * horizontalRv, so each holder owns one nested adapter for its lifetime. MastheadDelegate creates
 * holders from view_credit_card_detail_masthead_item. On bind it copies a
 * CreditCardDetailMastheadViewItem into the texts and the CreditCardView, toggles the CTA,
 * reattaches click listeners and submits data.rewards to the nested adapter.
 */
package ui.creditcardDetail

import android.view.View
import android.view.ViewGroup
import androidx.activity.s_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.MastheadBinding
import com.google.android.gms.internal.firebase_auth_api.a_2
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.CreditCardView
import creditcard.cta.BackClickListener
import creditcard.cta.CreditCardActions
import creditcard.cta.CreditCardDetailMastheadViewItem
import creditcard.cta.MonthCaretClickListener
import creditcard.cta.NavlinkClickHandler
import creditcard.cta.NoOpIntHandler
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import rewards.TechStarRewardViewHolder
import stringutils.StringUtils.isEmpty
import app.common.view.hide
import app.common.view.show
import app.common.view.submitList
import app.viewutil.ViewFinder

class MastheadViewHolder(itemView: View, val listener: CreditCardActions) :
    RecyclerView.ViewHolder(itemView) {

    private val binding: MastheadBinding

    /**
     * Null only until initAdapters runs at the end of init; after that the same adapter is reused
     * across binds rather than rebuilt.
     */
    private var adapter : DelegatingAdapter? = null

    init {
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

        val backIv = ViewFinder.findChildViewById<AppCompatImageView>(itemView, R.id.backIv)
            ?: throw missingView(R.id.backIv)
        val creditCardView = ViewFinder.findChildViewById<CreditCardView>(itemView, R.id.creditCardView)
            ?: throw missingView(R.id.creditCardView)
        val filterCta = ViewFinder.findChildViewById<MaterialTextView>(itemView, R.id.filterCta)
            ?: throw missingView(R.id.filterCta)
        val horizontalRv = ViewFinder.findChildViewById<RecyclerView>(itemView, R.id.horizontalRv)
            ?: throw missingView(R.id.horizontalRv)
        val infoTv = ViewFinder.findChildViewById<MaterialTextView>(itemView, R.id.infoTv)
            ?: throw missingView(R.id.infoTv)
        val totalAmountLabelTv = ViewFinder.findChildViewById<MaterialTextView>(itemView, R.id.totalAmountLabelTv)
            ?: throw missingView(R.id.totalAmountLabelTv)
        val totalAmountValueTv = ViewFinder.findChildViewById<MaterialTextView>(itemView, R.id.totalAmountValueTv)
            ?: throw missingView(R.id.totalAmountValueTv)
        binding = MastheadBinding(
            itemView as ConstraintLayout,
            backIv,
            creditCardView,
            filterCta,
            horizontalRv,
            infoTv,
            totalAmountLabelTv,
            totalAmountValueTv
        )
        // Must follow the binding assignment, because initAdapters reads binding.horizontalRv.
        initAdapters()
    }

    private fun initAdapters() {
        // a_2.h receives the horizontal list and a horizontal, non-reversed LinearLayoutManager
        // built on the list's context, and returns the map the reward delegate is added to.
        val map = a_2.h(
            binding.horizontalRv,
            LinearLayoutManager(binding.horizontalRv.context, LinearLayoutManager.HORIZONTAL, false)
        )
        // Reward clicks go to a NavlinkClickHandler built on this holder; the second handler is
        // NoOpIntHandler.
        val rewardsDelegate = TechStarRewardViewHolder.SizedRewardsDelegate(
            NavlinkClickHandler(this@MastheadViewHolder), NoOpIntHandler
        )
        // Registers the reward delegate under its own creationClass before the map is handed to
        // the adapter.
        map.put(rewardsDelegate.creationClass, rewardsDelegate)
        adapter = DelegatingAdapter(map)
        binding.horizontalRv.adapter = adapter
    }

    class MastheadDelegate(listener: CreditCardActions) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CreditCardDetailMastheadViewItem::class.java) {

        private val listener: CreditCardActions = listener

        /**
         * Distinct from the 101, 300 and 400 used by the other delegates in this package.
         */
        override fun viewType(): Int = 200

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as CreditCardDetailMastheadViewItem) == (newItem as CreditCardDetailMastheadViewItem)
        }

        override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val data = item as CreditCardDetailMastheadViewItem
            val vh = (holder as MastheadViewHolder)

            with(vh.binding) {
                infoTv.text = data.title
                totalAmountLabelTv.text = data.subtitle1
                totalAmountValueTv.text = data.subtitle2

                data.card.apply {
                    // The card's subtitle2 becomes the holder name, while subtitle1 is treated as
                    // the card number.
                    creditCardView.cardHolderName = this.subtitle2
                    // Keeps only the last four characters: "4111222233334444" gives "4444", and a
                    // value shorter than four, such as "123", gives an empty string.
                    val lastDigits = if (this.subtitle1.length >= 4) {
                        this.subtitle1.substring(this.subtitle1.length - 4)
                    } else {
                        ""
                    }
                    creditCardView.cardNumber = lastDigits
                    creditCardView.cardTitle = this.title1
                    creditCardView.cardTypeLogo = this.logo2
                    creditCardView.cardbankLogo = this.logo1
                    creditCardView.cardBackgroundFromHex = this.bgColor
                }

                // Both branches set visibility so a recycled masthead never keeps the previous
                // item's CTA.
                if (isEmpty(data.ctaRight)) {
                    filterCta.hide()
                } else {
                    filterCta.show()
                    filterCta.text = data.ctaRight
                }

                with (vh) {
                    with(filterCta) {
                        // The CTA listener is attached even when filterCta is hidden; both
                        // listeners are rebuilt on each bind with the current holder.
                        setOnClickListener(MonthCaretClickListener(vh))
                    }

                    with(backIv) {
                        setOnClickListener(BackClickListener(vh))
                    }

                    // The ?. call would skip submission only if adapter were null, which init
                    // rules out; null is passed as the second argument.
                    adapter?.submitList(data.rewards, null)
                }
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Full equality, so a change in any field, including the rewards list, makes the
            // contents differ.
            return (oldItem as CreditCardDetailMastheadViewItem) == (newItem as CreditCardDetailMastheadViewItem)
        }

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return MastheadViewHolder(
                s_2.d(parent, "parent", R.layout.view_credit_card_detail_masthead_item, parent, false),
                listener
            )
        }
    }
}
