/*
 * Builds a SelfieBinding by inflating the selfie layout without a parent and resolving six
 * required children by ID. Each call returns a new view tree that is not attached anywhere, so the
 * caller has to add the root to a parent.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.viewutil.ViewFinder as ChildViews
import com.airbnb.lottie.LottieAnimationView
import app.ui.binding.SelfieBinding
import `in`.raltanex.R

/**
 * Inflates the selfie widget layout and binds its child views.
 */
internal class SelfieWidgetInflater(private val context: Context) : () -> SelfieBinding {

    override fun invoke(): SelfieBinding {
        // With a null parent, the root's layout_ attributes are dropped until the root is added to
        // a parent.
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.view_selfie_widget,
            null,
            false
        )
        // A missing child throws NullPointerException with the resource name, and a child of
        // another type fails the cast with ClassCastException.
        val button1 = ChildViews.findChildViewById(rootView, R.id.button1) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.button1))
        val button2 = ChildViews.findChildViewById(rootView, R.id.button2) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.button2))
        val imageParent = ChildViews.findChildViewById(rootView, R.id.image_parent) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.image_parent))
        val logo1 = ChildViews.findChildViewById(rootView, R.id.logo1) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.logo1))
        val tvError = ChildViews.findChildViewById(rootView, R.id.tv_error) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tv_error))
        val tvTitle1 = ChildViews.findChildViewById(rootView, R.id.tv_title1) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tv_title1))

        // Arguments are positional and must follow SelfieBinding's constructor order. The root
        // cast assumes the layout's top element is a ConstraintLayout.
        return SelfieBinding(
            rootView as ConstraintLayout,
            button1,
            button2,
            imageParent,
            logo1,
            tvError,
            tvTitle1,
        )
    }
}
