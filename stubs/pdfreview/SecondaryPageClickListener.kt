// Stand-in for HyperVerge HyperSnap SDK's document review paging (not served): shows the previous page of a
// multi-page document; the page index is shared with the next-page control.
package pdfreview

import android.graphics.Bitmap
import android.view.View
import co.hyperverge.hypersnapsdk.activities.HVDocReviewActivity
import java.util.concurrent.atomic.AtomicInteger

class SecondaryPageClickListener(
    val activity: HVDocReviewActivity,
    val pageIndex: AtomicInteger,
    val pages: List<Bitmap?>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (pageIndex.get() > 0) {
            pages[pageIndex.decrementAndGet()]?.let { activity.j.setImageBitmap(it) }
        }
    }
}
