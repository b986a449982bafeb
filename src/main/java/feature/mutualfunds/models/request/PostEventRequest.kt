/*
 * Wraps a single required event name as the body of a request.
 */
package feature.mutualfunds.models.request

data class PostEventRequest(
    val eventName: String
)
