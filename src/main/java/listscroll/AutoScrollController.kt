package listscroll

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls a list to its last item once new items arrive: [pendingScroll] asks for one such scroll,
 * [scrollEnabled] says whether scrolling is allowed, [binding] holds the list while its view exists.
 */
class AutoScrollController {
    var pendingScroll: Boolean = false
    val scrollEnabled = MutableLiveData<Boolean>()
    var binding: Views? = null

    class Views(val recyclerView: RecyclerView)
}
