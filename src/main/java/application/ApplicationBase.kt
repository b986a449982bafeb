package application

import android.app.Application

/**
 * Root of the app's Application classes; BaseApplication builds on it.
 */
abstract class ApplicationBase : Application()
