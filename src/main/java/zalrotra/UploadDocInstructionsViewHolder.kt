/*
 * Renders one expandable instructions card in a RecyclerView for a document upload screen and
 * sends its taps back to an UploadActionListener. The nested delegate inflates the item layout,
 * assembles a DocumentDetailBinding from its child views by ID and builds the holder. A full bind
 * runs bindData, while bindWithPayload can refresh only the expanded state. bindData stores the
 * bound item in the root view's tag and the video URL in the link's tag, and click handlers
 * attached once in init read those tags. Diffing treats items with equal title text as the same
 * row and sends a data payload only when the compared display fields are unchanged.
 */
package zalrotra

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle as o
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import app.actionmodel.CardsListWidgetConfig
import app.viewutil.ViewLookup as ViewBindingUtils
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.dividerView.IndDividerView
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.indwidget.videowidget.VideoWidgetView
import com.raltanex.common.model.CommonDialogItemModel
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetConfig
import app.databinding2.DocumentDetailBinding
import app.share.delegate.ViewTypeDelegate
import app.dialogs.CommonDialogBuilder
import feature.stocks.models.response.ZalroTraScreenConfigSelectedEntityStepsData
import feature.stocks.models.response.ZalroTraScreenConfigStepsData
import feature.stocks.models.response.ZalroTraScreenInstructionsData
import app.common.format.inflateView
import app.common.format.parseColorOrDefault
import app.kyc.liveliness.StartData
import app.ui.AppUtils
import app.ui.bindCtaView
import app.ui.bindImageUrl
import verifyaccount.getRoundedDrawable
import app.video.VideoPlaybackHelper
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.widget2.SelfieWidgetConfig
import `in`.raltanex.R
import java.util.Date

// Looks up a child view that the layout must contain, failing the way generated view bindings do.
private fun requireChildView(root: View, id: Int): View =
    ViewBindingUtils.findChildViewById(root, id)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

/**
 * Holds the views of one instructions card. The click handlers read per-item values from view tags
 * instead of capturing data, so a recycled holder acts on whatever item was bound last.
 */
