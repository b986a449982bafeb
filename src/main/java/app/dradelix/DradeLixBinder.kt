/*
 * Inflates layout_story_preview without a parent and builds a LottieListBinding from its named
 * child views. Each view is looked up and checked for presence. When all seven are found, the
 * root, cast to ConstraintLayout, and every view except the barrier go into the binding. Otherwise
 * it throws, naming the resource of the first missing view.
 */
package app.dradelix

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LottieListBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import `in`.raltanex.R

internal class DradeLixBinder(private val context: Context) : () -> LottieListBinding {
    override fun invoke(): LottieListBinding {
        // Passing a null parent with attach false returns the root unattached to any view group.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_story_preview, null, false)
        // An as T? cast gives null when the view is absent, but it throws ClassCastException if
        // the view exists with another type.
        val barrier = ViewBindings.findChildViewById(rootView, R.id.barrier) as Barrier?
        val button1 = ViewBindings.findChildViewById(rootView, R.id.button1) as LinearLayout?
        val button1ImageLeft = ViewBindings.findChildViewById(rootView, R.id.button1ImageLeft) as LottieAnimationView?
        val button1ImageRight = ViewBindings.findChildViewById(rootView, R.id.button1ImageRight) as LottieAnimationView?
        val button1Text = ViewBindings.findChildViewById(rootView, R.id.button1Text) as TextView?
        val rvPreviews = ViewBindings.findChildViewById(rootView, R.id.rv_previews) as RecyclerView?
        val tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title) as AppCompatTextView?
        if (barrier != null && button1 != null && button1ImageLeft != null && button1ImageRight != null && button1Text != null && rvPreviews != null && tvTitle != null)
            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return LottieListBinding(
                    rootView as ConstraintLayout,
                    button1,
                    button1ImageLeft,
                    button1ImageRight,
                    button1Text,
                    rvPreviews,
                    tvTitle
            )

        // the first view that could not be found
        val missingId = when {
            // The branches follow the lookup order, so if both button1 and rv_previews are
            // missing, only button1 is reported.
            barrier == null -> R.id.barrier
            button1 == null -> R.id.button1
            button1ImageLeft == null -> R.id.button1ImageLeft
            button1ImageRight == null -> R.id.button1ImageRight
            button1Text == null -> R.id.button1Text
            rvPreviews == null -> R.id.rv_previews
            else -> R.id.tv_title
        }
        // getResourceName gives the package:type/entry form of the id, which makes the message
        // readable.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
    }
}
