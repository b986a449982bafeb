/*
 * Inflates the expected-range layout with no parent and wraps it in an ExpectedRangeBinding after
 * checking that each required child exists. Any lookup that finds nothing throws a
 * NullPointerException naming the missing id's resource name, so a broken layout fails as soon as
 * the binding is created. Each invoke inflates a new view tree.
 */
package app.home.views

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ExpectedRangeBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda

class ExpectedRangeBinder(
    private val context: Context
) : Lambda<ExpectedRangeBinding>(0), () -> ExpectedRangeBinding {

    override fun invoke(): ExpectedRangeBinding {
        val inflater = LayoutInflater.from(context)
        // With a null parent the root's own layout attributes are not turned into layout params,
        // and the caller has to add the root itself.
        val root = inflater.inflate(R.layout.layout_expected_range, null, false)
        // Required in the layout but not kept in the binding
        ViewBindings.findChildViewById(root, R.id.barrier_expected_range_one) as Barrier?
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.barrier_expected_range_one)}"
            )
        // A view with this id but a different type throws ClassCastException at the cast, before
        // the null check runs.
        val low =
            ViewBindings.findChildViewById(root, R.id.tv_expected_range_left) as MaterialTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_expected_range_left)}"
                )
        val mid =
            ViewBindings.findChildViewById(root, R.id.tv_expected_range_mid) as MaterialTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_expected_range_mid)}"
                )
        val note =
            ViewBindings.findChildViewById(root, R.id.tv_expected_range_note) as MaterialTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_expected_range_note)}"
                )
        val high =
            ViewBindings.findChildViewById(root, R.id.tv_expected_range_right) as MaterialTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_expected_range_right)}"
                )
        // The bar is kept as a plain View, so a view of any type with this id passes.
        val bar =
            ViewBindings.findChildViewById(root, R.id.view_expected_range_bar)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(R.id.view_expected_range_bar)}"
                )
        // The root must be a ConstraintLayout or the cast throws. The text views are passed in the
        // order left, mid, note, right; because they share a type, swapping two of them would
        // still compile.
        return ExpectedRangeBinding(root as ConstraintLayout, low, mid, note, high, bar)
    }
}
