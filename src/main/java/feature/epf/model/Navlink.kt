/*
 * Holds optional link strings for the Android, iOS and web platforms.
 */
package feature.epf.model

data class Navlink(
    val android: String?,
    val ios: String?,
    val web: String?
)
