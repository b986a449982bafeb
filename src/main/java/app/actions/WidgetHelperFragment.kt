package app.actions

import androidx.fragment.app.Fragment

/** The widget helper sheet's helper fragment; the sheet only holds it lazily and never shows it. */
class WidgetHelperFragment : Fragment()
