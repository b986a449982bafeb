/*
 * Delegate for FaqData items that inflates item_faq_stp into a FaqViewHolder carrying the shared
 * HelpClickHandler. On bind it attaches a fresh FaqToggleClickListener to the header, tags the
 * item view with the data and shows the header title. It then pushes the FAQ entries into the
 * holder's nested adapter and applies the open state to the nested list and radio button.
 */
package stp.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import feature.mutualfunds.models.stp.FaqData
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import app.help.HelpClickHandler
import app.common.view.hideView
import app.common.view.showView
import app.common.view.updateItems

class FaqAdapter(private val clickHandler: HelpClickHandler) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(FaqData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        FaqViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_faq_stp, parent, false),
            clickHandler
        )

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem as FaqData == newItem as FaqData

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem as FaqData == newItem as FaqData

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val data = item as FaqData
        val faqVH = holder as FaqViewHolder

        with(faqVH) {
            with(binding) {
                header.setOnClickListener(FaqToggleClickListener(faqVH))
                // The tag is replaced with the currently bound FaqData on every bind.
                itemView.tag = data
                titleText.text = data.headerTitle
                // If the holder has no nested adapter, the FAQ entries are not pushed anywhere.
                adapter?.updateItems(data.faqs, null)
                // When isWidgetOpen is null, the list visibility and radio state stay as the
                // reused holder last had them.
                data.isWidgetOpen?.also { isOpen ->
                    radioButton.apply {
                        if (isOpen) {
                            faqRecycler.showView()
                            isChecked = true
                        } else {
                            faqRecycler.hideView()
                            isChecked = false
                        }
                    }
                }

            }
        }
    }

    override fun viewType(): Int = 220
}
