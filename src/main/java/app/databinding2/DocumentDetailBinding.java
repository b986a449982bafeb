/*
 * Holds the views of a detail screen rooted in a ConstraintLayout: a header with icons and texts,
 * two boxes, an action button, text rows, a video widget, a footer, and a group of sixteen
 * upload-instruction views. The short constructor takes the eighteen views outside that group and
 * finds the sixteen itself by id under the root. The long constructor receives all thirty-four.
 * Both fill the same fields, and getRoot hands back the ConstraintLayout for attaching.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.dividerView.IndDividerView;
import com.raltanex.common.indwidget.videowidget.VideoWidgetView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a detail layout with texts, images and a video widget.
 */
public final class DocumentDetailBinding implements ViewBinding {
    /**
     * This is the view getRoot returns and, for the short constructor, the tree searched for the
     * instruction views. The search walks its children, so only descendants of this layout can
     * match, never the layout itself.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final IndDividerView dividerView;

    /**
     * topIconIv, arrowIv and badgeIv are all AppCompatImageView, so in either constructor's
     * argument list any two of them can trade places without a compile error.
     */
    @NonNull
    public final AppCompatImageView topIconIv;
    @NonNull
    public final MaterialTextView topTitleTv;
    @NonNull
    public final AppCompatImageView arrowIv;
    @NonNull
    public final MaterialTextView subtitleTv;
    @NonNull
    public final AppCompatImageView badgeIv;
    /**
     * leftBox and rightBox are adjacent parameters of the same LinearLayoutCompat type, so
     * swapping them also compiles and silently binds each box to the other's field.
     */
    @NonNull
    public final LinearLayoutCompat leftBox;
    @NonNull
    public final LinearLayoutCompat rightBox;
    @NonNull
    public final Button actionButton;

    @NonNull
    public final MaterialTextView labelTv;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialTextView valueTv;

    @NonNull
    public final MaterialTextView hintTv;
    /**
     * This field is separate from uploadDocInstructionsVideoWidget below, and nothing in this
     * class links the two. Both constructors fill this one only from its argument.
     */
    @NonNull
    public final VideoWidgetView videoWidget;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final MaterialTextView footerTv;

    /**
     * This is the first of the sixteen upload-instruction fields. The short constructor finds each
     * of them by its own id, and the long one takes each as an argument. A field added to this
     * group must therefore be handled in both constructors, and at the matching place in the long
     * one's parameter list.
     */
    @NonNull
    public final VideoWidgetView uploadDocInstructionsVideoWidget;

    @NonNull
    public final AppCompatTextView uploadDocInstructionsTitleTv;

    @NonNull
    public final AppCompatImageView uploadDocInstructionsIconIv;

    @NonNull
    public final LinearLayoutCompat uploadDocInstructionsSelectedEntityLayout;

    /**
     * This field is typed MaterialTextView while the other instruction texts are
     * AppCompatTextView. In the short constructor, the view with id watchVideoCta must therefore
     * be a MaterialTextView, or the assignment's cast throws ClassCastException.
     */
    @NonNull
    public final MaterialTextView watchVideoCta;

    @NonNull
    public final LinearLayoutCompat uploadDocInstructionsReadTimeLayout;

    @NonNull
    public final AppCompatImageView readTimeIconIv;

    @NonNull
    public final AppCompatTextView readTimeTv;

    @NonNull
    public final AppCompatTextView uploadDocInstructionsSubtitle1Tv;

    @NonNull
    public final AppCompatImageView selectedEntityIconIv;

    @NonNull
    public final AppCompatTextView selectedEntityTv;

    @NonNull
    public final AppCompatTextView uploadDocInstructionsStepsHeadTv;

    @NonNull
    public final LinearLayout uploadDocInstructionsStepsLayout;

    @NonNull
    public final Button uploadDocInstructionsStepsCta;

    @NonNull
    public final LinearLayout uploadDocInstructionsVideoWidgetParent;

    @NonNull
    public final ConstraintLayout uploadDocInstructionsSubLayout;

