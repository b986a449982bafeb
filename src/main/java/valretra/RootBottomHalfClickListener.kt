/*
 * Handles taps on a card's lower half. Each tap toggles the transaction list's visibility, turns
 * the cta2Logo to 0 or 180 degrees and saves that angle on the item, so bind can restore it after
 * recycling. On the first expansion of an item it inflates one row per transaction into the list,
 * then marks the item so later taps only toggle. It extends DebouncedClickListener with 500L.
 */
package valretra

import android.view.LayoutInflater
import android.view.View
import databinding.ItemTechStarsMyActivityBinding
import app.common.format.getColorCompat
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.ui.bindImageUrl
import `in`.raltanex.R
import com.raltanex.common.model.applyToTextView
import feature.rewards.valretra.model.LedgerData

class RootBottomHalfClickListener (
        private val data: LedgerData,
        private val holder: DailyTransactionsViewHolder
    ) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val binding = holder.binding
        with(binding) {
            rootTransactionsList.apply {
                visibility = if (visibility != View.VISIBLE) View.VISIBLE else View.GONE
            }

            // The new angle comes from the view, not from data. A view at 180 goes to 0, and any
            // other angle, including one partway through an animation such as 90, goes to 180.
            data.rotation = if (cta2Logo.rotation == 180f) 0f else 180f
            // The !! cannot fail, because rotation was assigned on the line above.
            cta2Logo.animate().setDuration(100).rotation(data.rotation!!).start()

            data.transactionList?.also { transactionList ->
                if (data.isListInitialized == false) {
                    // Removes any rows already in the container so the rebuilt list is not added
                    // on top of them.
                    rootTransactionsList.removeAllViews()
                    for ((i, transaction) in transactionList.withIndex()) {

                        // Each row is inflated against the container to get its layout params, but
                        // not attached until addView below.
                        val binding = ItemTechStarsMyActivityBinding.bind(
                            LayoutInflater.from(holder.context).inflate(
                                R.layout.item_tech_stars_my_activity,
                                rootTransactionsList,
                                false
                            )
                        ).also { binding ->
                            binding.ivMyActivity.bindImageUrl(transaction.logo1, holder.context)
                            transaction.title1.applyToTextView(binding.tvActivity)
                            transaction.title2.applyToTextView(binding.tvActivityAmount)

                            transaction.title3.applyToTextView(binding.tvDebitCredit)
                            binding.tvDebitCredit.background.setTint(
                                parseColorOrDefault(
                                    holder.context.getColorCompat(R.color.indcolors_ind_white),
                                    transaction.title3?.bgColor
                                )
                            )

                            // A row with no logo2 hides its second image.
                            if (transaction.logo2 == null)
                                binding.ivColdStart.hide()
                            else binding.ivColdStart.bindImageUrl(transaction.logo2, holder.context)

                            // The date view is hidden on every row.
                            binding.tvActivityDate.hide()

                            // Every row but the last gets a divider. With 3 transactions, rows 0
                            // and 1 show it and row 2 hides it.
                            if (i < transactionList.size - 1) {
                                binding.itemDivider.show()
                            } else {
                                binding.itemDivider.hide()
                            }
                        }

                        binding.root?.let { view ->
                            rootTransactionsList.addView(view)
                        }
                    }
                    // Set only after every row is added, so later taps on this item skip
                    // rebuilding.
                    data.isListInitialized = true
                }
            }
        }
    }
}
