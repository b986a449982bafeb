/*
 * Holds the views of one card: radio groups and buttons, a Material Slider with label texts, a
 * LottieAnimationView, a chart frame, two RecyclerViews and many text views, for code that fills
 * them and reacts to them. Callers find the views and pass them in through one of two
 * constructors, and nothing is looked up by id except amountText in the first one. Both
 * constructors fill the same fields, and getRoot returns parentCard in either case. Most arguments
 * are TextViews, so the compiler cannot catch two of them passed in swapped positions; call sites
 * must follow the parameter order exactly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.dividerView.IndDividerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class WhatIfBinding implements ViewBinding {
    /**
     * Both constructors assign this field and getRoot returns it, so it is the view a caller adds
     * to a parent.
     */
    @NonNull
    public final CardView parentCard;

    @NonNull
    public final RadioGroup barRadioGroup;

    @NonNull
    public final TextView btnLearnMore;

    @NonNull
    public final RadioButton buttonDollar;

    @NonNull
    public final RadioButton buttonRupee;

    @NonNull
    public final FrameLayout chartParent;

    @NonNull
    public final IndDividerView dividerViewAnalystData;

    @NonNull
    public final ConstraintLayout highlightParent;

    @NonNull
    public final ImageView infoCta;

    /**
     * Typed as LottieAnimationView, which extends ImageView, so it accepts animation calls as well
     * as ordinary image ones.
     */
    @NonNull
    public final LottieAnimationView ivLogo1;

    @NonNull
    public final AppCompatImageView rightIconCta;

    @NonNull
    public final TextView rvHeading;

    @NonNull
    public final TextView rvHeading1;

    @NonNull
    public final TextView rvHeading2;

    /**
     * One of two RecyclerViews held here. The binding sets no adapter or layout manager on either,
     * so the caller must set them before items can show.
     */
    @NonNull
    public final RecyclerView rvInfoList;

    @NonNull
    public final TextView seekbarEndLabel;

    @NonNull
    public final TextView seekbarStartLabel;

    @NonNull
    public final TextView seekbarStartLabelSuffix;

    @NonNull
    public final MaterialTextView showMore;

    @NonNull
    public final ImageView showMoreIcon;

    /**
     * A Material Slider, whose value is a float. The seekbar label fields are plain TextViews with
     * no link to it inside this class.
     */
    @NonNull
    public final Slider sliderSelection;

    /**
     * Typed as a plain View, so any view type can be passed.
     */
    @NonNull
    public final View statusdivider;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView subTitleLabel;

    @NonNull
    public final TextView subTitleLabelValue;

    @NonNull
    public final TextView subTitleValue;

    /**
     * One of two separate RadioGroups. This class does not tie any RadioButton field to either
     * group.
     */
    @NonNull
    public final RadioGroup switchCurrency;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView topStocksRv;

    @NonNull
    public final TextView tvAnalystLabel;

    @NonNull
    public final TextView tvAnalystRecommendation;

    @NonNull
    public final TextView tvAnalystViewDetailsBtn;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final LinearLayout xAxis;

    /**
     * The field the two constructors fill differently: the first finds it under parentCard by
     * R.id.amountText, and the second takes it as an argument.
     */
    @NonNull
    public final AppCompatTextView amountText;

    // The holder passes the card twice: as the root and as parentCard (the root is the card).
    public WhatIfBinding(@NonNull CardView rootView, @NonNull RadioGroup barRadioGroup, @NonNull TextView btnLearnMore, @NonNull RadioButton buttonDollar, @NonNull RadioButton buttonRupee, @NonNull FrameLayout chartParent, @NonNull IndDividerView dividerViewAnalystData, @NonNull ConstraintLayout highlightParent, @NonNull ImageView infoCta, @NonNull LottieAnimationView ivLogo1, @NonNull CardView parentCard, @NonNull AppCompatImageView rightIconCta, @NonNull TextView rvHeading, @NonNull TextView rvHeading1, @NonNull TextView rvHeading2, @NonNull RecyclerView rvInfoList, @NonNull TextView seekbarEndLabel, @NonNull TextView seekbarStartLabel, @NonNull TextView seekbarStartLabelSuffix, @NonNull MaterialTextView showMore, @NonNull ImageView showMoreIcon, @NonNull Slider sliderSelection, @NonNull View statusdivider, @NonNull TextView subTitle, @NonNull TextView subTitleLabel, @NonNull TextView subTitleLabelValue, @NonNull TextView subTitleValue, @NonNull RadioGroup switchCurrency, @NonNull TextView title, @NonNull RecyclerView topStocksRv, @NonNull TextView tvAnalystLabel, @NonNull TextView tvAnalystRecommendation, @NonNull TextView tvAnalystViewDetailsBtn, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2, @NonNull LinearLayout xAxis) {
        // Fields are set from parameters by name rather than by position, so parentCard here is
        // the CardView passed right after ivLogo1, not the first argument.
        this.parentCard = parentCard;
        this.barRadioGroup = barRadioGroup;
        this.btnLearnMore = btnLearnMore;
        this.buttonDollar = buttonDollar;
        this.buttonRupee = buttonRupee;
        this.chartParent = chartParent;
        this.dividerViewAnalystData = dividerViewAnalystData;
        this.highlightParent = highlightParent;
        this.infoCta = infoCta;
        this.ivLogo1 = ivLogo1;
        this.rightIconCta = rightIconCta;
        this.rvHeading = rvHeading;
        this.rvHeading1 = rvHeading1;
        this.rvHeading2 = rvHeading2;
        this.rvInfoList = rvInfoList;
        this.seekbarEndLabel = seekbarEndLabel;
        this.seekbarStartLabel = seekbarStartLabel;
        this.seekbarStartLabelSuffix = seekbarStartLabelSuffix;
        this.showMore = showMore;
        this.showMoreIcon = showMoreIcon;
        this.sliderSelection = sliderSelection;
        this.statusdivider = statusdivider;
        this.subTitle = subTitle;
        this.subTitleLabel = subTitleLabel;
        this.subTitleLabelValue = subTitleLabelValue;
        this.subTitleValue = subTitleValue;
        this.switchCurrency = switchCurrency;
        this.title = title;
        this.topStocksRv = topStocksRv;
        this.tvAnalystLabel = tvAnalystLabel;
        this.tvAnalystRecommendation = tvAnalystRecommendation;
        this.tvAnalystViewDetailsBtn = tvAnalystViewDetailsBtn;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.xAxis = xAxis;
        // This is the only lookup in the class. amountText here depends on the card's contents
        // rather than on an argument, and is null when no view under the card carries
        // R.id.amountText.
        this.amountText = ViewBindings.findChildViewById(parentCard, R.id.amountText);
    }

    /**
     * Takes every view explicitly, with parentCard first and amountText last, and does no lookup.
     * It has as many parameters as the first constructor, so the overload is chosen by argument
     * types, such as an AppCompatImageView rather than a CardView after ivLogo1.
     */
    public WhatIfBinding(@NonNull CardView parentCard, @NonNull RadioGroup barRadioGroup, @NonNull TextView btnLearnMore, @NonNull RadioButton buttonDollar, @NonNull RadioButton buttonRupee, @NonNull FrameLayout chartParent, @NonNull IndDividerView dividerViewAnalystData, @NonNull ConstraintLayout highlightParent, @NonNull ImageView infoCta, @NonNull LottieAnimationView ivLogo1, @NonNull AppCompatImageView rightIconCta, @NonNull TextView rvHeading, @NonNull TextView rvHeading1, @NonNull TextView rvHeading2, @NonNull RecyclerView rvInfoList, @NonNull TextView seekbarEndLabel, @NonNull TextView seekbarStartLabel, @NonNull TextView seekbarStartLabelSuffix, @NonNull MaterialTextView showMore, @NonNull ImageView showMoreIcon, @NonNull Slider sliderSelection, @NonNull View statusdivider, @NonNull TextView subTitle, @NonNull TextView subTitleLabel, @NonNull TextView subTitleLabelValue, @NonNull TextView subTitleValue, @NonNull RadioGroup switchCurrency, @NonNull TextView title, @NonNull RecyclerView topStocksRv, @NonNull TextView tvAnalystLabel, @NonNull TextView tvAnalystRecommendation, @NonNull TextView tvAnalystViewDetailsBtn, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2, @NonNull LinearLayout xAxis, @NonNull AppCompatTextView amountText) {
        // These assignments mirror the first constructor's, so a new field has to be added to both
        // constructors.
        this.parentCard = parentCard;
        this.barRadioGroup = barRadioGroup;
        this.btnLearnMore = btnLearnMore;
        this.buttonDollar = buttonDollar;
        this.buttonRupee = buttonRupee;
        this.chartParent = chartParent;
        this.dividerViewAnalystData = dividerViewAnalystData;
        this.highlightParent = highlightParent;
        this.infoCta = infoCta;
        this.ivLogo1 = ivLogo1;
        this.rightIconCta = rightIconCta;
        this.rvHeading = rvHeading;
        this.rvHeading1 = rvHeading1;
        this.rvHeading2 = rvHeading2;
        this.rvInfoList = rvInfoList;
        this.seekbarEndLabel = seekbarEndLabel;
        this.seekbarStartLabel = seekbarStartLabel;
        this.seekbarStartLabelSuffix = seekbarStartLabelSuffix;
        this.showMore = showMore;
        this.showMoreIcon = showMoreIcon;
        this.sliderSelection = sliderSelection;
        this.statusdivider = statusdivider;
        this.subTitle = subTitle;
        this.subTitleLabel = subTitleLabel;
        this.subTitleLabelValue = subTitleLabelValue;
        this.subTitleValue = subTitleValue;
        this.switchCurrency = switchCurrency;
        this.title = title;
        this.topStocksRv = topStocksRv;
        this.tvAnalystLabel = tvAnalystLabel;
        this.tvAnalystRecommendation = tvAnalystRecommendation;
        this.tvAnalystViewDetailsBtn = tvAnalystViewDetailsBtn;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.xAxis = xAxis;
        // Stored as given; @NonNull is not enforced at runtime, so a null passed here stays null.
        this.amountText = amountText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns parentCard under both constructors, so getRoot and parentCard always refer to
        // the same view.
        return parentCard;
    }
}
