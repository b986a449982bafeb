/*
 * Sets a circle image view's border color from a color string given at construction, falling back
 * to the white resource when parseColorOrDefault cannot use that string.
 */
package app.stockorder

import com.raltanex.common.model.ImageUrl
import de.hdodenhof.circleimageview.CircleImageView
import app.common.format.getColorCompat
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

class StockOrderBorderBinder(
    private val activity: StockOrderActivity,
    private val borderColor: String?
) : (CircleImageView, ImageUrl) -> Unit {

    /**
     * Every call applies the same color, because the result depends only on the stored string and
     * the activity's resource.
     */
    override fun invoke(target: CircleImageView, data: ImageUrl) {
        target.borderColor = activity
            .getColorCompat(R.color.indcolors_ind_white)
            .parseColorOrDefault(borderColor)
    }
}
