/*
 * Returns a freshly inflated CarousalWidgetBinding on every call, using a LayoutInflater taken
 * from the given context.
 */
package app.infographic

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.CarousalWidgetBinding

class InfographicBindingFactory(private val context: Context) : () -> CarousalWidgetBinding {

    override operator fun invoke(): CarousalWidgetBinding = CarousalWidgetBinding.inflate(LayoutInflater.from(context))
}
