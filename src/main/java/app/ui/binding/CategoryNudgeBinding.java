/*
 * Binds a category nudge row: bind looks up every child by id in a fixed order, stops at the first
 * one that is absent, and otherwise hands all the views to the constructor under the
 * ConstraintLayout root. Several ids are bound twice, once under a generic name and once under the
 * id name with a different declared type, so pairs such as categoryTitle and categoryTitleTv refer
 * to one view. Three containers are looked up as well, only to prove the layout has them, and are
 * not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.StoryImageView;

import androidx.viewbinding.ViewBindings;
import in.raltanex.R;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;

public final class CategoryNudgeBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * primaryButton and secondaryButton are the views with ids button1 and button2, the same ones
     * stored again as MaterialButton in button1 and button2.
     */
    @NonNull public final Button primaryButton;
    @NonNull public final Button secondaryButton;
    /**
     * categoryIcon comes from id categoryIconParent and is the same view as the categoryIconParent
     * field below.
     */
    @NonNull public final StoryImageView categoryIcon;
    /**
     * progressBar holds the view with id categoryProgressBar, which is repeated in the
     * categoryProgressBar field.
     */
    @NonNull public final ProgressBar progressBar;
    /**
     * categorySubtitle and dividerView are the only children bound under a single field each.
     */
    @NonNull public final MaterialTextView categorySubtitle;
    /**
     * categoryTitle and categoryValue come from ids categoryTitleTv and categoryValueTv, which the
     * AppCompatTextView fields below also hold.
     */
    @NonNull public final MaterialTextView categoryTitle;
    @NonNull public final MaterialTextView categoryValue;
    @NonNull public final View dividerView;
    /**
     * arrowRightIcon, nudgeIcon, trendIcon and logoIcon come from ids ivArrowRight, ivNudgeIcon,
     * ivTrendIcon and ivlogo2, and each is kept again under that id name further down.
     */
    @NonNull public final AppCompatImageView arrowRightIcon;
    @NonNull public final AppCompatImageView nudgeIcon;
    @NonNull public final AppCompatImageView trendIcon;
    @NonNull public final AppCompatImageView logoIcon;
    /**
     * itemsLayout is the view with id parent, not the one with id layout_items, which bind only
     * checks for presence.
     */
    @NonNull public final ConstraintLayout itemsLayout;
    /**
     * progressValueText, nudgeCtaText and nudgeText come from ids progressValue, tvNudgeCta and
     * tvNudgeText, and each is stored again under that id name.
     */
    @NonNull public final MaterialTextView progressValueText;
    @NonNull public final MaterialTextView nudgeCtaText;
    @NonNull public final MaterialTextView nudgeText;

    /**
     * Each field from here on repeats a view already held above. Because both fields of a pair
     * come from one id, renaming that id means changing both lookups in bind.
     */
    @NonNull
    public final StoryImageView categoryIconParent;

    @NonNull
    public final AppCompatTextView categoryTitleTv;

    @NonNull
    public final AppCompatTextView categoryValueTv;

    @NonNull
    public final AppCompatTextView progressValue;

    @NonNull
    public final ProgressBar categoryProgressBar;

    @NonNull
    public final AppCompatImageView ivArrowRight;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final AppCompatImageView ivlogo2;

    @NonNull
    public final AppCompatImageView ivTrendIcon;

    @NonNull
    public final AppCompatImageView ivNudgeIcon;

    @NonNull
    public final AppCompatTextView tvNudgeText;

    @NonNull
    public final AppCompatTextView tvNudgeCta;

    /**
     * The first seventeen arguments are the root and the generic-named views, and the last
     * thirteen are their id-named twins. Each is stored as given, so nothing here ties a twin to
     * its partner except the order bind passes them in.
     */
    public CategoryNudgeBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull Button primaryButton,
        @NonNull Button secondaryButton,
        @NonNull StoryImageView categoryIcon,
        @NonNull ProgressBar progressBar,
        @NonNull MaterialTextView categorySubtitle,
        @NonNull MaterialTextView categoryTitle,
        @NonNull MaterialTextView categoryValue,
        @NonNull View dividerView,
        @NonNull AppCompatImageView arrowRightIcon,
        @NonNull AppCompatImageView nudgeIcon,
        @NonNull AppCompatImageView trendIcon,
        @NonNull AppCompatImageView logoIcon,
        @NonNull ConstraintLayout itemsLayout,
        @NonNull MaterialTextView progressValueText,
        @NonNull MaterialTextView nudgeCtaText,
        @NonNull MaterialTextView nudgeText, @NonNull StoryImageView categoryIconParent, @NonNull AppCompatTextView categoryTitleTv, @NonNull AppCompatTextView categoryValueTv, @NonNull AppCompatTextView progressValue, @NonNull ProgressBar categoryProgressBar, @NonNull AppCompatImageView ivArrowRight, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull AppCompatImageView ivlogo2, @NonNull AppCompatImageView ivTrendIcon, @NonNull AppCompatImageView ivNudgeIcon, @NonNull AppCompatTextView tvNudgeText, @NonNull AppCompatTextView tvNudgeCta) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.categoryIcon = categoryIcon;
        this.progressBar = progressBar;
        this.categorySubtitle = categorySubtitle;
        this.categoryTitle = categoryTitle;
        this.categoryValue = categoryValue;
        this.dividerView = dividerView;
        this.arrowRightIcon = arrowRightIcon;
        this.nudgeIcon = nudgeIcon;
        this.trendIcon = trendIcon;
        this.logoIcon = logoIcon;
        this.itemsLayout = itemsLayout;
        this.progressValueText = progressValueText;
        this.nudgeCtaText = nudgeCtaText;
        this.nudgeText = nudgeText;
        this.categoryIconParent = categoryIconParent;
        this.categoryTitleTv = categoryTitleTv;
        this.categoryValueTv = categoryValueTv;
        this.progressValue = progressValue;
        this.categoryProgressBar = categoryProgressBar;
        this.ivArrowRight = ivArrowRight;
        this.button1 = button1;
        this.button2 = button2;
        this.ivlogo2 = ivlogo2;
        this.ivTrendIcon = ivTrendIcon;
        this.ivNudgeIcon = ivNudgeIcon;
        this.tvNudgeText = tvNudgeText;
        this.tvNudgeCta = tvNudgeCta;
    }

    @NonNull
    public static CategoryNudgeBinding bind(@NonNull View root) {
        // id tracks the id being tried, so after a break the exception names the first absent
        // view.
        int id;
        // Barriers, guidelines and some containers are only checked for presence.
        missingId: {
            // The four barriers are checked first, so a layout missing both a barrier and button1
            // reports the barrier.
            id = R.id.barrierCta;
            // The cast only fixes the type for the null test. A view of another class with this id
            // would fail the cast with ClassCastException instead of breaking.
            if (((Barrier) ViewBindings.findChildViewById(root, id)) == null) break missingId;
            id = R.id.barrier_end;
            if (((Barrier) ViewBindings.findChildViewById(root, id)) == null) break missingId;
            id = R.id.barrierOne;
            if (((Barrier) ViewBindings.findChildViewById(root, id)) == null) break missingId;
            id = R.id.barrier_start;
            if (((Barrier) ViewBindings.findChildViewById(root, id)) == null) break missingId;
            id = R.id.button1;
            // findChildViewById returns its result typed as the target variable, so assigning to
            // Button also checks the view's class at run time; any Button subclass passes here.
            Button primaryButton = ViewBindings.findChildViewById(root, id);
            if (primaryButton == null) break missingId;
            id = R.id.button2;
            Button secondaryButton = ViewBindings.findChildViewById(root, id);
            if (secondaryButton == null) break missingId;
            id = R.id.categoryIconParent;
            StoryImageView categoryIcon = ViewBindings.findChildViewById(root, id);
            if (categoryIcon == null) break missingId;
            id = R.id.categoryProgressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) break missingId;
            id = R.id.categorySubtitle;
            MaterialTextView categorySubtitle = ViewBindings.findChildViewById(root, id);
            if (categorySubtitle == null) break missingId;
            id = R.id.categoryTitleTv;
            // Because categoryTitle is declared MaterialTextView, the view with id categoryTitleTv
            // must be one, or this assignment throws ClassCastException. The later lookup as
            // AppCompatTextView then also holds, since MaterialTextView extends it.
            MaterialTextView categoryTitle = ViewBindings.findChildViewById(root, id);
            if (categoryTitle == null) break missingId;
            id = R.id.categoryValueTv;
            MaterialTextView categoryValue = ViewBindings.findChildViewById(root, id);
            if (categoryValue == null) break missingId;
            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(root, id);
            if (dividerView == null) break missingId;
            id = R.id.guideLineUpperTexts;
            if (((Guideline) ViewBindings.findChildViewById(root, id)) == null) break missingId;
            id = R.id.guidelineTopHorizontal;
            if (((Guideline) ViewBindings.findChildViewById(root, id)) == null) break missingId;
            id = R.id.innerChildParent;
            if (((FrameLayout) ViewBindings.findChildViewById(root, id)) == null) break missingId;
            id = R.id.ivArrowRight;
            AppCompatImageView arrowRightIcon = ViewBindings.findChildViewById(root, id);
            if (arrowRightIcon == null) break missingId;
            id = R.id.ivNudgeIcon;
            AppCompatImageView nudgeIcon = ViewBindings.findChildViewById(root, id);
            if (nudgeIcon == null) break missingId;
            id = R.id.ivTrendIcon;
            AppCompatImageView trendIcon = ViewBindings.findChildViewById(root, id);
            if (trendIcon == null) break missingId;
            id = R.id.ivlogo2;
            AppCompatImageView logoIcon = ViewBindings.findChildViewById(root, id);
            if (logoIcon == null) break missingId;
            id = R.id.layout_end_title;
            if (((LinearLayout) ViewBindings.findChildViewById(root, id)) == null) break missingId;
            id = R.id.layout_items;
            if (((ConstraintLayout) ViewBindings.findChildViewById(root, id)) == null) break missingId;
            id = R.id.parent;
            // findChildViewById searches only below the root, so the root's own id never matches
            // here; the id parent must belong to a descendant.
            ConstraintLayout itemsLayout = ViewBindings.findChildViewById(root, id);
            if (itemsLayout == null) break missingId;
            id = R.id.progressValue;
            MaterialTextView progressValueText = ViewBindings.findChildViewById(root, id);
            if (progressValueText == null) break missingId;
            id = R.id.tvNudgeCta;
            MaterialTextView nudgeCtaText = ViewBindings.findChildViewById(root, id);
            if (nudgeCtaText == null) break missingId;
            id = R.id.tvNudgeText;
            MaterialTextView nudgeText = ViewBindings.findChildViewById(root, id);
            if (nudgeText == null) break missingId;
            // Each lookup from here repeats an id found above and returns the same view, now typed
            // under its id name.
            id = R.id.categoryIconParent;
            StoryImageView categoryIconParent = ViewBindings.findChildViewById(root, id);
            if (categoryIconParent == null) {
                break missingId;
            }
            id = R.id.categoryTitleTv;
            AppCompatTextView categoryTitleTv = ViewBindings.findChildViewById(root, id);
            if (categoryTitleTv == null) {
                break missingId;
            }
            id = R.id.categoryValueTv;
            AppCompatTextView categoryValueTv = ViewBindings.findChildViewById(root, id);
            if (categoryValueTv == null) {
                break missingId;
            }
            id = R.id.progressValue;
            AppCompatTextView progressValue = ViewBindings.findChildViewById(root, id);
            if (progressValue == null) {
                break missingId;
            }
            id = R.id.categoryProgressBar;
            ProgressBar categoryProgressBar = ViewBindings.findChildViewById(root, id);
            if (categoryProgressBar == null) {
                break missingId;
            }
            id = R.id.ivArrowRight;
            AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(root, id);
            if (ivArrowRight == null) {
                break missingId;
            }
            id = R.id.button1;
            // Here the view must be a MaterialButton. The earlier Button check accepts any Button
            // subclass, so a plain Button passes there and fails this assignment.
            MaterialButton button1 = ViewBindings.findChildViewById(root, id);
            if (button1 == null) {
                break missingId;
            }
            id = R.id.button2;
            MaterialButton button2 = ViewBindings.findChildViewById(root, id);
            if (button2 == null) {
                break missingId;
            }
            id = R.id.ivlogo2;
            AppCompatImageView ivlogo2 = ViewBindings.findChildViewById(root, id);
            if (ivlogo2 == null) {
                break missingId;
            }
            id = R.id.ivTrendIcon;
            AppCompatImageView ivTrendIcon = ViewBindings.findChildViewById(root, id);
            if (ivTrendIcon == null) {
                break missingId;
            }
            id = R.id.ivNudgeIcon;
            AppCompatImageView ivNudgeIcon = ViewBindings.findChildViewById(root, id);
            if (ivNudgeIcon == null) {
                break missingId;
            }
            id = R.id.tvNudgeText;
            AppCompatTextView tvNudgeText = ViewBindings.findChildViewById(root, id);
            if (tvNudgeText == null) {
                break missingId;
            }
            id = R.id.tvNudgeCta;
            AppCompatTextView tvNudgeCta = ViewBindings.findChildViewById(root, id);
            if (tvNudgeCta == null) {
                break missingId;
            }
            // root must be a ConstraintLayout, or this cast throws ClassCastException; the
            // argument order must match the constructor's.
            return new CategoryNudgeBinding((ConstraintLayout) root, primaryButton, secondaryButton,
                    categoryIcon, progressBar, categorySubtitle, categoryTitle, categoryValue,
                    dividerView, arrowRightIcon, nudgeIcon, trendIcon, logoIcon, itemsLayout,
                    progressValueText, nudgeCtaText, nudgeText, categoryIconParent, categoryTitleTv, categoryValueTv, progressValue, categoryProgressBar, ivArrowRight, button1, button2, ivlogo2, ivTrendIcon, ivNudgeIcon, tvNudgeText, tvNudgeCta);
        }
        // getResourceName returns the full package:type/entry form of the id that was being tried
        // when the break happened.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
