/*
 * Inflates the strategies hero card layout and returns a DualLottieTextBinding holding its
 * ConstraintLayout root, two Lottie animation views and seven text views. It checks seventeen
 * child IDs in a fixed order and throws a NullPointerException naming the first one missing. Eight
 * of these IDs must exist but are not handed to the binding: the barrier, both flows, the guide,
 * both dividers, icon2 and title6. As a Function0 it can serve as a lazy initializer, and each
 * invoke() inflates a separate tree.
 */
package app.cta.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.DualLottieTextBinding
import `in`.raltanex.R

class StrategiesHeroCardBinder(
    private val context: Context
) : Function0<DualLottieTextBinding> {
    override fun invoke(): DualLottieTextBinding {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root to a container.
        val rootView = LayoutInflater.from(context).inflate(
            /* resource = */ R.layout.strategies_hero_card,
            /* parent = */ null,
            /* attachToParent = */ false
        )
        // Barrier, Flow and Guideline are ConstraintLayout helpers. Like the two dividers, they
        // are checked only for presence and are not kept.
        val id = R.id.barrier
        if (ViewBindings.findChildViewById<Barrier>(
                rootView,
                id
            ) == null
        ) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        id
                    )
                )
            )
        }
        // centerDivider is looked up as a plain View, so a view of any type with this ID passes
        // the check.
        val id2 = R.id.centerDivider
        if (ViewBindings.findChildViewById<View>(
                rootView,
                id2
            ) == null
        ) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        id2
                    )
                )
            )
        }
        // flow and flow1 are separate helpers, and each is required on its own.
        val id3 = R.id.flow
        if (ViewBindings.findChildViewById<Flow>(
                rootView,
                id3
            ) == null
        ) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        id3
                    )
                )
            )
        }
        val id4 = R.id.flow1
        if (ViewBindings.findChildViewById<Flow>(
                rootView,
                id4
            ) == null
        ) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        id4
                    )
                )
            )
        }
        val id5 = R.id.guide
        if (ViewBindings.findChildViewById<Guideline>(
                rootView,
                id5
            ) == null
        ) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        id5
                    )
                )
            )
        }
        // icon1 is kept and later fills the binding's lottie1 slot.
        val id6 = R.id.icon1
        val icon1LottieAnimationView: LottieAnimationView =
            ViewBindings.findChildViewById<LottieAnimationView>(
                rootView,
                id6
            )
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(
                            id6
                        )
                    )
                )
        // icon2 must exist but is not stored, so the binding exposes only icon1 and icon3 as its
        // two Lottie views.
        val id7 = R.id.icon2
        if (ViewBindings.findChildViewById<LottieAnimationView>(
                rootView,
                id7
            ) == null
        ) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        id7
                    )
                )
            )
        }
        // icon3 fills the lottie2 slot, so the slot number and the ID number differ here.
        val id8 = R.id.icon3
        val icon3LottieAnimationView: LottieAnimationView =
            ViewBindings.findChildViewById<LottieAnimationView>(
                rootView,
                id8
            )
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(
                            id8
                        )
                    )
                )
        // The cast sits between lookups. A missing icon is reported as a NullPointerException
        // before a wrong root type can be detected, while the title lookups below run only if the
        // cast succeeds.
        val rootView2 = rootView as ConstraintLayout
        val id9 = R.id.title1
        // The title lookups still search from rootView, which is the same object as rootView2, so
        // the cast does not change what they find.
        val title1: MaterialTextView = ViewBindings.findChildViewById<MaterialTextView>(
            rootView,
            id9
        )
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        id9
                    )
                )
            )
        val id10 = R.id.title2
        val title2: MaterialTextView = ViewBindings.findChildViewById<MaterialTextView>(
            rootView,
            id10
        )
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        id10
                    )
                )
            )
        val id11 = R.id.title3
        val title3: MaterialTextView = ViewBindings.findChildViewById<MaterialTextView>(
            rootView,
            id11
        )
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        id11
                    )
                )
            )
        val id12 = R.id.title4
        val title4: MaterialTextView = ViewBindings.findChildViewById<MaterialTextView>(
            rootView,
            id12
        )
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        id12
                    )
                )
            )
        val id13 = R.id.title5
        val title5: MaterialTextView = ViewBindings.findChildViewById<MaterialTextView>(
            rootView,
            id13
        )
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        id13
                    )
                )
            )
        // title6 must exist but is not stored; from here on, each local title variable holds the
        // view whose ID is one number higher than its name.
        val id14 = R.id.title6
        if (ViewBindings.findChildViewById<MaterialTextView>(
                rootView,
                id14
            ) == null
        ) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        id14
                    )
                )
            )
        }
        val id15 = R.id.title7
        // The local title6 holds the view with ID title7 and fills the binding's title6 slot, so
        // binding.title6 refers to the layout's title7 view.
        val title6: MaterialTextView = ViewBindings.findChildViewById<MaterialTextView>(
            rootView,
            id15
        )
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        id15
                    )
                )
            )
        val id16 = R.id.title8
        // In the same way, the local title7 holds the view with ID title8 and fills the binding's
        // title7 slot.
        val title7: MaterialTextView = ViewBindings.findChildViewById<MaterialTextView>(
            rootView,
            id16
        )
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        id16
                    )
                )
            )
        // topDivider is the last check, so a layout missing only this view fails after every other
        // lookup has succeeded.
        val id17 = R.id.topDivider
        if (ViewBindings.findChildViewById<View>(
                rootView,
                id17
            ) == null
        ) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        id17
                    )
                )
            )
        }
        // rootView2 fills both root and targetHeaderContainer, so the two names refer to the same
        // ConstraintLayout. The seven title slots map to the IDs title1 through title5, then
        // title7 and title8.
        return DualLottieTextBinding(
            /* root = */ rootView2,
            /* lottie1 = */ icon1LottieAnimationView,
            /* lottie2 = */ icon3LottieAnimationView,
            /* targetHeaderContainer = */ rootView2,
            /* title1 = */ title1,
            /* title2 = */ title2,
            /* title3 = */ title3,
            /* title4 = */ title4,
            /* title5 = */ title5,
            /* title6 = */ title6,
            /* title7 = */ title7
        )
    }
}
