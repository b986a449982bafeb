/*
 * The value a card carries in its tag and hands to its click callback.
 */
package app.cards

data class PermissionViewData(
        val title: String,
        val description: String,
        val meta: Any?
)
