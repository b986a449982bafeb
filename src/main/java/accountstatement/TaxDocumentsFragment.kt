/*
 * Screen that lists tax documents: it builds its view binding by hand, wires a back button and a
 * RecyclerView adapter, then asks the view model for tax-form statements. Two LiveData streams
 * drive the UI after that: profileStateLiveData goes to TaxStatementStateHandler, and
 * statementStateLiveData goes to DownloadStateObserver. The binding exists only between
 * onCreateView and onDestroyView, so every binding!! use must happen inside that window.
 */
package accountstatement

import `in`.raltanex.R
import app.actions.BaseFeatureFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.IconListBinding
import java.util.Calendar

class TaxDocumentsFragment : BaseFeatureFragment() {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Created in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dwTaxDocumentAdapter: TaxDocumentAdapter
    /**
     * Scoped to this fragment through viewModels, with the factory built from the activity's
     * Application.
     */
    val viewModel: DwAccountCatalogueViewModel by viewModels { ViewModelProvider.AndroidViewModelFactory(requireActivity().application) }
    /**
     * Non-null only while the view exists; cleared in onDestroyView.
     */
    var binding: IconListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.layout_tax_documents_fragment, group, false)
        // Each required view is looked up in turn, and the first one missing throws
        // NullPointerException naming its resource, so the layout must keep all four IDs.
        val iconImage = root.findViewById<View?>(R.id.bluebackbtn)

        if (iconImage != null) {
            val constraintLayout = root as ConstraintLayout
            val itemList = root.findViewById<View?>(R.id.collapsibleActivityRv)

            if (itemList != null) {
                val titleText = root.findViewById<View?>(R.id.noDataLabeltax)

                if (titleText != null) {

                    // pageTitle must exist but is not stored in the binding.
                    if (root.findViewById<View?>(R.id.pageTitle) != null) {
                        binding = IconListBinding(constraintLayout, iconImage as ImageView, itemList as RecyclerView, titleText as TextView)
                        return constraintLayout
                    }

                    val resName = root.resources.getResourceName(R.id.pageTitle)
                    throw NullPointerException("Missing required view with ID: ".plus(resName))
                }

                val resName = root.resources.getResourceName(R.id.noDataLabeltax)
                throw NullPointerException("Missing required view with ID: ".plus(resName))
            }

            val resName = root.resources.getResourceName(R.id.collapsibleActivityRv)
            throw NullPointerException("Missing required view with ID: ".plus(resName))
        }

        val resName = root.resources.getResourceName(R.id.bluebackbtn)
        throw NullPointerException("Missing required view with ID: ".plus(resName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not referenced after the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        // binding!! relies on onCreateView having set the binding just before this call.
        binding!!.bluebackbtn.setOnClickListener(BackClickListener2(this))
        val taxDocumentSelectionHandler = TaxYearSelectHandler(this)
        dwTaxDocumentAdapter = TaxDocumentAdapter(taxDocumentSelectionHandler)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding!!.itemList.layoutManager = linearLayoutManager
        binding!!.itemList.adapter = dwTaxDocumentAdapter
        // The end of the range is the current calendar year with "-12-31" appended, so it always
        // covers the whole current year; the start stays fixed.
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        viewModel.fetchAccountStatement("2020-01-01", "$year-12-31", "taxform")
        val statusHandler = TaxStatementStateHandler(this)
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again on the next onViewCreated.
        viewModel.profileStateLiveData.observe(viewLifecycleOwner) { statusHandler(it) }
        val downloadHandler = DownloadStateObserver(this)
        viewModel.statementStateLiveData.observe(viewLifecycleOwner, downloadHandler)
    }
}
