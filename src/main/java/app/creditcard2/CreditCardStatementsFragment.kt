package app.creditcard2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.common.view.LambdaViewModelFactory
import app.share.delegate.DelegatingAdapter
import databinding.FragmentCreditcardStatementsBinding

/**
 * The statements tab of the credit-card portfolio. The view model loads the statements on
 * creation; StatementsStateObserver shows the spinner, the list or the error.
 */
class CreditCardStatementsFragment : BaseFeatureFragment() {

    var binding: FragmentCreditcardStatementsBinding? = null

    /**
     * Stays null until a list adapter is set; the state observer drops items while it is null.
     */
    var adapter: DelegatingAdapter? = null

    /**
     * Scoped to this fragment; built on first access, which needs an attached activity.
     */
    val viewModel: CreditCardStatementsViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(
            StatementsViewModelProvider(this)
        ))[CreditCardStatementsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentCreditcardStatementsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so rendering stops once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, Observer(StatementsStateObserver(this)))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
