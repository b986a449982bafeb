/*
 * Click listeners and an observer that run the email refresh bottom sheet by reading its binding
 * and view model. Refresh collects the checked emails, raises a loading event and launches
 * RefreshMailSyncAction. That action reports back through mutableLoadingEvent, which
 * InfoCardStateObserver shows as progress, error text or dismissal. Every listener returns early
 * when the sheet's binding is null, and the ones that call requireActivity or requireContext need
 * the sheet attached.
 */
package app.talvirex

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import app.ui.AppUtils
import com.raltanex.android.ui.talvirex.refresh.MutualFundsTalviRexViewModel
import com.raltanex.core.BaseApplication
import app.data.coroutines.CommonRepository
import feature.mutualfunds.data.MutualFundRepository
import kotlinx.coroutines.launch

/** Builds the manage-tracking view model for the refresh sheet, from its activity's application. */
internal class TalviRexViewModelFactory(private val sheet: EmailRefreshBottomSheet) : () -> MutualFundsTalviRexViewModel {
    /**
     * Call only while the sheet is attached, since requireActivity throws otherwise. The
     * application cast throws ClassCastException unless the app's Application is a
     * BaseApplication.
     */
    override fun invoke(): MutualFundsTalviRexViewModel {
        val application = sheet.requireActivity().application
        return MutualFundsTalviRexViewModel(
            MutualFundRepository.getInstance(application as BaseApplication),
            CommonRepository.getInstance(application),
            application
        )
    }
}

/** "Track a new email": opens the sync card's track-new link. */
internal class TrackNewEmailClickListener(private val sheet: EmailRefreshBottomSheet) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Any null step in the chain gives a null link, and a null or empty link leaves the sheet
        // open and does nothing.
        val link = sheet.viewModel.statusCardData.value?.trackingData?.trackNewCta?.primary?.request?.navlink?.android
        if (!link.isNullOrEmpty()) {
            AppUtils.openDeeplink(sheet.requireContext(), link)
            sheet.dismiss()
        }
    }
}

/** Closes the sheet. */
internal class DismissClickListener(private val sheet: EmailRefreshBottomSheet) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) = sheet.dismiss()
}

/** Cancel: the sheet closes without syncing. */
internal class CancelRefreshClickListener(private val sheet: EmailRefreshBottomSheet) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) = sheet.dismiss()
}

/** Refresh: syncs the emails whose boxes are checked; with none checked it asks for one. */
internal class ConfirmRefreshClickListener(private val sheet: EmailRefreshBottomSheet) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // With the sheet's view gone the tap is ignored.
        val binding = sheet.binding ?: return
        val emails = ArrayList<String>()
        val container = binding.llCheckBoxContainer
        // Only direct children that are CheckBoxes count, and each box's label is taken as the
        // email. For example, three boxes with the first and third checked give those two emails
        // in container order.
        for (index in 0 until container.childCount) {
            val box = container.getChildAt(index) as? CheckBox ?: continue
            if (box.isChecked) emails.add(box.text.toString())
        }
        // Nothing is sent and no loading event is raised until at least one box is checked.
        if (emails.isEmpty()) {
            binding.tvError.text = "Please select at least one email."
            binding.tvError.visibility = View.VISIBLE
            return
        }
        // Hides any earlier error before the new attempt.
        binding.tvError.visibility = View.GONE
        val viewModel = sheet.viewModel
        // Loading is raised before the launch so progress shows at once; RefreshMailSyncAction
        // sets it false on every outcome.
        viewModel.mutableLoadingEvent.value = TalviRexViewEvent(loading = true)
        // The request runs in the view model's scope, which is cancelled when that view model is
        // cleared.
        viewModel.viewModelScope.launch(block = RefreshMailSyncAction(viewModel, emails, TrackingSuccessNavlinkHandler(viewModel)))
    }
}

/** The sheet's loading events: progress while loading, the error text, and dismissal. */
internal class InfoCardStateObserver(private val sheet: EmailRefreshBottomSheet) : Observer<TalviRexViewEvent> {
    override fun onChanged(value: TalviRexViewEvent) {
        // Without a binding the whole event is dropped, including a dismiss request.
        val binding = sheet.binding ?: return
        binding.progress.visibility = if (value.loading) View.VISIBLE else View.GONE
        // An event without an error leaves an earlier error text showing.
        if (!value.error.isNullOrEmpty()) {
            binding.tvError.text = value.error
            binding.tvError.visibility = View.VISIBLE
        }
        if (value.dismiss) sheet.dismiss()
    }
}
