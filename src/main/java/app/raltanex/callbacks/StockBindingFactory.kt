/*
 * Inflates the basic title list binding. The list widget hands this factory to lazy, so inflation
 * happens on first access.
 */
package app.raltanex.callbacks

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.BasicTitleListBinding

internal class StockBindingFactory(private val context: Context) : () -> BasicTitleListBinding {
    override operator fun invoke(): BasicTitleListBinding =
        BasicTitleListBinding.inflate(LayoutInflater.from(context))
}
