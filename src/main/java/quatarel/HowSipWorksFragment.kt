/*
 * Shows a bottom sheet that renders a HowSipWorksData parcelable as a title, a justified subtitle
 * and a list of steps. newInstance stores the data in the arguments, and dataLazy reads it back
 * once. initAdapter wires the recycler view to a delegating adapter. onViewCreated maps each entry
 * to a HowSipWorksViewItem and submits the list; when the argument is missing, the header and list
 * stay unfilled.
 */
package quatarel

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.bottomsheet.CommonTitleSubtitleSheet
import app.cards.MarginItemDecoration
import app.common.view.submitItems as addTags
import app.common.view.justifyText
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.investments.sip.model.HowSipWorksViewItem
import com.raltanex.common.model.sip.HowSipWorksData
import investments.sip.HowSipWorksViewHolder
import java.util.LinkedHashMap

class HowSipWorksFragment : CommonTitleSubtitleSheet() {

    /**
     * Resolved on first access only; it is null when the bundle or the key is absent, and
     * onViewCreated then does nothing beyond the base setup.
     */
    private val dataLazy: Lazy<HowSipWorksData?> = lazy {
        arguments?.getParcelable<HowSipWorksData>(KEY_DATA) as? HowSipWorksData
    }

    override fun initAdapter() {
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // 4dp margin between the steps
            addItemDecoration(MarginItemDecoration(com.appsflyer.internal.a_2.a(this, "getContext(...)", 4).toInt()))
        }
        val delegate: ViewTypeDelegate<*, *> = HowSipWorksViewHolder.HowSipWorksDelegate()
        // The step delegate is the only one registered, keyed by its own key, so it binds every
        // item that onViewCreated submits.
        val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        delegates[delegate.key] = delegate
        adapter = DelegatingAdapter(delegates)
        binding!!.recyclerView.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (dataLazy.value != null) {
            val mappedList = mutableListOf<Any>()
            dataLazy.value?.list?.forEachIndexed { index, item ->
                mappedList.add(
                    HowSipWorksViewItem(
                        title = item.title.orEmpty(),
                        subtitle = item.subtitle.orEmpty(),
                        icon = item.icon?.png.orEmpty(),
                        showView = index != (dataLazy.value?.list?.size ?: 0) - 1
                    )
                )
            }

            with(binding!!) {
                tvCommonBsTitle.text = dataLazy.value?.title
                tvCommonBsSubtitle.text = dataLazy.value?.subtitle.orEmpty()
                tvCommonBsSubtitle.justifyText()
            }

            // Nothing is submitted if the adapter was never created.
            adapter?.addTags(mappedList, null)
        }
    }

    companion object {
        private const val KEY_DATA = "data"

        fun newInstance(data: HowSipWorksData?): HowSipWorksFragment {
            val fragment = HowSipWorksFragment()
            val args = Bundle().apply {
                putParcelable(KEY_DATA, data)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
