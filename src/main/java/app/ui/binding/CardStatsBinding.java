/*
 * Binds a stats card: a MaterialCardView with six label text views and six title text views. One
 * constructor receives the labels and finds the titles itself, while the other receives all
 * twelve. Nothing here pairs a label with a title; their matching numbers are the only link
 * between them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class CardStatsBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView root;

    /**
     * label1 to label6 and title1 to title6 are two series of six. No array or list collects them,
     * so code that writes a row of stats must name each field.
     */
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

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView title4;

    @NonNull
    public final AppCompatTextView title5;

    @NonNull
    public final AppCompatTextView title6;

    /**
     * Finds title1 to title6 beneath root by id at construction time, so root must already contain
     * them. Each lookup searches root's descendants, not root itself, and takes the first match in
     * child order.
     */
    public CardStatsBinding(@NonNull MaterialCardView root, @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3, @NonNull AppCompatTextView label4, @NonNull AppCompatTextView label5, @NonNull AppCompatTextView label6) {
        this.root = root;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.title1 = ViewBindings.findChildViewById(root, R.id.title1);
        this.title2 = ViewBindings.findChildViewById(root, R.id.title2);
        this.title3 = ViewBindings.findChildViewById(root, R.id.title3);
        this.title4 = ViewBindings.findChildViewById(root, R.id.title4);
        this.title5 = ViewBindings.findChildViewById(root, R.id.title5);
        this.title6 = ViewBindings.findChildViewById(root, R.id.title6);
    }

    /**
     * Stores all twelve text views as given and performs no lookups. Every one of these parameters
     * shares a type, so the caller must keep the label-then-title order; a swap still compiles.
     */
    public CardStatsBinding(@NonNull MaterialCardView root, @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3, @NonNull AppCompatTextView label4, @NonNull AppCompatTextView label5, @NonNull AppCompatTextView label6, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3, @NonNull AppCompatTextView title4, @NonNull AppCompatTextView title5, @NonNull AppCompatTextView title6) {
        this.root = root;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
