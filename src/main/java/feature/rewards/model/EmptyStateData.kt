/*
 * Holds an optional image URL and label for an empty state.
 */
package feature.rewards.model

data class EmptyStateData(
    val imageUrl: String?,
    val emptyLabel: String?
)
