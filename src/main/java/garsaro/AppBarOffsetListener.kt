/*
 * Cross-fades the collapsed title in and the expanded header out as the app bar scrolls.
 */
package garsaro

import com.google.android.material.appbar.AppBarLayout
import databinding.EmployerDetailBinding
import feature.epf.ui.portfolio.employer.detail.GarsaRoActivity

class AppBarOffsetListener(val binding : EmployerDetailBinding) : AppBarLayout.OnOffsetChangedListener {
  override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
    val INITIAL_INDEX = GarsaRoActivity.INITIAL_INDEX;  
    val verticalOffset = offset.toFloat()
    // Offset goes from 0 when expanded to minus the scroll range when collapsed, so a range of 200
    // and an offset of -50 give the title 0.25 and the header 0.75.
    binding.collapsedTitle.alpha = Math.abs(verticalOffset / binding.appBarLayout.getTotalScrollRange())
    binding.expandedHeader.alpha = (1 - Math.abs(verticalOffset / binding.appBarLayout.getTotalScrollRange()))
  }

}
