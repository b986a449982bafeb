/*
 * Inflates or wraps the trade_detail layout and exposes its LinearLayout root plus twenty-two
 * required views: buttons, Lottie animations, text and image views, nested ConstraintLayouts, a
 * ViewPager2 and a dots indicator. Both inflate overloads hand the inflated root to bind. bind
 * looks up each view by id in field order and stops at the first one missing, throwing a
 * NullPointerException that names it. The constructor then stores the found views. No method links
 * views to each other, so wiring such as the pager and its indicator is left to the screen holding
 * the binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout trade_detail: the views its callers use, looked up by id. */
public final class TradeDetailBinding implements ViewBinding {
    /**
     * This is the view bind received, cast to LinearLayout; every other field was found beneath
     * it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivOrderStatusClose;

    /**
     * Four MaterialButtons come in a row here, and bind and the constructor keep them in this same
     * order.
     */
    @NonNull
    public final MaterialButton btnOrderStatusPrimaryCta;

    @NonNull
    public final MaterialButton btnOrderStatusShareCta;

    @NonNull
    public final MaterialButton btnOrderStatusBuyMore;

    @NonNull
    public final MaterialButton helpButton;

    /**
     * This is one of two LottieAnimationView fields. The other, lottieOrderStatusStatus, is found
     * separately, so each needs its own id in the layout.
     */
    @NonNull
    public final LottieAnimationView lottieViewOrderLoading;

    /**
     * Three ConstraintLayout fields are found by id alone: this one, layoutOrderFsContentParent
     * and layoutOrderStatusInfoCard. bind does not check how they nest.
     */
    @NonNull
    public final ConstraintLayout orderStatusContent;

    @NonNull
    public final ConstraintLayout layoutOrderFsContentParent;

    @NonNull
    public final AppCompatTextView tvOrderFsTransactionType;

    @NonNull
    public final AppCompatTextView tvOrderStatusPageTitle;

    @NonNull
    public final AppCompatTextView tvOrderStatusPageSubtitle;

    @NonNull
    public final LottieAnimationView lottieOrderStatusStatus;

    @NonNull
    public final AppCompatImageView ivOrderStatusPoweredBy;

    @NonNull
    public final ConstraintLayout layoutOrderStatusInfoCard;

    @NonNull
    public final AppCompatImageView ivOrderStatusCardLogo;

    @NonNull
    public final AppCompatTextView tvOrderStatusName;

    @NonNull
    public final AppCompatTextView tvOrderStatusSubtitleOne;

    @NonNull
    public final AppCompatTextView tvOrderStatusSubtitleTwo;

    @NonNull
    public final AppCompatTextView tvOrderStatusShareText;

    @NonNull
    public final LinearLayout layoutCardFields;

    /**
     * The pager and the indicator are only held side by side. Nothing in this class sets an
     * adapter or attaches the indicator to the pager.
     */
    @NonNull
    public final ViewPager2 viewpagerPaymentStatusReferralCards;

    @NonNull
    public final DotsIndicator indicatorPaymentStatusReferralCards;

