package app.talvirex

import app.binding.HomeScreenBinding
import app.binding3.PpfPortfolioBinding
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

// Fades a collapsed-bar title in as the app bar collapses: kind 0 the MF refresh screen's footer
// text, any other kind the PPF/NPS portfolio's toolbar title.
internal class ToolbarAlphaListener(private val target: Any, private val kind: Int) :
        AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        when (kind) {
            0 -> {
                val binding = target as HomeScreenBinding
                // Offset -150 with a range of 300 gives alpha 0.5; fully collapsed gives 1.
                binding.footerText.alpha = abs(offset.toFloat() / binding.appBar.totalScrollRange)
            }
            else -> {
                val binding = target as PpfPortfolioBinding
                binding.tvToolbarTitle.alpha = abs(offset.toFloat() / binding.appBar.totalScrollRange)
            }
        }
    }
}
