/*
 * Shows a screen after a stock is added. It inflates its layout by hand, looks up each view by ID
 * and wraps them in an EmptyStateBinding. In onViewCreated it wires three click handlers, then
 * fills headings, a banner, three benefit rows, button labels, a Lottie header icon and gradient
 * backgrounds from the pageData of a view model scoped to the activity. The binding exists only
 * between onCreateView and onDestroyView, so every use of it must fall inside that window. When
 * pageData is null, only the click handlers are set and the layout stays as inflated.
 */
package stocks.detailadded.clicks

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.binding4.EmptyStateBinding
import app.common.format.loadImageUrl
import app.common.format.loadLottieUrlSimple
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.LambdaViewModelFactory
import app.ui.DrawableFactory
import `in`.raltanex.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import feature.stocks.ui.add.detailadded.StockDetailsAddedViewModel

/**
 * onCreateView here inflates the layout itself instead of reading it through getLayout, so the two
 * layout references must stay in step.
 */
class StockAddedFragment : BaseFeatureFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses in this class assume they run
     * between those two calls, so reading it outside that window throws.
     */
    private var binding: EmptyStateBinding? = null

    /**
     * Scoped to the hosting activity rather than to this fragment, so every caller in that
     * activity gets the same StockDetailsAddedViewModel instance, and it outlives this fragment's
     * view. Being lazy, it is built on first access, which must happen while the fragment is
     * attached because requireActivity throws otherwise.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory(DetailAddedViewModelCreator(this)))
            .get(StockDetailsAddedViewModel::class.java)
    }

    /**
     * Returns the same layout that onCreateView inflates directly, so a change to one must be made
     * to the other.
     */
    override fun getLayout(): Int = R.layout.fragment_stockadded_withautotrack

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false so the container only supplies layout parameters; the
        // fragment manager attaches the returned root itself.
        val view = inflater.inflate(R.layout.fragment_stockadded_withautotrack, container, false)

        // Every view of the layout is required; the first missing one aborts inflation.
        val autoTrackCard = ViewBindings.findChildViewById<LinearLayout>(view, R.id.autoTrackCard) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.autoTrackCard)
        )

        val autoTrackCardIv = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.autoTrackCardIv) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.autoTrackCardIv)
        )

        val autoTrackCardText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.autoTrackCardText) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.autoTrackCardText)
        )

        val autoTrackLogoIv = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.autoTrackLogoIv) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.autoTrackLogoIv)
        )

        val autoTrackNowCta = ViewBindings.findChildViewById<MaterialButton>(view, R.id.autoTrackNowCta) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.autoTrackNowCta)
        )
        val autoTrackTitleTv = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.autoTrackTitleTv) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.autoTrackTitleTv)
        )
        val bannerSubtitleTv = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.bannerSubtitleTv) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.bannerSubtitleTv)
        )
        val bannerTitleTv = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.bannerTitleTv) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.bannerTitleTv)
        )
        val bannerView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.bannerView) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.bannerView)
        )
        val closeIv = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.closeIv) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.closeIv)
        )
        val descriptionTv = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.descriptionTv) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.descriptionTv)
        )

        val getAdvisoryCard = ViewBindings.findChildViewById<LinearLayout>(view, R.id.getAdvisoryCard) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.getAdvisoryCard)
        )
        val getAdvisoryCardIv = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.getAdvisoryCardIv) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.getAdvisoryCardIv)
        )
        val getAdvisoryCardTv = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.getAdvisoryCardTv) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.getAdvisoryCardTv)
        )
        val headerView = ViewBindings.findChildViewById<View>(view, R.id.headerView) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.headerView)
        )
        val headingTv = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.headingTv) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.headingTv)
        )

        val safeAndSecureCard = ViewBindings.findChildViewById<LinearLayout>(view, R.id.safeAndSecureCard) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.safeAndSecureCard)
        )

        val safeAndSecureIv = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.safeAndSecureIv) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.safeAndSecureIv)
        )
        val safeAndSecureTv = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.safeAndSecureTv) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.safeAndSecureTv)
        )
        val skipForNowCta = ViewBindings.findChildViewById<Button>(view, R.id.skipForNowCta) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.skipForNowCta)
        )

        val spaceViewOne = ViewBindings.findChildViewById<Space>(view, R.id.spaceViewOne) ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.spaceViewOne)
        )

        val statusIconLottieView =
            ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.statusIconLottieView) ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.statusIconLottieView)
            )

        // The cast throws ClassCastException if the layout's root element is ever changed from a
        // LinearLayout.
        val root = view as LinearLayout
        // Arguments are positional, so their order must match the EmptyStateBinding constructor;
        // swapping two views of the same type would still compile but wire the wrong widget.
        binding = EmptyStateBinding(
            root,
            autoTrackCardIv,
            autoTrackCardText,
            autoTrackLogoIv,
            autoTrackNowCta,
            autoTrackTitleTv,
            bannerSubtitleTv,
            bannerTitleTv,
            bannerView,
            closeIv,
            descriptionTv,
            getAdvisoryCardIv,
            getAdvisoryCardTv,
            headerView,
            headingTv,
            safeAndSecureIv,
            safeAndSecureTv,
            skipForNowCta,
            statusIconLottieView
        )

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The !! throws if the binding was never set, that is, if onCreateView did not run for
        // this instance. The binding is reset to null afterwards so the old view can be collected.
        binding!!.animation.cancelAnimation()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! holds because the framework calls onViewCreated only after onCreateView has
        // returned its view, and by then the binding has been set.
        binding!!.run {
            // Listeners are attached before the pageData check, so the close icon and both buttons
            // respond even when pageData is null and the rest of the setup is skipped.
            closeIv.setOnClickListener(BackClickListener(this@StockAddedFragment))
            autoTrackNowCta.setOnClickListener(PrimaryActionClickListener(this@StockAddedFragment))
            skipForNowCta.setOnClickListener(SecondaryActionClickListener(this@StockAddedFragment))

            // With no page data, the early return leaves every text, image and background as the
            // inflated layout defines it.
            val pageData = viewModel.pageData ?: return

            // let is called without ?., so the block also runs for a null headerData and assigns
            // null, which clears the layout's heading and description text rather than keeping it.
            pageData.headerData.let {
                headingTv.text = it?.heading
                descriptionTv.text = it?.description
            }

            // Same pattern as the header: a missing contentData or banner blanks both banner
            // texts.
            pageData.contentData?.banner.let {
                bannerTitleTv.text = it?.title
                bannerSubtitleTv.text = it?.subtitle
            }

            pageData.contentData?.autoTrackData.let {
                autoTrackTitleTv.text = it?.title
                // A null or blank logo URL skips the load and leaves whatever drawable the layout
                // set on autoTrackLogoIv.
                it?.logo?.png?.let { logoUrl ->
                    if (!logoUrl.isBlank()) {
                        loadImageUrl(autoTrackLogoIv, logoUrl)
                    }
                }
            }

            // Benefits are mapped by position: index 0 fills the auto-track row, 1 the advisory
            // row and 2 the safe-and-secure row. Entries past index 2 are ignored, and getOrNull
            // returns null instead of throwing when fewer than three arrive.
            pageData.contentData?.benefits?.getOrNull(0).let {
                it?.icon?.png?.let { logoUrl ->
                    if (!logoUrl.isBlank()) {
                        loadImageUrl(autoTrackCardIv, logoUrl)
                    }
                }
                // Unlike the header and banner texts, a missing benefit label falls back to a
                // fixed English string instead of being cleared.
                autoTrackCardText.text = it?.label ?: "Auto tracking"
            }
            pageData.contentData?.benefits?.getOrNull(1).let {
                it?.icon?.png?.let { logoUrl ->
                    if (!logoUrl.isBlank()) {
                        loadImageUrl(getAdvisoryCardIv, logoUrl)
                    }
                }
                getAdvisoryCardTv.text = it?.label ?: "Get Advisory"
            }

            // For a list of two benefits, getOrNull(2) is null, so safeAndSecureTv shows Safe and
            // secure and safeAndSecureIv keeps its layout drawable.
            pageData.contentData?.benefits?.getOrNull(2).let {
                it?.icon?.png?.let { logoUrl ->
                    if (!logoUrl.isBlank()) {
                        loadImageUrl(safeAndSecureIv, logoUrl)
                    }
                }
                safeAndSecureTv.text = it?.label ?: "Safe and secure"
            }

            // Missing cta data clears both button labels; the buttons stay clickable because their
            // listeners were set earlier.
            pageData.cta.let {
                autoTrackNowCta.text = it?.primary?.label
                skipForNowCta.text = it?.secondary?.label
            }


            // The header animation is requested only for a non-blank icon URL, and the class's
            // simple name is passed as the last argument to loadLottieUrlSimple.
            pageData.headerData?.icon?.let {
                if (!it.isBlank()) {
                    loadLottieUrlSimple(animation, animation.context, it, StockAddedFragment::class.java.simpleName)
                }
            }

            // Each stop passes gradient_blue_light as the default argument to parseColorOrDefault
            // together with the headerBg start or end string. The two stops are built
            // independently, and the gradient runs top to bottom.
            headerView.background = DrawableFactory.createGradient(intArrayOf(
                parseColorOrDefault(ContextCompat.getColor(requireContext(), R.color.gradient_blue_light),
                    pageData.headerData?.headerBg?.start),
                parseColorOrDefault(ContextCompat.getColor(requireContext(), R.color.gradient_blue_light),
                    pageData.headerData?.headerBg?.end)
            ), GradientDrawable.Orientation.TOP_BOTTOM
            )


            // Built like the header gradient, with indcolors_tretiary_red as the default for each
            // stop, plus a corner radius of 8 passed through numberToDp for the current context
            // and truncated by toInt, so a fractional result such as 22.5 becomes 22.
            bannerView.background = DrawableFactory.createGradientWithDefaults(
                intArrayOf(
                    parseColorOrDefault(ContextCompat.getColor(requireContext(), R.color.indcolors_tretiary_red), pageData.contentData?.banner?.bgColor?.start),
                    parseColorOrDefault(ContextCompat.getColor(requireContext(), R.color.indcolors_tretiary_red), pageData.contentData?.banner?.bgColor?.end)
                ),
                GradientDrawable.Orientation.TOP_BOTTOM,
                cornerRadius = 8.numberToDp(requireContext()).toInt()
            )

            // Title and subtitle read the same banner textColor with the same indcolors_red
            // default, so they cannot be coloured separately without another field in the page
            // data.
            bannerTitleTv.setTextColor(
                parseColorOrDefault(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.indcolors_red
                    ), pageData.contentData?.banner?.textColor
                )
            )

            bannerSubtitleTv.setTextColor(
                parseColorOrDefault(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.indcolors_red
                    ), pageData.contentData?.banner?.textColor
                )
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
