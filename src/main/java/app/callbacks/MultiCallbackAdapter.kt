/*
 * Routes several unrelated callback interfaces through one class, so a single object can resolve a
 * future completer, dispatch a listener event, continue a Task or set up a tab. Every entry point
 * casts `target` and `extra` to the types its branch needs. `tag` picks the branch only in
 * `getName` and `invoke`; `h` and `then` ignore it. A caller must therefore build each instance
 * with the `tag`, `target` and `extra` that match the interface method that will be called, or the
 * casts throw ClassCastException at call time.
 */
package app.callbacks

import app.callbacks2.a
import app.callbacks2.e
import app.callbacks2.f
import app.callbacks2.h
import app.callbacks2.i
import android.view.LayoutInflater
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.home.HomeTabItemData
import com.raltanex.common.model.home.isCurrentlySelected
import app.ui.binding.TabContentItemBinding
import app.ui.bindImageUrlWithDefaults
import futures.FutureAdapter
import events.ListenerRegistry
import home.fallback.HomeTabsFragment
import listeners.EventListener
import java.util.concurrent.atomic.AtomicReference
import androidx.camera.core.impl.CaptureConfig

class MultiCallbackAdapter(
    val tag: Int,
    val target: Any?,
    val extra: Any?,
) : FutureAdapter.CompleterResolver, ListenerRegistry.Event, Continuation<Any?, Any?>,
    com.google.android.material.tabs.d_2.b_2 {
    /**
     * Tag 0 registers a capture callback that wraps the completer on `extra` and returns a fixed
     * name. Any other tag parks the completer in the AtomicReference `target`, so code holding
     * that reference can resolve the future later; for example, a prefix of "preview" yields
     * "preview-Surface".
     */
    override fun getName(completer: FutureAdapter.FutureCompleter): String {
        return when (tag) {
            0 -> {
                (extra as CaptureConfig.a_2).b(CompleterCaptureCallback(completer))
                "submitStillCapture"
            }

            else -> {
                val reference = target as AtomicReference<Any?>
                val prefix = extra as String
                reference.set(completer)
                "$prefix-Surface"
            }
        }
    }

    /**
     * Runs once per tab position. It inflates a custom view for the tab, styles its label by
     * whether the tab is the pending one, and attaches the view to the tab.
     */
    override fun h(tab: TabLayout.Tab, position: Int) {
        val tabs = target as List<HomeTabItemData>
        with(extra as HomeTabsFragment) {
            HomeTabsFragment.DEFAULT_TAB_INDEX
            val tabData = tabs[position]
            val tabBinding = TabContentItemBinding.inflate(LayoutInflater.from(context))

            // When this tab matches `pendingTabId`, its position is written to the view model, so
            // the pending selection is known by index.
            if (tabData.isCurrentlySelected(pendingTabId)) {
                viewModel.pendingTabIndex = position
                tabData.title?.selected?.applyToTextView(tabBinding.labelView)
            } else {
                tabData.title?.unselected?.applyToTextView(tabBinding.labelView)
            }

            // The logo always binds the selected image, whatever the tab's state.
            tabBinding.animationView.bindImageUrlWithDefaults(
                tabData.logo?.selected,
            )
            // Attach the custom view and refresh the tab view's selected state
            tab.f = tabBinding.root
            // After the custom view is set, the tab view's selected flag is recomputed. A parent
            // reporting -1 means no tab is selected, so the flag stays false.
            val tabView = tab.i
            if (tabView != null) {
                tabView.e()
                val viewTab = tabView.a
                var selected = false
                if (viewTab != null) {
                    // A tab without a parent TabLayout throws here rather than defaulting to
                    // unselected.
                    val parent = viewTab.h ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
                    val selectedTabPosition = parent.selectedTabPosition
                    if (selectedTabPosition != -1 && selectedTabPosition == viewTab.e) {
                        selected = true
                    }
                }
                tabView.isSelected = selected
            }
            // The binding is stored as the view's tag so it stays reachable from the tab's view.
            tab.f?.tag = tabBinding
            tab.a = position
        }
    }

    /**
     * Tag 2 fires the primary event and tag 3 the secondary one. Every other tag, including 0 and
     * 1, falls back.
     */
    override fun invoke(listener: Any?) {
        when (tag) {
            2 -> (listener as EventListener).onPrimaryEvent()
            3 -> (listener as EventListener).onSecondaryEvent()
            else -> (listener as EventListener).onFallbackEvent()
        }
    }

    /**
     * Forwards the finished task and the header map from `extra` to the handler with a first
     * argument of 0L. Its return value becomes the continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {
        val handler = target as com.google.firebase.remoteconfig.internal.b_2
        val customHeaders = extra as Map<String, String?>
        com.google.firebase.remoteconfig.internal.b_2.j
        return handler.c(0L, task, customHeaders)
    }

}