class UploadDocInstructionsViewHolder(
    val binding: DocumentDetailBinding,
    private val listener: UploadActionListener,
    private val videoPlaybackHelper: VideoPlaybackHelper?,
    lifecycle: o?
) : RecyclerView.ViewHolder(binding.rootLayout) {


    // Attaches listeners once per holder. bindData later changes only content and visibility,
    // apart from the step rows, which are rebuilt with their own listeners on each full bind.
    init {

        // Initialized Widget Callbacks
        val widgetCallbacks = object : WidgetCallbacks {

            // The only callback here that returns something: it hands the video widget the helper
            // passed to this holder, which may be null. The other overrides in this object have
            // empty bodies.
            override fun getVideoPlaybackHelper(): VideoPlaybackHelper? {
                return this@UploadDocInstructionsViewHolder.videoPlaybackHelper
            }

            fun onTextWithCta(name: String?, text: String?, cta: Cta?) {}

            fun onFileCta(source: String?, cta: Cta?) {
            }

            fun onCtaWithFlag(cta: Cta?, flag: Boolean) {}

            fun onPrimaryCta(cta: Cta?) {}

            fun onCtaSelected(cta: Cta?) {}

            fun onProgressUpdate(progress: Int?) {}

            fun onButtonClick(buttonData: Cta, cta: Cta?) {}

            fun onRefresh() {}

            fun onStateChange(state: Int) {}

            fun onNotificationBanner(data: CustomNotificationBannerData?) {}

            fun onRequest(request: Request) {}

            fun onShareApp(shareAppContentData: ShareAppContentData?) {}

            fun onDismiss() {}

            fun onSecondaryCta(cta: Cta?) {}

            fun onSelfieConfig(config: SelfieWidgetConfig) {}

            fun onWidgetStart(widget: WidgetConfig?, startData: StartData?) {}

            fun onScrollChange(x: Int?, y: Int?, oldX: Int?, oldY: Int?) {}

            fun onCtaLongClick(cta: Cta?) {}

            fun onStoryAction(action: StoryAction?) {}

            fun onCardsListAction(config: CardsListWidgetConfig?) {}

            fun onValidationData(validationDataList: List<WidgetValidationData>?) {}

            fun onCopyText(
                cta: Cta?, textToBeCopied: String, flag: Boolean, params: Map<String, Any>?, secondaryCta: Cta?
            ) {
            }

            fun onDaysSelected(
                cta: Cta?, selectedDays: String?, successCta: Cta?
            ) {
            }

            fun onPortfolioToggle(
                option: PortfolioToggleResponse.Option?
            ) {
            }

            fun onDatesSelected(
                config: WidgetConfig, date: Date?, secondDate: Date?, thirdDate: Date?
            ) {
            }

            fun onUserCacheData(userCacheData: List<UserCacheData>?) {}

            override fun onPollingResponse(pollingResponse: Cta, flag: Boolean) {}

            fun onWidgetParams(widgetConfig: WidgetConfig?, params: Map<String, String>?) {}

            fun onCtaShown(cta: Cta?) {}

            fun onLoadMore() {}

            fun onToggle(enabled: Boolean) {}

            fun onEvent(eventName: String?) {
            }

            fun onCtaDetails(details: CtaDetails?) {}

            fun onBottomSheetCta(cta: Cta?) {}

            fun onTertiaryCta(cta: Cta?) {}

            fun onCtaViewed(cta: Cta?) {}

            fun onClose() {}

            fun onCtaWithParams(
                cta: Cta?, params: Map<String, Any>?, flag: Boolean
            ) {

            }

        }
        // The callbacks object and the lifecycle reach the video widget in the constructor, before
        // any bindData call invokes bind on the widget.
        binding.uploadDocInstructionsVideoWidget.setClickListener(widgetCallbacks)
        binding.uploadDocInstructionsVideoWidget.setLifecycle(lifecycle)

        // Reports this row's adapter position to the listener and leaves the response to it.
        // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
        // bound position at click time, and that value is passed on unchanged.
        binding.uploadDocInstructionsTitleTv.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                listener.onPositionChanged(getBindingAdapterPosition())
            }
        })

        // Pauses the embedded video before reporting the position, so the arrow tap never leaves
        // playback running.
        binding.uploadDocInstructionsIconIv.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                binding.uploadDocInstructionsVideoWidget.pauseVideo()
                listener.onPositionChanged(getBindingAdapterPosition())
            }
        })

        // Builds a picker dialog from the howToDownloadCta list of the item held in the root tag.
        // Nothing opens if the tag is not an instructions item, if selectedEntity or the list is
        // null, or if the list is empty. Each entry becomes a dialog item from its bankName, with
        // an empty string when that is null, and its bankId. BankDialogConfigurer also receives
        // this holder.
        binding.uploadDocInstructionsSelectedEntityLayout.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                (binding.rootLayout.tag as? ZalroTraScreenInstructionsData)?.apply {
                    this.selectedEntity?.howToDownloadCta?.let { list ->
                        if (list.isNotEmpty()) {
                            CommonDialogBuilder(
                                itemView.context, BankDialogConfigurer(this@UploadDocInstructionsViewHolder, ArrayList(list.map { item ->
                                    CommonDialogItemModel(item.bankName ?: "", item.bankId)
                                }))
                            ).create().show()
                        }
                    }
                }
            }
        })

        binding.watchVideoCta.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                (binding.watchVideoCta.tag as? String)?.let {
                    // The URL comes from the tag set in bindData, and a missing or blank tag is
                    // ignored. A usable URL is opened through AppUtils.openUrlInApp with
                    // isOpenExternalApp set to true.
                    if (it.isNotBlank()) {
                        AppUtils.openUrlInApp(
                            itemView.context, it, isOpenExternalApp = true
                        )
                    }
                }
            }
        })


    }

    // Rebinds every section from data. Each optional section is shown when its field is present
    // and hidden otherwise, which also clears visibility left over from the item a recycled holder
    // showed before. The expanded state is applied at the end.
    private fun bindData(data: ZalroTraScreenInstructionsData) {
        // The selected-entity click handler reads the item from this tag, so it has to follow the
        // bound item. bindWithPayload also writes it.
        binding.rootLayout.tag = data

        data.title.applyToTextView(binding.uploadDocInstructionsTitleTv)

        // set time data
        binding.uploadDocInstructionsReadTimeLayout.let { parent ->
            data.readTimeData?.let { readTimeData ->
                parent.show()
                // The background is a rounded drawable. Its color is parsed from
                // readTimeData.bgColor, and the grey color resource is passed to
                // parseColorOrDefault as the fallback.
                parent.background = getRoundedDrawable(
                    parseColorOrDefault(
                        ContextCompat.getColor(
                            itemView.context, R.color.indcolors_grey
                        ),
                        readTimeData.bgColor
                    ),
                    v0.c(itemView, "getContext(...)", 4)
                )
                binding.readTimeIconIv.bindImageUrl(readTimeData.readIcon, itemView.context)
                val readTime = readTimeData.readTime
                // A null readTime clears the text, so a recycled row does not keep the previous
                // item's read time.
                if (readTime != null) readTime.applyToTextView(binding.readTimeTv)
                else binding.readTimeTv.text = null
            } ?: run {
                parent.hide()
            }
        }

        binding.watchVideoCta.apply {
            // The link is shown only when the URL is neither null nor empty. Its label comes from
            // the data, and the URL is stored in the view tag for the click handler set up in
            // init.
            data.youtubeViewData?.takeIf { !it.url.isNullOrEmpty() }?.let { youtubeData ->
                show()
                youtubeData.label.applyToTextView(this)
                tag = youtubeData.url
            } ?: hide()
        }

        binding.uploadDocInstructionsSubtitle1Tv.apply {
            data.subtitle1?.let {
                show()
                it.applyToTextView(this)
            } ?: hide()
        }

        binding.uploadDocInstructionsSelectedEntityLayout.apply {
            data.selectedEntity?.let { selectedEntity ->
                show()
                background = getRoundedDrawable(
                    parseColorOrDefault(
                        ContextCompat.getColor(
                            itemView.context, R.color.indcolors_grey
                        ),
                        selectedEntity.bgColor
                    ),
                    v0.c(itemView, "getContext(...)", 4)
                )
                binding.selectedEntityIconIv.bindImageUrl(selectedEntity.icon, itemView.context)
                selectedEntity.text.applyToTextView(binding.selectedEntityTv)
            } ?: hide()
        }

        val stepsData: ZalroTraScreenConfigSelectedEntityStepsData? = data.stepsData
        val title: IndTextData? = stepsData?.title
        val steps: List<ZalroTraScreenConfigStepsData>? = stepsData?.steps

        title.applyToTextView(binding.uploadDocInstructionsStepsHeadTv)

        binding.uploadDocInstructionsStepsLayout.apply {
            // Clears the step rows before each full bind. Without this, a recycled holder would
            // append the new steps after the old ones. A null steps list leaves the container
            // empty.
            removeAllViews()
            steps?.forEach { step ->
                val noteView = inflateView(R.layout.layout_upload_bank_statement_note_item)
                // Each row is a fresh inflate of the note item layout. requireChildView throws if
                // copyIv or noteTv is missing from that layout.
                val copyIv = requireChildView(noteView, R.id.copyIv) as AppCompatImageView
                val noteTv = requireChildView(noteView, R.id.noteTv) as MaterialTextView
                step.title.applyToTextView(noteTv, true)
                // LinkMovementMethod lets links inside the step text respond to taps.
                noteTv.movementMethod = LinkMovementMethod.getInstance()
                // Only steps with non-empty copyText show the copy icon and get its listener.
                // Otherwise the icon keeps the visibility it had when inflated.
                if (!step.copyText.isNullOrEmpty()) {
                    copyIv.show()
                    copyIv.setOnClickListener(CopyTextClickListener(step, this@UploadDocInstructionsViewHolder))
                }
                // isEmailRedirect is nullable, so only an explicit true gives the note text the
                // email click listener. Null or false leaves it without one.
                if (step.isEmailRedirect == true) {
                    noteTv.setOnClickListener(EmailIntentClickListener(step, this@UploadDocInstructionsViewHolder))
                }
                addView(noteView)
            }
        }
        // The button is bound only when cta.primary exists and is hidden otherwise. Its click
        // pauses the video before forwarding the clicked Cta to the listener.
        data.cta?.primary?.let { cta ->
            binding.uploadDocInstructionsStepsCta.apply {
                show()

                bindCtaView(cta, 4, { clickedCta: Cta ->
                    binding.uploadDocInstructionsVideoWidget.pauseVideo()
                    listener.onCtaClicked(clickedCta)
                })
            }
        } ?: binding.uploadDocInstructionsStepsCta.hide()

        // set video widget
        data.videoWidget?.let {
            binding.uploadDocInstructionsVideoWidgetParent.show()
            binding.uploadDocInstructionsVideoWidget.bind(it)
        } ?: binding.uploadDocInstructionsVideoWidgetParent.hide()

        // showDivider is nullable, so null hides the divider just as false does.
        val showDivider = data.showDivider == true
        binding.dividerView.run {
            if (showDivider) show()
            else hide()
        }

        // Applying the expanded state last makes the arrow and sub-layout match data.isExpanded
        // once the rest of the content is bound.
        updateExpandedState(data)

    }


    // Also forms the whole payload-only update path. Expanded shows the up arrow and the
    // sub-layout, and collapsed shows the down arrow and hides it. No other field is read, so the
    // content stays as it was last fully bound.
    private fun updateExpandedState(data: ZalroTraScreenInstructionsData) {
        if (data.isExpanded) {
            binding.uploadDocInstructionsIconIv.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_arrow_up_2)
            )
            binding.uploadDocInstructionsSubLayout.show()
        } else {
            binding.uploadDocInstructionsIconIv.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_arrow_down_2)
            )
            binding.uploadDocInstructionsSubLayout.hide()
        }

        // pauseVideoSwitch acts as a one-shot request. It is reset to false on the data object
        // itself before the pause, so binding the same object again does not pause a second time.
        if (data.pauseVideoSwitch) {
            data.pauseVideoSwitch = false
            binding.uploadDocInstructionsVideoWidget.pauseVideo()
        }
    }


    // Adapter delegate for ZalroTraScreenInstructionsData rows. It creates and binds holders and
    // supplies the diff rules that choose between a full bind and an expanded-state-only update.
    class UploadDocInstructionsAdapterDelegate(
        private val listener: UploadActionListener,
        private val videoPlaybackHelper: VideoPlaybackHelper?,
        private val lifecycleOwner: o?,
    ) : ViewTypeDelegate<ZalroTraScreenInstructionsData, UploadDocInstructionsViewHolder>(
        ZalroTraScreenInstructionsData::class.java
    ) {
        override fun getLayoutId(): Int {
            return 499
        }

        /**
         * Inflates the item layout without attaching it to parent and looks up each child by ID.
         * Any missing view throws a NullPointerException naming the resource. The root must be a
         * ConstraintLayout, or the cast when building the binding fails.
         */
        override fun onCreateViewHolder(parent: ViewGroup): UploadDocInstructionsViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_upload_doc_instructions_item, parent, false)
            val dividerView = requireChildView(view, R.id.dividerView) as IndDividerView
            val readTimeIconIv = requireChildView(view, R.id.readTimeIconIv) as AppCompatImageView
            val readTimeTv = requireChildView(view, R.id.readTimeTv) as MaterialTextView
            val selectedEntityIconIv = requireChildView(view, R.id.selectedEntityIconIv) as AppCompatImageView
            // Required by the layout, though the binding does not keep it
            requireChildView(view, R.id.selectedEntityRightIconIv) as AppCompatImageView
            val selectedEntityTv = requireChildView(view, R.id.selectedEntityTv) as MaterialTextView
            val uploadDocInstructionsIconIv =
                requireChildView(view, R.id.uploadDocInstructionsIconIv) as AppCompatImageView
            val uploadDocInstructionsReadTimeLayout =
                requireChildView(view, R.id.uploadDocInstructionsReadTimeLayout) as LinearLayoutCompat
            val uploadDocInstructionsSelectedEntityLayout =
                requireChildView(view, R.id.uploadDocInstructionsSelectedEntityLayout) as LinearLayoutCompat
            val uploadDocInstructionsStepsCta = requireChildView(view, R.id.uploadDocInstructionsStepsCta) as Button
            val uploadDocInstructionsStepsHeadTv =
                requireChildView(view, R.id.uploadDocInstructionsStepsHeadTv) as MaterialTextView
            val uploadDocInstructionsStepsLayout =
                requireChildView(view, R.id.uploadDocInstructionsStepsLayout) as LinearLayout
            val uploadDocInstructionsSubLayout =
                requireChildView(view, R.id.uploadDocInstructionsSubLayout) as ConstraintLayout
            val uploadDocInstructionsSubtitle1Tv =
                requireChildView(view, R.id.uploadDocInstructionsSubtitle1Tv) as MaterialTextView
            val uploadDocInstructionsTitleTv =
                requireChildView(view, R.id.uploadDocInstructionsTitleTv) as MaterialTextView
            val uploadDocInstructionsVideoWidget =
                requireChildView(view, R.id.uploadDocInstructionsVideoWidget) as VideoWidgetView
            val uploadDocInstructionsVideoWidgetParent =
                requireChildView(view, R.id.uploadDocInstructionsVideoWidgetParent) as LinearLayout
            val watchVideoCta = requireChildView(view, R.id.watchVideoCta) as MaterialTextView
            // The binding takes these views by position, and several neighbours share a type such
            // as MaterialTextView. Reordering the arguments could therefore swap views without any
            // compile error.
            return UploadDocInstructionsViewHolder(
                DocumentDetailBinding(
                    view as ConstraintLayout,
                    dividerView,
                    readTimeIconIv,
                    readTimeTv,
                    selectedEntityIconIv,
                    selectedEntityTv,
                    uploadDocInstructionsIconIv,
                    uploadDocInstructionsReadTimeLayout,
                    uploadDocInstructionsSelectedEntityLayout,
                    uploadDocInstructionsStepsCta,
                    uploadDocInstructionsStepsHeadTv,
                    uploadDocInstructionsStepsLayout,
                    uploadDocInstructionsSubLayout,
                    uploadDocInstructionsSubtitle1Tv,
                    uploadDocInstructionsTitleTv,
                    uploadDocInstructionsVideoWidget,
                    uploadDocInstructionsVideoWidgetParent,
                    watchVideoCta
                ),
                listener,
                videoPlaybackHelper,
                lifecycleOwner
            )
        }

        /**
         * Two items count as the same row when their title texts are equal, and that includes both
         * being null. Two distinct cards with the same title text would be treated as one row.
         */
        override fun areItemsTheSame(
            oldItem: ZalroTraScreenInstructionsData,
            newItem: ZalroTraScreenInstructionsData
        ): Boolean {
            return oldItem.title?.text == newItem.title?.text
        }

        /**
         * Relies on the item's own equals. When it reports a difference, getChangePayload decides
         * whether a partial update is enough.
         */
        override fun areContentsTheSame(
            oldItem: ZalroTraScreenInstructionsData,
            newItem: ZalroTraScreenInstructionsData
        ): Boolean {
            return oldItem == newItem
        }

        override fun bindWithPayload(
            item: ZalroTraScreenInstructionsData,
            holder: UploadDocInstructionsViewHolder,
            payload: Any
        ) {
            // A data payload means only state outside the nine compared fields changed. The tag is
            // refreshed so the click handlers see the new item, and only updateExpandedState runs.
            // Any other payload, including Unit from getChangePayload, falls back to a full
            // bindData of item.
            if (payload is ZalroTraScreenInstructionsData) {
                holder.binding.rootLayout.tag = payload
                holder.updateExpandedState(payload)
            } else {
                holder.bindData(item)
            }

        }

        /**
         * Example: an item goes from collapsed to expanded, and title, readTimeData,
         * youtubeViewData, subtitle1, selectedEntity, stepsData, cta, videoWidget and showDivider
         * are all equal. The result is newItem, so the row only flips its arrow and sub-layout. If
         * the subtitle1 text changed as well, the result is Unit and the row is rebound in full,
         * including its step rows.
         */
        override fun getChangePayload(
            oldItem: ZalroTraScreenInstructionsData,
            newItem: ZalroTraScreenInstructionsData
        ): Any {
            // A change limited to the expanded state carries the new item as its payload, so it
            // reaches bindWithPayload with a data object. Any other change gets a full bind.
            val onlyStateChanged = oldItem.title == newItem.title &&
                oldItem.readTimeData == newItem.readTimeData &&
                oldItem.youtubeViewData == newItem.youtubeViewData &&
                oldItem.subtitle1 == newItem.subtitle1 &&
                oldItem.selectedEntity == newItem.selectedEntity &&
                oldItem.stepsData == newItem.stepsData &&
                oldItem.cta == newItem.cta &&
                oldItem.videoWidget == newItem.videoWidget &&
                oldItem.showDivider == newItem.showDivider
            return if (onlyStateChanged) newItem else Unit
        }

        /**
         * Plain bind with no payload, handled by a full bindData.
         */
        override fun bind(
            item: ZalroTraScreenInstructionsData,
            holder: UploadDocInstructionsViewHolder
        ) {
            holder.bindData(item)
        }
    }

}
