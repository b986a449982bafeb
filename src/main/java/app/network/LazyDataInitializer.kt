package app.network

import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import app.http.NetworkManager
import com.raltanex.android.App

/**
 * Builds the app's lazily created singletons (settings, user, network stack) on a background
 * thread at start, so the first screen does not build them on the main thread.
 */
object LazyDataInitializer {

    fun initialize(app: App) {
        CommonRepository.getInstance(app)
        UserRepository.getInstance(app)
        NetworkManager.getInstance(app)
    }
}
