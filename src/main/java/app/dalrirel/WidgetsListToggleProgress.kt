/*
 * Runs as a suspend lambda and switches the widgets bottom sheet between a loading look and its
 * content. The loading look is either pulsing shimmer rows or a progress view, chosen from
 * sheet.showShimmer when the lambda runs. Only an exact true picks the shimmer. The sheet's
 * binding must be non-null at that moment.
 */
package app.dalrirel

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetFragment
import app.common.view.hide
import app.common.view.hideInvisible
import app.common.view.show
import kotlinx.coroutines.CoroutineScope

class WidgetsListToggleProgress(val sheet: WidgetsListBottomSheetFragment,
                                val visible: Boolean,
                                val userDismiss: Boolean?
) : suspend (CoroutineScope) -> Unit {

    /** Run as a coroutine (the sheet launches it once created): toggles the progress. */
    override suspend fun invoke(scope: CoroutineScope) = toggleProgress()

    fun toggleProgress(){
        // Throws if the sheet's view is already gone and binding has been cleared.
        val binding = sheet.binding!!

        val showShimmer = sheet.showShimmer
        val container = binding.container
        val shimmerLayout = binding.contentLayout
        val progress = binding.progress

        if (visible){
            // A null showShimmer falls to the progress view branch.
            if(showShimmer == true){
                shimmerLayout.rootLayout?.let { views ->
                    views.visibility = View.VISIBLE

                    (0 until views.childCount).forEach {
                        val view = views.getChildAt(it)
                        // Each child fades from full to 40% opacity over 1000 ms and back, without
                        // end, after a 100 ms delay. They all start together, so they pulse in
                        // step.
                        view.startAnimation(AlphaAnimation(1.0f, 0.4f).apply {
                            duration = 1000
                            repeatMode = Animation.REVERSE
                            repeatCount = Animation.INFINITE
                            startOffset = 100
                        })
                    }

                }
            }else{
                progress.show()
            }
            container.hide()
        }else{
            if(showShimmer == true){
                shimmerLayout.rootLayout?.let { views ->
                    views.visibility = View.GONE
                    (0 until views.childCount).forEach {
                        val view = views.getChildAt(it)
                        // Clearing is needed because an infinite animation would otherwise keep
                        // running on the hidden rows.
                        view.clearAnimation()
                    }
                }
            }else{
                progress.hideInvisible()
            }
            container.show()
        }
        // A null userDismiss leaves the sheet's dismiss setting as it is.
        userDismiss?.let { sheet.toggleUserDismiss(it) }
    }
}
