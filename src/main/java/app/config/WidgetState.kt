/*
 * Lists widget states, each carried as a lowercase string value.
 */
package app.config

enum class WidgetState(val value: String) {
    INACTIVE("inactive"), PROGRESS("progress"), ACTIVE_FROM_REMOTE("active_with_data"),
    ACTIVE_FROM_CACHE(
        "active_with_cache"
    )
}
