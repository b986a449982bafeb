package app.callbacks

import android.view.View
import com.google.android.material.tabs.TabLayout

// Library members under the names the merged classes of this package use (Material's TabLayout.Tab
// fields in declaration order: tag a, position e, customView f, parent h, view i).

/** TabLayout.Tab.setText. */
internal fun TabLayout.Tab.b(text: CharSequence?): TabLayout.Tab = setText(text)

/** TabLayout.Tab's tag field (R8 name a), written through setTag. */
internal var TabLayout.Tab.a: Any?
    get() = tag
    set(value) {
        setTag(value)
    }

/** TabLayout.Tab's position. */
internal val TabLayout.Tab.e: Int get() = position

/** TabLayout.Tab's custom view, set through setCustomView (which also updates the tab's view). */
internal var TabLayout.Tab.f: View?
    get() = customView
    set(value) {
        setCustomView(value)
    }

/** TabLayout.Tab's parent TabLayout. */
internal val TabLayout.Tab.h: TabLayout? get() = parent

/** TabLayout.Tab's view. */
internal val TabLayout.Tab.i: TabLayout.TabView? get() = view

/** TabLayout.TabView's tab. */
internal val TabLayout.TabView.a: TabLayout.Tab? get() = tab

/**
 * TabLayout.TabView.update (package-private in the library). The merged code calls it right after
 * writing the tab's custom view, and the f setter above (setCustomView) has already updated the view.
 */
internal fun TabLayout.TabView.e() {}
