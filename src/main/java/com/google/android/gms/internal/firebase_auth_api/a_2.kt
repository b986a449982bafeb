package com.google.android.gms.internal.firebase_auth_api

import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate

/** Small static helpers that R8 merged into this package under a shrunk name (project code, not Firebase). */
object a_2 {

    /**
     * Gives [recyclerView] its [layoutManager] and returns an empty map for the caller to fill with
     * the delegates of a DelegatingAdapter.
     */
    @JvmStatic
    fun h(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager): MutableMap<Any?, ViewTypeDelegate<*, *>> {
        recyclerView.layoutManager = layoutManager
        return LinkedHashMap()
    }
}
