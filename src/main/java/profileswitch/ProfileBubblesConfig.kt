/*
 * Display settings for profile bubbles: head visibility, divider width, alpha for selected and
 * unselected items, and maximum text lines.
 */
package profileswitch

data class ProfileBubblesConfig(
    val isProfileHeadVisible: Boolean = false,
    val dividerWidth: Int = 8,
    val isAlphaEnabled: Boolean = false,
    val selectedAlpha: Float = 1f,
    val unselectedAlpha: Float = 0.4f,
    val maxLines: Int = 2,
)
