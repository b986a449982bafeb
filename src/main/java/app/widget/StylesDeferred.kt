/*
 * Fetches styles for the data source's current page config and stores the elapsed time in the
 * shared holder.
 */
package app.widget

import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref

internal class StylesDeferred(
    private val dataSource: WidgetsDataSource,
    private val timing: Ref.LongRef,
    private val startTime: Long
) {
    suspend operator fun invoke(): Map<String, JsonObject>? {
        // Yields null when there is no style merger.
        val result = dataSource.styleMerger?.fetchStyles(
            dataSource.pageConfig?.styles, dataSource.pageConfig?.pageName
        )
        timing.element = System.currentTimeMillis() - startTime
        return result
    }
}
