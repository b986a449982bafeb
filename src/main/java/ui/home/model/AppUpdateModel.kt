package ui.home.model

import rg.b

/**
 * When the android block is absent, android stays null.
 */
data class AppUpdateModel(
    @b("android") val android: AndroidAppUpdateModel? = null
)
