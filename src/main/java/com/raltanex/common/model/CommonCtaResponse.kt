/*
 * Picks a CTA or icon from nullable AnimatableData: when isSelected is true, getCta returns
 * unselectedCta while getIcon returns selectedIcon; a null receiver gives null.
 */
package com.raltanex.common.model

fun AnimatableData?.getCta() = if (this?.isSelected == true) this.unselectedCta
else this?.selectedCta

fun AnimatableData?.getIcon() = if (this?.isSelected == true) this.selectedIcon
else this?.unselectedIcon
