/*
 * Wraps an InputContentInfoCompat and exposes its content URI, description, link URI, unwrapped
 * object and permission request through the Impl interface.
 */
package inputmethod

import android.content.ClipDescription
import android.net.Uri
import androidx.core.view.inputmethod.InputContentInfoCompat

/**
 * AndroidX's InputContentInfoCompat as the merged callback classes see it: its version-specific
 * part is [impl].
 */
class ContentInfoWrapper(val compat: InputContentInfoCompat) {
    interface Impl {
        fun contentUri(): Uri

        fun description(): ClipDescription

        fun linkUri(): Uri?

        fun unwrap(): Any?

        fun requestPermission()
    }

    /**
     * Each member reads from or calls compat only when it is invoked.
     */
    val impl: Impl = object : Impl {
        override fun contentUri(): Uri = compat.contentUri

        override fun description(): ClipDescription = compat.description

        override fun linkUri(): Uri? = compat.linkUri

        override fun unwrap(): Any? = compat.unwrap()

        override fun requestPermission() = compat.requestPermission()
    }
}
