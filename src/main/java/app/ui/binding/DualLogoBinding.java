package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.card.MaterialCardView;

/** The views of the layout that its callers look up themselves and pass in. */
public final class DualLogoBinding implements a3.a_2 {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatImageView ivLogo1;

    @NonNull
    public final AppCompatImageView ivLogo2;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    public DualLogoBinding(@NonNull MaterialCardView card, @NonNull AppCompatImageView ivLogo1, @NonNull AppCompatImageView ivLogo2, @NonNull TextView tvTitle1, @NonNull AppCompatTextView tvTitle2) {
        this.card = card;
        this.ivLogo1 = ivLogo1;
        this.ivLogo2 = ivLogo2;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return card;
    }
}
