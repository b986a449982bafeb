/*
 * Shows unverified accounts in one RecyclerView and applies the view model's results to the
 * adapter's mutable account list. The inflated RecyclerView is wrapped in DualListBinding, and
 * only listTwo is set up. onStart asks the view model to fetch. The observer registered in
 * onActivityCreated either replaces the whole list or removes one account after a do-not-track
 * success, and it shows failures as errors. The invite, dismiss and admin row callbacks are
 * handler objects built with this fragment.
 */
package app.unverified

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseFeatureFragment
import app.common.format.showFragmentToast
import app.resource.UiState
import app.ui.binding.DualListBinding
import com.raltanex.core.BaseApplication
import `in`.raltanex.R

class UnverifiedAccountsFragment : BaseFeatureFragment() {

    /**
     * Assigned in onViewCreated, which runs before onActivityCreated, so the observer's lateinit
     * access finds it set.
     */
    lateinit var adapter: UnverifiedAccountsAdapter

    /**
     * Built through the nested factory, which needs the application cast to BaseApplication; any
     * other application class makes the cast throw.
     */
    val viewModel: UnverifiedAccountsViewModel by viewModels {
        UnverifiedAccountsViewModel.UnverifiedAccountsViewModelFactory(
            requireActivity().application as BaseApplication
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why onViewCreated can use !!
     * on it.
     */
    private var binding: DualListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val recyclerView = inflater.inflate(R.layout.common_rv_layout, container, false) as RecyclerView
        // The same RecyclerView is passed for both lists, so listTwo below is the inflated root
        // view.
        val fragmentBinding = DualListBinding(recyclerView, recyclerView)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Running on every start reloads the list each time the fragment becomes visible again.
        viewModel.fetchUnverifiedAccounts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val inviteCallback: (Int) -> Unit = InviteClickHandler(this)
        val dismissCallback: (String, Int) -> Unit = DismissHandler(this)
        val adminCallback: () -> Unit = AdminClickReference(this)
        // The adapter receives the handlers only as plain function values and calls them back for
        // row taps.
        adapter = UnverifiedAccountsAdapter(inviteCallback, dismissCallback, adminCallback)

        binding!!.listTwo.run {
            layoutManager = LinearLayoutManager(this@UnverifiedAccountsFragment.context)
            itemAnimator = DefaultItemAnimator()
            // The qualified this is required because inside run a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@UnverifiedAccountsFragment.adapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Success -> when (val state = it.data) {
                    is UnverifiedAccountsViewModel.UiState.AccountList -> {
                        adapter.run {
                            // itemCount is read before clearing and again after it, so the insert
                            // position is the cleared adapter's count. For example, with 5 old
                            // rows and 3 new ones, this notifies a removal of 5 at position 0,
                            // then an insertion of 3 starting at that count.
                            val prevCount = itemCount
                            this.accounts.clear()
                            notifyItemRangeRemoved(0, prevCount)

                            val newCount = itemCount
                            this.accounts.addAll(state.list)
                            notifyItemRangeInserted(newCount, state.list.size)
                        }
                    }
                    is UnverifiedAccountsViewModel.UiState.DoNotTrackSuccess -> {
                        adapter.run {
                            // Drop the first unverified-account row carrying the tracked-off id
                            for (i in 0 until accounts.size) {
                                val item = accounts[i]
                                // The viewType check guards the cast, so rows of other layouts are
                                // skipped instead of failing the cast.
                                if (item.viewType == R.layout.layout_unverified_account_item &&
                                    (item as UnverifiedAccountsAdapter.AdapterItem.UnverifiedAccount)
                                        .data.id == state.accountId
                                ) {
                                    // The loop breaks straight after the removal, so it never
                                    // indexes past the now shorter list.
                                    accounts.remove(item)
                                    break
                                }
                            }
                            // A full refresh is sent instead of a positional removal, and it is
                            // sent even when no row matched.
                            notifyDataSetChanged()
                        }
                        // The message is the server's text, or empty when the response carried
                        // none.
                        showFragmentToast(state.message, 0)
                    }
                }
                is UiState.Failure -> showError(it.message)
                else -> {}
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
