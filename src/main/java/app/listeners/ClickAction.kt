package app.listeners

/** Something a tap performs; a view's click listener hands the tap to it. */
interface ClickAction {
    fun perform()
}
