/*
 * Shows a bottom sheet with a close icon, a title and a vertical list whose adapter picks a
 * delegate per item by model class. The view model comes from the hosting activity's
 * ViewModelProvider, so it is shared with anything else in that activity that asks for
 * CreditCardDetailViewModel. Its events are observed with a CategoryResultObserver for as long as
 * this sheet's view lives. onCreateView must run before onViewCreated, because onViewCreated
 * force-unwraps the binding that onCreateView sets. On dismissal the view model's query and params
 * are reported to AnalyticsHelper before the dialog closes.
 */
package ui.creditcardDetail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.RecyclerCardBinding
import app.viewutil.ViewBindings
import com.google.android.gms.internal.firebase_auth_api.a_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raltanex.core.BaseApplication
import creditcard.cta.CategoryResultObserver
import creditcard.repository.CreditCardRepository
import `in`.raltanex.R
import analytics.AnalyticsHelper

class HiddenChargesBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set only in onCreateView and null before that.
     */
    var binding: RecyclerCardBinding? = null
    var adapter: DelegatingAdapter? = null

    /**
     * Resolved on first use of the view model. The fragment must be attached, because a null
     * activity leaves nothing to cast to BaseApplication.
     */
    private val componentLazy = lazy {
        CreditCardRepository.getInstance(activity?.application as BaseApplication)
    }
    /**
     * Scoped to the activity rather than the fragment. The factory lambda runs only when the
     * activity has no CreditCardDetailViewModel yet, and later sheets reuse the existing instance
     * and its state.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory { CreditCardDetailViewModel(componentLazy.value) }).get(
            CreditCardDetailViewModel::class.java
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottomsheet_title_recyclerview, container, false).run {
            // Binds the required child views, failing with the id of the first missing one
            var missingId = R.id.ivCross
            val ivCross = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.ivCross)
            if (ivCross != null) {
                missingId = R.id.rvList
                val rvList = ViewBindings.findChildViewById<RecyclerView>(this, R.id.rvList)
                if (rvList != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.tvTitle)
                    if (tvTitle != null) {
                        // The layout's root element must be a ConstraintLayout, or this cast
                        // throws.
                        val root = this as ConstraintLayout
                        binding = RecyclerCardBinding(root, ivCross, rvList, tvTitle)
                        return root
                    }
                }
            }
            // missingId always holds the id of the last lookup tried, so it names the view that
            // came back null.
            val resourceName = this.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * A null query becomes an empty string and null params become an empty list. Reading
     * viewModelLazy here creates the view model if it was never accessed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        AnalyticsHelper.trackFragment(
            this,
            viewModelLazy.value.query ?: "",
            viewModelLazy.value.params?.toList() ?: emptyList(), false
        )
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            with(recyclerView) {
                val delegates = a_2.h(this, LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
                val infoCardDelegate: ViewTypeDelegate<*, *> = InfoCardViewHolder.InfoCardDelegate(null)
                // The info card delegate is stored in the map under its own model class as the
                // key.
                delegates[infoCardDelegate.modelClass] = infoCardDelegate
                this@HiddenChargesBottomSheet.adapter = DelegatingAdapter(delegates)
                // Inside with(recyclerView), the bare adapter is the RecyclerView's property, so
                // this hands the fragment's adapter to the list.
                adapter = this@HiddenChargesBottomSheet.adapter
            }
            viewModelLazy.value.run {
                // Tied to viewLifecycleOwner, so the observer is removed when the sheet's view is
                // destroyed, even if the fragment instance remains.
                events.observe(
                    viewLifecycleOwner,
                    CategoryResultObserver(this@HiddenChargesBottomSheet)
                )
            }

            // Taps pass through DebouncedClickListener, with 500 as its argument, before the sheet
            // is dismissed.
            ivCross.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    dismiss()
                }
            })
        }
    }
}
