package app.story

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** Turns pages like the faces of a cube while the story pager moves between categories. */
class StoryPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.cameraDistance = page.width * 20f
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        page.rotationY = 90f * position
    }
}
