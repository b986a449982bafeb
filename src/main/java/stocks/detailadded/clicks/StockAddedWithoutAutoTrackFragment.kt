/*
 * Shows a status screen with a heading, a description, a Lottie icon and two buttons, filled from
 * a view model shared with the host activity. onCreateView inflates the layout and builds the
 * binding by hand, stopping with an exception if any expected child is missing. onViewCreated then
 * attaches the close and CTA listeners and copies the view model's pageData into the views. The
 * binding exists only between onCreateView and onDestroyView, where the animation is cancelled and
 * the binding is dropped.
 */
package stocks.detailadded.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.common.view.LambdaViewModelFactory
import app.binding4.StockAddedBinding
import `in`.raltanex.R
import app.common.format.loadLottieUrlSimple
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import feature.stocks.ui.add.detailadded.StockDetailsAddedViewModel

class StockAddedWithoutAutoTrackFragment : BaseFeatureFragment() {

    /**
     * Non-null only while the view exists; every binding!! access assumes a call between
     * onCreateView and onDestroyView.
     */
    private var binding: StockAddedBinding? = null
    override fun getLayout(): Int = R.layout.fragment_stockadded_without_autotrackinfo


    /**
     * Scoped to the activity, so this fragment shares the activity's instance; the factory builds
     * one only when none exists yet, and first access needs an attached fragment.
     */
    val viewModel: StockDetailsAddedViewModel by lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory(ViewModelInitializer(this))).get(StockDetailsAddedViewModel::class.java)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_stockadded_without_autotrackinfo, container, false)

        // Each required child is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.closeIv
        val closeIv = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.closeIv)
        if (closeIv != null) {
            missingId = R.id.descriptionTv
            val descriptionTv = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.descriptionTv)
            if (descriptionTv != null) {
                missingId = R.id.headingTv
                val headingTv = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.headingTv)
                if (headingTv != null) {
                    missingId = R.id.primaryCta
                    val primaryCta = ViewBindings.findChildViewById<MaterialButton>(view, R.id.primaryCta)
                    if (primaryCta != null) {
                        missingId = R.id.secondaryCta
                        val secondaryCta = ViewBindings.findChildViewById<Button>(view, R.id.secondaryCta)
                        if (secondaryCta != null) {
                            missingId = R.id.statusIconLottieView
                            val statusIconLottieView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.statusIconLottieView)
                            if (statusIconLottieView != null) {
                                // The cast assumes the layout root is a ConstraintLayout; any
                                // other root throws ClassCastException.
                                val root = view as ConstraintLayout
                                binding = StockAddedBinding(root, closeIv, descriptionTv, headingTv, primaryCta, secondaryCta, statusIconLottieView)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, if headingTv is absent, missingId was set
        // to R.id.headingTv just before its lookup, so that resource name is reported.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the Lottie animation before the binding reference is released.
        binding!!.statusIconLottieView.cancelAnimation()
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.closeIv.setOnClickListener(BackClickListener2(this))
        binding!!.primaryCta.setOnClickListener(PrimaryCtaClickListener(this))
        binding!!.secondaryCta.setOnClickListener(SecondaryCtaClickListener(this))

        // Runs after the listeners are attached; if pageData is null, the views keep their layout
        // defaults.
        applyPageData()
    }


    private fun applyPageData() {
        val pageData = viewModel.pageData ?: return
        binding!!.headingTv.text = pageData.headerData?.heading
        binding!!.descriptionTv.text = pageData.headerData?.description
        // A null or blank icon skips loading and leaves the animation view as laid out.
        if(!pageData.headerData?.icon.isNullOrBlank()){
            binding!!.statusIconLottieView.loadLottieUrlSimple(binding!!.statusIconLottieView.context,pageData.headerData?.icon!!,StockAddedWithoutAutoTrackFragment::class.java.simpleName)
        }
        // A missing cta or label sets the button text to null, which shows as empty.
        binding!!.primaryCta.text = pageData.cta?.primary?.label
        binding!!.secondaryCta.text = pageData.cta?.secondary?.label
    }


}
