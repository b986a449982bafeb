/*
 * Returns the clicked country to the calling activity under the extra "country" with RESULT_OK and
 * closes it. An out-of-range position, including -1, is ignored.
 */
package app.countryselect

import android.app.Activity
import android.content.Intent
import com.raltanex.common.selectcountry.SelectCountryActivity

class CountrySelectHandler(private val activity: SelectCountryActivity) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val selectedCountry = activity.adapter.countries.getOrNull(position) ?: return
        val result = Intent().apply {
            putExtra("country", selectedCountry)
        }
        with(activity) {
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }
}
