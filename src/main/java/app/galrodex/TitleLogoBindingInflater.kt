/*
 * Inflates the title-logo layout and wraps it in a TitleLogoBinding, acting as the lazy
 * initializer for GalroDexView's binding. It looks up logo1, logo2 and the title in that order. It
 * updates id before each lookup, so the NullPointerException thrown for the first missing view
 * names that view's resource.
 */
package app.galrodex

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.binding.TitleLogoBinding
import app.viewutil.ViewFinder
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda and Function0 so an instance can be passed straight to lazy().
 */
class TitleLogoBindingInflater(val context: Context) :
    Lambda<TitleLogoBinding>(0), Function0<TitleLogoBinding> {

    override fun invoke(): TitleLogoBinding {
        // Inflated with no parent, so the root gets no container layout params until GalroDexView
        // adds it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_title_logo_widget, null, false)
        var id = R.id.iv_logo1
        val ivLogo1 = ViewFinder.findChildViewById(view, R.id.iv_logo1) as AppCompatImageView?
        if(ivLogo1 != null) {
            id = R.id.iv_logo2
            val ivLogo2 = ViewFinder.findChildViewById(view, R.id.iv_logo2) as AppCompatImageView?
            if (ivLogo2 != null) {
                id = R.id.tv_title
                val tvTitle = ViewFinder.findChildViewById(view, R.id.tv_title) as TextView?
                if(tvTitle != null)
                    // The root must be a LinearLayoutCompat, otherwise this cast throws.
                    return TitleLogoBinding(view as LinearLayoutCompat,ivLogo1, ivLogo2, tvTitle)
            }
        }
        // Reached only when a lookup returned null. For example, if iv_logo1 exists but iv_logo2
        // does not, id is iv_logo2 and its resource name appears in the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
