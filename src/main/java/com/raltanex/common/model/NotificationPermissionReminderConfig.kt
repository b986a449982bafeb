package com.raltanex.common.model

import rg.b_2

/**
 * Annotated "logo1" while the property is named logo; every field defaults to null, so each may be
 * absent.
 */
data class NotificationPermissionReminderConfig(
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("title2")
    val title2: IndTextData? = null,
    @b_2("subtitle1")
    val subtitle1: IndTextData? = null,
    @b_2("subtitle2")
    val subtitle2: IndTextData? = null,
    @b_2("logo1")
    val logo: ImageUrl? = null,
    @b_2("leftCta")
    val leftCta: CtaDetails? = null,
    @b_2("rightCta")
    val rightCta: CtaDetails? = null,
    @b_2("notificationCheckThreshold")
    val notificationCheckThreshold: Int? = null
)
