/*
 * Inflates the bubble selection layout with no parent and builds a FlexTagsBinding from five child
 * views, looked up in a fixed order. Each lookup runs only if the previous view was found.
 * missingId is moved forward before each lookup, so when a lookup fails it names that view. Any
 * miss ends in a NullPointerException that carries the resource name. The root is cast to
 * ConstraintLayout only once all five views exist.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FlexTagsBinding
import com.google.android.flexbox.FlexboxLayout
import `in`.raltanex.R

internal class BubbleSelectionInflater(private val context: Context) : () -> FlexTagsBinding {
    override fun invoke(): FlexTagsBinding {
        // With a null parent and attachToRoot false, this returns the layout's own root view, not
        // attached to any parent.
        val root = LayoutInflater.from(context).inflate(
            R.layout.view_bubble_selection_widget, null, false
        )
        // Tracks the id of the first required view that is missing
        var missingId = R.id.bubbles
        val bubbles = root.findViewById<FlexboxLayout>(R.id.bubbles)
        if (bubbles != null) {
            missingId = R.id.ivIcon
            val ivIcon = root.findViewById<AppCompatImageView>(R.id.ivIcon)
            if (ivIcon != null) {
                missingId = R.id.rv_bubbles
                val rvBubbles = root.findViewById<RecyclerView>(R.id.rv_bubbles)
                if (rvBubbles != null) {
                    missingId = R.id.tv_heading
                    val tvHeading = root.findViewById<AppCompatTextView>(R.id.tv_heading)
                    if (tvHeading != null) {
                        missingId = R.id.tv_title
                        val tvTitle = root.findViewById<AppCompatTextView>(R.id.tv_title)
                        if (tvTitle != null) {
                            return FlexTagsBinding(
                                root as ConstraintLayout,
                                bubbles,
                                ivIcon,
                                rvBubbles,
                                tvHeading,
                                tvTitle,
                            )
                        }
                    }
                }
            }
        }
        // Example: if bubbles and ivIcon are found but rv_bubbles is not, missingId still holds
        // R.id.rv_bubbles here, so the message names rv_bubbles.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
