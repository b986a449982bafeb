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

/**
 * The views of the smiley feedback sheet (FeedbackBottomSheetV2), which looks them up itself and
 * passes them in. The root is the NestedScrollView, so getRoot hands back the scrolling container
 * rather than any inner layout. Each view stands under the sheet's id name (button, smiley1Text...)
 * and under the generic name some of its helpers read (submitButton, inputField...).
 */
public final class FormScreenBinding implements ViewBinding {
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final MaterialButton button;
    @NonNull public final AppCompatImageView cross;
    @NonNull public final AppCompatEditText etIssueDescription;
    @NonNull public final AppCompatTextView heading;
    @NonNull public final ProgressBar progress;
    @NonNull public final LottieAnimationView smiley1;
    @NonNull public final AppCompatTextView smiley1Text;
    @NonNull public final LottieAnimationView smiley2;
    @NonNull public final AppCompatTextView smiley2Text;
    @NonNull public final LottieAnimationView smiley3;
    @NonNull public final AppCompatTextView smiley3Text;
    @NonNull public final AppCompatTextView subHeading;

    // The same views under their generic names.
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

    /**
     * Smileys and their labels alternate in pairs: 1, 2, 3. All smileys share one type and all
     * labels share another, so a swapped pair compiles unnoticed. Keep each smiley next to its own
     * label.
     */
    public FormScreenBinding(@NonNull NestedScrollView scrollView,
        @NonNull MaterialButton button,
        @NonNull AppCompatImageView cross,
        @NonNull AppCompatEditText etIssueDescription,
        @NonNull AppCompatTextView heading,
        @NonNull ProgressBar progress,
        @NonNull LottieAnimationView smiley1,
        @NonNull AppCompatTextView smiley1Text,
        @NonNull LottieAnimationView smiley2,
        @NonNull AppCompatTextView smiley2Text,
        @NonNull LottieAnimationView smiley3,
        @NonNull AppCompatTextView smiley3Text,
        @NonNull AppCompatTextView subHeading) {
        this.scrollView = scrollView;
        this.button = button;
        this.cross = cross;
        this.etIssueDescription = etIssueDescription;
        this.heading = heading;
        this.progress = progress;
        this.smiley1 = smiley1;
        this.smiley1Text = smiley1Text;
        this.smiley2 = smiley2;
        this.smiley2Text = smiley2Text;
        this.smiley3 = smiley3;
        this.smiley3Text = smiley3Text;
        this.subHeading = subHeading;
        this.submitButton = button;
        this.iconView = cross;
        this.inputField = etIssueDescription;
        this.titleText = heading;
        this.progressBar = progress;
        this.firstAnimation = smiley1;
        this.firstLabel = smiley1Text;
        this.secondAnimation = smiley2;
        this.secondLabel = smiley2Text;
        this.thirdAnimation = smiley3;
        this.thirdLabel = smiley3Text;
        this.footerText = subHeading;
    }

    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }
}
