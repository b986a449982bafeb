/*
 * Shows one issue as a radio button row and reports changes to it. IssueItemDelegate inflates the
 * row, matches items by id and then by equality, and binds the title, checked state and id. The
 * holder then forwards any checked change to the listener, along with the id stored at bind time.
 */
package reportissue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.raltanex.common.model.family.VerifyAccountIssueItem
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import widgetbindings.ReportIssueItemBinding

class IssueViewHolder(
    itemView: View,
    private val listener: IssueSelectionListener?
) : RecyclerView.ViewHolder(itemView), CompoundButton.OnCheckedChangeListener {
    private var issueId: Int? = null
    /**
     * The row's root view must be a MaterialRadioButton, since it is cast here and passed in as
     * the radio button.
     */
    private val binding = ReportIssueItemBinding(
        itemView as MaterialRadioButton,
        itemView
    )

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Called on both checking and unchecking, so the listener receives this id either way.
        listener?.onIssueSelected(issueId)
    }


    class IssueItemDelegate(
        private val listener: IssueSelectionListener
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(VerifyAccountIssueItem::class.java) {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return IssueViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_bottomsheet_report_issue, parent, false),
                listener
            )
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as VerifyAccountIssueItem).id == (newItem as VerifyAccountIssueItem).id
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as VerifyAccountIssueItem == newItem as VerifyAccountIssueItem
        }

        /**
         * The change listener is detached while isChecked is set, so restoring a recycled row's
         * state does not report a selection. It is reattached only after issueId holds the new
         * item's id.
         */
        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            with((holder as IssueViewHolder)) {
                (item as VerifyAccountIssueItem).also { issueItem ->
                    binding.radioButton.setOnCheckedChangeListener(null)
                    binding.radioButton.isChecked = issueItem.isSelected
                    issueId = issueItem.id
                    binding.radioButton.text = issueItem.title
                    binding.radioButton.setOnCheckedChangeListener(this)
                }
            }
        }

        override fun getViewType(): Int = 13021
    }


}
