/*
 * Adapts a FloatingCtaClickAction into a one-argument View callback that runs the action and
 * ignores the view.
 */
package app.ui

import android.view.View
import app.stockorder.FloatingCtaClickAction
import kotlin.jvm.internal.Lambda

class ClickCallbackAdapter(callback : FloatingCtaClickAction?): Lambda<Unit>(1), Function1<View, Unit>{
    val callback: Function0<Unit>? = callback

    override fun invoke(contextView: View) {
        callback?.invoke()
    }
}
