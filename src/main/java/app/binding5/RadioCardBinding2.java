package app.binding5;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import a3.a_2;
import in.raltanex.R;

/**
 * Holds a MaterialCardView with a radio button and several image and text views. Fields are final
 * and are set only in the constructor.
 */
public final class RadioCardBinding2 implements a_2 {

    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final AppCompatTextView valueOne;

    @NonNull
    public final AppCompatTextView valueTwo;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final AppCompatTextView note;

    @NonNull
    public final MaterialCardView headerCard;

    // leadingGroup and trailing are accepted but not kept as fields
    public RadioCardBinding2(
            @NonNull MaterialCardView root,
            @NonNull RadioButton radioButton,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle,
            @NonNull ConstraintLayout leadingGroup,
            @NonNull ConstraintLayout content,
            @NonNull AppCompatTextView label,
            @NonNull AppCompatImageView arrow,
            @NonNull AppCompatImageView trailing,
            @NonNull AppCompatTextView valueOne,
            @NonNull AppCompatTextView valueTwo,
            @NonNull AppCompatImageView badge,
            @NonNull AppCompatTextView note
    ) {
        // Several types repeat across the fourteen parameters: six AppCompatTextView, four
        // AppCompatImageView and two ConstraintLayout. Only their position keeps them apart, so a
        // swap at the call site still compiles.
        this.root = root;
        this.radioButton = radioButton;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.label = label;
        this.arrow = arrow;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.badge = badge;
        this.note = note;
        this.headerCard = c.a_2.i(root, R.id.headerCard);
    }

    public RadioCardBinding2(
            @NonNull MaterialCardView root,
            @NonNull RadioButton radioButton,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle,
            @NonNull ConstraintLayout leadingGroup,
            @NonNull ConstraintLayout content,
            @NonNull AppCompatTextView label,
            @NonNull AppCompatImageView arrow,
            @NonNull AppCompatImageView trailing,
            @NonNull AppCompatTextView valueOne,
            @NonNull AppCompatTextView valueTwo,
            @NonNull AppCompatImageView badge,
            @NonNull AppCompatTextView note
    , @NonNull MaterialCardView headerCard) {
        // Several types repeat across the fourteen parameters: six AppCompatTextView, four
        // AppCompatImageView and two ConstraintLayout. Only their position keeps them apart, so a
        // swap at the call site still compiles.
        this.root = root;
        this.radioButton = radioButton;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.label = label;
        this.arrow = arrow;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.badge = badge;
        this.note = note;
        this.headerCard = headerCard;
    }

    /**
     * Returns the MaterialCardView, not the content ConstraintLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
