package viewhelpers

import android.os.LocaleList
import android.widget.TextView
import java.util.Locale

/** Shows the view's text with Hindi enabled: the default locale plus Hindi. */
fun TextView.setEnableHindi() {
    textLocales = LocaleList(Locale.getDefault(), Locale("hi", "IN"))
}
