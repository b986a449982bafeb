package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import a3.a_2;

/**
 * The card itself is the root, so getRoot returns the MaterialCardView.
 */
public final class CardStatsBinding implements a_2 {

    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView label3;

    @NonNull
    public final AppCompatTextView label4;

    @NonNull
    public final AppCompatTextView label5;

    @NonNull
    public final AppCompatTextView label6;

    /**
     * All six labels share one type. Swapping two arguments compiles yet binds the wrong view, so
     * pass them in label1 to label6 order.
     */
    public CardStatsBinding(@NonNull MaterialCardView root, @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3, @NonNull AppCompatTextView label4, @NonNull AppCompatTextView label5, @NonNull AppCompatTextView label6) {
        this.root = root;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
