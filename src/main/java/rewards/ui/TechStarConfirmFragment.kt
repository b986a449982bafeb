/*
 * Shows a buy-order confirmation built from a parcelable response passed in the fragment's
 * arguments. onCreateView inflates the layout and resolves each child view by hand into a binding,
 * failing fast if one is absent. onViewCreated then fills the texts, plays an animation and
 * reveals the share-unit row. onDestroyView drops the binding. The binding therefore exists only
 * between view creation and destruction, and onViewCreated depends on onCreateView having run
 * first.
 */
package rewards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.binding2.TechStarConfirmBinding
import app.common.format.loadImageUrl
import app.date.format
import app.date.toDate
import app.ui.AppUtils2
import com.airbnb.lottie.LottieAnimationView
import feature.rewards.model.TechStarConfirmBuyResponse
import `in`.raltanex.R

class TechStarConfirmFragment : BaseFeatureFragment() {

    /**
     * Non-null only while the view exists; cleared in onDestroyView.
     */
    private var binding: TechStarConfirmBinding? = null

    /**
     * Read once on first access. It is null when there are no arguments or the key is absent.
     */
    val confirmResponse: TechStarConfirmBuyResponse? by lazy {
        arguments?.getParcelable<TechStarConfirmBuyResponse>(ARG_CONFIRM_RESPONSE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the fragment framework adds the view itself.
        val view = inflater.inflate(R.layout.fragment_tech_star_confirm, container, false)
        // Every child view is required; the id of the first missing one is reported
        var missingId = R.id.dividerTCShareUnit
        // missingId is moved to each next id just before that lookup, so on failure it names the
        // view that was not found; for example, a missing tvTCName leaves missingId at
        // R.id.tvTCName.
        val dividerTCShareUnit = ViewBindings.findChildViewById<View>(view, R.id.dividerTCShareUnit)
        if (dividerTCShareUnit != null) {
            missingId = R.id.layoutTCShareUnit
            val layoutTCShareUnit = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layoutTCShareUnit)
            if (layoutTCShareUnit != null) {
                missingId = R.id.lottieView
                val lottieView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottieView)
                if (lottieView != null) {
                    missingId = R.id.tvTCDate
                    val tvTCDate = ViewBindings.findChildViewById<TextView>(view, R.id.tvTCDate)
                    if (tvTCDate != null) {
                        missingId = R.id.tvTCDesc
                        // tvTCDesc must exist but is not kept or passed to the binding.
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTCDesc) != null) {
                            missingId = R.id.tvTCLogo
                            val tvTCLogo = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.tvTCLogo)
                            if (tvTCLogo != null) {
                                missingId = R.id.tvTCName
                                val tvTCName = ViewBindings.findChildViewById<TextView>(view, R.id.tvTCName)
                                if (tvTCName != null) {
                                    missingId = R.id.tvTCOrderEarned
                                    val tvTCOrderEarned = ViewBindings.findChildViewById<TextView>(view, R.id.tvTCOrderEarned)
                                    if (tvTCOrderEarned != null) {
                                        missingId = R.id.tvTCOrderValue
                                        val tvTCOrderValue = ViewBindings.findChildViewById<TextView>(view, R.id.tvTCOrderValue)
                                        if (tvTCOrderValue != null) {
                                            missingId = R.id.tvTCShareUnit
                                            val tvTCShareUnit = ViewBindings.findChildViewById<TextView>(view, R.id.tvTCShareUnit)
                                            if (tvTCShareUnit != null) {
                                                missingId = R.id.tvTCTitle
                                                val tvTCTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTCTitle)
                                                if (tvTCTitle != null) {
                                                    // Assumes the layout's root is a FrameLayout; any
                                                    // other root throws ClassCastException.
                                                    val root = view as FrameLayout
                                                    binding = TechStarConfirmBinding(
                                                        root, dividerTCShareUnit, layoutTCShareUnit, lottieView,
                                                        tvTCDate, tvTCLogo, tvTCName, tvTCOrderEarned,
                                                        tvTCOrderValue, tvTCShareUnit, tvTCTitle
                                                    )
                                                    return root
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
        // Reached only when a lookup returned null. getResourceName gives the full resource name
        // of that id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so the destroyed view hierarchy is no longer held.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreateView having set the binding; the !! throws otherwise.
        val binding = this.binding!!
        binding.lottieView.apply {
            visibility = View.VISIBLE
            // The string form loads the named file from the app's assets.
            setAnimation("order_cancelled.json")
            playAnimation()
        }
        binding.tvTCTitle.text = confirmResponse?.msg
        // A null quantity produces the text "null", but the row holding it stays hidden in that
        // case (see the check below).
        val body = confirmResponse?.quantity.toString()

        binding.tvTCShareUnit.text = body
        val body1 = "\$" + AppUtils2.formatFloatOrWhole(confirmResponse?.amount)

        binding.tvTCOrderValue.text = body1

        binding.tvTCOrderEarned.text = AppUtils2.formatFloatOrWhole(confirmResponse?.coins)

        // If created is null, let returns null and concatenation gives "Order placed on null".
        val rewardClaimedDate = "Order placed on " + confirmResponse?.created?.let { it.toDate().format() }

        binding.tvTCDate.text = rewardClaimedDate

        // Only ever switches to VISIBLE. Without a quantity, the row and divider keep whatever
        // visibility the layout declares.
        if (confirmResponse?.quantity != null) {
            binding.layoutTCShareUnit.visibility = View.VISIBLE
            binding.dividerTCShareUnit.visibility = View.VISIBLE
        }

        binding.tvTCName.text = confirmResponse?.name
        // The lazy getter returns the same object on each read, so the checked logo is the one
        // loaded.
        if (confirmResponse?.logo != null) {
            binding.tvTCLogo.loadImageUrl(confirmResponse?.logo!!)
        }

    }

    companion object {
        /**
         * Callers must store the response under this same key for confirmResponse to find it.
         */
        private const val ARG_CONFIRM_RESPONSE = "confirmResponse"
    }
}
