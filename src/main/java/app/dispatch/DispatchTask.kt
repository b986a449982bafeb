package app.dispatch

import android.graphics.Bitmap
import android.util.Log
import app.viewutil.LifecycleScopes
import errors.ErrorFormatter
import feature.mutualfunds.models.mfsearch.SearchFundsData
import feature.mutualfunds.ui.explore.detail.ExploreCategoryDetailViewModel
import feature.mutualfunds.ui.explore.detail.MfExploreListFragment
import feature.mutualfunds.ui.explore.detail.ScrollToTopSuspendLambda
import kotlinx.coroutines.launch

/**
 * Runs one of several deferred actions, selected by [type].
 *
 * @param type Which action to run.
 * @param target Object the action works on.
 * @param first First argument.
 * @param second Second argument.
 */
class DispatchTask(
  val type: Int,
  val target: Any?,
  val first: Any?,
  val second: Any?,
) : Runnable {

  override fun run() {
    when (type) {
      0 -> {
        // Type 0 expects a BuyCoroutine target and two bitmaps. A wrong type fails the cast before
        // finished is read, so finished is never set.
        val helper = target as BuyCoroutine
        val original = first as Bitmap
        val other = second as Bitmap
        val finished = helper.finished
        try {
          BuyCoroutine.getInstance().processOriginals(original, other)
          val convertedOriginal = BuyCoroutine.convert(original)
          val convertedOther = BuyCoroutine.convert(other)
          // If either conversion returns null, nothing is recycled: neither the converted copies
          // nor the two originals.
          if (convertedOriginal != null && convertedOther != null) {
            BuyCoroutine.getInstance().processConverted(convertedOriginal, convertedOther)
            convertedOriginal.recycle()
            convertedOther.recycle()
            other.recycle()
            original.recycle()
          }
        } catch (e: Exception) {
          Log.e("ImageHelper", ErrorFormatter.stackTrace(e))
          ImageCallbacks.getInstance().listener?.onFailure()
          // The finally block still runs on this return, so finished becomes true after a failure
          // too.
          return
        } finally {
          // Mark the work as done whether or not it succeeded.
          finished.set(true)
        }
      }

      else -> {
        val fragment = target as MfExploreListFragment
        val list = first as List<*>
        val data = second as ExploreCategoryDetailViewModel.FundSearchViewData
        LifecycleScopes.scopeOf(fragment).launch {
          @Suppress("UNCHECKED_CAST")
          ScrollToTopSuspendLambda(list as List<SearchFundsData>, data, fragment).scrollToTop()
        }
      }
    }
  }
}
