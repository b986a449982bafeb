/*
 * Holds one FAQ row in a RecyclerView, binding its question text view and passing the row's
 * HelpData to a HelpClickHandler when the row is tapped. The data reaches the click only through
 * itemView.tag, so whoever fills the row must set that tag to a HelpData for a tap to do anything.
 */
package stp.ui

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding5.LinearTextBinding
import app.common.view.DebouncedClickListener
import app.help.HelpClickHandler
import com.raltanex.common.model.HelpData
import `in`.raltanex.R

class FaqViewHolder2(view: View, faqClickHandler: HelpClickHandler) :
        RecyclerView.ViewHolder(view) {
        val binding: LinearTextBinding
        init {
            view.setOnClickListener(object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        // The tag is read at click time rather than at construction, so rebinding
                        // the row to new data only needs a new tag.
                        if(itemView.tag != null && itemView.tag is HelpData){
                            faqClickHandler.onHelpClicked(itemView.tag as HelpData)
                        }
                    }
            })
            // The question view is only looked up once the divider is known to exist.
            var missingId = R.id.divider
            var question: AppCompatTextView? = null
            if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                missingId = R.id.question
                question = ViewBindings.findChildViewById(view, missingId)
            }
            // A null question covers both failures: missingId then names the divider if it was
            // absent, and the question view otherwise.
            if (question == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            // The row's root must be a LinearLayout, or this cast throws ClassCastException.
            binding = LinearTextBinding(view as LinearLayout, question)
        }
    }
