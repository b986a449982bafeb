package app.listeners

import android.view.View

/**
 * The clear-text end icon of a text field (Material's package-private ClearTextEndIconDelegate):
 * SwitchingAnimatorListener fades [iconView] with the animated alpha.
 */
class IconFadeDelegate(val iconView: View)
