/*
 * Shows a vertical list of transaction detail rows with an optional separator line under it,
 * driven by a TransactionDetailsWidgetConfig. Construction inflates the layout through the lazy
 * binding, then init attaches it and builds a DelegatingAdapter with two row delegates. render and
 * renderWithPayload both go through bindWidgetConfig, which applies spacing, replaces the divider
 * decoration and passes the list and separator flag to updateTransactions. The adapter is lateinit
 * and is only assigned in setupRecyclerView, which init runs before any caller can reach
 * updateTransactions.
 */
package com.raltanex.common.indwidget.creditCardRalviTia.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.creditcard.Named
import app.creditcard.TransactionDetailsWidgetConfig
import app.ui.binding.RecyclerListBinding
import app.cards.DividerDecoration
import app.share.delegate.DelegatingAdapter
import `in`.raltanex.R
import app.common.view.hide
import app.common.view.show
import app.common.view.submitList
import app.viewutil.ViewLookup
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import galvotro.TransactionDetailsViewHolder
import galvotro.TransactionDetailsViewHolder2

class TransactionDetailsWidgetView : FrameLayout, WidgetRenderer<TransactionDetailsWidgetConfig> {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    // Inflates the layout; a missing child view fails with its resource name
    private val binding: RecyclerListBinding by lazy {
        // Inflated with no parent and attachToRoot false, so init must attach the root itself with
        // addView.
        val view = LayoutInflater.from(context).inflate(R.layout.view_transaction_details_widget, null, false)
        // Holds the ID checked most recently, so the exception names the first view that was not
        // found.
        var missingId = R.id.base_separator
        val baseSeparator = ViewLookup.findChildView<View>(view, R.id.base_separator)
        if (baseSeparator != null) {
            missingId = R.id.rv_transaction_details
            val recyclerList = ViewLookup.findChildView(view, R.id.rv_transaction_details) as RecyclerView?
            if (recyclerList != null) {
                // The root is cast to ConstraintLayout, so a layout with any other root type fails
                // here with a ClassCastException.
                return@lazy RecyclerListBinding(view as ConstraintLayout, baseSeparator, recyclerList)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private lateinit var adapter: DelegatingAdapter
    private var separatorDecoration: DividerDecoration? = null

    init {
        // Reading binding here triggers the lazy inflation, so any missing child view fails during
        // construction.
        addView(binding.root)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val transactionDelegate = TransactionDetailsViewHolder2.TransactionDetailsDelegate()
        val adapterDelegate = TransactionDetailsViewHolder.TransactionDetailsAdapterDelegate()
        // Keyed by each delegate's viewType in insertion order, so if both delegates reported the
        // same viewType, the second would replace the first.
        val delegates = linkedMapOf(
            transactionDelegate.viewType to transactionDelegate,
            adapterDelegate.viewType to adapterDelegate
        )
        adapter = DelegatingAdapter(delegates)
        with(binding.recyclerList) {
            this.adapter = this@TransactionDetailsWidgetView.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            overScrollMode = View.OVER_SCROLL_NEVER
            // With nested scrolling off, the list does not scroll by itself inside a scrolling
            // parent.
            isNestedScrollingEnabled = false
        }
    }

    override fun render(widgetConfig: TransactionDetailsWidgetConfig) {
        bindWidgetConfig(widgetConfig)
    }

    override fun renderWithPayload(widgetConfig: TransactionDetailsWidgetConfig, payload: Any) {
        // The widgetConfig argument is ignored, and the payload is applied only when it is itself
        // a config, so any other payload changes nothing.
        if (payload is TransactionDetailsWidgetConfig) {
            bindWidgetConfig(payload)
        }
    }

    private fun bindWidgetConfig(widgetConfig: TransactionDetailsWidgetConfig) {
        applySpacingDefaults(widgetConfig, 16, 16)

        // The old decoration is removed before the new one is added, so repeated binds do not
        // stack dividers.
        separatorDecoration?.let { binding.recyclerList.removeItemDecoration(it) }
        // The flag is the negation of isEndSeparatorVisible, with null read as false, so missing
        // properties pass true.
        separatorDecoration = DividerDecoration(
            context,
            !(widgetConfig.widgetProperties?.isEndSeparatorVisible ?: false),
            null
        )
        binding.recyclerList.addItemDecoration(separatorDecoration!!)

        updateTransactions(
            widgetConfig.widgetProperties?.list,
            widgetConfig.widgetProperties?.isBaseSeparatorVisible == true
        )
    }

    fun updateTransactions(transactionDetails: List<Named>?, isBaseSeparatorVisible: Boolean) {
        if (isBaseSeparatorVisible) binding.baseSeparator.show() else binding.baseSeparator.hide()
        adapter.submitList(transactionDetails, null)
    }
}
