/*
 * Binds a button card layout: a LinearLayout root with a MaterialButton, a CardView and a text
 * view, plus three more views that one constructor finds by itself and the other receives. getRoot
 * returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ButtonCardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView ctaMain;

    @NonNull
    public final MaterialCardView faqCard;

    @NonNull
    public final AppCompatTextView tvFaq;

    /**
     * Takes the four core views and finds ctaMain, faqCard and tvFaq beneath root by id, so root's
     * hierarchy must already contain them when this runs. Each lookup searches root's children and
     * their descendants, never root itself.
     */
    public ButtonCardBinding(@NonNull LinearLayout root, @NonNull MaterialButton button, @NonNull CardView card, @NonNull TextView text) {
        this.root = root;
        this.button = button;
        this.card = card;
        this.text = text;
        this.ctaMain = ViewBindings.findChildViewById(root, R.id.ctaMain);
        this.faqCard = ViewBindings.findChildViewById(root, R.id.faqCard);
        this.tvFaq = ViewBindings.findChildViewById(root, R.id.tvFaq);
    }

    /**
     * Takes every view ready-made and performs no lookups.
     */
    public ButtonCardBinding(@NonNull LinearLayout root, @NonNull MaterialButton button, @NonNull CardView card, @NonNull TextView text, @NonNull AppCompatTextView ctaMain, @NonNull MaterialCardView faqCard, @NonNull AppCompatTextView tvFaq) {
        this.root = root;
        this.button = button;
        this.card = card;
        this.text = text;
        this.ctaMain = ctaMain;
        this.faqCard = faqCard;
        this.tvFaq = tvFaq;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
