/*
 * Shows the details of one voucher and lets the user continue to redeem it. The voucher id comes
 * from the launch intent's "id" extra or, failing that, from a deep link. That id is passed to the
 * view model's fetchVoucherInfo. The activity then observes voucherInfo, switching the progress
 * indicator on loading states. On success it binds the response to the layout, wires the back and
 * continue buttons, and only then starts observing the view model's redeemStatus.
 */
package feature.rewards.view.activity.redeem

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import com.raltanex.core.BaseApplication
import app.ui.loadImage
import com.raltanex.core.state.ProposalUiState
import app.actions.BaseActivity
import feature.rewards.R
import feature.rewards.model.RedeemVoucherInfo
import feature.rewards.model.RedeemVoucherInfoResponse
import feature.rewards.viewmodel.redeem.RedeemVoucherCoinsViewModel
import kotlin.jvm.internal.Ref
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class RedeemVoucherDetailActivity : BaseActivity() {
    override val lightStatusBar: Boolean
        get() = true

    /**
     * The factory casts application to BaseApplication, so the cast throws if the app runs under
     * another Application class.
     */
    private val viewModel by viewModels<RedeemVoucherCoinsViewModel> {
        RedeemVoucherCoinsViewModel.Factory(application as BaseApplication)
    }
    /**
     * Lazy because the intent is not available while the activity is being constructed; 0 is the
     * default, so it also stands for "no id extra".
     */
    private val id by lazy { intent.getIntExtra("id", 0) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_voucher_detail)
        // Without an "id" extra, the id comes from the third path segment of a VIEW deep link.
        val voucherId = id.takeIf { it != 0 } ?: run {
            val action = intent.action
            val dataString = intent.dataString
            // toHttpUrlOrNull only parses http and https URLs, so any other scheme yields null and
            // the id falls back to 0.
            val deepLinkId = if (action == Intent.ACTION_VIEW && !dataString.isNullOrEmpty()) {
                val url = dataString.toHttpUrlOrNull()
                if (url != null && url.pathSegments.size > 1 && url.pathSegments[1].isNotEmpty()) {
                    url.pathSegments.getOrNull(2)?.toIntOrNull()
                } else {
                    0
                }
            } else {
                0
            }
            deepLinkId ?: 0
        }
        // The fetch runs even when no id was found, in which case it is called with 0.
        viewModel.fetchVoucherInfo(voucherId)
        viewModel.voucherInfo.observe(
            this,
            object : Observer<Any?> {
                override fun onChanged(state: Any?) {
                    // Loading, Success and Error are handled; any other value leaves the screen as
                    // it is.
                    when (state) {
                        is ProposalUiState.Loading -> {
                            this@RedeemVoucherDetailActivity.showProgress()
                            return
                        }
                        is ProposalUiState.Success<*> -> {
                            this@RedeemVoucherDetailActivity.hideProgress()
                            // The unchecked cast throws ClassCastException if Success carries
                            // anything other than a RedeemVoucherInfoResponse.
                            val data = state.data as RedeemVoucherInfoResponse
                            this@RedeemVoucherDetailActivity.findViewById<ImageView>(R.id.ivBack).setOnClickListener(
                                BackClickListener(500L, 500L, this@RedeemVoucherDetailActivity)
                            )
                            // The voucher is wrapped in a mutable holder that
                            // ContinueClickListener receives, so the listener reads whatever
                            // element the holder contains when it is clicked.
                            val voucherInfo = Ref.ObjectRef<RedeemVoucherInfo?>()
                            voucherInfo.element = data.data
                            this@RedeemVoucherDetailActivity.findViewById<TextView>(R.id.tvRewardHeading).setText(voucherInfo.element?.heading)
                            voucherInfo.element?.img?.png?.let {
                                this@RedeemVoucherDetailActivity.findViewById<ImageView>(R.id.ivVD).loadImage(it)
                            }
                            voucherInfo.element?.icon?.png?.let {
                                this@RedeemVoucherDetailActivity.findViewById<ImageView>(R.id.ivVDIcon).loadImage(it)
                            }
                            this@RedeemVoucherDetailActivity.findViewById<TextView>(R.id.tvVDHeading).text = voucherInfo.element?.subHeading
                            this@RedeemVoucherDetailActivity.findViewById<TextView>(R.id.tvVDSubHeading).text =
                                voucherInfo.element?.subHeadingDetail
                            // The description is rendered as HTML; when it is null the TextView
                            // keeps its previous text, unlike the fields above, which are set
                            // directly.
                            voucherInfo.element?.desc?.let {
                                this@RedeemVoucherDetailActivity.findViewById<TextView>(R.id.tvVDDesc).text =
                                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                            }
                            this@RedeemVoucherDetailActivity.findViewById<TextView>(R.id.tvDisclaimer).text = voucherInfo.element?.disclaimer
                            this@RedeemVoucherDetailActivity.findViewById<Button>(R.id.btnVDContinue).setOnClickListener(
                                ContinueClickListener(500L, 500L, this@RedeemVoucherDetailActivity, voucherInfo)
                            )
                            // redeemStatus is observed only after a successful load, so
                            // RedeemStatusObserver always has the loaded response. Each further
                            // Success registers another observer.
                            this@RedeemVoucherDetailActivity.viewModel.redeemStatus.observe(
                                this@RedeemVoucherDetailActivity,
                                RedeemStatusObserver(this@RedeemVoucherDetailActivity, data)
                            )
                            return
                        }
                        is ProposalUiState.Error -> {
                            // Errors only hide the progress indicator; the views keep their layout
                            // defaults or earlier content.
                            this@RedeemVoucherDetailActivity.hideProgress()
                            return
                        }
                    }
                }
            }
        )
    }
}
