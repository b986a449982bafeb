/*
 * Bundles the views of a ConstraintLayout screen: an image, a button, a text view and an embedded
 * info card. The info card is held as its own InfoCardBinding rather than as a view, so its fields
 * are reached through infoCard and its layout through infoCard.getRoot(). getRoot here returns
 * only the outer ConstraintLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ConstraintInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final InfoCardBinding infoCard;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView textView;

    public ConstraintInfoBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView image,
            @NonNull InfoCardBinding infoCard,
            @NonNull MaterialButton button,
            @NonNull TextView textView) {
        this.root = root;
        this.image = image;
        this.infoCard = infoCard;
        this.button = button;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
