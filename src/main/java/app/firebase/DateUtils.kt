package app.firebase

import stylesource.StylesCollectionProvider

/**
 * Hands out the Firestore style collection holder (the app's one styles store).
 */
object DateUtils {
    @JvmStatic
    fun getFirestore(): StylesCollectionProvider = StylesCollectionProvider.getInstance()
}
