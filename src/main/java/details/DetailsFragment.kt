package details

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A details screen whose content scrolls: as it scrolls, EventCallbackAdapter's scroll callback
 * records in viewModel.scrollEnabled whether more content lies below. binding holds the views
 * while the screen's view exists.
 */
open class DetailsFragment : Fragment() {
    val viewModel: DetailsViewModel by lazy { ViewModelProvider(this)[DetailsViewModel::class.java] }

    var binding: DetailsViews? = null

    class DetailsViews(val scrollView: NestedScrollView)

    class DetailsViewModel : ViewModel() {
        val scrollEnabled = MutableLiveData<Boolean>()
    }
}
