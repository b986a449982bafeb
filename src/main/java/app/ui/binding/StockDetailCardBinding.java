/*
 * Binds a stock detail card rooted at a ConstraintLayout: company logo and name, price and gain,
 * start, middle and end sections with labels and values, trend and tag icons, a nudge area and
 * layout guides. bind is the entry point; it searches the root for each required id in a fixed
 * order, throws on the first one absent, and otherwise calls the long positional constructor.
 * Several ids are searched twice, once typed as MaterialTextView, ImageView or Group and once as
 * AppCompatTextView, AppCompatImageView or View, so under bind many views are reachable through
 * two fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.raltanex.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class StockDetailCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView companyLogo;

    @NonNull
    public final ConstraintLayout detailCardLayout;

    /**
     * A Guideline is a ConstraintLayout helper that only positions constraints and draws nothing;
     * its position can be changed through this reference.
     */
    @NonNull
    public final Guideline leftGuideline;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so this one
     * field shows or hides the whole nudge; bind fills it from R.id.groupNudge, the same id as
     * groupNudge.
     */
    @NonNull
    public final Group nudgeGroup;

    @NonNull
    public final AppCompatImageView nudgeIcon;

    @NonNull
    public final Guideline rightGuideline;

    /**
     * Typed ImageView; bind fills it from R.id.ivSectionEndTrend, the same view that
     * ivSectionEndTrend holds.
     */
    @NonNull
    public final ImageView sectionEndTrend;

    /**
     * bind finds this under R.id.iv_tag, a different id from ivTag's R.id.ivTag, so unlike the
     * other paired names these two fields can hold different views.
     */
    @NonNull
    public final AppCompatImageView tagIcon;

    @NonNull
    public final ImageView trendIcon;

    @NonNull
    public final MaterialTextView companyName;

    @NonNull
    public final MaterialTextView nudgeCta;

    @NonNull
    public final MaterialTextView nudgeText;

    @NonNull
    public final MaterialTextView sectionEndGain;

    @NonNull
    public final MaterialTextView sectionEndLabel;

    @NonNull
    public final MaterialTextView sectionEndValue;

    @NonNull
    public final MaterialTextView sectionMiddleLabel;

    @NonNull
    public final MaterialTextView sectionMiddleValue;

    @NonNull
    public final MaterialTextView sectionStartLabel;

    @NonNull
    public final MaterialTextView sectionStartValue;

    @NonNull
    public final MaterialTextView stockGain;

    @NonNull
    public final MaterialTextView stockPrice;

    @NonNull
    public final MaterialTextView transactionStatus;

    /**
     * Under bind, each field from here down is filled from an id already used above:
     * tvTransactionStatus is transactionStatus, tvStockPrice is stockPrice, tvStockGain is
     * stockGain, ivTrend is trendIcon, tvSectionEndGain is sectionEndGain, ivSectionEndTrend is
     * sectionEndTrend, tvCompanyName is companyName, tvSectionEndValue is sectionEndValue and
     * groupNudge is nudgeGroup; ivTag is the one exception.
     */
    @NonNull
    public final AppCompatTextView tvTransactionStatus;

    @NonNull
    public final AppCompatTextView tvStockPrice;

    @NonNull
    public final AppCompatTextView tvStockGain;

    @NonNull
    public final AppCompatImageView ivTrend;

    @NonNull
    public final AppCompatTextView tvSectionEndGain;

    @NonNull
    public final AppCompatImageView ivSectionEndTrend;

    @NonNull
    public final AppCompatTextView tvCompanyName;

    /**
     * Typed as plain View, so text setters need a cast; under bind it is the same object as
     * sectionEndValue.
     */
    @NonNull
    public final View tvSectionEndValue;

    @NonNull
    public final AppCompatImageView ivTag;

    /**
     * Also plain View; methods called through it still dispatch to the Group object's own
     * overrides, since under bind it is the same object as nudgeGroup.
     */
    @NonNull
    public final View groupNudge;

    /**
     * Thirty-three parameters matched purely by position, many sharing a type (thirteen
     * MaterialTextView in a row), so a misordered call compiles and scrambles the fields; bind's
     * argument list must follow this order exactly.
     */
    public StockDetailCardBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull CircleImageView companyLogo, @NonNull Group nudgeGroup,
                                  @NonNull AppCompatImageView nudgeIcon,
                                  @NonNull ImageView sectionEndTrend, @NonNull AppCompatImageView tagIcon,
                                  @NonNull ImageView trendIcon, @NonNull Guideline leftGuideline,
                                  @NonNull ConstraintLayout detailCardLayout,
                                  @NonNull Guideline rightGuideline, @NonNull MaterialTextView companyName,
                                  @NonNull MaterialTextView nudgeCta, @NonNull MaterialTextView nudgeText,
                                  @NonNull MaterialTextView sectionEndGain,
                                  @NonNull MaterialTextView sectionEndLabel,
                                  @NonNull MaterialTextView sectionEndValue,
                                  @NonNull MaterialTextView sectionMiddleLabel,
                                  @NonNull MaterialTextView sectionMiddleValue,
                                  @NonNull MaterialTextView sectionStartLabel,
                                  @NonNull MaterialTextView sectionStartValue,
                                  @NonNull MaterialTextView stockGain, @NonNull MaterialTextView stockPrice,
                                  @NonNull MaterialTextView transactionStatus, @NonNull AppCompatTextView tvTransactionStatus, @NonNull AppCompatTextView tvStockPrice, @NonNull AppCompatTextView tvStockGain, @NonNull AppCompatImageView ivTrend, @NonNull AppCompatTextView tvSectionEndGain, @NonNull AppCompatImageView ivSectionEndTrend, @NonNull AppCompatTextView tvCompanyName, @NonNull View tvSectionEndValue, @NonNull AppCompatImageView ivTag, @NonNull View groupNudge) {
        this.rootView = rootView;
        this.companyLogo = companyLogo;
        this.nudgeGroup = nudgeGroup;
        this.nudgeIcon = nudgeIcon;
        this.sectionEndTrend = sectionEndTrend;
        this.tagIcon = tagIcon;
        this.trendIcon = trendIcon;
        this.leftGuideline = leftGuideline;
        this.detailCardLayout = detailCardLayout;
        this.rightGuideline = rightGuideline;
        this.companyName = companyName;
        this.nudgeCta = nudgeCta;
        this.nudgeText = nudgeText;
        this.sectionEndGain = sectionEndGain;
        this.sectionEndLabel = sectionEndLabel;
        this.sectionEndValue = sectionEndValue;
        this.sectionMiddleLabel = sectionMiddleLabel;
        this.sectionMiddleValue = sectionMiddleValue;
        this.sectionStartLabel = sectionStartLabel;
        this.sectionStartValue = sectionStartValue;
        this.stockGain = stockGain;
        this.stockPrice = stockPrice;
        this.transactionStatus = transactionStatus;
        this.tvTransactionStatus = tvTransactionStatus;
        this.tvStockPrice = tvStockPrice;
        this.tvStockGain = tvStockGain;
        this.ivTrend = ivTrend;
        this.tvSectionEndGain = tvSectionEndGain;
        this.ivSectionEndTrend = ivSectionEndTrend;
        this.tvCompanyName = tvCompanyName;
        this.tvSectionEndValue = tvSectionEndValue;
        this.ivTag = ivTag;
        this.groupNudge = groupNudge;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static StockDetailCardBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup sets id and breaks out of this block to the throw at its end; falling
        // through to the return means every required id was found. The first absent id in the
        // order below is the one reported, even when later ones are missing too.
        missingId:
        {
            // The barrier, companyNamePrice and layoutSectionEndValues views are required in the
            // same way as the rest: if any is absent, bind throws.
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier);
            if (barrier == null) {
                id = R.id.barrier;
                break missingId;
            }

            CircleImageView companyLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.companyLogo);
            if (companyLogo == null) {
                id = R.id.companyLogo;
                break missingId;
            }

            ConstraintLayout companyNamePrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.companyNamePrice);
            if (companyNamePrice == null) {
                id = R.id.companyNamePrice;
                break missingId;
            }

            ConstraintLayout detailCardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.detailCardLayout);
            if (detailCardLayout == null) {
                id = R.id.detailCardLayout;
                break missingId;
            }

            // The nudge Group is found under R.id.groupNudge; the same id is searched again near
            // the end for the groupNudge field.
            Group nudgeGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.groupNudge);
            if (nudgeGroup == null) {
                id = R.id.groupNudge;
                break missingId;
            }

            AppCompatImageView nudgeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivNudgeIcon);
            if (nudgeIcon == null) {
                id = R.id.ivNudgeIcon;
                break missingId;
            }

            ImageView sectionEndTrend = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSectionEndTrend);
            if (sectionEndTrend == null) {
                id = R.id.ivSectionEndTrend;
                break missingId;
            }

            // Uses R.id.iv_tag; the later ivTag lookup uses R.id.ivTag, a separate id, so a layout
            // with only one of the two still fails bind.
            AppCompatImageView tagIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_tag);
            if (tagIcon == null) {
                id = R.id.iv_tag;
                break missingId;
            }

            ImageView trendIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivTrend);
            if (trendIcon == null) {
                id = R.id.ivTrend;
                break missingId;
            }

            ConstraintLayout layoutSectionEndValues = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutSectionEndValues);
            if (layoutSectionEndValues == null) {
                id = R.id.layoutSectionEndValues;
                break missingId;
            }

            Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.leftGuideline);
            if (leftGuideline == null) {
                id = R.id.leftGuideline;
                break missingId;
            }

            // The root is cast only after the lookups before it succeed, so a wrong root type
            // combined with an earlier missing id reports the missing id, not a
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.rightGuideline);
            if (rightGuideline == null) {
                id = R.id.rightGuideline;
                break missingId;
            }

            MaterialTextView companyName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvCompanyName);
            if (companyName == null) {
                id = R.id.tvCompanyName;
                break missingId;
            }

            MaterialTextView nudgeCta = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvNudgeCta);
            if (nudgeCta == null) {
                id = R.id.tvNudgeCta;
                break missingId;
            }

            MaterialTextView nudgeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvNudgeText);
            if (nudgeText == null) {
                id = R.id.tvNudgeText;
                break missingId;
            }

            MaterialTextView sectionEndGain = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvSectionEndGain);
            if (sectionEndGain == null) {
                id = R.id.tvSectionEndGain;
                break missingId;
            }

            MaterialTextView sectionEndLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvSectionEndLabel);
            if (sectionEndLabel == null) {
                id = R.id.tvSectionEndLabel;
                break missingId;
            }

            MaterialTextView sectionEndValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvSectionEndValue);
            if (sectionEndValue == null) {
                id = R.id.tvSectionEndValue;
                break missingId;
            }

            MaterialTextView sectionMiddleLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvSectionMiddleLabel);
            if (sectionMiddleLabel == null) {
                id = R.id.tvSectionMiddleLabel;
                break missingId;
            }

            MaterialTextView sectionMiddleValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvSectionMiddleValue);
            if (sectionMiddleValue == null) {
                id = R.id.tvSectionMiddleValue;
                break missingId;
            }

            MaterialTextView sectionStartLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvSectionStartLabel);
            if (sectionStartLabel == null) {
                id = R.id.tvSectionStartLabel;
                break missingId;
            }

            MaterialTextView sectionStartValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvSectionStartValue);
            if (sectionStartValue == null) {
                id = R.id.tvSectionStartValue;
                break missingId;
            }

            MaterialTextView stockGain = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvStockGain);
            if (stockGain == null) {
                id = R.id.tvStockGain;
                break missingId;
            }

            MaterialTextView stockPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvStockPrice);
            if (stockPrice == null) {
                id = R.id.tvStockPrice;
                break missingId;
            }

            MaterialTextView transactionStatus = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTransactionStatus);
            if (transactionStatus == null) {
                id = R.id.tvTransactionStatus;
                break missingId;
            }

            // From here the lookups repeat ids already found above, except R.id.ivTag, and id is
            // set before each search rather than inside the null branch. Since the same root and
            // id return the same descendant, only the ivTag lookup in this run can be the one that
            // breaks.
            id = R.id.tvTransactionStatus;
            AppCompatTextView tvTransactionStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionStatus == null) {
                break missingId;
            }
            id = R.id.tvStockPrice;
            AppCompatTextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvStockPrice == null) {
                break missingId;
            }
            id = R.id.tvStockGain;
            AppCompatTextView tvStockGain = ViewBindings.findChildViewById(rootView, id);
            if (tvStockGain == null) {
                break missingId;
            }
            id = R.id.ivTrend;
            // The generic result is assigned to AppCompatImageView, so the view under R.id.ivTrend
            // must be an AppCompatImageView, stricter than the ImageView cast used for trendIcon.
            AppCompatImageView ivTrend = ViewBindings.findChildViewById(rootView, id);
            if (ivTrend == null) {
                break missingId;
            }
            id = R.id.tvSectionEndGain;
            AppCompatTextView tvSectionEndGain = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionEndGain == null) {
                break missingId;
            }
            id = R.id.ivSectionEndTrend;
            AppCompatImageView ivSectionEndTrend = ViewBindings.findChildViewById(rootView, id);
            if (ivSectionEndTrend == null) {
                break missingId;
            }
            id = R.id.tvCompanyName;
            AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }
            id = R.id.tvSectionEndValue;
            View tvSectionEndValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionEndValue == null) {
                break missingId;
            }
            // The only id in this second run not checked earlier, so this is the one lookup here
            // that can break out.
            id = R.id.ivTag;
            AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }
            id = R.id.groupNudge;
            View groupNudge = ViewBindings.findChildViewById(rootView, id);
            if (groupNudge == null) {
                break missingId;
            }
            // Arguments are passed positionally in the constructor's order, so adding a field
            // means changing the constructor signature, its body and this call together.
            return new StockDetailCardBinding(rootLayout, companyLogo,
                    nudgeGroup, nudgeIcon, sectionEndTrend, tagIcon,
                    trendIcon, leftGuideline, rootLayout, rightGuideline,
                    companyName, nudgeCta, nudgeText, sectionEndGain,
                    sectionEndLabel, sectionEndValue, sectionMiddleLabel, sectionMiddleValue,
                    sectionStartLabel, sectionStartValue, stockGain, stockPrice, transactionStatus, tvTransactionStatus, tvStockPrice, tvStockGain, ivTrend, tvSectionEndGain, ivSectionEndTrend, tvCompanyName, tvSectionEndValue, ivTag, groupNudge);
        }
        // getResourceName gives the package:id/entry form, so a missing tvNudgeCta yields a
        // message ending in id/tvNudgeCta, thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
