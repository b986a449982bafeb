/*
 * Holds the fixed row list for UserJourneyAdapter: a leading image, a title, then icon-and-text
 * rows split by one divider.
 */
package com.raltanex.common.dialog

import `in`.raltanex.R

object UserJourneyItems {

  /**
   * Exposed to Java as a static field, and the list order is the display order. No ImageText row
   * gives imageRes, so each textColor drawable is shown as the row's icon image.
   */
  @JvmField
  val items: List<AdapterViews> = listOf(
    AdapterViews.Image(R.drawable.ic_safe_secure, 90, true),
    AdapterViews.Title(
      title = "Your data is protected by Examplefin Vault "
    ),
    AdapterViews.ImageText(
      text = "We are SEBI regulated investment advisor.",
      subtext = "SEBI",
      textColor = R.drawable.ic_sebi_logo
    ),
    AdapterViews.ImageText(
      text = "We are hosted on Amazon’s AWS secured private network.",
      subtext = "Amazon’s AWS",
      textColor = R.drawable.ic_aws_logo
    ),
    AdapterViews.Divider(),
    AdapterViews.ImageText(
      text = "Stringent privacy policy. Examplefin app never discloses your data to third parties.",
      textColor = R.drawable.ic_user_black
    ),
    AdapterViews.ImageText(
      text = "Your data is protected by authenticated encryption + SSL secured.",
      textColor = R.drawable.ic_database_black
    ),
    AdapterViews.ImageText(
      text = "The app access OTP and biometrics based authentication.",
      textColor = R.drawable.ic_biometric_black
    ),
    AdapterViews.ImageText(
      text = "Your wealth advisor is under NDA.",
      textColor = R.drawable.ic_nda_black
    ),
    AdapterViews.ImageText(
      text = "Our data security is audited regularly.",
      textColor = R.drawable.ic_certificate_black
    ),
  )
}
