/*
 * Adapts a one-argument function to two success-listener interfaces, so either task library can
 * pass its result into that function.
 */
package app.data.coroutines

import com.google.android.gms.tasks.OnSuccessListener
import tasks.SuccessListener

class FunctionSuccessListener(function: Function1<*, *>, private val variant: Int) :
    OnSuccessListener<Any?>, SuccessListener<Any?> {

    /**
     * The unchecked cast lets any result type through, and every variant value invokes this same
     * function.
     */
    @Suppress("UNCHECKED_CAST")
    private val function = function as Function1<Any?, Any?>

    override fun onSuccess(result: Any?) {
        when (variant) {
            0 -> function.invoke(result)
            1 -> function.invoke(result)
            else -> function.invoke(result)
        }
    }
}
