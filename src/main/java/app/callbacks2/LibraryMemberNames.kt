package app.callbacks2

import android.view.View
import androidx.core.widget.NestedScrollView
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.material.tabs.TabLayout

// Library members under the names the merged classes of this package read them by.

/** GoogleSignInAccount.getIdToken. */
internal val GoogleSignInAccount.c: String? get() = idToken

/** GoogleSignInAccount.getEmail. */
internal val GoogleSignInAccount.d: String? get() = email

/** GoogleSignInAccount.getServerAuthCode. */
internal val GoogleSignInAccount.g: String? get() = serverAuthCode

/** GoogleSignInAccount's granted scopes. */
internal val GoogleSignInAccount.k: Set<Scope> get() = grantedScopes

/** TabLayout.Tab's tag field (R8 name a), written through setTag. */
internal var TabLayout.Tab.a: Any?
    get() = tag
    set(value) {
        setTag(value)
    }

/** TabLayout.Tab.setText under its R8 name (b). */
internal fun TabLayout.Tab.b(text: CharSequence?): TabLayout.Tab = setText(text)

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

/** A TrackGroup's formats, in track order (the library keeps the array private). */
internal val TrackGroup.formats: List<Format> get() = List(length) { getFormat(it) }

/** NestedScrollView's smooth scroll by (dx, dy); the nested-scrolling flag of R8's t has no public form. */
internal fun NestedScrollView.t(dx: Int, dy: Int, withNestedScrolling: Boolean) = smoothScrollBy(dx, dy)
