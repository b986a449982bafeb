/*
 * Contract for routers that check, handle and reset deeplink URLs.
 */
package deeplink.api

interface DeeplinkRouter {

  fun canHandle(url: String): Boolean

  fun handleDeeplink(
    url: String
  )

  fun reset()
}
