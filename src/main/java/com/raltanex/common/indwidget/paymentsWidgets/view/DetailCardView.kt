/*
 * A card view that inflates its detail layout, looks up every required child by id, and wraps them
 * in a ViewDetailCardBinding that it adds as its only content. The binding exists as soon as the
 * constructor returns. The nested list under child_card_rv gets its layout manager, decoration and
 * adapter only when setViewListener is called. Callers must therefore call setViewListener before
 * reading adapter.
 */
package com.raltanex.common.indwidget.paymentsWidgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import databinding.ViewDetailCardBinding
import app.cards.MarginItemDecoration
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import galvotro.TitleSubtitleDelegate

class DetailCardView : MaterialCardView {

    /**
     * The constructor does all of its inflation and lookup eagerly, so a layout missing any listed
     * id fails here rather than later during binding.
     */
    constructor(context: Context, set: AttributeSet?) : super(context, set, 0) {
        // The layout is inflated with no parent and without attaching, and addView below attaches
        // it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_detail_card, null, false)

        // Resolves a required child of the inflated layout, failing with its resource name when absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val accountDetails = requireChild<ConstraintLayout>(R.id.account_details)
        val childCard = requireChild<MaterialCardView>(R.id.child_card)
        // This child is only checked to exist and is not kept, because the binding constructor
        // takes no argument for it; the same holds for the field layouts.
        requireChild<ConstraintLayout>(R.id.child_card_container)
        val childCardRv = requireChild<RecyclerView>(R.id.child_card_rv)
        val field1Cta = requireChild<AppCompatImageView>(R.id.field1_cta)
        val field1Label = requireChild<AppCompatTextView>(R.id.field1_label)
        requireChild<FlexboxLayout>(R.id.field1_layout)
        val field1Value = requireChild<AppCompatTextView>(R.id.field1_value)
        val field2Cta = requireChild<AppCompatImageView>(R.id.field2_cta)
        val field2Label = requireChild<AppCompatTextView>(R.id.field2_label)
        requireChild<FlexboxLayout>(R.id.field2_layout)
        val field2Value = requireChild<AppCompatTextView>(R.id.field2_value)
        val field3Cta = requireChild<AppCompatImageView>(R.id.field3_cta)
        val field3Label = requireChild<AppCompatTextView>(R.id.field3_label)
        requireChild<FlexboxLayout>(R.id.field3_layout)
        val field3Value = requireChild<AppCompatTextView>(R.id.field3_value)
        val field4Label = requireChild<AppCompatTextView>(R.id.field4_label)
        val field4Value = requireChild<AppCompatTextView>(R.id.field4_value)
        val field5Cta = requireChild<AppCompatImageView>(R.id.field5_cta)
        val field5Label = requireChild<AppCompatTextView>(R.id.field5_label)
        requireChild<FlexboxLayout>(R.id.field5_layout)
        val field5Value = requireChild<AppCompatTextView>(R.id.field5_value)
        val welneZo = requireChild<AppCompatTextView>(R.id.footer_cta)

        // The layout root is cast to ConstraintLayout, so the root element of view_detail_card
        // must be one. The arguments follow the binding constructor's parameter order.
        binding = ViewDetailCardBinding(
            view as ConstraintLayout, accountDetails, childCard, childCardRv,
            field1Cta, field1Label, field1Value, field2Cta, field2Label,
            field2Value, field3Cta, field3Label, field3Value, field4Label,
            field4Value, field5Cta, field5Label, field5Value, welneZo
        )
        addView(binding.root)
    }

    val binding: ViewDetailCardBinding
    /**
     * This is unset until setViewListener runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: DelegatingAdapter
    // The JVM name setViewListener belongs to the setViewListener function below.
    @set:JvmName("assignViewListener")
    var viewListener: WidgetCallbacks? = null

    /**
     * This stores the listener and then builds the nested list around it. Each call adds another
     * MarginItemDecoration and replaces the adapter.
     */
    fun setViewListener(viewListener: WidgetCallbacks?) {
        this.viewListener = viewListener

        binding.childCardRv.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The first margin comes from the a_2.a call with 12, converted to Int, and the other
            // three margins are zero.
            addItemDecoration(
                MarginItemDecoration(
                    com.appsflyer.internal.a_2.a(this, "getContext(...)", 12).toInt(),
                    0,
                    0,
                    0
                )
            )
            // A null listener is replaced by an empty WidgetCallbacks object, so the delegate
            // always receives a non-null listener.
            val delegate: ViewTypeDelegate<*, *> = TitleSubtitleDelegate(viewListener ?: object : WidgetCallbacks {})
            this@DetailCardView.adapter = DelegatingAdapter(
                linkedMapOf(delegate.delegateKey to delegate)
            )
            // Inside apply, `adapter` refers to the RecyclerView's adapter, so this installs the
            // instance just stored on the card.
            adapter = this@DetailCardView.adapter
        }
    }
}
