/*
 * Inflates the scheme selection layout by hand and checks that all 21 expected views exist. It
 * then wraps the root and the four cards in a CardsScreenBinding, which is held only from
 * onCreateView until onDestroyView. onViewCreated attaches one click listener per card and
 * observes the view model's manual data. The view model is scoped to the activity, so it is shared
 * with the activity's other fragments and outlives this fragment's view.
 */
package nps.onboarding

import app.actions.BaseFeatureFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.core.BaseApplication
import app.binding3.CardsScreenBinding
import `in`.raltanex.R
import app.viewutil.ViewLookup as BindingUtils

class NpsSelectSchemeFragment : BaseFeatureFragment() {
    /**
     * The factory receives the activity's application cast to BaseApplication, and the cast throws
     * if the application is of another type.
     */
    val viewModel by activityViewModels<NpsSelectSchemeViewModel> { NpsOnboardingViewModelFactory(requireActivity().application as BaseApplication) }
    /**
     * Null before onCreateView and after onDestroyView; code using binding!! must run only between
     * the two.
     */
    var binding: CardsScreenBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_nps_select_scheme, container, false)
        val cardCitizen: MaterialCardView? = BindingUtils.findChildViewById(view, R.id.cardCitizen)
        val cardCorp: MaterialCardView? = BindingUtils.findChildViewById(view, R.id.cardCorp)
        val cardDefault: MaterialCardView? = BindingUtils.findChildViewById(view, R.id.cardDefault)
        val cardGovt: MaterialCardView? = BindingUtils.findChildViewById(view, R.id.cardGovt)
        val ivCitizen: ImageView? = BindingUtils.findChildViewById(view, R.id.ivCitizen)
        val ivCitizenArrow: ImageView? = BindingUtils.findChildViewById(view, R.id.ivCitizenArrow)
        val ivCorp: ImageView? = BindingUtils.findChildViewById(view, R.id.ivCorp)
        val ivCorpArrow: ImageView? = BindingUtils.findChildViewById(view, R.id.ivCorpArrow)
        val ivDefault: ImageView? = BindingUtils.findChildViewById(view, R.id.ivDefault)
        val ivDefaultArrow: ImageView? = BindingUtils.findChildViewById(view, R.id.ivDefaultArrow)
        val ivGovt: ImageView? = BindingUtils.findChildViewById(view, R.id.ivGovt)
        val ivGovtArrow: ImageView? = BindingUtils.findChildViewById(view, R.id.ivGovtArrow)
        val tvCitizenSubTitle: TextView? = BindingUtils.findChildViewById(view, R.id.tvCitizenSubTitle)
        val tvCitizenTitle: MaterialTextView? = BindingUtils.findChildViewById(view, R.id.tvCitizenTitle)
        val tvCorpSubTitle: TextView? = BindingUtils.findChildViewById(view, R.id.tvCorpSubTitle)
        val tvCorpTitle: MaterialTextView? = BindingUtils.findChildViewById(view, R.id.tvCorpTitle)
        val tvDefaultSubTitle: TextView? = BindingUtils.findChildViewById(view, R.id.tvDefaultSubTitle)
        val tvDefaultTitle: MaterialTextView? = BindingUtils.findChildViewById(view, R.id.tvDefaultTitle)
        val tvGovtSubTitle: TextView? = BindingUtils.findChildViewById(view, R.id.tvGovtSubTitle)
        val tvGovtTitle: MaterialTextView? = BindingUtils.findChildViewById(view, R.id.tvGovtTitle)
        val tvTitle: TextView? = BindingUtils.findChildViewById(view, R.id.tvTitle)

        // The first required view missing from the layout, in layout order
        val missingId = when {
            cardCitizen == null -> R.id.cardCitizen
            cardCorp == null -> R.id.cardCorp
            cardDefault == null -> R.id.cardDefault
            cardGovt == null -> R.id.cardGovt
            ivCitizen == null -> R.id.ivCitizen
            ivCitizenArrow == null -> R.id.ivCitizenArrow
            ivCorp == null -> R.id.ivCorp
            ivCorpArrow == null -> R.id.ivCorpArrow
            ivDefault == null -> R.id.ivDefault
            ivDefaultArrow == null -> R.id.ivDefaultArrow
            ivGovt == null -> R.id.ivGovt
            ivGovtArrow == null -> R.id.ivGovtArrow
            tvCitizenSubTitle == null -> R.id.tvCitizenSubTitle
            tvCitizenTitle == null -> R.id.tvCitizenTitle
            tvCorpSubTitle == null -> R.id.tvCorpSubTitle
            tvCorpTitle == null -> R.id.tvCorpTitle
            tvDefaultSubTitle == null -> R.id.tvDefaultSubTitle
            tvDefaultTitle == null -> R.id.tvDefaultTitle
            tvGovtSubTitle == null -> R.id.tvGovtSubTitle
            tvGovtTitle == null -> R.id.tvGovtTitle
            tvTitle == null -> R.id.tvTitle
            else -> null
        }
        // Stops creation with an error naming the missing view, in the "package:id/name" form that
        // getResourceName returns.
        if (missingId != null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // The cast throws if the layout root is not a LinearLayout. Only the four cards are kept
        // in the binding, in the order citizen, corp, default, govt; the other 17 views are
        // checked but not stored.
        binding = CardsScreenBinding(view as LinearLayout, cardCitizen!!, cardCorp!!, cardDefault!!, cardGovt!!)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view tree.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // By the constructor order above, firstCard is the citizen card, secondCard corporate,
        // thirdCard default and fourthCard government. The listeners attached below follow that
        // mapping.
        binding!!.firstCard.setOnClickListener(CitizenModelClickListener(this@NpsSelectSchemeFragment))
        binding!!.fourthCard.setOnClickListener(GovtModelClickListener(this@NpsSelectSchemeFragment))
        binding!!.secondCard.setOnClickListener(CorporateModelClickListener(this@NpsSelectSchemeFragment))
        binding!!.thirdCard.setOnClickListener(DefaultModelClickListener(this@NpsSelectSchemeFragment))
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so the
        // observer never sees a cleared binding.
        viewModel.manualDataLiveData.observe(viewLifecycleOwner, Observer(ModelDataObserver(this@NpsSelectSchemeFragment)))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
