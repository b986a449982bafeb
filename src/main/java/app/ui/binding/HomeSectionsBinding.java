package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raltanex.common.customview.BottomCarousalView;
import com.raltanex.common.indwidget.dorveFenWidget.DorveFenWidgetViewHolder;
import com.raltanex.common.indwidget.kycwidgets.views.CheckboxTitleWidgetView;
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView;

/**
 * Holds the home sections layout's views: a carousel, then three groups of a LinearLayout, two
 * LottieAnimationView and a TextView. These are followed by checkbox, toast and floating
 * call-to-action widgets, an icon, two texts and a divider.
 */
public final class HomeSectionsBinding implements ViewBinding {
    public final BottomCarousalView carouselView;

    public final LinearLayout sectionOne;

    public final LottieAnimationView animationOne;

    public final LottieAnimationView animationTwo;

    public final TextView labelOne;

    public final LinearLayout sectionTwo;

    public final LottieAnimationView animationThree;

    public final LottieAnimationView animationFour;

    public final TextView labelTwo;

    public final LinearLayout sectionThree;

    public final LottieAnimationView animationFive;

    public final LottieAnimationView animationSix;

    public final TextView labelThree;

    public final CheckboxTitleWidgetView checkboxWidget;

    public final ToastWidgetView toastWidget;

    public final DorveFenWidgetViewHolder floatingCtaWidget;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final View dividerView;

    public final ConstraintLayout rootLayout;

    /**
     * After the root come twenty view arguments. Six LottieAnimationView, three LinearLayout and
     * three TextView repeat in a fixed pattern. A call that shifts one group still compiles and
     * binds the wrong section, so keep the order group by group.
     */
    public HomeSectionsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull BottomCarousalView carouselView,
            @NonNull LinearLayout sectionOne,
            @NonNull LottieAnimationView animationOne,
            @NonNull LottieAnimationView animationTwo,
            @NonNull TextView labelOne,
            @NonNull LinearLayout sectionTwo,
            @NonNull LottieAnimationView animationThree,
            @NonNull LottieAnimationView animationFour,
            @NonNull TextView labelTwo,
            @NonNull LinearLayout sectionThree,
            @NonNull LottieAnimationView animationFive,
            @NonNull LottieAnimationView animationSix,
            @NonNull TextView labelThree,
            @NonNull CheckboxTitleWidgetView checkboxWidget,
            @NonNull ToastWidgetView toastWidget,
            @NonNull DorveFenWidgetViewHolder floatingCtaWidget,
            @NonNull AppCompatImageView iconView,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull View dividerView) {
        // Fields are final and set only here. Pointing at different views means building a new
        // binding.
        this.rootLayout = rootLayout;
        this.carouselView = carouselView;
        this.sectionOne = sectionOne;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.labelOne = labelOne;
        this.sectionTwo = sectionTwo;
        this.animationThree = animationThree;
        this.animationFour = animationFour;
        this.labelTwo = labelTwo;
        this.sectionThree = sectionThree;
        this.animationFive = animationFive;
        this.animationSix = animationSix;
        this.labelThree = labelThree;
        this.checkboxWidget = checkboxWidget;
        this.toastWidget = toastWidget;
        this.floatingCtaWidget = floatingCtaWidget;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
