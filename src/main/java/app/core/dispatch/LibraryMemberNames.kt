package app.core.dispatch

import com.google.android.material.tabs.TabLayout

// Library members under the names the merged classes of this package call them by.

/** TabLayout.Tab.setText. */
internal fun TabLayout.Tab.b(text: CharSequence?): TabLayout.Tab = setText(text)
