/*
 * Shows a Section as a title line and a subtitle line, hiding whichever of the two is null.
 * SectionDelegate inflates the company detail layout, gives each holder a grey color resource and
 * does all the binding itself. The holder only finds the views and carries the color. The subtitle
 * starts at 10sp and drops to 8sp after layout if it wraps.
 */
package app.rennenor.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.view.hide
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.TwoTextBinding2
import app.viewutil.ViewBindings
import `in`.raltanex.R
import com.raltanex.common.indwidget.ralvitia.model.Section

/**
 * textColor is a color resource id, not a color value; it is resolved with ContextCompat.getColor
 * at bind time.
 */
class SectionViewHolder(view: View, val textColor: Int) : RecyclerView.ViewHolder(view) {
    val binding = view.bindViews()
    /**
     * The status divider must exist but is not kept in the binding. A missing view throws
     * NullPointerException naming the first absent id, checked in the order divider, status text,
     * value text.
     */
    private fun View.bindViews(): TwoTextBinding2 {
        val layout = this as ConstraintLayout
        val statusdividerId = R.id.statusdivider
        if (ViewBindings.findChildViewById(this, statusdividerId) as View? == null)
            throw missingViewException(statusdividerId)
        else {
            val textStatusId = R.id.text_status
            val textStatus = ViewBindings.findChildViewById(this, textStatusId) as TextView?
            if (textStatus != null) {
                val textValueId = R.id.text_value
                val textValue = ViewBindings.findChildViewById(this, textValueId) as TextView?
                if (textValue != null) {
                    return TwoTextBinding2(
                        layout,
                        textStatus,
                        textValue )
                }
                throw missingViewException(textValueId)
            }
            throw missingViewException(textStatusId)
        }
    }

    private fun View.missingViewException(id: Int): NullPointerException {
        val resourceName = resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }

    class SectionDelegate : ViewTypeDelegate<Section, SectionViewHolder>(
        Section::class.java
    ) {
        override fun getViewType(): Int {
            return 665
        }

        /**
         * Every holder this delegate makes gets this grey resource as its title color.
         */
        val greyColorRes = R.color.indcolors_grey

        override fun createViewHolder(parent: ViewGroup): SectionViewHolder {
            val view = androidx.activity.s_2.d(parent, "parent", R.layout.item_mini_app_company_detail, parent, false)
            return SectionViewHolder(view, greyColorRes)
        }

        override fun areItemsTheSame(oldItem: Section, newItem: Section): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Section, newItem: Section): Boolean {
            return oldItem == newItem
        }

        override fun bindViewHolder(item: Section, holder: SectionViewHolder) {
            holder.binding.apply {
                if (item.title == null) {
                    textStatus.hide()
                } else {
                    textStatus.show()
                    textStatus.text = item.title
                    textStatus.setTextColor(ContextCompat.getColor(holder.itemView.context, holder.textColor))
                }
                if (item.subtitle == null) {
                    textValue.hide()
                } else {
                    textValue.show()
                    // Reset to 10sp first, because a recycled holder may still carry 8sp from an
                    // earlier item.
                    textValue.textSize = 10f
                    textValue.text = item.subtitle
                    // lineCount is only known once the text has been laid out, so the check is
                    // posted to run after layout. A subtitle that wraps onto two or more lines is
                    // shrunk to 8sp.
                    textValue.post(Runnable{
                        if(textValue.lineCount > 1) textValue.textSize = 8f
                        else textValue.textSize = 10f
                    })
                }
            }
        }
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }

}
