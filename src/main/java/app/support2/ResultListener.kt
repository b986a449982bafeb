/*
 * Lottie listener whose fetch value decides how state and lifecycleOwner are cast: with 0 they are
 * a String key and an AtomicBoolean, with any other value a LottieAnimationView and a callback run
 * only after a non-null composition is set and view.g() is called. A mismatched argument type
 * throws ClassCastException.
 */
package app.support2

import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieComposition
import app.support2.q_2
import com.airbnb.lottie.LottieAnimationView
import java.util.concurrent.atomic.AtomicBoolean

class ResultListener constructor(
		val fetch: Int,
		val state: Any?,
		val lifecycleOwner: Any?
) : LottieListener<Any?> {
	override fun onResult(result: Any?) {
		when (fetch) {
			0 -> {
				// Remove the entry for this key, flag it and report once the map is empty
				val key = state as String
				val flag = lifecycleOwner as AtomicBoolean
				val cache = q_2.a
				cache.remove(key)
				flag.set(true)
				if (cache.size == 0) {
					q_2.i(true)
				}
			}
			else -> {
				val view = state as LottieAnimationView
				val onSuccess = lifecycleOwner as Function0<*>
				val composition = result as LottieComposition?
				if (composition != null) {
					view.setComposition(composition)
					view.g()
					onSuccess.invoke()
				}
			}
		}
	}
}
