/*
 * A HomeActions handler that discards every action it receives.
 */
package app.home

import ui.home.widgetsdashboard.model.HomeActions

object IgnoreHomeActions : (HomeActions) -> Unit {
    override fun invoke(actions: HomeActions) {
    }
}
