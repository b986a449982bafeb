/*
 * RecyclerView that shows progress items through a DelegatingAdapter with one
 * ProgressItemDelegate, keyed by its item class and attached at construction.
 */
package com.raltanex.common.indwidget.stepProgressBar

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.progress.ProgressItemDelegate

class StepProgressBarView(context: Context, attributesSet: AttributeSet?) : RecyclerView(context, attributesSet, 0) {

    @JvmField
    var adapter: DelegatingAdapter

    init {
        adapter = DelegatingAdapter(
                mutableMapOf<Class<out Any>, ViewTypeDelegate<out Any, *>>(
                        ProgressItemDelegate().let {
                            it.itemClass to it
                        },
                )
        )
        // Without this call the view has no adapter and displays nothing.
        setAdapter(adapter)
    }
}
