/*
 * Holds one SIP history row and resolves its child views once, at construction, into a
 * FourTextBinding that the adapter writes to. Construction fails with a NullPointerException that
 * names the first required view it cannot find.
 */
package ui.sip.history

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import `in`.raltanex.R
import app.ui.binding4.FourTextBinding

class SipHistoryViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val binding = bindViews(view)

    // Looks up every required child view; throws naming the first one that is missing.
    private fun bindViews(view: View): FourTextBinding {
        // missingId moves ahead before each lookup, so at the throw it names the view that failed;
        // for example, if status is absent, missingId is R.id.status.
        var missingId = R.id.date
        val date = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.date)
        if (date != null) {
            missingId = R.id.folioNumber
            val folioNumber = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.folioNumber)
            if (folioNumber != null) {
                missingId = R.id.labelPurchase
                // labelPurchase and verticalGuide must be present, but neither is kept in the
                // binding.
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.labelPurchase) != null) {
                    missingId = R.id.navAndUnits
                    val navAndUnits = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.navAndUnits)
                    if (navAndUnits != null) {
                        missingId = R.id.status
                        val status = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.status)
                        if (status != null) {
                            missingId = R.id.verticalGuide
                            if (ViewBindings.findChildViewById<Guideline>(view, R.id.verticalGuide) != null) {
                                // The root view must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                return FourTextBinding(view as ConstraintLayout, date, folioNumber, navAndUnits, status)
                            }
                        }
                    }
                }
            }
        }
        // Turns the id into its full resource name for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
