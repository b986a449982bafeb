/*
 * Inflates the live-ticker layout and turns it into a LiveTickerWithLottieBinding, checking that
 * each required child view exists first. Each call looks up six children by ID and casts each one
 * to its expected view class. If any child is absent, it throws a NullPointerException that names
 * the missing resource. The root is cast to ConstraintLayout and passed in with the children.
 */
package app.widget.liveticker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.LiveTickerWithLottieBinding
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class LiveTickerBinder(private val context: Context) : Function0<LiveTickerWithLottieBinding> {
    override fun invoke(): LiveTickerWithLottieBinding {
        // The layout is inflated with no parent and attachToRoot false, so the caller must add the
        // returned root to a container itself.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_live_ticker_with_lottie, null, false)
        // A child that exists but is not a MaterialTextView fails this cast with
        // ClassCastException, not with the NullPointerException below.
        val id = ViewBindings.findChildViewById<View>(rootView, R.id.cta) as com.google.android.material.textview.MaterialTextView?
        if (id == null) {
            // getResourceName gives the full resource name, so the message says exactly which ID
            // the layout lacks.
            val missingId = rootView.resources.getResourceName(R.id.cta)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val id2 = ViewBindings.findChildViewById<View>(rootView, R.id.media) as com.airbnb.lottie.LottieAnimationView?
        if (id2 == null) {
            val missingId2 = rootView.resources.getResourceName(R.id.media)
            throw NullPointerException("Missing required view with ID: " + missingId2)
        }
        val id3 = ViewBindings.findChildViewById<View>(rootView, R.id.title1) as com.google.android.material.textview.MaterialTextView?
        if (id3 == null) {
            val missingId3 = rootView.resources.getResourceName(R.id.title1)
            throw NullPointerException("Missing required view with ID: " + missingId3)
        }
        val id4 = ViewBindings.findChildViewById<View>(rootView, R.id.title2) as com.google.android.material.textview.MaterialTextView?
        if (id4 == null) {
            val missingId4 = rootView.resources.getResourceName(R.id.title2)
            throw NullPointerException("Missing required view with ID: " + missingId4)
        }
        val id5 = ViewBindings.findChildViewById<View>(rootView, R.id.title3) as com.google.android.material.textview.MaterialTextView?
        if (id5 == null) {
            val missingId5 = rootView.resources.getResourceName(R.id.title3)
            throw NullPointerException("Missing required view with ID: " + missingId5)
        }
        val id6 = ViewBindings.findChildViewById<View>(rootView, R.id.title4) as com.google.android.material.textview.MaterialTextView?
        if (id6 == null) {
            val missingId6 = rootView.resources.getResourceName(R.id.title4)
            throw NullPointerException("Missing required view with ID: " + missingId6)
        }
        // The root cast throws if the layout's top element is not a ConstraintLayout. The children
        // go in by position, so their order must match the binding constructor.
        return LiveTickerWithLottieBinding(
            (rootView as androidx.constraintlayout.widget.ConstraintLayout),
            id,
            id2,
            id3,
            id4,
            id5,
            id6
        )
    }
}
