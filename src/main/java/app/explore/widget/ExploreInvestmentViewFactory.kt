/*
 * Inflates the explore investment template V2 layout and wraps its views in a
 * SliderRadioFormBinding. Each call looks up every required child by id and casts it to the
 * expected widget class. If a child is missing, it throws a NullPointerException naming that
 * resource, so a layout edit that drops or renames an id fails on first inflation. The root must
 * be a MaterialCardView, and the views go to the binding's constructor in a fixed positional
 * order.
 */
package app.explore.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SliderRadioFormBinding
import `in`.raltanex.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.Slider
import com.google.android.material.textview.MaterialTextView
import app.viewutil.ViewLookup

/**
 * As a function type, an instance can be passed wherever a binding factory is expected and called
 * as factory(). The context is kept for every inflation.
 */
class ExploreInvestmentViewFactory(
    private val context: Context,
) : () -> SliderRadioFormBinding {
    /**
     * Nothing is cached, so two calls give two independent view trees and bindings.
     */
    override fun invoke(): SliderRadioFormBinding {
        // Inflating with no parent and attachToRoot false returns the layout's own root,
        // unattached. Its layout_ attributes are not turned into layout params, and the caller
        // must add it to a container.
        val root = LayoutInflater.from(context).inflate(R.layout.view_explore_investment_template_v2, null, false)
        // A null lookup result throws here. A view that exists but has a different class fails
        // earlier, in the as cast, with a ClassCastException instead of this message.
        val _analystLayout = ViewLookup.findChildById(root, R.id.analystLayout) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.analystLayout)}")
        // The barriers are only required to exist; the binding does not hold them
        ViewLookup.findChildById(root, R.id.barrier1) as Barrier?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.barrier1)}")
        ViewLookup.findChildById(root, R.id.barrier2) as Barrier?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.barrier2)}")
        // Both radio buttons are required, because the handlers treat a checked id equal to
        // button1 as option 1 and anything else as option 2.
        val _button1 = ViewLookup.findChildById(root, R.id.button1) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.button1)}")
        val _button2 = ViewLookup.findChildById(root, R.id.button2) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.button2)}")
        val _chartParent = ViewLookup.findChildById(root, R.id.chartParent) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.chartParent)}")
        val _cta1 = ViewLookup.findChildById(root, R.id.cta1) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.cta1)}")
        // There is no cast here, so the divider may be any View subclass and changing its XML tag
        // does not break this lookup.
        val _divider1: View = ViewLookup.findChildById(root, R.id.divider1)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.divider1)}")
        val _optionsRecycler = ViewLookup.findChildById(root, R.id.optionsRecycler) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.optionsRecycler)}")
        val _parentLayout = ViewLookup.findChildById(root, R.id.parentLayout) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.parentLayout)}")
        val _sliderSelection = ViewLookup.findChildById(root, R.id.sliderSelection) as Slider?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.sliderSelection)}")
        val _switch1 = ViewLookup.findChildById(root, R.id.switch1) as RadioGroup?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.switch1)}")
        val _title1 = ViewLookup.findChildById(root, R.id.title1) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title1)}")
        // Lookups run one after another, so when several ids are missing only the first one in
        // this sequence is reported.
        val _title10 = ViewLookup.findChildById(root, R.id.title10) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title10)}")
        // title7, title8, title11 and title12 are looked up as plain TextView, so a TextView or
        // any subclass of it passes. The other titles must be MaterialTextView or a subclass.
        val _title11 = ViewLookup.findChildById(root, R.id.title11) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title11)}")
        val _title12 = ViewLookup.findChildById(root, R.id.title12) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title12)}")
        val _title2 = ViewLookup.findChildById(root, R.id.title2) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title2)}")
        val _title3 = ViewLookup.findChildById(root, R.id.title3) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title3)}")
        val _title4 = ViewLookup.findChildById(root, R.id.title4) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title4)}")
        val _title5 = ViewLookup.findChildById(root, R.id.title5) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title5)}")
        val _title6 = ViewLookup.findChildById(root, R.id.title6) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title6)}")
        val _title7 = ViewLookup.findChildById(root, R.id.title7) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title7)}")
        val _title8 = ViewLookup.findChildById(root, R.id.title8) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title8)}")
        val _title9 = ViewLookup.findChildById(root, R.id.title9) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title9)}")
        val _topStocksRv = ViewLookup.findChildById(root, R.id.topStocksRv) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.topStocksRv)}")
        val _xAxis = ViewLookup.findChildById(root, R.id.xAxis) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.xAxis)}")
        // Arguments are positional and many share a type, so two swapped MaterialTextView titles
        // would still compile but bind the wrong views. This order must follow the binding
        // constructor's parameter order. Casting the root throws ClassCastException if the
        // layout's top element is not a MaterialCardView.
        return SliderRadioFormBinding(
            (root as MaterialCardView),
            _analystLayout,
            _button1,
            _button2,
            _chartParent,
            _cta1,
            _divider1,
            _optionsRecycler,
            _parentLayout,
            _sliderSelection,
            _switch1,
            _title1,
            _title10,
            _title11,
            _title12,
            _title2,
            _title3,
            _title4,
            _title5,
            _title6,
            _title7,
            _title8,
            _title9,
            _topStocksRv,
            _xAxis,
        )
    }
}
