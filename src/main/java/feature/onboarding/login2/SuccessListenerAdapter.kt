/*
 * Adapts a Kotlin lambda to the Play services OnSuccessListener and forwards each result
 * unchanged.
 */
package feature.onboarding.login2

import com.google.android.gms.tasks.OnSuccessListener

class SuccessListenerAdapter(
    private val callback: (Any?) -> Unit
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
