/*
 * Inflates the progress nudge widget layout with no parent and gathers its required children into
 * a ProgressNudgeBinding. Calling an instance looks up each child in a fixed order and stops at
 * the first child that is missing; that child's id is then named in a NullPointerException. Each
 * call inflates a fresh view tree, so two calls never share views.
 */
package app.widgets.progressnudge

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProgressNudgeBinding
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R
import app.viewutil.ViewLookup

/**
 * Implements the function type () -> ProgressNudgeBinding, so callers can hold it as a plain
 * factory and call it like a function; the context is used only to get a LayoutInflater.
 */
internal class ProgressNudgeBindingInflater(private val context: Context) :
    () -> ProgressNudgeBinding {

    override fun invoke(): ProgressNudgeBinding {
        // With no parent and attachToRoot false, the root gets no layout params from a container
        // and is returned unattached.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_progress_nudge_widget, null, false)
        // id of the child looked up last; reported if that child is missing
        var id = R.id.barrier1
        // Each step sets id before its lookup. So when a lookup yields null and the block returns
        // null early, id still holds the missing child's id. Example: if progressParent is absent,
        // id is progressParent when the exception is built. A child that exists but has the wrong
        // type fails its cast with a ClassCastException instead.
        val binding = run {
            // Both barriers must exist, or the block returns null. They are not passed to the
            // binding.
            ViewLookup.findChildViewById(view, R.id.barrier1) as Barrier?
                ?: return@run null
            id = R.id.barrier2
            ViewLookup.findChildViewById(view, R.id.barrier2) as Barrier?
                ?: return@run null
            id = R.id.completionProgressBar
            val completionProgressBar = ViewLookup.findChildViewById(view, R.id.completionProgressBar) as ProgressBar?
                ?: return@run null
            id = R.id.divider1
            val divider1 = ViewLookup.findChildViewById(view, R.id.divider1)
                ?: return@run null
            id = R.id.divider2
            val divider2 = ViewLookup.findChildViewById(view, R.id.divider2)
                ?: return@run null
            id = R.id.nextStepSubTitleTv
            val nextStepSubTitleTv = ViewLookup.findChildViewById(view, R.id.nextStepSubTitleTv) as MaterialTextView?
                ?: return@run null
            id = R.id.nextStepTitleTv
            val nextStepTitleTv = ViewLookup.findChildViewById(view, R.id.nextStepTitleTv) as MaterialTextView?
                ?: return@run null
            id = R.id.progressNudgeCollapsedCta
            val progressNudgeCollapsedCta = ViewLookup.findChildViewById(view, R.id.progressNudgeCollapsedCta) as Button?
                ?: return@run null
            id = R.id.progressNudgeCollapsedCta2
            val progressNudgeCollapsedCta2 = ViewLookup.findChildViewById(view, R.id.progressNudgeCollapsedCta2) as Button?
                ?: return@run null
            id = R.id.progressNudgeExpandedCta
            val progressNudgeExpandedCta = ViewLookup.findChildViewById(view, R.id.progressNudgeExpandedCta) as Button?
                ?: return@run null
            id = R.id.progressParent
            val progressParent = ViewLookup.findChildViewById(view, R.id.progressParent) as ConstraintLayout?
                ?: return@run null
            id = R.id.progressTextTop
            val progressTextTop = ViewLookup.findChildViewById(view, R.id.progressTextTop) as MaterialTextView?
                ?: return@run null
            id = R.id.progressTextTv
            val progressTextTv = ViewLookup.findChildViewById(view, R.id.progressTextTv) as MaterialTextView?
                ?: return@run null
            id = R.id.rightIconIv
            val rightIconIv = ViewLookup.findChildViewById(view, R.id.rightIconIv) as AppCompatImageView?
                ?: return@run null
            id = R.id.stepsRv
            val stepsRv = ViewLookup.findChildViewById(view, R.id.stepsRv) as RecyclerView?
                ?: return@run null
            id = R.id.subtitleTv
            val subtitleTv = ViewLookup.findChildViewById(view, R.id.subtitleTv) as MaterialTextView?
                ?: return@run null
            id = R.id.titleTv
            val titleTv = ViewLookup.findChildViewById(view, R.id.titleTv) as MaterialTextView?
                ?: return@run null
            id = R.id.viewIndicator
            val viewIndicator = ViewLookup.findChildViewById(view, R.id.viewIndicator)
                ?: return@run null
            // The root cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout. The arguments are positional and must follow the order of the
            // ProgressNudgeBinding constructor.
            ProgressNudgeBinding(
                view as ConstraintLayout,
                completionProgressBar,
                divider1,
                divider2,
                nextStepSubTitleTv,
                nextStepTitleTv,
                progressNudgeCollapsedCta,
                progressNudgeCollapsedCta2,
                progressNudgeExpandedCta,
                progressParent,
                progressTextTop,
                progressTextTv,
                rightIconIv,
                stepsRv,
                subtitleTv,
                titleTv,
                viewIndicator
            )
        }
        // getResourceName turns the recorded id into its resource name for the message.
        return binding
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
