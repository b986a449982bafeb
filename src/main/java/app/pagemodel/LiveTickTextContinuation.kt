package app.pagemodel

import android.widget.TextView
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetView
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

// Applies the ticked text to the view and, unless it came from the cache, stores it keyed by the source text's hash.
class LiveTickTextContinuation(
    private val result: Ref.ObjectRef<IndTextData>,
    private val view: TextView,
    private val fromCache: Boolean,
    private val data: IndTextData,
    private val widgetView: GenericTitleSubtitleImageWidgetView
) : suspend (CoroutineScope) -> Unit {

    /**
     * result.element is read when this runs, so it applies the value stored last.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        result.element.applyToTextView(view)
        // Skipped when returnViewManager or its snapshots is null. Equal source data gives the
        // same key, so a later result replaces the earlier one.
        if (!fromCache) widgetView.returnViewManager?.snapshots?.put(
            data.hashCode().toString(),
            result.element
        )
    }
}
