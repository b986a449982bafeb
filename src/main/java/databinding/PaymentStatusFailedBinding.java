/*
 * Caches references to thirty-four required child views of view_payment_status_failed_widget, plus
 * its root. With these, the widget code can fill the header, banner, ribbon, status card,
 * timeline, referral pager, call-to-action buttons, FAQ and footer without its own id lookups.
 * Control always ends in bind. The inflate overloads build the tree with attaching deferred,
 * optionally add it to a parent, then hand the root to bind. bind checks the ids one by one in
 * declaration order and either constructs the binding with every reference set or throws, naming
 * the first id it could not find. The class only gathers views; it sets no text, visibility or
 * listeners.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.raltanex.common.customview.indFaqList.IndFaqView;
import com.raltanex.common.customview.indTimelineView.IndTimelineView;
import com.raltanex.common.indwidget.buttonwidget.ButtonWidgetView;
import com.raltanex.common.indwidget.solvirel.SolviRelView;
import com.raltanex.common.indwidget.statuscardinfowidget.StatusCardInfoWidgetView;
import com.raltanex.common.indwidget.textwidget.TextWidgetView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout view_payment_status_failed_widget (the layout PaymentStatusFailedWidgetView
 * inflates): the views its callers use, looked up by id.
 */
public final class PaymentStatusFailedBinding implements ViewBinding {
    /**
     * The outermost view, returned by getRoot and cast from the View passed to bind, so bind fails
     * with a ClassCastException if that root is not a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found through findChildViewById among rootView's children, so it is a separate
     * ConstraintLayout inside the tree, not rootView itself.
     */
    @NonNull
    public final ConstraintLayout paymentStatusFailedWidgetroot;

    @NonNull
    public final ConstraintLayout paymentStatusFailedWidgetSubroot;

    @NonNull
    public final NestedScrollView paymentStatusFailedWidgetScrollView;

    @NonNull
    public final LinearLayout llLayout;

    /**
     * The binding does not load, start or stop any animation on this view; playback is left to the
     * code holding the binding.
     */
    @NonNull
    public final LottieAnimationView lottieViewLogo;

    @NonNull
    public final AppCompatTextView tvLogo;

    /**
     * The close and refresh controls are plain image views here, and the binding attaches no click
     * handling to either.
     */
    @NonNull
    public final AppCompatImageView ivOrderStatusCrossBtn;

    @NonNull
    public final AppCompatImageView ivOrderStatusRefreshBtn;

    /**
     * The binding sets the visibility of neither this loader nor the refresh button, so both start
     * as the layout declares them.
     */
    @NonNull
    public final ProgressBar progressBarOrderStatusRefreshLoader;

    @NonNull
    public final TextWidgetView twOrderStatusRefreshLabel;

    /**
     * Label and timer are distinct views, and both are required by bind even when a caller has no
     * countdown to show.
     */
    @NonNull
    public final TextWidgetView twOrderStatusRefreshTimer;

    @NonNull
    public final TextWidgetView twHeading;

    @NonNull
    public final TextWidgetView twSubheading;

    /**
     * Banner container; its icon, text and border follow it in lookup order, and all four must
     * exist for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout layoutOrderStatusBannerView;

    @NonNull
    public final AppCompatImageView ivOrderStatusBannerIcon;

    @NonNull
    public final TextWidgetView twOrderStatusBannerText;

    /**
     * Declared as plain View, so any view class under this id satisfies bind; it offers only the
     * base View API.
     */
    @NonNull
    public final View borderViewOrderStatusBanner;

    /**
     * The ribbon, status card and timeline are custom widget views; bind only checks that each id
     * resolves to a view of the declared type.
     */
    @NonNull
    public final SolviRelView ribbonViewOrderStatus;

    @NonNull
    public final StatusCardInfoWidgetView cardDetail;

    @NonNull
    public final IndTimelineView orderStatusView;

    /**
     * The pager and its dots indicator are looked up independently; nothing in this class links
     * the indicator to the pager or sets an adapter.
     */
    @NonNull
    public final ViewPager2 viewpagerPaymentStatusReferralCards;

    @NonNull
    public final DotsIndicator indicatorPaymentStatusReferralCards;

    /**
     * Required image view with no special handling in the binding.
     */
    @NonNull
    public final AppCompatImageView bottomImage;

    /**
     * Holds the primary and secondary status buttons. The insurance pair below has its own
     * container, and bind requires both groups to exist whichever one a caller shows.
     */
    @NonNull
    public final LinearLayout layoutStatusCtas;

    @NonNull
    public final ButtonWidgetView statusPrimaryCta;

    @NonNull
    public final ButtonWidgetView statusSecondaryCta;

    @NonNull
    public final LinearLayout layoutInsuranceStatusCtas;

