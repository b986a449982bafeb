/*
 * Holds the views of a home layout under a ConstraintLayout root: a bottom carousel, three
 * LinearLayout sections (each grouped by name with a label and two Lottie animations), a checkbox
 * widget, a toast widget, a floating widget, an icon with two texts, and a divider. Most views are
 * exposed under two field names. The short constructor fills the second name set by aliasing the
 * first, while the long constructor takes both sets as separate arguments. No lookup happens here,
 * so every view comes from the caller. getRoot returns rootLayout.
 */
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

public final class HomeSectionsBinding implements ViewBinding {
    public final BottomCarousalView carouselView;

    /**
     * After the short constructor, sectionOne is the same object as button1, and its animations
     * and label double as button1ImageLeft, button1ImageRight and button1Text.
     */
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

    /**
     * checkboxWidget is the one view without a second name; the toast widget, carousel, floating
     * widget, sections, labels, animations, icon, texts and divider all have one.
     */
    public final CheckboxTitleWidgetView checkboxWidget;

    public final ToastWidgetView toastWidget;

    public final DorveFenWidgetViewHolder floatingCtaWidget;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final View dividerView;

    public final ConstraintLayout rootLayout;

    /**
     * The button, errorWidget, bottomCarousal, floatingAction, info and separator fields form the
     * second naming of the layout's views. Code may read either name, and after the short
     * constructor both names reach the same object.
     */
    @NonNull
    public final LinearLayout button1;

    @NonNull
    public final LinearLayout button2;

    @NonNull
    public final LinearLayout button3;

    @NonNull
    public final ToastWidgetView errorWidget;

    @NonNull
    public final BottomCarousalView bottomCarousal;

    @NonNull
    public final DorveFenWidgetViewHolder floatingAction;

    @NonNull
    public final TextView button1Text;

    @NonNull
    public final LottieAnimationView button1ImageLeft;

    @NonNull
    public final LottieAnimationView button1ImageRight;

    @NonNull
    public final TextView button2Text;

    @NonNull
    public final LottieAnimationView button2ImageLeft;

    @NonNull
    public final LottieAnimationView button2ImageRight;

    @NonNull
    public final TextView button3Text;

    @NonNull
    public final LottieAnimationView button3ImageLeft;

    @NonNull
    public final LottieAnimationView button3ImageRight;

    @NonNull
    public final AppCompatTextView infoTitle1;

    @NonNull
    public final AppCompatTextView infoTitle2;

    @NonNull
    public final AppCompatImageView infoCta;

    @NonNull
    public final View separator;

    /**
     * Takes one instance per view and derives the second name set from it, so a change made
     * through button1 is a change to sectionOne, and likewise for every other pair.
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
        // Each section LinearLayout doubles as a button container: sectionOne becomes button1,
        // sectionTwo becomes button2 and sectionThree becomes button3.
        this.button1 = sectionOne;
        this.button2 = sectionTwo;
        this.button3 = sectionThree;
        // The single toast widget serves as both toastWidget and errorWidget, and the carousel and
        // floating widget likewise take on their second names.
        this.errorWidget = toastWidget;
        this.bottomCarousal = carouselView;
        this.floatingAction = floatingCtaWidget;
        // Within each section, the label becomes that button's text and the two animations become
        // its left and right images, in order. For button1 these are animationOne (left) and
        // animationTwo (right), continuing through animationFive and animationSix for button3.
        this.button1Text = labelOne;
        this.button1ImageLeft = animationOne;
        this.button1ImageRight = animationTwo;
        this.button2Text = labelTwo;
        this.button2ImageLeft = animationThree;
        this.button2ImageRight = animationFour;
        this.button3Text = labelThree;
        this.button3ImageLeft = animationFive;
        this.button3ImageRight = animationSix;
        // The texts and icon map to the info names: titleText to infoTitle1, subtitleText to
        // infoTitle2 and iconView to infoCta. dividerView becomes separator.
        this.infoTitle1 = titleText;
        this.infoTitle2 = subtitleText;
        this.infoCta = iconView;
        this.separator = dividerView;
    }

    /**
     * Accepts both name sets separately and assigns each field from its own argument. The two
     * names refer to one view only if the caller passes the same object twice, and nothing here
     * checks that.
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
            @NonNull View dividerView, @NonNull LinearLayout button1, @NonNull LinearLayout button2, @NonNull LinearLayout button3, @NonNull ToastWidgetView errorWidget, @NonNull BottomCarousalView bottomCarousal, @NonNull DorveFenWidgetViewHolder floatingAction, @NonNull TextView button1Text, @NonNull LottieAnimationView button1ImageLeft, @NonNull LottieAnimationView button1ImageRight, @NonNull TextView button2Text, @NonNull LottieAnimationView button2ImageLeft, @NonNull LottieAnimationView button2ImageRight, @NonNull TextView button3Text, @NonNull LottieAnimationView button3ImageLeft, @NonNull LottieAnimationView button3ImageRight, @NonNull AppCompatTextView infoTitle1, @NonNull AppCompatTextView infoTitle2, @NonNull AppCompatImageView infoCta, @NonNull View separator) {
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
        // From here on, the second-name fields come from their own parameters instead of being
        // copied from the first set.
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

    /**
     * Both constructors store the same rootLayout, so the reported root does not depend on which
     * name set was aliased.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
