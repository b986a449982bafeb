package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltanex.common.customview.StoryImageView;

import a3.a_2;

/**
 * Holds the story layout's views. storyImage is the only held child that is not a text view.
 */
public final class StoryBinding implements a_2 {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final StoryImageView storyImage;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final AppCompatTextView tertiaryText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * titleText comes before storyImage, and four more AppCompatTextViews follow it. A swap among
     * same-typed text views compiles yet binds the wrong view, so keep this order.
     */
    public StoryBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView titleText, @NonNull StoryImageView storyImage, @NonNull AppCompatTextView primaryText, @NonNull AppCompatTextView secondaryText, @NonNull AppCompatTextView tertiaryText, @NonNull AppCompatTextView footerText) {
        this.root = root;
        this.titleText = titleText;
        this.storyImage = storyImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
