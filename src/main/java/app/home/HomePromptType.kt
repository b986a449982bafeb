/*
 * Kinds of home-screen prompt, each carrying a type string equal to its name.
 */
package app.home

enum class HomePromptType(val type: String) {
    APP_UPDATE("APP_UPDATE"),
    NOTIFICATION_PERMISSION("NOTIFICATION_PERMISSION"),
    RATING("RATING");
}
