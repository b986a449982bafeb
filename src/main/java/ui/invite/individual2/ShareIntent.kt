package ui.invite.individual2

/**
 * Carries the share message, the target package name and a first-time flag.
 */
data class ShareIntent(
    val message: String,
    val packageName: String?,
    val isFirstTime: Boolean
)
