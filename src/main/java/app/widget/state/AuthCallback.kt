package app.widget.state

/**
 * What the widgets list use case calls back on its view model: updateView rebuilds the shown list
 * from the use case's widgets, execute (from Callback) detaches the view model when it is cleared.
 */
interface AuthCallback : Callback {
    fun updateView()
}
