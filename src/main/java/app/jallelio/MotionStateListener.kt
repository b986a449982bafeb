package app.jallelio

import androidx.constraintlayout.motion.widget.MotionLayout
import app.ui.binding.HomeTabsBinding

class MotionStateListener(
    private val owner: MiniAppsPortfolioBaseFragment,
    private val binding: HomeTabsBinding
) : MotionLayout.i_2 {
    override fun a(id: Int) {}
    override fun b() {}
    /**
     * Resets progress to 0 and clears expanded. Later calls then do nothing until expanded is set
     * again.
     */
    override fun c() {
        if (owner.expanded) {
            binding.bottomSwipeLayout.progress = 0f
            owner.expanded = false
        }
    }

    override fun d(progress: Float) {}
}
