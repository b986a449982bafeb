package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;

/**
 * The root is the NestedScrollView, so getRoot hands back the scrolling container rather than any
 * inner layout.
 */
public final class FormScreenBinding implements ViewBinding {
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final MaterialButton submitButton;
    @NonNull public final AppCompatImageView iconView;
    @NonNull public final AppCompatEditText inputField;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final LottieAnimationView firstAnimation;
    @NonNull public final AppCompatTextView firstLabel;
    @NonNull public final LottieAnimationView secondAnimation;
    @NonNull public final AppCompatTextView secondLabel;
    @NonNull public final LottieAnimationView thirdAnimation;
    @NonNull public final AppCompatTextView thirdLabel;
    @NonNull public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatEditText etIssueDescription;

    @NonNull
    public final AppCompatImageView cross;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final View smiley1;

    @NonNull
    public final View smiley3;

    @NonNull
    public final View smiley2;

    /**
     * Animations and labels alternate in pairs: first, second, third. All animations share one
     * type and all labels share another, so a swapped pair compiles unnoticed. Keep each animation
     * next to its own label.
     */
    public FormScreenBinding(@NonNull NestedScrollView scrollView,
        @NonNull MaterialButton submitButton,
        @NonNull AppCompatImageView iconView,
        @NonNull AppCompatEditText inputField,
        @NonNull AppCompatTextView titleText,
        @NonNull ProgressBar progressBar,
        @NonNull LottieAnimationView firstAnimation,
        @NonNull AppCompatTextView firstLabel,
        @NonNull LottieAnimationView secondAnimation,
        @NonNull AppCompatTextView secondLabel,
        @NonNull LottieAnimationView thirdAnimation,
        @NonNull AppCompatTextView thirdLabel,
        @NonNull AppCompatTextView footerText) {
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.iconView = iconView;
        this.inputField = inputField;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.firstAnimation = firstAnimation;
        this.firstLabel = firstLabel;
        this.secondAnimation = secondAnimation;
        this.secondLabel = secondLabel;
        this.thirdAnimation = thirdAnimation;
        this.thirdLabel = thirdLabel;
        this.footerText = footerText;
        this.etIssueDescription = c.a_2.i(scrollView, R.id.etIssueDescription);
        this.cross = c.a_2.i(scrollView, R.id.cross);
        this.button = c.a_2.i(scrollView, R.id.button);
        this.smiley1 = c.a_2.i(scrollView, R.id.smiley1);
        this.smiley3 = c.a_2.i(scrollView, R.id.smiley3);
        this.smiley2 = c.a_2.i(scrollView, R.id.smiley2);
    }

    public FormScreenBinding(@NonNull NestedScrollView scrollView,
        @NonNull MaterialButton submitButton,
        @NonNull AppCompatImageView iconView,
        @NonNull AppCompatEditText inputField,
        @NonNull AppCompatTextView titleText,
        @NonNull ProgressBar progressBar,
        @NonNull LottieAnimationView firstAnimation,
        @NonNull AppCompatTextView firstLabel,
        @NonNull LottieAnimationView secondAnimation,
        @NonNull AppCompatTextView secondLabel,
        @NonNull LottieAnimationView thirdAnimation,
        @NonNull AppCompatTextView thirdLabel,
        @NonNull AppCompatTextView footerText, @NonNull AppCompatEditText etIssueDescription, @NonNull AppCompatImageView cross, @NonNull MaterialButton button, @NonNull View smiley1, @NonNull View smiley3, @NonNull View smiley2) {
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.iconView = iconView;
        this.inputField = inputField;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.firstAnimation = firstAnimation;
        this.firstLabel = firstLabel;
        this.secondAnimation = secondAnimation;
        this.secondLabel = secondLabel;
        this.thirdAnimation = thirdAnimation;
        this.thirdLabel = thirdLabel;
        this.footerText = footerText;
        this.etIssueDescription = etIssueDescription;
        this.cross = cross;
        this.button = button;
        this.smiley1 = smiley1;
        this.smiley3 = smiley3;
        this.smiley2 = smiley2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }
}