    /**
     * Stores the twenty-three views as given, without checks. bind is the only caller shown, and
     * it passes them in field order. Many parameters share a type, so reordering them here without
     * changing that call would compile and silently swap views.
     */
    public TradeDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivOrderStatusClose, @NonNull MaterialButton btnOrderStatusPrimaryCta, @NonNull MaterialButton btnOrderStatusShareCta, @NonNull MaterialButton btnOrderStatusBuyMore, @NonNull MaterialButton helpButton, @NonNull LottieAnimationView lottieViewOrderLoading, @NonNull ConstraintLayout orderStatusContent, @NonNull ConstraintLayout layoutOrderFsContentParent, @NonNull AppCompatTextView tvOrderFsTransactionType, @NonNull AppCompatTextView tvOrderStatusPageTitle, @NonNull AppCompatTextView tvOrderStatusPageSubtitle, @NonNull LottieAnimationView lottieOrderStatusStatus, @NonNull AppCompatImageView ivOrderStatusPoweredBy, @NonNull ConstraintLayout layoutOrderStatusInfoCard, @NonNull AppCompatImageView ivOrderStatusCardLogo, @NonNull AppCompatTextView tvOrderStatusName, @NonNull AppCompatTextView tvOrderStatusSubtitleOne, @NonNull AppCompatTextView tvOrderStatusSubtitleTwo, @NonNull AppCompatTextView tvOrderStatusShareText, @NonNull LinearLayout layoutCardFields, @NonNull ViewPager2 viewpagerPaymentStatusReferralCards, @NonNull DotsIndicator indicatorPaymentStatusReferralCards) {
        this.rootView = rootView;
        this.ivOrderStatusClose = ivOrderStatusClose;
        this.btnOrderStatusPrimaryCta = btnOrderStatusPrimaryCta;
        this.btnOrderStatusShareCta = btnOrderStatusShareCta;
        this.btnOrderStatusBuyMore = btnOrderStatusBuyMore;
        this.helpButton = helpButton;
        this.lottieViewOrderLoading = lottieViewOrderLoading;
        this.orderStatusContent = orderStatusContent;
        this.layoutOrderFsContentParent = layoutOrderFsContentParent;
        this.tvOrderFsTransactionType = tvOrderFsTransactionType;
        this.tvOrderStatusPageTitle = tvOrderStatusPageTitle;
        this.tvOrderStatusPageSubtitle = tvOrderStatusPageSubtitle;
        this.lottieOrderStatusStatus = lottieOrderStatusStatus;
        this.ivOrderStatusPoweredBy = ivOrderStatusPoweredBy;
        this.layoutOrderStatusInfoCard = layoutOrderStatusInfoCard;
        this.ivOrderStatusCardLogo = ivOrderStatusCardLogo;
        this.tvOrderStatusName = tvOrderStatusName;
        this.tvOrderStatusSubtitleOne = tvOrderStatusSubtitleOne;
        this.tvOrderStatusSubtitleTwo = tvOrderStatusSubtitleTwo;
        this.tvOrderStatusShareText = tvOrderStatusShareText;
        this.layoutCardFields = layoutCardFields;
        this.viewpagerPaymentStatusReferralCards = viewpagerPaymentStatusReferralCards;
        this.indicatorPaymentStatusReferralCards = indicatorPaymentStatusReferralCards;
    }

    /**
     * Returns the LinearLayout that bind received, the top of the inflated trade_detail tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns this layout's root. When
        // attachToParent is true, the root is added to parent afterwards, and parent must then not
        // be null.
        View root = inflater.inflate(R.layout.trade_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of an inflated trade_detail layout. Passing a different view either fails a
     * lookup or fails the LinearLayout cast.
     */
    @NonNull
    public static TradeDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step assigns id before calling findChildViewById. When a lookup returns null
            // and breaks out, id therefore names the missing view rather than the last one found.
            id = R.id.ivOrderStatusClose;
            // findChildViewById is generic, so the declared type of each local decides the cast. A
            // view with the right id but another class fails with ClassCastException at this
            // assignment instead of reaching the throw below.
            AppCompatImageView ivOrderStatusClose = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderStatusClose == null) {
                break missingId;
            }
            id = R.id.btnOrderStatusPrimaryCta;
            MaterialButton btnOrderStatusPrimaryCta = ViewBindings.findChildViewById(rootView, id);
            if (btnOrderStatusPrimaryCta == null) {
                break missingId;
            }
            id = R.id.btnOrderStatusShareCta;
            MaterialButton btnOrderStatusShareCta = ViewBindings.findChildViewById(rootView, id);
            if (btnOrderStatusShareCta == null) {
                break missingId;
            }
            id = R.id.btnOrderStatusBuyMore;
            MaterialButton btnOrderStatusBuyMore = ViewBindings.findChildViewById(rootView, id);
            if (btnOrderStatusBuyMore == null) {
                break missingId;
            }
            id = R.id.helpButton;
            MaterialButton helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.lottieViewOrderLoading;
            LottieAnimationView lottieViewOrderLoading = ViewBindings.findChildViewById(rootView, id);
            if (lottieViewOrderLoading == null) {
                break missingId;
            }
            // The content containers are looked up against rootView like every other view, not
            // against each other. Their nesting does not matter to the lookup; only the id does.
            id = R.id.orderStatusContent;
            ConstraintLayout orderStatusContent = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusContent == null) {
                break missingId;
            }
            id = R.id.layoutOrderFsContentParent;
            ConstraintLayout layoutOrderFsContentParent = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderFsContentParent == null) {
                break missingId;
            }
            id = R.id.tvOrderFsTransactionType;
            AppCompatTextView tvOrderFsTransactionType = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderFsTransactionType == null) {
                break missingId;
            }
            id = R.id.tvOrderStatusPageTitle;
            AppCompatTextView tvOrderStatusPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatusPageTitle == null) {
                break missingId;
            }
            id = R.id.tvOrderStatusPageSubtitle;
            AppCompatTextView tvOrderStatusPageSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatusPageSubtitle == null) {
                break missingId;
            }
            // This second Lottie view is required like every other view. If it is missing, bind
            // throws here even though the loading animation above was found.
            id = R.id.lottieOrderStatusStatus;
            LottieAnimationView lottieOrderStatusStatus = ViewBindings.findChildViewById(rootView, id);
            if (lottieOrderStatusStatus == null) {
                break missingId;
            }
            id = R.id.ivOrderStatusPoweredBy;
            AppCompatImageView ivOrderStatusPoweredBy = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderStatusPoweredBy == null) {
                break missingId;
            }
            // The info card and the logo, name and subtitle views after it are all required. A
            // layout without the card would fail at this step.
            id = R.id.layoutOrderStatusInfoCard;
            ConstraintLayout layoutOrderStatusInfoCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderStatusInfoCard == null) {
                break missingId;
            }
            id = R.id.ivOrderStatusCardLogo;
            AppCompatImageView ivOrderStatusCardLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderStatusCardLogo == null) {
                break missingId;
            }
            id = R.id.tvOrderStatusName;
            AppCompatTextView tvOrderStatusName = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatusName == null) {
                break missingId;
            }
            id = R.id.tvOrderStatusSubtitleOne;
            AppCompatTextView tvOrderStatusSubtitleOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatusSubtitleOne == null) {
                break missingId;
            }
            id = R.id.tvOrderStatusSubtitleTwo;
            AppCompatTextView tvOrderStatusSubtitleTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatusSubtitleTwo == null) {
                break missingId;
            }
            id = R.id.tvOrderStatusShareText;
            AppCompatTextView tvOrderStatusShareText = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatusShareText == null) {
                break missingId;
            }
            id = R.id.layoutCardFields;
            LinearLayout layoutCardFields = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardFields == null) {
                break missingId;
            }
            // The pager is found before its indicator, so when both are missing the message names
            // viewpagerPaymentStatusReferralCards.
            id = R.id.viewpagerPaymentStatusReferralCards;
            ViewPager2 viewpagerPaymentStatusReferralCards = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerPaymentStatusReferralCards == null) {
                break missingId;
            }
            id = R.id.indicatorPaymentStatusReferralCards;
            DotsIndicator indicatorPaymentStatusReferralCards = ViewBindings.findChildViewById(rootView, id);
            if (indicatorPaymentStatusReferralCards == null) {
                break missingId;
            }
            // Reached only when all twenty-two lookups succeeded. The arguments follow the
            // constructor's order. The root cast throws ClassCastException if the layout's top
            // view is not a LinearLayout.
            return new TradeDetailBinding((LinearLayout) rootView, ivOrderStatusClose, btnOrderStatusPrimaryCta, btnOrderStatusShareCta, btnOrderStatusBuyMore, helpButton, lottieViewOrderLoading, orderStatusContent, layoutOrderFsContentParent, tvOrderFsTransactionType, tvOrderStatusPageTitle, tvOrderStatusPageSubtitle, lottieOrderStatusStatus, ivOrderStatusPoweredBy, layoutOrderStatusInfoCard, ivOrderStatusCardLogo, tvOrderStatusName, tvOrderStatusSubtitleOne, tvOrderStatusSubtitleTwo, tvOrderStatusShareText, layoutCardFields, viewpagerPaymentStatusReferralCards, indicatorPaymentStatusReferralCards);
        }
        // getResourceName turns the failed id into its full resource name, in the form
        // package:id/entryName. For example, it ends in id/helpButton when that button is absent.
        // The error is raised as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
