/*
 * A zero-argument function that returns the lifecycle owner found from the ticker view up its view
 * tree, or null when none is set.
 */
package app.home.views

import androidx.lifecycle.findViewTreeLifecycleOwner
import com.raltanex.common.customview.IndTickerView
import kotlin.jvm.internal.Lambda

class TickerViewOwnerGetter(
    private val view: IndTickerView
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = view.findViewTreeLifecycleOwner()
}
