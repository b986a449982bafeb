package app.data.coroutines

import com.google.android.gms.tasks.OnSuccessListener
import kotlin.jvm.functions.Function1
import tasks.SuccessListener

class FunctionSuccessListener(private val function: Function1<Any?, Any?>, private val variant: Int) :
    OnSuccessListener<Any?>, SuccessListener<Any?> {

    /**
     * Every variant invokes the function with the unchanged result, so variant never alters
     * behaviour.
     */
    override fun onSuccess(result: Any?) {
        when (variant) {
            0 -> function.invoke(result)
            1 -> function.invoke(result)
            else -> function.invoke(result)
        }
    }
}
