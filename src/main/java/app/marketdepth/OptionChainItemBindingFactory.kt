/*
 * Inflates the option chain item layout and wraps it in an OptionChainItemWidgetBinding after
 * looking up ten required child views by id. A lookup that finds no view yields null, while a view
 * of another type fails its cast with an exception. The nested checks test the views in a fixed
 * order, and the first null one decides which id is reported. In that case the call ends with a
 * NullPointerException naming the id rather than returning a partial binding.
 */
package app.marketdepth

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui.binding.OptionChainItemWidgetBinding
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

internal class OptionChainItemBindingFactory(private val context: Context) : Function0<OptionChainItemWidgetBinding> {
    override fun invoke(): OptionChainItemWidgetBinding {
        // Inflated with a null parent and attachToRoot false, so the root view comes back
        // unattached to any container.
        val root = LayoutInflater.from(context).inflate(R.layout.option_chain_item_widget,null,false)
        val blockA = ViewBindings.findChildViewById(root, R.id.blockA) as ConstraintLayout?
        val blockB = ViewBindings.findChildViewById(root, R.id.blockB) as ConstraintLayout?
        val dividerBottom = ViewBindings.findChildViewById(root, R.id.dividerBottom) as View?
        val guide = ViewBindings.findChildViewById(root, R.id.guide) as Guideline?
        val holder = ViewBindings.findChildViewById(root, R.id.holder) as ConstraintLayout?
        val title1 = ViewBindings.findChildViewById(root, R.id.title1) as TextView?
        val title2 = ViewBindings.findChildViewById(root, R.id.title2) as TextView?
        val title3 = ViewBindings.findChildViewById(root, R.id.title3) as TextView?
        val title4 = ViewBindings.findChildViewById(root, R.id.title4) as TextView?
        val title5 = ViewBindings.findChildViewById(root, R.id.title5) as TextView?
        val missingId = if (blockA != null){
            if (blockB != null){
                if (dividerBottom != null){
                    if (guide != null){
                        if (holder != null){
                            if (title1 != null){
                                if (title2 != null){
                                    if (title3 != null){
                                        if (title4 != null){
                                            if (title5 != null){
                                                // Only reached when all ten views are non-null.
                                                // guide must be present, yet the constructor
                                                // receives the other nine views. A root that is not
                                                // a FrameLayout makes this cast throw.
                                                return OptionChainItemWidgetBinding(root as FrameLayout,blockA, blockB,dividerBottom, holder, title1, title2, title3, title4, title5)
                                            }else{
                                                R.id.title5
                                            }
                                        }else{
                                            R.id.title4
                                        }
                                    }else{
                                        R.id.title3
                                    }
                                } else {
                                    R.id.title2
                                }
                            }else{
                                R.id.title1
                            }
                        }else{
                            R.id.holder
                        }
                    }else{
                        R.id.guide
                    }
                }else{
                    R.id.dividerBottom
                }
            } else {
                R.id.blockB
            }
        } else{
            R.id.blockA
        }
        // Turns the numeric id into its full resource name so the exception message is readable.
        val missingIdName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + missingIdName)
    }
}