    /**
     * Like the general status buttons, both insurance buttons must be present, or bind throws with
     * the first missing one's name.
     */
    @NonNull
    public final ButtonWidgetView insuranceStatusPrimaryCta;

    @NonNull
    public final ButtonWidgetView insuranceStatusSecondaryCta;

    @NonNull
    public final TextWidgetView twStatusHelp;

    /**
     * The FAQ list is required like every other field; a layout without it makes bind throw with
     * this view's resource name.
     */
    @NonNull
    public final IndFaqView viewStatusFaq;

    /**
     * Required LinearLayout; the binding exposes it without touching its children.
     */
    @NonNull
    public final LinearLayout layoutStatusWelneZo;

    @NonNull
    public final TextWidgetView twStatusFooterNote;

    /**
     * The last id checked, so it is reported only when every earlier view was found.
     */
    @NonNull
    public final ButtonWidgetView ctaStatusFooter;

    /**
     * Assigns all thirty-five references without validation. The argument order in bind must match
     * this parameter list; several adjacent parameters share a type, so a swap would still
     * compile.
     */
    public PaymentStatusFailedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout paymentStatusFailedWidgetroot, @NonNull ConstraintLayout paymentStatusFailedWidgetSubroot, @NonNull NestedScrollView paymentStatusFailedWidgetScrollView, @NonNull LinearLayout llLayout, @NonNull LottieAnimationView lottieViewLogo, @NonNull AppCompatTextView tvLogo, @NonNull AppCompatImageView ivOrderStatusCrossBtn, @NonNull AppCompatImageView ivOrderStatusRefreshBtn, @NonNull ProgressBar progressBarOrderStatusRefreshLoader, @NonNull TextWidgetView twOrderStatusRefreshLabel, @NonNull TextWidgetView twOrderStatusRefreshTimer, @NonNull TextWidgetView twHeading, @NonNull TextWidgetView twSubheading, @NonNull ConstraintLayout layoutOrderStatusBannerView, @NonNull AppCompatImageView ivOrderStatusBannerIcon, @NonNull TextWidgetView twOrderStatusBannerText, @NonNull View borderViewOrderStatusBanner, @NonNull SolviRelView ribbonViewOrderStatus, @NonNull StatusCardInfoWidgetView cardDetail, @NonNull IndTimelineView orderStatusView, @NonNull ViewPager2 viewpagerPaymentStatusReferralCards, @NonNull DotsIndicator indicatorPaymentStatusReferralCards, @NonNull AppCompatImageView bottomImage, @NonNull LinearLayout layoutStatusCtas, @NonNull ButtonWidgetView statusPrimaryCta, @NonNull ButtonWidgetView statusSecondaryCta, @NonNull LinearLayout layoutInsuranceStatusCtas, @NonNull ButtonWidgetView insuranceStatusPrimaryCta, @NonNull ButtonWidgetView insuranceStatusSecondaryCta, @NonNull TextWidgetView twStatusHelp, @NonNull IndFaqView viewStatusFaq, @NonNull LinearLayout layoutStatusWelneZo, @NonNull TextWidgetView twStatusFooterNote, @NonNull ButtonWidgetView ctaStatusFooter) {
        this.rootView = rootView;
        this.paymentStatusFailedWidgetroot = paymentStatusFailedWidgetroot;
        this.paymentStatusFailedWidgetSubroot = paymentStatusFailedWidgetSubroot;
        this.paymentStatusFailedWidgetScrollView = paymentStatusFailedWidgetScrollView;
        this.llLayout = llLayout;
        this.lottieViewLogo = lottieViewLogo;
        this.tvLogo = tvLogo;
        this.ivOrderStatusCrossBtn = ivOrderStatusCrossBtn;
        this.ivOrderStatusRefreshBtn = ivOrderStatusRefreshBtn;
        this.progressBarOrderStatusRefreshLoader = progressBarOrderStatusRefreshLoader;
        this.twOrderStatusRefreshLabel = twOrderStatusRefreshLabel;
        this.twOrderStatusRefreshTimer = twOrderStatusRefreshTimer;
        this.twHeading = twHeading;
        this.twSubheading = twSubheading;
        this.layoutOrderStatusBannerView = layoutOrderStatusBannerView;
        this.ivOrderStatusBannerIcon = ivOrderStatusBannerIcon;
        this.twOrderStatusBannerText = twOrderStatusBannerText;
        this.borderViewOrderStatusBanner = borderViewOrderStatusBanner;
        this.ribbonViewOrderStatus = ribbonViewOrderStatus;
        this.cardDetail = cardDetail;
        this.orderStatusView = orderStatusView;
        this.viewpagerPaymentStatusReferralCards = viewpagerPaymentStatusReferralCards;
        this.indicatorPaymentStatusReferralCards = indicatorPaymentStatusReferralCards;
        this.bottomImage = bottomImage;
        this.layoutStatusCtas = layoutStatusCtas;
        this.statusPrimaryCta = statusPrimaryCta;
        this.statusSecondaryCta = statusSecondaryCta;
        this.layoutInsuranceStatusCtas = layoutInsuranceStatusCtas;
        this.insuranceStatusPrimaryCta = insuranceStatusPrimaryCta;
        this.insuranceStatusSecondaryCta = insuranceStatusSecondaryCta;
        this.twStatusHelp = twStatusHelp;
        this.viewStatusFaq = viewStatusFaq;
        this.layoutStatusWelneZo = layoutStatusWelneZo;
        this.twStatusFooterNote = twStatusFooterNote;
        this.ctaStatusFooter = ctaStatusFooter;
    }

    /**
     * Returns the same root instance on every call; the binding never replaces it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentStatusFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching, so the root gets no layout params
        // generated from a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentStatusFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because inflate would otherwise return parent rather than
        // the layout's root, and bind must receive that root.
        View root = inflater.inflate(R.layout.view_payment_status_failed_widget, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly. The root then keeps the layout params generated from parent during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of view_payment_status_failed_widget. The lookups do not depend on each
     * other, so their order decides only which id the error reports.
     */
    @NonNull
    public static PaymentStatusFailedBinding bind(@NonNull View rootView) {
        int id;
        // One labeled block serves every failed lookup: break leaves the block, skips the
        // constructor and reaches the shared error path.
        missingId:
        {
            // id is reassigned before each lookup, so after a break it holds the missing id. For
            // example, if twHeading is absent, the first eleven lookups pass and id equals
            // R.id.twHeading when the block exits.
            id = R.id.paymentStatusFailedWidgetroot;
            // findChildViewById is generic, so the declared local type acts as an unchecked cast.
            // A view of another class under this id throws ClassCastException here instead of
            // breaking out.
            ConstraintLayout paymentStatusFailedWidgetroot = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusFailedWidgetroot == null) {
                break missingId;
            }
            id = R.id.paymentStatusFailedWidgetSubroot;
            ConstraintLayout paymentStatusFailedWidgetSubroot = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusFailedWidgetSubroot == null) {
                break missingId;
            }
            id = R.id.paymentStatusFailedWidgetScrollView;
            NestedScrollView paymentStatusFailedWidgetScrollView = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusFailedWidgetScrollView == null) {
                break missingId;
            }
            id = R.id.llLayout;
            LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
            if (llLayout == null) {
                break missingId;
            }
            id = R.id.lottieViewLogo;
            LottieAnimationView lottieViewLogo = ViewBindings.findChildViewById(rootView, id);
            if (lottieViewLogo == null) {
                break missingId;
            }
            id = R.id.tvLogo;
            AppCompatTextView tvLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo == null) {
                break missingId;
            }
            id = R.id.ivOrderStatusCrossBtn;
            AppCompatImageView ivOrderStatusCrossBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderStatusCrossBtn == null) {
                break missingId;
            }
            id = R.id.ivOrderStatusRefreshBtn;
            AppCompatImageView ivOrderStatusRefreshBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderStatusRefreshBtn == null) {
                break missingId;
            }
            id = R.id.progressBarOrderStatusRefreshLoader;
            ProgressBar progressBarOrderStatusRefreshLoader = ViewBindings.findChildViewById(rootView, id);
            if (progressBarOrderStatusRefreshLoader == null) {
                break missingId;
            }
            id = R.id.twOrderStatusRefreshLabel;
            TextWidgetView twOrderStatusRefreshLabel = ViewBindings.findChildViewById(rootView, id);
            if (twOrderStatusRefreshLabel == null) {
                break missingId;
            }
            id = R.id.twOrderStatusRefreshTimer;
            TextWidgetView twOrderStatusRefreshTimer = ViewBindings.findChildViewById(rootView, id);
            if (twOrderStatusRefreshTimer == null) {
                break missingId;
            }
            id = R.id.twHeading;
            TextWidgetView twHeading = ViewBindings.findChildViewById(rootView, id);
            if (twHeading == null) {
                break missingId;
            }
            id = R.id.twSubheading;
            TextWidgetView twSubheading = ViewBindings.findChildViewById(rootView, id);
            if (twSubheading == null) {
                break missingId;
            }
            id = R.id.layoutOrderStatusBannerView;
            ConstraintLayout layoutOrderStatusBannerView = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderStatusBannerView == null) {
                break missingId;
            }
            id = R.id.ivOrderStatusBannerIcon;
            AppCompatImageView ivOrderStatusBannerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderStatusBannerIcon == null) {
                break missingId;
            }
            id = R.id.twOrderStatusBannerText;
            TextWidgetView twOrderStatusBannerText = ViewBindings.findChildViewById(rootView, id);
            if (twOrderStatusBannerText == null) {
                break missingId;
            }
            id = R.id.borderViewOrderStatusBanner;
            // The only lookup declared as plain View, so it cannot fail on the view's class, only
            // on its absence.
            View borderViewOrderStatusBanner = ViewBindings.findChildViewById(rootView, id);
            if (borderViewOrderStatusBanner == null) {
                break missingId;
            }
            id = R.id.ribbonViewOrderStatus;
            SolviRelView ribbonViewOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (ribbonViewOrderStatus == null) {
                break missingId;
            }
            id = R.id.cardDetail;
            StatusCardInfoWidgetView cardDetail = ViewBindings.findChildViewById(rootView, id);
            if (cardDetail == null) {
                break missingId;
            }
            id = R.id.orderStatusView;
            IndTimelineView orderStatusView = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusView == null) {
                break missingId;
            }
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
            id = R.id.bottomImage;
            AppCompatImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage == null) {
                break missingId;
            }
            id = R.id.layoutStatusCtas;
            LinearLayout layoutStatusCtas = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusCtas == null) {
                break missingId;
            }
            id = R.id.statusPrimaryCta;
            ButtonWidgetView statusPrimaryCta = ViewBindings.findChildViewById(rootView, id);
            if (statusPrimaryCta == null) {
                break missingId;
            }
            id = R.id.statusSecondaryCta;
            ButtonWidgetView statusSecondaryCta = ViewBindings.findChildViewById(rootView, id);
            if (statusSecondaryCta == null) {
                break missingId;
            }
            id = R.id.layoutInsuranceStatusCtas;
            LinearLayout layoutInsuranceStatusCtas = ViewBindings.findChildViewById(rootView, id);
            if (layoutInsuranceStatusCtas == null) {
                break missingId;
            }
            id = R.id.insuranceStatusPrimaryCta;
            ButtonWidgetView insuranceStatusPrimaryCta = ViewBindings.findChildViewById(rootView, id);
            if (insuranceStatusPrimaryCta == null) {
                break missingId;
            }
            id = R.id.insuranceStatusSecondaryCta;
            ButtonWidgetView insuranceStatusSecondaryCta = ViewBindings.findChildViewById(rootView, id);
            if (insuranceStatusSecondaryCta == null) {
                break missingId;
            }
            id = R.id.twStatusHelp;
            TextWidgetView twStatusHelp = ViewBindings.findChildViewById(rootView, id);
            if (twStatusHelp == null) {
                break missingId;
            }
            id = R.id.viewStatusFaq;
            IndFaqView viewStatusFaq = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusFaq == null) {
                break missingId;
            }
            id = R.id.layoutStatusWelneZo;
            LinearLayout layoutStatusWelneZo = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusWelneZo == null) {
                break missingId;
            }
            id = R.id.twStatusFooterNote;
            TextWidgetView twStatusFooterNote = ViewBindings.findChildViewById(rootView, id);
            if (twStatusFooterNote == null) {
                break missingId;
            }
            id = R.id.ctaStatusFooter;
            ButtonWidgetView ctaStatusFooter = ViewBindings.findChildViewById(rootView, id);
            if (ctaStatusFooter == null) {
                break missingId;
            }
            // Reached only when all thirty-four lookups returned non-null; the cast of rootView is
            // the last check that can fail.
            return new PaymentStatusFailedBinding((ConstraintLayout) rootView, paymentStatusFailedWidgetroot, paymentStatusFailedWidgetSubroot, paymentStatusFailedWidgetScrollView, llLayout, lottieViewLogo, tvLogo, ivOrderStatusCrossBtn, ivOrderStatusRefreshBtn, progressBarOrderStatusRefreshLoader, twOrderStatusRefreshLabel, twOrderStatusRefreshTimer, twHeading, twSubheading, layoutOrderStatusBannerView, ivOrderStatusBannerIcon, twOrderStatusBannerText, borderViewOrderStatusBanner, ribbonViewOrderStatus, cardDetail, orderStatusView, viewpagerPaymentStatusReferralCards, indicatorPaymentStatusReferralCards, bottomImage, layoutStatusCtas, statusPrimaryCta, statusSecondaryCta, layoutInsuranceStatusCtas, insuranceStatusPrimaryCta, insuranceStatusSecondaryCta, twStatusHelp, viewStatusFaq, layoutStatusWelneZo, twStatusFooterNote, ctaStatusFooter);
        }
        // Converts the stored id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no caller ever holds a binding with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
