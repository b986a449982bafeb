/*
 * Shows HelpData entries as FAQ rows in the card's nested list. It inflates item_faq_stp_education
 * into FaqViewHolder2 and gives each holder the shared click handler.
 */
package stp.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.help.HelpClickHandler
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.model.HelpData
import `in`.raltanex.R

class HelpItemDelegate(val clickHandler: HelpClickHandler) :
    ViewTypeDelegate<HelpData, FaqViewHolder2>(HelpData::class.java) {
    override fun createViewHolder(parent: ViewGroup): FaqViewHolder2 {
        return FaqViewHolder2(
            view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_faq_stp_education, parent, false
            ),
            faqClickHandler = clickHandler
        )
    }

    override fun areContentsTheSame(oldItem: HelpData, newItem: HelpData): Boolean {
        return oldItem == newItem
    }

    /**
     * Like the contents check, this uses equals, so an entry whose fields change never counts as
     * the same item.
     */
    override fun areItemsTheSame(oldItem: HelpData, newItem: HelpData): Boolean {
        return oldItem == newItem
    }

    override fun bindViewHolder(data: HelpData, holder: FaqViewHolder2) {
        // Keeps the bound HelpData on the row view as its tag.
        holder.itemView.tag = data
        // Falls back to header when question is null, so a header-only entry shows its header
        // text.
        holder.binding.label.text = data.question ?: data.header
    }

    override fun viewType(): Int = 225
}
