package app.callbacks

import com.google.android.material.tabs.TabLayout

// Library members under the names the merged classes of this package use; TabLayout.Tab's fields
// (a, e, f, h, i) and TabView's (a, e) are those in app/callbacks2/LibraryMemberNames.kt.

/** TabLayout.Tab.setText. */
internal fun TabLayout.Tab.b(text: CharSequence?): TabLayout.Tab = setText(text)
