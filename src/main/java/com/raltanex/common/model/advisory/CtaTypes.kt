/*
 * Parcelable pair of optional primary and secondary call-to-action models.
 */
package com.raltanex.common.model.advisory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CtaTypes(
    val primary: CTAModel?,
    val secondary: CTAModel?
): Parcelable
