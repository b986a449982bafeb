/*
 * Shows subtitle headers and transaction rows in one RecyclerView list. Each item's layout id
 * serves as its view type, so creation and binding choose the matching holder, and diffing comes
 * from TransactionDetailItem.diffCallback.
 */
package feature.epf.ui.portfolio.employer.detail.transactions.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cards.TitleViewHolder
import databinding.TransactionItemBinding
import app.common.format.capitalizeWords
import app.common.format.formatIndianNumber
import app.common.format.inflateView
import `in`.raltanex.R

class TransactionDetailAdapter(
    private val itemClicked: (String) -> Unit,
) : ListAdapter<TransactionDetailItem, RecyclerView.ViewHolder>(
    TransactionDetailItem.diffCallback,
) {

    /**
     * The view type is a layout resource id, which onCreateViewHolder also uses directly to
     * inflate the title layout.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType: a holder of a given type is only bound to an item
        // whose viewType matches, so the item and holder subclasses line up.
        when (holder.itemViewType) {
            R.layout.list_subtitle -> {
                (holder as TitleViewHolder).apply {
                    val item = getItem(position) as TransactionDetailItem.Subtitle
                    setSubtitle(item.title)
                }
            }

            R.layout.layout_transction_detail_item -> {
                (holder as TransactionViewHolder).apply {
                    val item = getItem(position) as TransactionDetailItem.Transaction
                    binding.transactionTypeText.text = item.type.capitalizeWords()
                    binding.transactionDateText.text = item.date
                    binding.employeeShareText.text = item.employeeShare.formatIndianNumber(false)
                    binding.employerShareText.text = item.employerShare.formatIndianNumber(false)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.layout_transction_detail_item) {
            TransactionViewHolder(TransactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            // Every view type other than the transaction layout is inflated from its layout id
            // into a TitleViewHolder; in the shown items, that is only the subtitle layout.
            TitleViewHolder(parent.inflateView(viewType), false)
        }
    }

    inner class TransactionViewHolder(
        val binding: TransactionItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
