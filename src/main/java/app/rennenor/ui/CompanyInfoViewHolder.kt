/*
 * Shows a company info card with a title, an expandable description, a nested list of Section
 * items and a share icon. Construction binds the layout, gives the nested list an adapter with a
 * single SectionDelegate, and sets a share click that reads a Cta from the icon's tag and sends it
 * to the listener as a CtaAction. bindProperties fills the text, pushes the sections and stores
 * the share Cta in that tag, which links binding to the click. CompanyInfoAdapterDelegate creates
 * holders with a null listener.
 */
package app.rennenor.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsHelper
import app.action.ActionListener
import app.action.CtaAction
import app.cards.DecorationMargin
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.common.view.updateList
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.InfoListBinding
import app.ui.bindImageUrlWithDefaults
import com.raltanex.common.indwidget.ralvitia.model.Section
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import feature.stocks.ui.usminiapp.model.CompanyDataTemplateProperties
import `in`.raltanex.R
import java.util.LinkedHashMap

class CompanyInfoViewHolder(
    view: View,
    private val listener: ActionListener?
) : RecyclerView.ViewHolder(view) {

    /**
     * Must stay above binding: initializers run in order, so this null comes first and the binding
     * block then stores the adapter; moved below, the adapter would be reset to null.
     */
    private var adapter: DelegatingAdapter? = null

    val binding = InfoListBinding.bind(view).also {
        it.root.setTag(R.id.MARGIN_TAG_TYPE, DecorationMargin(0, 0, 0, 14, 0))
        with(it.infoList) {
            layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            layoutManager = layoutManager
            val map = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
            val sectionDelegate: ViewTypeDelegate<*, *> = SectionViewHolder.SectionDelegate()
            map.put(sectionDelegate.modelClass, sectionDelegate)
            setAdapter(
                DelegatingAdapter(map).also { adapter -> this@CompanyInfoViewHolder.adapter = adapter }
            )
        }
        // The Cta comes from the tag set in bindProperties at click time; a missing or non-Cta
        // tag, or a null listener, makes the click do nothing.
        it.ivShareIcon.setOnClickListener(object : DebouncedClickListener(100L) {
            override fun onDebouncedClick(view: View) {
                (view.tag as? Cta)?.run {
                    listener?.onAction(CtaAction.CtaActionFactory.create(this, false))
                }
            }
        })
    }

    fun bindProperties(properties: CompanyDataTemplateProperties) {
        binding.description.apply {
            // Every bind starts the description expanded, so a recycled holder drops the collapsed
            // state of its previous item.
            expanded = true
            refreshText()
            // Each debounced click flips the expanded state, redraws the text and, when
            // properties.event is set, reports its tracking events through AnalyticsHelper.
            setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(view: View) {
                    expanded = !expanded
                    refreshText()
                    properties.event?.onValidTrackingEvents {
                        AnalyticsHelper.trackContextEvent(view.context, it.event, it.props)
                    }
                }
            })
        }
        if (properties.title == null) {
            binding.title.hide()
        } else {
            binding.title.show()
            binding.title.text = properties.title
        }
        // When titleText is null the title text falls back to properties.title; visibility was
        // decided only from properties.title above, so a titleText with a null title still leaves
        // the view hidden.
        properties.titleText?.applyToTextView(binding.title) ?: run { binding.title.text = properties.title }
        if (properties.description == null) {
            binding.description.hide()
        } else {
            binding.description.show()
            binding.description.text = properties.description
        }

        // A null dataList gives an empty list and null sections are dropped before the adapter
        // update.
        with(properties.dataList) {
            val itemList = mutableListOf<Section>().also { list ->
                this?.forEach {
                    it?.let { list.add(it) }
                }
            }
            adapter?.updateList(itemList, null)
        }

        // With no share data the image gets a null url and the tag is cleared, so the share click
        // finds no Cta.
        with(binding.ivShareIcon) {
            bindImageUrlWithDefaults(properties.share?.imgUrl)
            tag = properties.share
        }
    }

    class CompanyInfoAdapterDelegate :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CompanyDataTemplateProperties::class.java) {

        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        override fun getItemViewType() = 658

        override fun createViewHolder(parent: ViewGroup) =
            CompanyInfoViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.mini_app_floating_company_info_card, parent, false),
                null
            )

        /**
         * Only CompanyDataTemplateProperties items and this holder type are expected; anything
         * else throws ClassCastException.
         */
        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            (holder as CompanyInfoViewHolder).bindProperties(item as CompanyDataTemplateProperties)
        }
    }
}