    /**
     * Takes the eighteen views outside the instruction group and looks up the other sixteen
     * itself, so a caller holding only the main views can still build a complete binding.
     */
    public DocumentDetailBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull IndDividerView dividerView,
            @NonNull AppCompatImageView topIconIv,
            @NonNull MaterialTextView topTitleTv,
            @NonNull AppCompatImageView arrowIv,
            @NonNull MaterialTextView subtitleTv,
            @NonNull AppCompatImageView badgeIv,
            @NonNull LinearLayoutCompat leftBox,
            @NonNull LinearLayoutCompat rightBox,
            @NonNull Button actionButton,
            @NonNull MaterialTextView labelTv,
            @NonNull LinearLayout bottomLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull MaterialTextView valueTv,
            @NonNull MaterialTextView hintTv,
            @NonNull VideoWidgetView videoWidget,
            @NonNull LinearLayout footerLayout,
            @NonNull MaterialTextView footerTv) {
        // The passed views are stored first. The lookups below read the rootLayout parameter
        // rather than any field, so their order relative to these lines has no effect.
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.topIconIv = topIconIv;
        this.topTitleTv = topTitleTv;
        this.arrowIv = arrowIv;
        this.subtitleTv = subtitleTv;
        this.badgeIv = badgeIv;
        this.leftBox = leftBox;
        this.rightBox = rightBox;
        this.actionButton = actionButton;
        this.labelTv = labelTv;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.valueTv = valueTv;

        this.hintTv = hintTv;
        this.videoWidget = videoWidget;
        this.footerLayout = footerLayout;
        this.footerTv = footerTv;
        // findChildViewById is generic, and Java infers its return type from the field being
        // assigned, so a cast is inserted here. If the view under
        // R.id.uploadDocInstructionsVideoWidget is not a VideoWidgetView, this line throws
        // ClassCastException and no binding is built. Each lookup below behaves the same way with
        // its own field's type.
        this.uploadDocInstructionsVideoWidget = ViewBindings.findChildViewById(rootLayout, R.id.uploadDocInstructionsVideoWidget);
        this.uploadDocInstructionsTitleTv = ViewBindings.findChildViewById(rootLayout, R.id.uploadDocInstructionsTitleTv);
        this.uploadDocInstructionsIconIv = ViewBindings.findChildViewById(rootLayout, R.id.uploadDocInstructionsIconIv);
        this.uploadDocInstructionsSelectedEntityLayout = ViewBindings.findChildViewById(rootLayout, R.id.uploadDocInstructionsSelectedEntityLayout);
        this.watchVideoCta = ViewBindings.findChildViewById(rootLayout, R.id.watchVideoCta);
        this.uploadDocInstructionsReadTimeLayout = ViewBindings.findChildViewById(rootLayout, R.id.uploadDocInstructionsReadTimeLayout);
        this.readTimeIconIv = ViewBindings.findChildViewById(rootLayout, R.id.readTimeIconIv);
        this.readTimeTv = ViewBindings.findChildViewById(rootLayout, R.id.readTimeTv);
        this.uploadDocInstructionsSubtitle1Tv = ViewBindings.findChildViewById(rootLayout, R.id.uploadDocInstructionsSubtitle1Tv);
        this.selectedEntityIconIv = ViewBindings.findChildViewById(rootLayout, R.id.selectedEntityIconIv);
        this.selectedEntityTv = ViewBindings.findChildViewById(rootLayout, R.id.selectedEntityTv);
        this.uploadDocInstructionsStepsHeadTv = ViewBindings.findChildViewById(rootLayout, R.id.uploadDocInstructionsStepsHeadTv);
        this.uploadDocInstructionsStepsLayout = ViewBindings.findChildViewById(rootLayout, R.id.uploadDocInstructionsStepsLayout);
        this.uploadDocInstructionsStepsCta = ViewBindings.findChildViewById(rootLayout, R.id.uploadDocInstructionsStepsCta);
        this.uploadDocInstructionsVideoWidgetParent = ViewBindings.findChildViewById(rootLayout, R.id.uploadDocInstructionsVideoWidgetParent);
        this.uploadDocInstructionsSubLayout = ViewBindings.findChildViewById(rootLayout, R.id.uploadDocInstructionsSubLayout);
    }

    /**
     * Receives all thirty-four views by position and looks nothing up, so the caller alone decides
     * which view fills each field. The first eighteen parameters match the short constructor's
     * order, followed by the sixteen instruction views in field order.
     */
    public DocumentDetailBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull IndDividerView dividerView,
            @NonNull AppCompatImageView topIconIv,
            @NonNull MaterialTextView topTitleTv,
            @NonNull AppCompatImageView arrowIv,
            @NonNull MaterialTextView subtitleTv,
            @NonNull AppCompatImageView badgeIv,
            @NonNull LinearLayoutCompat leftBox,
            @NonNull LinearLayoutCompat rightBox,
            @NonNull Button actionButton,
            @NonNull MaterialTextView labelTv,
            @NonNull LinearLayout bottomLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull MaterialTextView valueTv,
            @NonNull MaterialTextView hintTv,
            @NonNull VideoWidgetView videoWidget,
            @NonNull LinearLayout footerLayout,
            @NonNull MaterialTextView footerTv, @NonNull VideoWidgetView uploadDocInstructionsVideoWidget, @NonNull AppCompatTextView uploadDocInstructionsTitleTv, @NonNull AppCompatImageView uploadDocInstructionsIconIv, @NonNull LinearLayoutCompat uploadDocInstructionsSelectedEntityLayout, @NonNull MaterialTextView watchVideoCta, @NonNull LinearLayoutCompat uploadDocInstructionsReadTimeLayout, @NonNull AppCompatImageView readTimeIconIv, @NonNull AppCompatTextView readTimeTv, @NonNull AppCompatTextView uploadDocInstructionsSubtitle1Tv, @NonNull AppCompatImageView selectedEntityIconIv, @NonNull AppCompatTextView selectedEntityTv, @NonNull AppCompatTextView uploadDocInstructionsStepsHeadTv, @NonNull LinearLayout uploadDocInstructionsStepsLayout, @NonNull Button uploadDocInstructionsStepsCta, @NonNull LinearLayout uploadDocInstructionsVideoWidgetParent, @NonNull ConstraintLayout uploadDocInstructionsSubLayout) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.topIconIv = topIconIv;
        this.topTitleTv = topTitleTv;
        this.arrowIv = arrowIv;
        this.subtitleTv = subtitleTv;
        this.badgeIv = badgeIv;
        this.leftBox = leftBox;
        this.rightBox = rightBox;
        this.actionButton = actionButton;
        this.labelTv = labelTv;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.valueTv = valueTv;

        this.hintTv = hintTv;
        this.videoWidget = videoWidget;
        this.footerLayout = footerLayout;
        this.footerTv = footerTv;
        // The instruction views come straight from the arguments here, so unlike the short
        // constructor no id lookup or cast can fail.
        this.uploadDocInstructionsVideoWidget = uploadDocInstructionsVideoWidget;
        this.uploadDocInstructionsTitleTv = uploadDocInstructionsTitleTv;
        this.uploadDocInstructionsIconIv = uploadDocInstructionsIconIv;
        this.uploadDocInstructionsSelectedEntityLayout = uploadDocInstructionsSelectedEntityLayout;
        this.watchVideoCta = watchVideoCta;
        this.uploadDocInstructionsReadTimeLayout = uploadDocInstructionsReadTimeLayout;
        this.readTimeIconIv = readTimeIconIv;
        this.readTimeTv = readTimeTv;
        this.uploadDocInstructionsSubtitle1Tv = uploadDocInstructionsSubtitle1Tv;
        this.selectedEntityIconIv = selectedEntityIconIv;
        this.selectedEntityTv = selectedEntityTv;
        this.uploadDocInstructionsStepsHeadTv = uploadDocInstructionsStepsHeadTv;
        this.uploadDocInstructionsStepsLayout = uploadDocInstructionsStepsLayout;
        this.uploadDocInstructionsStepsCta = uploadDocInstructionsStepsCta;
        this.uploadDocInstructionsVideoWidgetParent = uploadDocInstructionsVideoWidgetParent;
        this.uploadDocInstructionsSubLayout = uploadDocInstructionsSubLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer ConstraintLayout. contentLayout and uploadDocInstructionsSubLayout are
        // other fields and are never returned here.
        return rootLayout;
    }
}
