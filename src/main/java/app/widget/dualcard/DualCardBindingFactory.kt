/*
 * Inflates the dual card layout without a parent and builds a ListSectionBinding from its child
 * views. Each required child is looked up in turn, and the two card views are wrapped through
 * FundDetailBinding. The binding is returned only when every lookup succeeds. The first missing
 * view ends the chain, and a NullPointerException naming that view's resource is thrown.
 */
package app.widget.dualcard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.FundDetailBinding
import app.ui.binding.ListSectionBinding
import `in`.raltanex.R
import com.google.android.material.textview.MaterialTextView

/**
 * Creates the view binding for the widget.
 */
class DualCardBindingFactory(
    private val context: Context,
) : Function0<ListSectionBinding> {

    override fun invoke(): ListSectionBinding {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, which
        // is later cast to ConstraintLayout.
        val root = LayoutInflater.from(context).inflate(
            R.layout.mini_app_dual_card_widget,
            null,
            false
        )
        // Tracks the id being looked up so a missing child can be reported
        var missingId = R.id.card1
        val card1 = ViewBindings.findChildViewById<View>(root, R.id.card1)
        if (card1 != null) {
            val startSection = FundDetailBinding.bind(card1)
            // Set before each lookup, so on failure missingId is the first id not found; for
            // example, if card1 and card2 exist but centreView does not, the error names
            // centreView.
            missingId = R.id.card2
            val card2 = ViewBindings.findChildViewById<View>(root, R.id.card2)
            if (card2 != null) {
                val endSection = FundDetailBinding.bind(card2)
                missingId = R.id.centreView
                val sectionContainer = ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.centreView)
                if (sectionContainer != null) {
                    missingId = R.id.ivCentre
                    val arrowIcon = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivCentre)
                    if (arrowIcon != null) {
                        missingId = R.id.line
                        // The line view must exist, but it is not kept in the binding.
                        if (ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.line) != null) {
                            missingId = R.id.tvCentre
                            val titleText = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.tvCentre)
                            if (titleText != null) {
                                // The cast throws ClassCastException if the layout's root is not a
                                // ConstraintLayout.
                                return ListSectionBinding(
                                    root as ConstraintLayout,
                                    startSection,
                                    endSection,
                                    sectionContainer,
                                    arrowIcon,
                                    titleText
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
