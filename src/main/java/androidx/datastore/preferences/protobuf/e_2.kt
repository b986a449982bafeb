package androidx.datastore.preferences.protobuf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** A small static helper that R8 merged into this package under a shrunk name (not a protobuf class). */
object e_2 {

    /** Inflates [layout] with the inflater of [parent]'s context. */
    @JvmStatic
    fun b(parent: ViewGroup, layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, root, attachToRoot)
}
