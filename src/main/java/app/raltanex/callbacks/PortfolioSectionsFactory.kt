/*
 * Builds a PortfolioSectionsBinding by inflating the portfolio sections layout and resolving each
 * required child view by ID, in a fixed order. The lookups sit in a loop body that runs at most
 * once: a missing view breaks out, and a complete set returns the binding. After a break, id still
 * holds the ID that failed, and the thrown exception names it. Instances are called as plain
 * functions through Function0, and each call inflates a fresh view tree.
 */
package app.raltanex.callbacks

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui.binding.PortfolioSectionsBinding
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.IndTickerView
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

internal class PortfolioSectionsFactory(private val context: Context) :
    Function0<PortfolioSectionsBinding> {

    override fun invoke(): PortfolioSectionsBinding {
        // Inflated with no parent and not attached, so the root's layout_ attributes are not
        // turned into LayoutParams; whoever adds the root to a container has to supply them.
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.view_user_portfolio_sections_widget, null, false)
        // Reassigned before each lookup, so it always names the view currently being searched for.
        var id = R.id.cta_end
        // Stops at the first missing view; `id` then names the view to report.
        while (true) {
            val v = ViewBindings.findChildViewById(rootView, id) as ImageView? ?: break
            id = R.id.cta_middle
            val v2 = ViewBindings.findChildViewById(rootView, id) as ImageView? ?: break
            id = R.id.cta_start
            val v3 = ViewBindings.findChildViewById(rootView, id) as ImageView? ?: break
            id = R.id.guidelineOne
            val v4 = ViewBindings.findChildViewById(rootView, id) as Guideline? ?: break
            id = R.id.guidelineTwo
            val v5 = ViewBindings.findChildViewById(rootView, id) as Guideline? ?: break
            id = R.id.img1
            ViewBindings.findChildViewById(rootView, id) as ImageView? ?: break
            id = R.id.img2
            val v7 = ViewBindings.findChildViewById(rootView, id) as ImageView? ?: break
            id = R.id.img3
            val v8 = ViewBindings.findChildViewById(rootView, id) as ImageView? ?: break
            id = R.id.l1
            val v9 = ViewBindings.findChildViewById(rootView, id) as ConstraintLayout? ?: break
            id = R.id.l2
            val v10 = ViewBindings.findChildViewById(rootView, id) as ConstraintLayout? ?: break
            id = R.id.l3
            val v11 = ViewBindings.findChildViewById(rootView, id) as ConstraintLayout? ?: break
            id = R.id.label1Tv
            val v12 = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = R.id.label2Tv
            val v13 = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = R.id.label3Tv
            val v14 = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            // This cast does not go through an ID lookup: a root that is not a ConstraintLayout
            // throws ClassCastException here, and only after the earlier views were found.
            val rootView2 = rootView as ConstraintLayout
            id = R.id.subvalue1Tv
            ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = R.id.subvalue2Tv
            val v16 = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = R.id.subvalue3Tv
            val v17 = ViewBindings.findChildViewById(rootView, id) as IndTickerView? ?: break
            id = R.id.value1Tv
            val v18 = ViewBindings.findChildViewById(rootView, id) as IndTickerView? ?: break
            id = R.id.value2Tv
            val v19 = ViewBindings.findChildViewById(rootView, id) as IndTickerView? ?: break
            id = R.id.value3Text
            val v20 = ViewBindings.findChildViewById(rootView, id) as MaterialTextView? ?: break
            id = R.id.value3Tv
            val v21 = ViewBindings.findChildViewById(rootView, id) as IndTickerView? ?: break
            // Arguments are positional and must follow the binding constructor's order; swapping
            // two views of the same type here would still compile but bind the wrong views.
            return PortfolioSectionsBinding(rootView2, v, v2, v3, v4, v5, v7, v8, v9, v10, v11, v12, v13, v14,
                v16, v17, v18, v19, v20, v21)
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry form for the message.
        throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id))
    }
}
