/*
 * Gives screens a fixed layout of a collapsing toolbar, a list and a bottom call-to-action button,
 * leaving subclasses to supply only the title and the list content. onCreateView inflates the
 * shared binding, and onViewCreated titles both toolbars, makes the toolbar the action bar,
 * attaches a ToolbarScrollListener and then calls setupContent with the list and button. The host
 * must be both an AppCompatActivity and a CoreActivity, or the casts in onViewCreated throw. The
 * binding exists only between onCreateView and onDestroyView, and every helper dereferences it
 * with !!, so calls outside that window crash.
 */
package app.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.format.applyBasierFont
import app.common.format.numberToDp
import app.resource.CoreActivity
import app.ui.binding.CollapsibleActivityBinding
import `in`.raltanex.R
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Ref

/** Base class for all Collapsible Toolbar fragments
 * with option to show a filled CTA button at the end of screen
 */
abstract class CollapsibleFragment : BaseFeatureFragment() {

    /**
     * Held only while the view exists; null before onCreateView and after onDestroyView.
     */
    var binding: CollapsibleActivityBinding ? = null

    /**
     * Final, so subclasses cannot swap the layout and the inherited getLayout has no effect here.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CollapsibleActivityBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed stops the fragment from keeping the old
        // view tree alive while it stays on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title: String = getTitle()

        binding!!.run {
            val collapsingToolbar = collapsibleActivityCollapsingToolbar
            collapsingToolbar.applyBasierFont()

            val toolbar: Toolbar = this.toolbar
            toolbar.title = title
            collapsingToolbar.title = title

            // A shared mutable flag starting at true, handed to the scroll listener so its value
            // can change across offset callbacks.
            val statusBarLight: Ref.BooleanRef = Ref.BooleanRef()
            statusBarLight.element = true

            // 24 converted with numberToDp becomes the scroll range handed to the listener.
            val scrollRangeRatio: Float = 24f.numberToDp(requireContext())

            // set toolbar as action bar
            (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)

            // add scroll listener
            appBar.addOnOffsetChangedListener(ToolbarScrollListener(this@CollapsibleFragment, scrollRangeRatio, statusBarLight, binding!!))
            (requireActivity() as CoreActivity).setupAppBarBehavior()

            val recyclerView = this.collapsibleActivityRv
            val button = this.btCta
            setupContent(recyclerView, button)
        }
    }

    fun applyButtonMargins() {
        binding!!.run {
            // set button margins
            val mainLayoutParams =  btCta.layoutParams as LinearLayout.LayoutParams
            // One dimension sets the left, right and bottom margins; the cast requires the
            // button's parent to be a LinearLayout.
            val margin = resources.getDimensionPixelSize(R.dimen.non_toolbar_margin_start)
            mainLayoutParams.leftMargin = margin
            mainLayoutParams.rightMargin = margin
            mainLayoutParams.bottomMargin = margin
            btCta.layoutParams = mainLayoutParams

            // A hidden button still gets its margins, but the list padding is left as it was.
            if (btCta.visibility == View.GONE) {
                return
            }
            // Bottom padding keeps the last list items clear of the button: the pixel margin plus
            // 60 passed through numberToDp.
            collapsibleActivityRv.setPadding(0, 0, 0, margin + 60.numberToDp(requireContext()).toInt())
        }
    }

    fun setButtonVisible(visible: Boolean) {
        binding!!.run {
            btCta.visibility = if (visible) View.VISIBLE else View.GONE

            // Showing the button pads the list by 60 through numberToDp, without the extra margin
            // that applyButtonMargins adds; hiding it zeroes the list's bottom margin and leaves
            // its padding unchanged.
            if (visible) {
                collapsibleActivityRv.setPadding(0, 0, 0, 60.numberToDp(requireContext()).toInt())
            }
            else {
                val layoutParams = collapsibleActivityRv.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.bottomMargin = 0.numberToDp(requireContext()).toInt()
                collapsibleActivityRv.layoutParams = layoutParams
            }
        }
    }

    /**
     * Read once in onViewCreated, before setupContent runs.
     */
    abstract fun getTitle(): String

    /**
     * Called at the end of onViewCreated, after the toolbar and scroll listener are set up.
     */
    abstract fun setupContent(recyclerView: RecyclerView, ctaButton: MaterialButton)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
