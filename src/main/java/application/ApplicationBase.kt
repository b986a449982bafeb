package application

import android.app.Application

/**
 * Root of the app's Application classes; BaseApplication builds on it.
 */
abstract class ApplicationBase : Application() {

    override fun onCreate() {
        instance = this
        super.onCreate()
    }

    companion object {
        /** The running application, for core code that can't reach BaseApplication. */
        lateinit var instance: ApplicationBase
            private set
    }
}
