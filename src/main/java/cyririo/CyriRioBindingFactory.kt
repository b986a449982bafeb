/*
 * Inflates a layout and builds a CyriRioBinding from eleven required child views, looked up by id
 * in a fixed order. The lookups are nested, so the first missing view ends the chain with null. A
 * mutable id variable records which lookup was running at that moment. After the chain, a null
 * result becomes a NullPointerException naming that id's resource; otherwise the binding is
 * returned. The class is itself a zero-argument function, so it can be passed wherever a binding
 * supplier is expected, and every call inflates a new view tree.
 */
package cyririo

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R
import widgetbindings.CyriRioBinding

/**
 * Holds only the Context used for inflation; no views or bindings are kept between calls.
 */
class CyriRioBindingFactory(private val context: Context) : () -> CyriRioBinding {

    /**
     * Nothing is cached here, so calling this twice gives two separate view hierarchies and two
     * bindings.
     */
    override fun invoke() :  CyriRioBinding {
        val view = LayoutInflater.from(context).run {
            // With a null parent and attachToRoot false, the root is returned unattached and its
            // XML layout params are not resolved against any parent; whoever receives the binding
            // must add the root to a container.
            inflate(R.layout.view_filters_view_widget, null, false)
        }

        // Id of the view currently looked up, reported if it is missing
        var id = R.id.cta1
        val binding = view.let {
            // The lookup searches the root's descendants for the id and yields null when no such
            // view exists, which sends the whole chain to null.
            val cta1 = ViewBindings.findChildViewById<ConstraintLayout>(it, id)
            if (cta1 == null) {
                null
            } else {
                // The id is reassigned before each lookup so it names the view that failed. For
                // example, if cta1 and cta2 are found but cta3 is not, id is R.id.cta3 when the
                // chain returns null.
                id = R.id.cta2
                val cta2 = ViewBindings.findChildViewById<ConstraintLayout>(it, id)
                if (cta2 == null) {
                    null
                } else {
                    id = R.id.cta3
                    val cta3 = ViewBindings.findChildViewById<ConstraintLayout>(it, id)
                    if (cta3 == null) {
                        null
                    } else {
                        id = R.id.ic
                        val ic = ViewBindings.findChildViewById<ImageView>(it, id)
                        if (ic == null) {
                            null
                        } else {
                            id = R.id.ic1
                            val ic1 = ViewBindings.findChildViewById<ImageView>(it, id)
                            if (ic1 == null) {
                                null
                            } else {
                                id = R.id.ic3
                                val ic3 = ViewBindings.findChildViewById<ImageView>(it, id)
                                if (ic3 == null) {
                                    null
                                } else {
                                    id = R.id.leftTitle
                                    val leftTitle = ViewBindings.findChildViewById<MaterialTextView>(it, id)
                                    if (leftTitle == null) {
                                        null
                                    } else {
                                        id = R.id.rightTitle
                                        val rightTitle = ViewBindings.findChildViewById<MaterialTextView>(it, id)
                                        if (rightTitle == null) {
                                            null
                                        } else {
                                            id = R.id.title
                                            val title = ViewBindings.findChildViewById<MaterialTextView>(it, id)
                                            if (title == null) {
                                                null
                                            } else {
                                                id = R.id.title1
                                                val title1 = ViewBindings.findChildViewById<MaterialTextView>(it, id)
                                                if (title1 == null) {
                                                    null
                                                } else {
                                                    id = R.id.title3
                                                    val title3 = ViewBindings.findChildViewById<MaterialTextView>(it, id)
                                                    if (title3 == null) {
                                                        null
                                                    } else {
                                                        // The root of the inflated layout must be a
                                                        // ConstraintLayout, or this cast throws
                                                        // ClassCastException rather than the
                                                        // NullPointerException below. The arguments must
                                                        // follow the binding constructor's parameter order.
                                                        CyriRioBinding(view as ConstraintLayout,
                                                            cta1,
                                                            cta2,
                                                            cta3,
                                                            ic,
                                                            ic1,
                                                            ic3,
                                                            leftTitle,
                                                            rightTitle,
                                                            title,
                                                            title1,
                                                            title3)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // binding can only be null here when one of the nested lookups returned null.
        if (binding != null) {
            return binding
        } else {
            // getResourceName turns the failing id into its full package, type and entry name, so
            // the message names the view instead of showing a bare integer.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
