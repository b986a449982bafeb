/*
 * Exposes a single read-only AppNavigation value for implementers to supply.
 */
package json.mapping

import app.network.AppNavigation

interface ScreenProvider {

    val screen: AppNavigation
}
