/*
 * Holds one selectable asset entry: name, value, icon and checked flag.
 */
package feature.onboarding2

data class AssetItem(
    val name: String,
    val value: Int,
    val icon: Int,
    val checked: Boolean = false
)
