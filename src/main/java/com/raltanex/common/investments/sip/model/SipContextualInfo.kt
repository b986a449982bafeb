/*
 * Optional text and image, both nullable with no default, so each is passed.
 */
package com.raltanex.common.investments.sip.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class SipContextualInfo(
    val title1: IndTextData?,
    val img: ImageUrl?
)
