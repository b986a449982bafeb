/*
 * Inflates the horizontal progress layout and builds a ProgressItemBinding from its
 * ConstraintLayout root and eight child views, checking each required id in a fixed order. The
 * lookups are nested so the first null stops the chain. missingId is advanced just before each
 * lookup, so after a failure it holds exactly the id that was not found. The method then throws
 * with that id's resource name instead of returning a partial binding.
 */
package app.widgets2

import android.content.Context
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui.binding.ProgressItemBinding
import `in`.raltanex.R

class HorizontalProgressBindingFactory(
    private val context: Context
) : () -> ProgressItemBinding {
    override fun invoke(): ProgressItemBinding {
        // With a null parent no container layout params are applied; callers such as
        // ProgressCardView add the returned root to their own view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_horizontal_progress_widget, null, false)
        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.iv_info
        val ivInfo = view.findViewById<AppCompatImageView>(R.id.iv_info)
        if (ivInfo != null) {
            missingId = R.id.left_label
            val leftLabel = view.findViewById<AppCompatTextView>(R.id.left_label)
            if (leftLabel != null) {
                missingId = R.id.left_value
                val leftValue = view.findViewById<AppCompatTextView>(R.id.left_value)
                if (leftValue != null) {
                    missingId = R.id.middle_guideline
                    // The guideline is only checked for presence; the binding has no field for it,
                    // so the found view is not kept.
                    if (view.findViewById<Guideline>(R.id.middle_guideline) != null) {
                        missingId = R.id.progress_bar
                        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
                        if (progressBar != null) {
                            missingId = R.id.right_label
                            val rightLabel = view.findViewById<AppCompatTextView>(R.id.right_label)
                            if (rightLabel != null) {
                                missingId = R.id.right_value
                                val rightValue = view.findViewById<AppCompatTextView>(R.id.right_value)
                                if (rightValue != null) {
                                    missingId = R.id.top_label
                                    val topLabel = view.findViewById<AppCompatTextView>(R.id.top_label)
                                    if (topLabel != null) {
                                        missingId = R.id.top_value
                                        val topValue = view.findViewById<AppCompatTextView>(R.id.top_value)
                                        if (topValue != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's top-level element must be one, or this
                                            // throws ClassCastException.
                                            return ProgressItemBinding(
                                                view as ConstraintLayout,
                                                ivInfo,
                                                leftLabel,
                                                leftValue,
                                                progressBar,
                                                rightLabel,
                                                rightValue,
                                                topLabel,
                                                topValue,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if progress_bar is missing,
        // the chain stops at that check with missingId set to R.id.progress_bar, and the message
        // names that id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
