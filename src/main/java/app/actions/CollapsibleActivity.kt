/*
 * Builds a base screen with a collapsing toolbar, a recycler view and a call-to-action button, and
 * leaves the title text and the list binding to subclasses. onCreate keeps one keyboard layout
 * listener in the shared KeyboardInsetHelper state. It then gives a status-bar flag to a
 * ToolbarOffsetListener that recolours the toolbar as the app bar scrolls. onDestroy clears that
 * shared listener again.
 */
package app.actions

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CollapsibleActivityBinding
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Ref
import app.ui.KeyboardInsetHelper
import app.common.format.applyBasierFont
import app.common.format.numberToDp

abstract class CollapsibleActivity : FeatureBaseActivity() {

    lateinit var binding: CollapsibleActivityBinding

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = CollapsibleActivityBinding.inflate(this.layoutInflater, null)
        setContentView(binding.root)
        KeyboardInsetHelper.hostActivity = this
        // A finishing activity registers nothing; otherwise any listener left by an earlier host
        // is detached first, so only one stays attached.
        if (!this.isFinishing) {
            KeyboardInsetHelper.keyboardListener?.detach()
            val view = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            val content = findViewById<View>(android.R.id.content)
            // The listener watches the first child of the content frame and also gets the frame
            // itself.
            KeyboardInsetHelper.keyboardListener = KeyboardInsetHelper.KeyboardLayoutListener(view, content).apply {
                viewRef.get()?.viewTreeObserver?.addOnGlobalLayoutListener(this)
            }
        }
        val toolbarTitle = getTitleText()
        binding.collapsibleActivityCollapsingToolbar.applyBasierFont()
        binding.toolbar.title = toolbarTitle
        binding.collapsibleActivityCollapsingToolbar.title = toolbarTitle
        // Starts true and is shared by reference with the listener. At offset 0 the listener sees
        // the flag set, so it picks dark icons and sets it false, matching the
        // setDarkStatusBarIcons call below.
        val statusBarLight = Ref.BooleanRef()
        statusBarLight.element = true
        val collapseThreshold = 24f.numberToDp(this)
        setSupportActionBar(binding.toolbar)
        binding.appBar.addOnOffsetChangedListener(ToolbarOffsetListener(collapseThreshold, statusBarLight, this))
        setDarkStatusBarIcons()
        // Runs last, so subclasses bind the list after the toolbar, title and listeners are set
        // up.
        bindRecycler(binding.collapsibleActivityRv, binding.btCta)
    }

    abstract fun getTitleText(): String

    abstract fun bindRecycler(recyclerView: RecyclerView, materialButton: MaterialButton)

    /**
     * ToolbarOffsetListener sends the toolbar navigation click here.
     */
    open fun handleBack() {
        onBackPressed()
    }

    /** Collapses the app bar at once, without animation. */
    fun collapseToolbar() {
        binding.appBar.setExpanded(false, false)
    }

    override fun onDestroy() {
        // Detaches only while this activity is still the host, but clears the shared reference in
        // every case.
        if (KeyboardInsetHelper.keyboardListener != null && this == KeyboardInsetHelper.hostActivity) {
            KeyboardInsetHelper.keyboardListener?.detach()
        }
        KeyboardInsetHelper.keyboardListener = null
        super.onDestroy()
    }
}
