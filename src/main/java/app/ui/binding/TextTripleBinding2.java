/*
 * Holds three MaterialTextView children of a ConstraintLayout root, each exposed under two field
 * names that refer to the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

public final class TextTripleBinding2 implements ViewBinding {
    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView secondText;

    @NonNull
    public final MaterialTextView thirdText;

    @NonNull
    public final ConstraintLayout rootView;

    // The names the info-content rows read them by: first is the description, second the subtitle,
    // third the title.
    @NonNull
    public final MaterialTextView tvDetailInfoContentDesc;

    @NonNull
    public final MaterialTextView tvDetailInfoContentSubtitle;

    @NonNull
    public final MaterialTextView tvDetailInfoContentTitle;

    /**
     * Six text fields are filled from three arguments, so firstText, secondText and thirdText must
     * arrive in that order; nothing else tells the same-typed views apart.
     */
    public TextTripleBinding2(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView firstText, @NonNull MaterialTextView secondText,
            @NonNull MaterialTextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.tvDetailInfoContentDesc = firstText;
        this.tvDetailInfoContentSubtitle = secondText;
        this.tvDetailInfoContentTitle = thirdText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
