/*
 * Inflates the bottom nav bar layout and builds its binding only after confirming that four
 * required child views exist. If any is absent, it throws a NullPointerException naming that
 * view's resource. Each invoke inflates a new view, so callers get a separate binding per call.
 */
package app.home.navbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import databinding.BottomNavBarBinding
import `in`.raltanex.R

class BottomNavBarInflater(private val context:Context): Function0<BottomNavBarBinding>{
    override fun invoke(): BottomNavBarBinding {
        // With no parent and attachToRoot false, the view is returned detached, and the root's
        // layout params are not resolved against a parent.
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_nav_bar,null,false)
        // id of the view that is checked last, reported when it is missing
        var missingId = R.id.layout_bg_shadow
        // missingId is advanced just before each lookup, so on failure it names the first absent
        // view; for example, if only the slider is missing, the message reports R.id.slider.
        if (ViewBindings.findChildViewById<View>(view, R.id.layout_bg_shadow) != null) {
            missingId = R.id.layout_bottom_nav_items
            val navItems = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_bottom_nav_items)
            if (navItems != null) {
                missingId = R.id.linearLayout2
                // linearLayout2 must exist, but it is only checked and is not stored in the
                // binding.
                if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.linearLayout2) != null) {
                    missingId = R.id.slider
                    val slider = ViewBindings.findChildViewById<View>(view, R.id.slider)
                    if (slider != null) {
                        // The cast requires the layout root to be a ConstraintLayout; any other
                        // root type throws ClassCastException here.
                        return BottomNavBarBinding(view as ConstraintLayout, navItems, slider)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
