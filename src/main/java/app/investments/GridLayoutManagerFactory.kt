/*
 * Builds a fresh three-column GridLayoutManager, which lays rows out vertically by default, for
 * each call.
 */
package app.investments

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

internal class GridLayoutManagerFactory(private val context: Context) : Function0<GridLayoutManager> {
    override fun invoke(): GridLayoutManager {
        return GridLayoutManager(context, 3)
    }
}
