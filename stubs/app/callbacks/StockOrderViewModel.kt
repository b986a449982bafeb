// Stand-in for CameraX (camera-camera2, not served here): the camera implementation's use-case
// attach state, under the name app.callbacks.StockOrderViewModel that the app's R8 build gives it.
// attachState holds the attached use cases by id; update() recomputes which are active.
package app.callbacks

import android.util.Log

open class StockOrderViewModel {
    @JvmField val attachState: MutableMap<String, Boolean> = LinkedHashMap()
    @JvmField val activeUseCases: MutableSet<String> = LinkedHashSet()

    fun log(message: String, error: Throwable?) {
        Log.d("Camera2CameraImpl", message, error)
    }

    fun update() {
        activeUseCases.clear()
        for ((id, active) in attachState) if (active) activeUseCases.add(id)
    }
}
