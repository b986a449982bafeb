package app.story

import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.raltanex.common.story.StoryActivity

/**
 * Every call posts a new runnable and none is cancelled, so rapid calls queue several.
 */
class PageChangeListener(private val activity: StoryActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Selects the category for this page after a short delay
        Handler(Looper.getMainLooper())
            .postDelayed(
                SelectCategoryRunnable(activity, position),
                300
            )

    }
}
