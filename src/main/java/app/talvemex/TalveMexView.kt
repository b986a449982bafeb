/*
 * Builds a transaction card widget view in code. It inflates the card layout, checks that each
 * required child exists, and wraps the views it keeps in a TalveMexBinding. The card root then
 * becomes this FrameLayout's only child, and the frame is given full-width, wrap-content layout
 * params. viewListener holds the WidgetCallbacks a caller assigns, and nothing in this class reads
 * it.
 */
package app.talvemex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.TalveMexBinding
import app.viewutil.ViewLookup
import com.raltanex.common.indwidget.stepProgressBar.StepProgressBarView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class TalveMexView(context: Context) : FrameLayout(context, null, 0) {
    
    var viewListener: WidgetCallbacks? = null
    
    val binding: TalveMexBinding

    init {
        // Inflate view and obtain an instance of the binding class.
        val view = LayoutInflater.from(context).inflate(R.layout.txn_card_widget, null, false)

        // Looks up a required child of the inflated layout and fails with its resource name when it is absent.
        fun <T : View> requireChild(id: Int): T =
            ViewLookup.findChildById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Barrier, container, iv_logo2 and llLayout are not kept, but they are still looked up, so
        // a layout missing any of them fails here during construction.
        requireChild<Barrier>(R.id.barrier)
        requireChild<ConstraintLayout>(R.id.container)
        val ivArrow = requireChild<AppCompatImageView>(R.id.ivArrow)
        val ivLogo = requireChild<AppCompatImageView>(R.id.ivLogo)
        requireChild<AppCompatImageView>(R.id.iv_logo2)
        requireChild<LinearLayout>(R.id.llLayout)
        // The cast requires the layout's root to be a CardView, and any other root type throws
        // ClassCastException.
        val root = view as CardView
        val stepProgressBar = requireChild<StepProgressBarView>(R.id.step_progress_bar)
        val tvLogo = requireChild<AppCompatTextView>(R.id.tvLogo)
        val tvTitle1 = requireChild<TextView>(R.id.tvTitle1)
        val tvTitle2 = requireChild<TextView>(R.id.tvTitle2)
        val tvTitle3 = requireChild<TextView>(R.id.tvTitle3)
        val tvTitle4 = requireChild<TextView>(R.id.tvTitle4)
        val tvTitle5 = requireChild<TextView>(R.id.tvTitle5)

        // root appears twice in the argument list and fills two constructor positions of the
        // binding.
        binding = TalveMexBinding(
            root, ivArrow, ivLogo, root, stepProgressBar, tvLogo,
            tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5
        )

        addView(root)
        // Width matches the parent and height wraps the card's content, unless a parent later
        // replaces these params.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    
}
