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
import com.google.android.material.button.MaterialButton;
import android.widget.FrameLayout;
import in.raltanex.R;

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

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final MaterialButton button3;

    @NonNull
    public final View errorWidget;

    @NonNull
    public final BottomCarousalView bottomCarousal;

    @NonNull
    public final FrameLayout floatingAction;

    @NonNull
    public final View button1Text;

    @NonNull
    public final MaterialButton button1ImageLeft;

    @NonNull
    public final MaterialButton button1ImageRight;

    @NonNull
    public final View button2Text;

    @NonNull
    public final MaterialButton button2ImageLeft;

    @NonNull
    public final MaterialButton button2ImageRight;

    @NonNull
    public final View button3Text;

    @NonNull
    public final MaterialButton button3ImageLeft;

    @NonNull
    public final MaterialButton button3ImageRight;

    @NonNull
    public final AppCompatTextView infoTitle1;

    @NonNull
    public final AppCompatTextView infoTitle2;

    @NonNull
    public final AppCompatImageView infoCta;

    @NonNull
    public final View separator;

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
        this.button1 = c.a_2.i(rootLayout, R.id.button1);
        this.button2 = c.a_2.i(rootLayout, R.id.button2);
        this.button3 = c.a_2.i(rootLayout, R.id.button3);
        this.errorWidget = c.a_2.i(rootLayout, R.id.errorWidget);
        this.bottomCarousal = c.a_2.i(rootLayout, R.id.bottomCarousal);
        this.floatingAction = c.a_2.i(rootLayout, R.id.floatingAction);
        this.button1Text = c.a_2.i(rootLayout, R.id.button1Text);
        this.button1ImageLeft = c.a_2.i(rootLayout, R.id.button1ImageLeft);
        this.button1ImageRight = c.a_2.i(rootLayout, R.id.button1ImageRight);
        this.button2Text = c.a_2.i(rootLayout, R.id.button2Text);
        this.button2ImageLeft = c.a_2.i(rootLayout, R.id.button2ImageLeft);
        this.button2ImageRight = c.a_2.i(rootLayout, R.id.button2ImageRight);
        this.button3Text = c.a_2.i(rootLayout, R.id.button3Text);
        this.button3ImageLeft = c.a_2.i(rootLayout, R.id.button3ImageLeft);
        this.button3ImageRight = c.a_2.i(rootLayout, R.id.button3ImageRight);
        this.infoTitle1 = c.a_2.i(rootLayout, R.id.infoTitle1);
        this.infoTitle2 = c.a_2.i(rootLayout, R.id.infoTitle2);
        this.infoCta = c.a_2.i(rootLayout, R.id.infoCta);
        this.separator = c.a_2.i(rootLayout, R.id.separator);
    }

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
            @NonNull View dividerView, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull MaterialButton button3, @NonNull View errorWidget, @NonNull BottomCarousalView bottomCarousal, @NonNull FrameLayout floatingAction, @NonNull View button1Text, @NonNull MaterialButton button1ImageLeft, @NonNull MaterialButton button1ImageRight, @NonNull View button2Text, @NonNull MaterialButton button2ImageLeft, @NonNull MaterialButton button2ImageRight, @NonNull View button3Text, @NonNull MaterialButton button3ImageLeft, @NonNull MaterialButton button3ImageRight, @NonNull AppCompatTextView infoTitle1, @NonNull AppCompatTextView infoTitle2, @NonNull AppCompatImageView infoCta, @NonNull View separator) {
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
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.errorWidget = errorWidget;
        this.bottomCarousal = bottomCarousal;
        this.floatingAction = floatingAction;
        this.button1Text = button1Text;
        this.button1ImageLeft = button1ImageLeft;
        this.button1ImageRight = button1ImageRight;
        this.button2Text = button2Text;
        this.button2ImageLeft = button2ImageLeft;
        this.button2ImageRight = button2ImageRight;
        this.button3Text = button3Text;
        this.button3ImageLeft = button3ImageLeft;
        this.button3ImageRight = button3ImageRight;
        this.infoTitle1 = infoTitle1;
        this.infoTitle2 = infoTitle2;
        this.infoCta = infoCta;
        this.separator = separator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
