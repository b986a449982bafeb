/*
 * Holds a summary row's views, two icons, five text views and a divider, under a root
 * ConstraintLayout; the constructor stores them as given and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LayoutBinding;

public final class SummaryBinding implements LayoutBinding {

    /** Rootview of the layout. */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    @NonNull
    public final AppCompatTextView fourthText;

    @NonNull
    public final AppCompatTextView fifthText;

    /**
     * Typed as plain View, so any kind of view can serve as the divider.
     */
    @NonNull
    public final View divider;

    /**
     * No lookups or null checks run here, so the caller must pass all nine views; the position of
     * each text parameter decides which of firstText to fifthText it fills.
     */
    public SummaryBinding(@NonNull ConstraintLayout rootLayout,
                          @NonNull AppCompatImageView firstIcon,
                          @NonNull AppCompatImageView secondIcon,
                          @NonNull AppCompatTextView firstText,
                          @NonNull AppCompatTextView secondText,
                          @NonNull AppCompatTextView thirdText,
                          @NonNull AppCompatTextView fourthText,
                          @NonNull AppCompatTextView fifthText,
                          @NonNull View divider
    ) {
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the constructor's first argument.
        return rootLayout;
    }
}
