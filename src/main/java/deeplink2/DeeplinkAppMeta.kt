/*
 * Holds two separate maps, each keyed by a path string and pointing to a DeeplinkRoute.
 */
package deeplink2

import deeplink.route2.DeeplinkRoute

data class DeeplinkAppMeta(
    val appPaths: Map<String, DeeplinkRoute>,
    val appAdditionalPaths: Map<String, DeeplinkRoute>
)
