/*
 * Parcelable call-to-action whose nullable action type, label and link can be passed through
 * Bundles or Intents.
 */
package com.raltanex.common.model.advisory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CTAModel(
    val action: Action?,
    val label: String?,
    val link: String?
): Parcelable {

    @Parcelize
    data class Action(
        val type: String?
    ): Parcelable

}
