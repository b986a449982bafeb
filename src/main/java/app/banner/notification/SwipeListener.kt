/*
 * Callback interface for the four swipe directions reported by SwipeTouchListener.
 */
package app.banner.notification

interface SwipeListener {
    fun onSwipeDown()
    fun onSwipeLeft()
    fun onSwipeUp()
    fun onSwipeRight()
}
