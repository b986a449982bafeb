/*
 * Shows a withdrawal's processing status. The view model, keyed by the withdrawalId argument,
 * feeds statusData to WithdrawalStatusObserver, and polling runs only while the fragment is
 * resumed and only for the SUPER_SAVER_ACC flow.
 */
package app.stocks.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import app.actions.BaseFeatureFragment
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.databinding2.ProcessingStatusBinding

class WithdrawStatusFragment : BaseFeatureFragment() {

    var binding : ProcessingStatusBinding? = null
    /**
     * Is -1 when the arguments or the key are missing.
     */
    val withdrawalId: Int by lazy { arguments?.getInt("withdrawalId", -1) ?: -1 }
    private val flowType: String? by lazy { arguments?.getString("flowType") }
    /**
     * The factory runs only when no instance exists for this fragment, so withdrawalId matters
     * only at first creation.
     */
    val viewModel: SuperSaverWithdrawStatusViewModel by lazy { ViewModelProvider(this, LambdaViewModelFactory{
        SuperSaverWithdrawStatusViewModel(withdrawalId, requireActivity().application)
    })[SuperSaverWithdrawStatusViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProcessingStatusBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Cancelling the latest job stops the poll chain, and onResume starts a fresh one.
        viewModel.statusJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (flowType == "SUPER_SAVER_ACC") {
            viewModel.fetchWithdrawStatus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the observer is removed with the view.
        viewModel.statusData.observe(viewLifecycleOwner, Observer(WithdrawalStatusObserver(this)))
        binding!!.closeIv.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // Closes the whole activity, not just this fragment.
                activity?.finish()
            }
        })
    }
}
