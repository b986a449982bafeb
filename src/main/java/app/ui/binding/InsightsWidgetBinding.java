/*
 * Gives typed access to the thirty child views of the insights_widget layout. These are toggle
 * controls, titles, lists, buttons, a donut view, price and news texts, flexbox rows and icons.
 * inflate inflates the layout and passes its root to bind. bind finds each of the thirty ids in a
 * fixed order and stops at the first missing one with a NullPointerException naming it. A returned
 * binding therefore has all thirty-one fields set, the root included. A layout that drops any
 * single id fails at bind time rather than when that field is first used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.raltanex.common.kyc.kycliveliness.DonutView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout insights_widget: the views its callers use, looked up by id. */
public final class InsightsWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutTrendingStocksNewsParent;

    @NonNull
    public final AppCompatImageView insightToggleImage;

    @NonNull
    public final AppCompatTextView insightToggleText;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final RecyclerView rvTrendingStocks;

    /**
     * Typed as DonutView from the kyc liveliness package, so the layout must use that class under
     * this id.
     */
    @NonNull
    public final DonutView circleProgressBar;

    @NonNull
    public final MaterialButton btnLearnMore;

    /**
     * A LinearLayout view found under R.id.layoutManager, not a RecyclerView layout manager
     * object.
     */
    @NonNull
    public final LinearLayout layoutManager;

    /**
     * Typed as plain View, so any view class under this id satisfies bind.
     */
    @NonNull
    public final View itemAnimator;

    @NonNull
    public final AppCompatTextView tvAnalystLabel;

    @NonNull
    public final AppCompatTextView tvAnalystRecommendation;

    /**
     * Typed MaterialButton, so a plain TextView under this id throws ClassCastException in bind.
     */
    @NonNull
    public final MaterialButton tvAnalystViewDetailsBtn;

    /**
     * The only field typed as the platform ImageView. The other image fields use
     * AppCompatImageView.
     */
    @NonNull
    public final ImageView infoCta;

    @NonNull
    public final AppCompatTextView tvStockPrice;

    @NonNull
    public final AppCompatTextView tvStockPriceChangePercent;

    @NonNull
    public final LottieAnimationView lottieViewTrendingStockNewsIcon;

    @NonNull
    public final AppCompatTextView tvTrendingStockNews;

    /**
     * dividerViewAnalystData, dividerViewHighlightText and dividerViewInsightBottomText are all
     * RecyclerViews, so the layout must place RecyclerViews under those three ids.
     */
    @NonNull
    public final RecyclerView dividerViewAnalystData;

    @NonNull
    public final AppCompatImageView ivShareIcon;

    /**
     * flexboxTags and flexboxStockName are FlexboxLayouts from the flexbox library, each looked up
     * separately.
     */
    @NonNull
    public final FlexboxLayout flexboxTags;

    @NonNull
    public final RecyclerView dividerViewHighlightText;

    @NonNull
    public final FlexboxLayout flexboxStockName;

    @NonNull
    public final AppCompatImageView ivSelectionArrow;

    @NonNull
    public final LinearLayout highlightParent;

    @NonNull
    public final LinearLayout insightToggleParent;

    /**
     * ivLogo1, tvTitle1 and tvTitle2 use the same ids as views in header_include. Because every
     * lookup searches only under this binding's rootView, the views found are the ones inside this
     * layout.
     */
    @NonNull
    public final AppCompatImageView ivLogo1;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final RecyclerView dividerViewInsightBottomText;

    @NonNull
    public final AppCompatImageView glTrend;

    /**
     * Thirty-one parameters, many of the same type. Call sites must keep this exact order, as bind
     * below does, because swapped arguments of one type still compile.
     */
    public InsightsWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTrendingStocksNewsParent, @NonNull AppCompatImageView insightToggleImage, @NonNull AppCompatTextView insightToggleText, @NonNull AppCompatTextView tvTitle, @NonNull RecyclerView rvTrendingStocks, @NonNull DonutView circleProgressBar, @NonNull MaterialButton btnLearnMore, @NonNull LinearLayout layoutManager, @NonNull View itemAnimator, @NonNull AppCompatTextView tvAnalystLabel, @NonNull AppCompatTextView tvAnalystRecommendation, @NonNull MaterialButton tvAnalystViewDetailsBtn, @NonNull ImageView infoCta, @NonNull AppCompatTextView tvStockPrice, @NonNull AppCompatTextView tvStockPriceChangePercent, @NonNull LottieAnimationView lottieViewTrendingStockNewsIcon, @NonNull AppCompatTextView tvTrendingStockNews, @NonNull RecyclerView dividerViewAnalystData, @NonNull AppCompatImageView ivShareIcon, @NonNull FlexboxLayout flexboxTags, @NonNull RecyclerView dividerViewHighlightText, @NonNull FlexboxLayout flexboxStockName, @NonNull AppCompatImageView ivSelectionArrow, @NonNull LinearLayout highlightParent, @NonNull LinearLayout insightToggleParent, @NonNull AppCompatImageView ivLogo1, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2, @NonNull RecyclerView dividerViewInsightBottomText, @NonNull AppCompatImageView glTrend) {
        this.rootView = rootView;
        this.layoutTrendingStocksNewsParent = layoutTrendingStocksNewsParent;
        this.insightToggleImage = insightToggleImage;
        this.insightToggleText = insightToggleText;
        this.tvTitle = tvTitle;
        this.rvTrendingStocks = rvTrendingStocks;
        this.circleProgressBar = circleProgressBar;
        this.btnLearnMore = btnLearnMore;
        this.layoutManager = layoutManager;
        this.itemAnimator = itemAnimator;
        this.tvAnalystLabel = tvAnalystLabel;
        this.tvAnalystRecommendation = tvAnalystRecommendation;
        this.tvAnalystViewDetailsBtn = tvAnalystViewDetailsBtn;
        this.infoCta = infoCta;
        this.tvStockPrice = tvStockPrice;
        this.tvStockPriceChangePercent = tvStockPriceChangePercent;
        this.lottieViewTrendingStockNewsIcon = lottieViewTrendingStockNewsIcon;
        this.tvTrendingStockNews = tvTrendingStockNews;
        this.dividerViewAnalystData = dividerViewAnalystData;
        this.ivShareIcon = ivShareIcon;
        this.flexboxTags = flexboxTags;
        this.dividerViewHighlightText = dividerViewHighlightText;
        this.flexboxStockName = flexboxStockName;
        this.ivSelectionArrow = ivSelectionArrow;
        this.highlightParent = highlightParent;
        this.insightToggleParent = insightToggleParent;
        this.ivLogo1 = ivLogo1;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.dividerViewInsightBottomText = dividerViewInsightBottomText;
        this.glTrend = glTrend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the widget is inflated detached and its root gets no parent-specific
     * layout params.
     */
    @NonNull
    public static InsightsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsightsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here. Attaching is the separate addView step, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.insights_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsightsWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is reassigned before each lookup, so whichever lookup breaks leaves its own id
            // for the message. Every lookup starts from rootView, so the order here does not
            // depend on nesting.
            id = R.id.layoutTrendingStocksNewsParent;
            LinearLayout layoutTrendingStocksNewsParent = ViewBindings.findChildViewById(rootView, id);
            if (layoutTrendingStocksNewsParent == null) {
                break missingId;
            }
            id = R.id.insightToggleImage;
            AppCompatImageView insightToggleImage = ViewBindings.findChildViewById(rootView, id);
            if (insightToggleImage == null) {
                break missingId;
            }
            id = R.id.insightToggleText;
            AppCompatTextView insightToggleText = ViewBindings.findChildViewById(rootView, id);
            if (insightToggleText == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // rvTrendingStocks must be a RecyclerView. A view of another class under this id
            // throws ClassCastException at the assignment, not the missing-id exception.
            id = R.id.rvTrendingStocks;
            RecyclerView rvTrendingStocks = ViewBindings.findChildViewById(rootView, id);
            if (rvTrendingStocks == null) {
                break missingId;
            }
            // A view under this id that is not a DonutView throws ClassCastException here instead
            // of taking the missing-id path.
            id = R.id.circleProgressBar;
            DonutView circleProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (circleProgressBar == null) {
                break missingId;
            }
            id = R.id.btnLearnMore;
            MaterialButton btnLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnLearnMore == null) {
                break missingId;
            }
            // A container that other views may sit inside is found the same way. The lookups that
            // follow still search from rootView, not from this view.
            id = R.id.layoutManager;
            LinearLayout layoutManager = ViewBindings.findChildViewById(rootView, id);
            if (layoutManager == null) {
                break missingId;
            }
            // Any view type passes this lookup, so only absence can make it fail.
            id = R.id.itemAnimator;
            View itemAnimator = ViewBindings.findChildViewById(rootView, id);
            if (itemAnimator == null) {
                break missingId;
            }
            id = R.id.tvAnalystLabel;
            AppCompatTextView tvAnalystLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalystLabel == null) {
                break missingId;
            }
            id = R.id.tvAnalystRecommendation;
            AppCompatTextView tvAnalystRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalystRecommendation == null) {
                break missingId;
            }
            id = R.id.tvAnalystViewDetailsBtn;
            MaterialButton tvAnalystViewDetailsBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalystViewDetailsBtn == null) {
                break missingId;
            }
            // Unlike the AppCompat image lookups, this one accepts any ImageView subclass,
            // AppCompatImageView included.
            id = R.id.infoCta;
            ImageView infoCta = ViewBindings.findChildViewById(rootView, id);
            if (infoCta == null) {
                break missingId;
            }
            id = R.id.tvStockPrice;
            AppCompatTextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvStockPrice == null) {
                break missingId;
            }
            id = R.id.tvStockPriceChangePercent;
            AppCompatTextView tvStockPriceChangePercent = ViewBindings.findChildViewById(rootView, id);
            if (tvStockPriceChangePercent == null) {
                break missingId;
            }
            id = R.id.lottieViewTrendingStockNewsIcon;
            LottieAnimationView lottieViewTrendingStockNewsIcon = ViewBindings.findChildViewById(rootView, id);
            if (lottieViewTrendingStockNewsIcon == null) {
                break missingId;
            }
            id = R.id.tvTrendingStockNews;
            AppCompatTextView tvTrendingStockNews = ViewBindings.findChildViewById(rootView, id);
            if (tvTrendingStockNews == null) {
                break missingId;
            }
            // First of the three RecyclerView lookups under divider names. A plain View placed
            // here would throw ClassCastException.
            id = R.id.dividerViewAnalystData;
            RecyclerView dividerViewAnalystData = ViewBindings.findChildViewById(rootView, id);
            if (dividerViewAnalystData == null) {
                break missingId;
            }
            id = R.id.ivShareIcon;
            AppCompatImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivShareIcon == null) {
                break missingId;
            }
            // Both flexbox lookups require FlexboxLayout. Another ViewGroup under these ids fails
            // with ClassCastException.
            id = R.id.flexboxTags;
            FlexboxLayout flexboxTags = ViewBindings.findChildViewById(rootView, id);
            if (flexboxTags == null) {
                break missingId;
            }
            id = R.id.dividerViewHighlightText;
            RecyclerView dividerViewHighlightText = ViewBindings.findChildViewById(rootView, id);
            if (dividerViewHighlightText == null) {
                break missingId;
            }
            id = R.id.flexboxStockName;
            FlexboxLayout flexboxStockName = ViewBindings.findChildViewById(rootView, id);
            if (flexboxStockName == null) {
                break missingId;
            }
            id = R.id.ivSelectionArrow;
            AppCompatImageView ivSelectionArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectionArrow == null) {
                break missingId;
            }
            // highlightParent and insightToggleParent are LinearLayouts found by id like the rest.
            // Being parents of other views does not make them optional.
            id = R.id.highlightParent;
            LinearLayout highlightParent = ViewBindings.findChildViewById(rootView, id);
            if (highlightParent == null) {
                break missingId;
            }
            id = R.id.insightToggleParent;
            LinearLayout insightToggleParent = ViewBindings.findChildViewById(rootView, id);
            if (insightToggleParent == null) {
                break missingId;
            }
            // These three ids repeat names used by header_include. Only views under this root are
            // searched, so an included header elsewhere does not satisfy them.
            id = R.id.ivLogo1;
            AppCompatImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo1 == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.tvTitle2;
            AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.dividerViewInsightBottomText;
            RecyclerView dividerViewInsightBottomText = ViewBindings.findChildViewById(rootView, id);
            if (dividerViewInsightBottomText == null) {
                break missingId;
            }
            // Last lookup: reaching the return means all thirty ids were found with the expected
            // types.
            id = R.id.glTrend;
            AppCompatImageView glTrend = ViewBindings.findChildViewById(rootView, id);
            if (glTrend == null) {
                break missingId;
            }
            // The root must be a LinearLayout. If it is not, this cast throws ClassCastException
            // even though every child was found.
            return new InsightsWidgetBinding((LinearLayout) rootView, layoutTrendingStocksNewsParent, insightToggleImage, insightToggleText, tvTitle, rvTrendingStocks, circleProgressBar, btnLearnMore, layoutManager, itemAnimator, tvAnalystLabel, tvAnalystRecommendation, tvAnalystViewDetailsBtn, infoCta, tvStockPrice, tvStockPriceChangePercent, lottieViewTrendingStockNewsIcon, tvTrendingStockNews, dividerViewAnalystData, ivShareIcon, flexboxTags, dividerViewHighlightText, flexboxStockName, ivSelectionArrow, highlightParent, insightToggleParent, ivLogo1, tvTitle1, tvTitle2, dividerViewInsightBottomText, glTrend);
        }
        // Example: a layout missing only tvStockPrice passes the first thirteen lookups and breaks
        // on the fourteenth. The message then ends in id/tvStockPrice, and the sixteen later
        // lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
