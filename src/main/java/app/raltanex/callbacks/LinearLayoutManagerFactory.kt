/*
 * Builds a horizontal, non-reversed LinearLayoutManager. The list widget passes this factory to
 * lazy, so each widget gets one instance.
 */
package app.raltanex.callbacks

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

internal class LinearLayoutManagerFactory(private val context: Context) : () -> LinearLayoutManager {
    override fun invoke(): LinearLayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
}
