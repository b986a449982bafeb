/*
 * Bottom sheet that lists return-period options passed in its arguments under "data" or "data2",
 * with a title and a close icon. onCreateView looks up the views into a binding. onViewCreated
 * picks ReturnOptionAdapter when "data" is non-null and ReturnOptionAdapter2 otherwise. It marks
 * the option whose type matches the stored "showReturn" preference (default "AbsRet") and appends
 * the options. If neither list has entries, it shows a message and closes. Picking an option in
 * the first adapter saves its type and posts new label values to the UsStocksPortfolioViewModel
 * held by the parent fragment.
 */
package app.investments.stockdetail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.actions.FeatureBaseActivity
import app.common.view.LambdaViewModelFactory
import app.prefs.UserPrefs
import app.ui.binding.ImageRecyclerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.ralvitia.model.StockAppReturnCardDetail
import com.raltanex.common.indwidget.ralvitia.model.StockAppReturnCardDetail2
import com.raltanex.common.indwidget.ralvitia.model.UpdateLabelData
import com.raltanex.core.BaseApplication
import `in`.raltanex.R

class ShowReturnBottomSheet : BottomSheetDialogFragment() {

  companion object {
    const val INITIAL_INDEX = 0
  }

  /**
   * Read once, on first access. It is null when there are no arguments or the key is absent.
   */
  private val returnsData by lazy {
    arguments?.getParcelableArrayList<StockAppReturnCardDetail>("data")
  }

  private val returnsData2 by lazy {
    arguments?.getParcelableArrayList<StockAppReturnCardDetail2>("data2")
  }

  val pageName by lazy {
    arguments?.getString("pageName")
  }

  private val title by lazy {
    arguments?.getString("title")
  }

  private lateinit var binding: ImageRecyclerBinding

  /**
   * This is the application's tracker. Later uses cast it to UserPrefs, so it must be that type or
   * the cast throws.
   */
  internal val preferences by lazy {
    (requireContext().applicationContext as BaseApplication).tracker
  }

  /**
   * The view model is built against requireParentFragment, so the sheet shares its instance with
   * the hosting fragment. The sheet must be added as a child fragment, or the first option
   * selection throws IllegalStateException.
   */
  private val viewModel by lazy {
    val initializer = PortfolioViewModelInitializer(this)
    val fragment = requireParentFragment()
    ViewModelProvider(fragment, LambdaViewModelFactory(initializer))[UsStocksPortfolioViewModel::class.java]
  }

  private val layoutManager by lazy {
    LinearLayoutManager(
      context,
      LinearLayoutManager.VERTICAL,
      false
    )
  }

  private var returnsAdapter: ReturnOptionAdapter? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The style must be set before super.onCreateDialog builds the dialog, or the theme would not
    // apply to it.
    setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
    return super.onCreateDialog(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(
      R.layout.bottom_sheet_show_return,
      container,
      false
    )

    // Same step-by-step lookup as a generated binding: `id` holds the view being looked up, so the
    // exception names the one that is missing.
    var id = R.id.showReturnCloseIv
    val image = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
    if (image != null) {
      id = R.id.showReturnTitleTv
      val titleView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
      if (titleView != null) {
        id = R.id.showReturnsRv
        val list = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (list != null) {
          val root = view as ConstraintLayout
          binding = ImageRecyclerBinding(
            image,
            root,
            list,
            titleView
          )
          return root
        }
      }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(
      view,
      savedInstanceState
    )

    // The adapter is chosen by whether "data" is non-null, not by whether it is non-empty.
    // returnSelectionListener is declared further down, but it is a property set during
    // construction, so it already exists here.
    val returns = returnsData
    if (returns != null) {
      returnsAdapter = ReturnOptionAdapter(returnSelectionListener)
      binding.list.adapter = returnsAdapter
    } else {
      returnsAdapter2 = ReturnOptionAdapter2()
      binding.list.adapter = returnsAdapter2
    }
    binding.title.text = title

    binding.list.layoutManager = layoutManager
    binding.image.setOnClickListener(DismissClickListener(this))

    if (!returns.isNullOrEmpty()) {
      // 确定选中项
      val selectedPreference =
        (preferences as UserPrefs).prefs
          .getString(
            "showReturn",
            "AbsRet"
          ) ?: "AbsRet"

      // The loop does not stop at a match, so the last match wins. With types [CAGR, AbsRet] and
      // "AbsRet" stored, selectedPosition becomes 1. It is set before the items are added, so
      // their first bind already shows the selection.
      returns.forEachIndexed { index, it ->
        if (it.type == selectedPreference) {
          returnsAdapter?.selectedPosition = index
        }
      }

      returnsAdapter?.let { adapter ->
        val start = adapter.itemCount
        adapter.items.addAll(returns)
        adapter.notifyItemRangeInserted(start, returns.size)
      }
    } else {
      val returns2 = returnsData2
      if (!returns2.isNullOrEmpty()) {
        // 确定选中项
        val selectedPreference =
          (preferences as UserPrefs).prefs
            .getString(
              "showReturn",
              "AbsRet"
            ) ?: "AbsRet"

        returns2.forEachIndexed { index, it ->
          if (it.type == selectedPreference) {
            returnsAdapter2?.selectedPosition = index
          }
        }

        returnsAdapter2?.let { adapter ->
          val start = adapter.itemCount
          adapter.items.addAll(returns2)
          adapter.notifyItemRangeInserted(start, returns2.size)
        }
      } else {
        (activity as? FeatureBaseActivity)?.showMessage("Data not available")
        dismiss()
      }
    }
  }

  private var returnsAdapter2: ReturnOptionAdapter2? = null

  private val returnSelectionListener =
    object : ReturnOptionAdapter.OnOptionSelectedListener {

      override fun onOptionSelected(
        selection: String,
        list: List<StockAppReturnCardDetail.StockAppReturnWidgetData>
      ) {
        val selectedPeriod = selection

        (preferences as UserPrefs)
          .editor
          .putString(
            "showReturn",
            selectedPeriod
          )
          .apply()

        // The labels come from the first three entries. Missing entries give empty strings, and
        // the third colour falls back to "#FFFFFF". For example, a two-entry list yields an empty
        // third title and value with colour "#FFFFFF". setValue must run on the main thread.
        viewModel.updateLabelLiveData.setValue(
          UpdateLabelData(
            list.getOrNull(0)?.title.orEmpty(),
            list.getOrNull(0)?.value.orEmpty(),
            list.getOrNull(1)?.title.orEmpty(),
            list.getOrNull(1)?.value.orEmpty(),
            list.getOrNull(2)?.title.orEmpty(),
            list.getOrNull(2)?.value.orEmpty(),
            list.getOrNull(2)?.valueColor ?: "#FFFFFF",
            list.getOrNull(2)?.trendImg?.png.orEmpty()
          )
        )
      }
    }

}
