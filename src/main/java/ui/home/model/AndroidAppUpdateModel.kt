package ui.home.model

import rg.b

/**
 * Every field is nullable with a default, so a missing key leaves that field null.
 */
data class AndroidAppUpdateModel(
    @b("forceList") val forceList: List<Int>? = null,
    @b("forceVersion") val forceVersion: Int? = null,
    @b("softVersion") val softVersion: Int? = null,
    @b("title") val title: String? = null,
    @b("description") val description: String? = null,
    @b("primaryCtaText") val primaryCtaText: String? = null
)
