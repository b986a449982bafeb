/*
 * Shows portfolio update progress as a collapsible list of cards, one per email, driven by
 * PortfolioStatusViewModel. Creating the view starts a status fetch. setupContent prepares the
 * RecyclerView and observes the view model's status, switching between a progress indicator, the
 * submitted list, and an error with retry. Tearing down the view cancels the adapter's expanded
 * timers.
 */
package jalrazo.status

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.CollapsibleFragment
import app.cards.MarginItemDecoration
import app.common.format.numberToDp
import app.resource.UiState
import broadcast.LocalBroadcastHelper
import com.google.android.material.button.MaterialButton
import com.raltanex.core.BaseApplication
import crash.CrashReporter

class PortfolioStatusFragment : CollapsibleFragment() {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Built lazily on first access. The flag comes from the "from_onboarding" argument and
     * defaults to false, and requireArguments throws if the fragment has no arguments at all.
     */
    private val viewModel: PortfolioStatusViewModel by viewModels {
        PortfolioStatusViewModelFactory(requireActivity().application as BaseApplication, requireArguments().getBoolean("from_onboarding", false))
    }

    override fun getTitle(): String = "Portfolio Update status"

    private val adapter by lazy {
        StatusAdapter(SampleEmailAction(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Each timer is cancelled inside its own try, so one failing cancel is logged and the
        // remaining timers are still cancelled.
        adapter.expandedTimers.forEach {
            try {
                it.cancel()
            } catch (e: Exception) {
                CrashReporter.getInstance().log(e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view fetches fresh status.
        viewModel.getStatus()
    }

    override fun setupContent(recyclerView: RecyclerView, expandButton: MaterialButton) {
        LocalBroadcastHelper.getInstance(requireContext()).sendBroadcast(Intent("INTENT_BROADCAST_MF_ACTION_CARD_REFRESH"))
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(MarginItemDecoration(6.numberToDp(requireContext()).toInt(), 16.numberToDp(requireContext()).toInt(), 12.numberToDp(requireContext()).toInt(), removeFirstTop = true))

        // Bound to viewLifecycleOwner so updates stop reaching the list once the view is
        // destroyed.
        viewModel.status.observe(viewLifecycleOwner) {
            when (it) {
                UiState.Idle -> {
                    showProgress()
                }
                is UiState.Success -> {
                    hideProgress()
                    adapter.submitList(it.data)
                }
                is UiState.Failure -> {
                    hideProgress()
                    showErrorWithRetry(it.message) {
                        viewModel.getStatus()
                    }
                }
                else -> {}
            }
        }
        setButtonVisible(visible = false)
        applyButtonMargins()
    }
}
