/*
 * Inflates the risk card layout with no parent and binds its recycler view and title into a
 * RecyclerTitleBinding. If either view is missing, it throws a NullPointerException that names the
 * resource.
 */
package widgets3

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerTitleBinding
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class RiskCardBindingFactory(
    private val context: Context
) : Function0<RecyclerTitleBinding> {

    override fun invoke(): RecyclerTitleBinding {
        val view = android.view.LayoutInflater
            .from(context)
            .inflate(R.layout.view_risk_card_widget, null, false)

        // The Elvis operator throws on the spot, so rvRiskCards is non-null from here on.
        val rvRiskCards =
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_risk_cards)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            R.id.rv_risk_cards
                        )
                    }"
                )

        val tvTitle =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            R.id.tv_title
                        )
                    }"
                )

        // The layout's top element must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return RecyclerTitleBinding(
            view as ConstraintLayout,
            rvRiskCards,
            tvTitle
        )
    }
}
