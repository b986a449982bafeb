package com.google.android.gms.internal.firebase_auth_api

import android.util.TypedValue
import android.view.View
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

    /** [dp] density-independent pixels in pixels, on the screen of [view]. */
    @JvmStatic
    fun a(view: View, message: String, dp: Number): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), view.context.resources.displayMetrics)
}
