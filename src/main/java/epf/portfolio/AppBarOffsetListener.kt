/*
 * Fades between the expanded and collapsed headers as the app bar scrolls. The opacity of each
 * header follows the fraction of the scroll range covered so far.
 */
package epf.portfolio

import com.google.android.material.appbar.AppBarLayout
import androidx.viewbinding.ViewBinding
import epfbinding.PfPortfolioBinding
import databinding.TransactionDetailBinding
import kotlin.math.abs

class AppBarOffsetListener(
    private val target: ViewBinding,
    private val screen: Int,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        // A screen of 0 means the portfolio binding, and any other value means transaction detail.
        // A binding of the wrong type throws ClassCastException.
        when (screen) {
            0 -> {
               val binding =  target as PfPortfolioBinding
                // For example, an offset of -150 with a range of 300 gives collapsed 0.5 and
                // expanded 0.5. An offset of 0 gives 0 and 1.
                binding.collapsedHeader.alpha = abs(offset.toFloat()/ binding.appBarLayout.totalScrollRange.toFloat())
                binding.expandedHeader.alpha = 1-abs(offset.toFloat()/ binding.appBarLayout.totalScrollRange.toFloat())
            }
            else -> {
                val binding =  target as TransactionDetailBinding
                binding.collapsedHeader.alpha = abs(offset.toFloat()/ binding.appBarLayout.totalScrollRange.toFloat())
                binding.expandedHeader.alpha = 1-abs(offset.toFloat()/ binding.appBarLayout.totalScrollRange.toFloat())
            }
        }
    }
}
