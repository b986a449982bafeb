/*
 * Forwards the checked period button of a TimePeriodButtonBarNew to y1_2.j together with the bar's
 * onPeriodSelected listener, passing a pair of numbers that depends on the button.
 */
package app.home.views

import android.widget.RadioGroup
import androidx.camera.core.impl.y1_2
import com.raltanex.common.customview.TimePeriodButtonBarNew
import `in`.raltanex.R

class TimePeriodButtonBarNewListener(
    private val view: TimePeriodButtonBarNew
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // With no listener set the change is dropped, and ids other than the seven buttons also do
        // nothing.
        val listener = view.onPeriodSelected ?: return
        when (checkedId) {
            // Month buttons pass 2 and a negative count, and year buttons pass 1; for example six
            // months passes 2 and -6, and max passes 1 and -10.
            R.id.button_one_month -> y1_2.j(2, -1, "getTime(...)", listener)
            R.id.button_three_month -> y1_2.j(2, -3, "getTime(...)", listener)
            R.id.button_six_month -> y1_2.j(2, -6, "getTime(...)", listener)
            R.id.button_one_year -> y1_2.j(1, -1, "getTime(...)", listener)
            R.id.button_three_year -> y1_2.j(1, -3, "getTime(...)", listener)
            R.id.button_five_year -> y1_2.j(1, -5, "getTime(...)", listener)
            R.id.button_max -> y1_2.j(1, -10, "getTime(...)", listener)
        }
    }
}
