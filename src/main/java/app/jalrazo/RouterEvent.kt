/*
 * Carries a finish request and an optional url for the router screen.
 */
package app.jalrazo

class RouterEvent(val finishRequested: Boolean? = null,
                  val navigateTo: String? = null
)
