/*
 * Shows a section title row with an optional filter action in the credit-card detail list.
 * TitleDelegate creates TitleViewHolder from view_credit_card_title_item, whose init finds titleTv
 * and filterTv under a ConstraintLayout root. On bind, the item's title and its top and left
 * margins are applied to titleTv, and filterTv is shown with ctaTitle or hidden when that is
 * empty. A BottomSheetActionClickListener built on the holder is then attached to filterTv.
 */
package ui.creditcardDetail

import android.view.View
import android.view.ViewGroup
import androidx.activity.s_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.TitleBinding
import com.google.android.material.textview.MaterialTextView
import creditcard.cta.BottomSheetActionCallback
import creditcard.cta.BottomSheetActionClickListener
import creditcard.cta.CreditCardDetailTitleViewItem
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import stringutils.StringUtils.isEmpty
import app.common.view.hide
import app.common.view.show
import app.viewutil.ViewFinder

/**
 * The private constructor means only TitleDelegate inside this class creates holders; the listener
 * may be null.
 */
class TitleViewHolder private constructor(itemView: View, val listener: BottomSheetActionCallback?) :
    RecyclerView.ViewHolder(itemView) {

    private val binding: TitleBinding

    init {
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

        val filterTv = ViewFinder.findChildViewById<MaterialTextView>(itemView, R.id.filterTv)
            ?: throw missingView(R.id.filterTv)
        val titleTv = ViewFinder.findChildViewById<MaterialTextView>(itemView, R.id.titleTv)
            ?: throw missingView(R.id.titleTv)
        binding = TitleBinding(itemView as ConstraintLayout, filterTv, titleTv)
    }

    class TitleDelegate(private val listener: BottomSheetActionCallback?) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CreditCardDetailTitleViewItem::class.java) {

        /**
         * Distinct from the 101, 200 and 400 used by the other delegates in this package.
         */
        override fun viewType(): Int = 300

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as CreditCardDetailTitleViewItem) == (newItem as CreditCardDetailTitleViewItem)
        }

        override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val data = item as CreditCardDetailTitleViewItem
            val vh = (holder as TitleViewHolder)

            with(vh) {
                binding.titleTv.text = data.title
                (binding.titleTv.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Only the top and left margins are changed; right and bottom keep whatever
                    // the layout set.
                    this.topMargin = v0.c(itemView, "getContext(...)", data.topMargin).toInt()
                    this.leftMargin = v0.c(itemView, "getContext(...)", data.leftMargin).toInt()
                }.also {
                    // Setting the params back calls setLayoutParams, which requests layout so the
                    // new margins apply.
                    binding.titleTv.layoutParams = it
                }
                // Both branches run on every bind so a recycled row does not keep the previous
                // item's action text or visibility.
                if (isEmpty(data.ctaTitle)) {
                    binding.filterTv.hide()
                } else {
                    binding.filterTv.show()
                    binding.filterTv.text = data.ctaTitle
                }

                // Attached even when filterTv is hidden; it receives the holder, not the item.
                binding.filterTv.setOnClickListener(BottomSheetActionClickListener(this))
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Full equality, matching areItemsTheSame, so any changed field makes the items differ
            // in both checks.
            return (oldItem as CreditCardDetailTitleViewItem) == (newItem as CreditCardDetailTitleViewItem)
        }

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return TitleViewHolder(
                s_2.d(parent, "parent", R.layout.view_credit_card_title_item, parent, false),
                listener
            )
        }
    }
}
