/*
 * Inflates the return view widget layout and looks up each required child by ID in a fixed order,
 * descending only while every lookup succeeds. When all are found, it returns a ReturnViewBinding
 * built from the root and the children. A single variable records the ID being looked up at each
 * step. If any lookup fails, control falls out of the nesting still holding that ID, and the
 * method throws with the ID's resource name.
 */
package app.returnview

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.ui.binding.ReturnViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R

/** Inflates the return view widget layout and binds its required child views. */
internal class ReturnViewBindingFactory(
    private val context: Context
) : Function0<ReturnViewBinding> {

    /**
     * Each lookup runs only after the previous one succeeded, so at the throw missingId always
     * names the first view that was not found and never a later one.
     */
    override fun invoke(): ReturnViewBinding {
        // Inflates with a null parent and attachToRoot false, so the root is left unattached and
        // gets no layout params from a parent; the caller must add it to a hierarchy.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_return_view_widget, null, false)
        // Starts at cardParent because that view is checked first; every later step overwrites
        // missingId just before its own lookup.
        var missingId = R.id.cardParent
        // A null result skips every nested block and goes straight to the throw, with missingId
        // still set to cardParent.
        val cardParent = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.cardParent)
        if (cardParent != null) {
            // From here each step repeats one pattern: record the next ID, look it up, and go
            // deeper only if the view was found.
            missingId = R.id.cardParentInner
            val cardParentInner = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.cardParentInner)
            if (cardParentInner != null) {
                missingId = R.id.glTrend
                val glTrend = ViewBindings.findChildViewById<ImageView>(rootView, R.id.glTrend)
                if (glTrend != null) {
                    missingId = R.id.groupNudge
                    val groupNudge = ViewBindings.findChildViewById<Group>(rootView, R.id.groupNudge)
                    if (groupNudge != null) {
                        missingId = R.id.info
                        val info = ViewBindings.findChildViewById<ImageView>(rootView, R.id.info)
                        if (info != null) {
                            missingId = R.id.ivNudgeIcon
                            val ivNudgeIcon = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.ivNudgeIcon)
                            if (ivNudgeIcon != null) {
                                missingId = R.id.iv_title
                                val iv_title = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_title)
                                if (iv_title != null) {
                                    // The root is cast, not looked up. If the layout's root is not
                                    // a FrameLayout, this throws ClassCastException instead of the
                                    // NullPointerException below.
                                    val layout = rootView as FrameLayout
                                    missingId = R.id.tv_footer
                                    val tv_footer = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_footer)
                                    if (tv_footer != null) {
                                        missingId = R.id.tvNudgeCta
                                        val tvNudgeCta = ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.tvNudgeCta)
                                        if (tvNudgeCta != null) {
                                            missingId = R.id.tvNudgeText
                                            val tvNudgeText = ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.tvNudgeText)
                                            if (tvNudgeText != null) {
                                                missingId = R.id.tv_right
                                                val tv_right = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_right)
                                                if (tv_right != null) {
                                                    missingId = R.id.tv_subtitle1
                                                    val tv_subtitle1 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_subtitle1)
                                                    if (tv_subtitle1 != null) {
                                                        missingId = R.id.tv_subtitle2
                                                        val tv_subtitle2 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_subtitle2)
                                                        if (tv_subtitle2 != null) {
                                                            missingId = R.id.tv_title
                                                            val tv_title = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_title)
                                                            if (tv_title != null) {
                                                                // Arguments are positional, so their order must
                                                                // match ReturnViewBinding's constructor. The root
                                                                // comes first and the children follow in lookup
                                                                // order, except cardParentInner, which is checked
                                                                // for presence but not passed.
                                                                return ReturnViewBinding(
                                                                    layout,
                                                                    cardParent,
                                                                    glTrend,
                                                                    groupNudge,
                                                                    info,
                                                                    ivNudgeIcon,
                                                                    iv_title,
                                                                    tv_footer,
                                                                    tvNudgeCta,
                                                                    tvNudgeText,
                                                                    tv_right,
                                                                    tv_subtitle1,
                                                                    tv_subtitle2,
                                                                    tv_title
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the integer ID into its
        // package:type/entry name, so a missing tv_footer is reported by name instead of by
        // number.
        val missingName = rootView.resources.getResourceName(missingId)
        // A layout lacking any one required view fails here, at inflation, not later when that
        // view is first used.
        throw NullPointerException("Missing required view with ID: $missingName")
    }
}
