// Stand-in for HyperVerge HyperSnap SDK's document review paging (not served): shows the next page of a
// multi-page document; the page index is shared with the previous-page control.
package pdfreview

import android.graphics.Bitmap
import android.view.View
import co.hyperverge.hypersnapsdk.activities.HVDocReviewActivity
import java.util.concurrent.atomic.AtomicInteger

class PrimaryPageClickListener(
    val activity: HVDocReviewActivity,
    val pageIndex: AtomicInteger,
    val pages: List<Bitmap?>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (pageIndex.get() < pages.size - 1) {
            pages[pageIndex.incrementAndGet()]?.let { activity.j.setImageBitmap(it) }
        }
    }
}
