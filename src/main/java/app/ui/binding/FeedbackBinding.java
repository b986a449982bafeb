/*
 * Holds the views of one layout in final fields: a LinearLayout root, a button, a text input, and
 * three LinearLayout sections. It also holds five numbered ImageViews with five numbered Lottie
 * views, a further Lottie view, a progress bar, a ConstraintLayout and five text views. Callers
 * find every view themselves and pass it to the constructor, which only stores it. getRoot hands
 * back the root. Three extra fields alias views that were already passed in, so each of those
 * views can be reached under two names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class FeedbackBinding implements ViewBinding {
    /**
     * The root that getRoot returns; the constructor does no lookups below it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnCta;

    @NonNull
    public final EditText etIssueDescription;

    @NonNull
    public final LinearLayout feedbackSubmittedParent;

    @NonNull
    public final LinearLayout givenRatingParent;

    @NonNull
    public final LinearLayout issueDescriptionParent;

    @NonNull
    public final AppCompatImageView ivCross;

    /**
     * ivImage1 to ivImage5 share their numeric suffix with lvImageSelected1 to lvImageSelected5,
     * declared below.
     */
    @NonNull
    public final ImageView ivImage1;

    @NonNull
    public final ImageView ivImage2;

    @NonNull
    public final ImageView ivImage3;

    @NonNull
    public final ImageView ivImage4;

    @NonNull
    public final ImageView ivImage5;

    @NonNull
    public final LottieAnimationView lvFeedbackSubmitted;

    /**
     * Numbered 1 to 5 in the same order as ivImage1 to ivImage5.
     */
    @NonNull
    public final LottieAnimationView lvImageSelected1;

    @NonNull
    public final LottieAnimationView lvImageSelected2;

    @NonNull
    public final LottieAnimationView lvImageSelected3;

    @NonNull
    public final LottieAnimationView lvImageSelected4;

    @NonNull
    public final LottieAnimationView lvImageSelected5;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ConstraintLayout ratingEmojiParent;

    @NonNull
    public final TextView tvFeedbackSuccessful;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvIssueHeading;

    @NonNull
    public final TextView tvProvidedRating;

    @NonNull
    public final TextView tvTellUs;

    // The same views under the names the sheet's submit helpers use.
    @NonNull
    public final Button ctaButton;

    /**
     * Same object as etIssueDescription.
     */
    @NonNull
    public final EditText feedbackInput;

    /**
     * Same object as tvFeedbackSuccessful.
     */
    @NonNull
    public final TextView feedbackSubmittedText;

    public FeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnCta, @NonNull EditText etIssueDescription, @NonNull LinearLayout feedbackSubmittedParent, @NonNull LinearLayout givenRatingParent, @NonNull LinearLayout issueDescriptionParent, @NonNull AppCompatImageView ivCross, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivImage3, @NonNull ImageView ivImage4, @NonNull ImageView ivImage5, @NonNull LottieAnimationView lvFeedbackSubmitted, @NonNull LottieAnimationView lvImageSelected1, @NonNull LottieAnimationView lvImageSelected2, @NonNull LottieAnimationView lvImageSelected3, @NonNull LottieAnimationView lvImageSelected4, @NonNull LottieAnimationView lvImageSelected5, @NonNull ProgressBar progress, @NonNull ConstraintLayout ratingEmojiParent, @NonNull TextView tvFeedbackSuccessful, @NonNull TextView tvHeading, @NonNull TextView tvIssueHeading, @NonNull TextView tvProvidedRating, @NonNull TextView tvTellUs) {
        this.rootView = rootView;
        this.btnCta = btnCta;
        this.etIssueDescription = etIssueDescription;
        this.feedbackSubmittedParent = feedbackSubmittedParent;
        this.givenRatingParent = givenRatingParent;
        this.issueDescriptionParent = issueDescriptionParent;
        this.ivCross = ivCross;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.lvFeedbackSubmitted = lvFeedbackSubmitted;
        this.lvImageSelected1 = lvImageSelected1;
        this.lvImageSelected2 = lvImageSelected2;
        this.lvImageSelected3 = lvImageSelected3;
        this.lvImageSelected4 = lvImageSelected4;
        this.lvImageSelected5 = lvImageSelected5;
        this.progress = progress;
        this.ratingEmojiParent = ratingEmojiParent;
        this.tvFeedbackSuccessful = tvFeedbackSuccessful;
        this.tvHeading = tvHeading;
        this.tvIssueHeading = tvIssueHeading;
        this.tvProvidedRating = tvProvidedRating;
        this.tvTellUs = tvTellUs;
        // Copied from the parameter rather than looked up again, so ctaButton and btnCta are one
        // object. A click listener or enabled flag set through either name is seen through the
        // other.
        this.ctaButton = btnCta;
        // Because the fields are final, the alias and etIssueDescription can never come to point
        // at different views.
        this.feedbackInput = etIssueDescription;
        // Aliases tvFeedbackSuccessful in the same way.
        this.feedbackSubmittedText = tvFeedbackSuccessful;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root passed to the constructor; the three aliases are never the root.
        return rootView;
    }
}
