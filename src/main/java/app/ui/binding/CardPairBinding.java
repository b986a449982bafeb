/*
 * Holds direct references to the views of the card_pair layout, so callers can reach them without
 * repeated lookups. Callers normally go through inflate, which inflates the layout and hands its
 * root to bind. bind finds each child id under that root, stops at the first one not found and
 * throws, and otherwise builds the binding with the seven-argument constructor. The four-argument
 * constructor takes only four views and finds the three toggle views itself under root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class CardPairBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatTextView text;

    @NonNull
    public final MaterialCardView portfolioToggle;

    @NonNull
    public final AppCompatTextView toggleTextView;

    @NonNull
    public final ImageView toggleImageView;

    /**
     * Only root, secondCard, image and text come from the caller. The toggle fields are filled by
     * searching root's subtree by id, so root must already contain those views for these fields to
     * refer to them.
     */
    public CardPairBinding(@NonNull CardView root, @NonNull CardView secondCard,
            @NonNull ImageView image, @NonNull AppCompatTextView text) {
        this.root = root;
        this.secondCard = secondCard;
        this.image = image;
        this.text = text;
        this.portfolioToggle = ViewBindings.findChildViewById(root, R.id.portfolioToggle);
        this.toggleTextView = ViewBindings.findChildViewById(root, R.id.toggleTextView);
        this.toggleImageView = ViewBindings.findChildViewById(root, R.id.toggleImageView);
    }

    public CardPairBinding(@NonNull CardView root, @NonNull CardView secondCard,
            @NonNull ImageView image, @NonNull AppCompatTextView text, @NonNull MaterialCardView portfolioToggle, @NonNull AppCompatTextView toggleTextView, @NonNull ImageView toggleImageView) {
        this.root = root;
        this.secondCard = secondCard;
        this.image = image;
        this.text = text;
        this.portfolioToggle = portfolioToggle;
        this.toggleTextView = toggleTextView;
        this.toggleImageView = toggleImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static CardPairBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because an attaching inflate returns the
        // parent rather than the layout root, and bind needs the root. Attaching is done by hand
        // below, while parent still supplies the layout parameters; attachToParent true therefore
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.card_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardPairBinding bind(@NonNull View rootView) {
        // id always holds the id being checked, so when break leaves the labeled block it names
        // the first view not found. The checks run in field order: if secondCard is found but
        // image is not, the message names image even if later views are missing too.
        int id;
        missingId:
        {
            id = R.id.secondCard;
            CardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.portfolioToggle;
            MaterialCardView portfolioToggle = ViewBindings.findChildViewById(rootView, id);
            if (portfolioToggle == null) {
                break missingId;
            }
            id = R.id.toggleTextView;
            AppCompatTextView toggleTextView = ViewBindings.findChildViewById(rootView, id);
            if (toggleTextView == null) {
                break missingId;
            }
            id = R.id.toggleImageView;
            ImageView toggleImageView = ViewBindings.findChildViewById(rootView, id);
            if (toggleImageView == null) {
                break missingId;
            }
            // Reaching this line means all six children were found; the cast requires the layout's
            // root to be a CardView.
            return new CardPairBinding((CardView) rootView, secondCard, image, text, portfolioToggle, toggleTextView, toggleImageView);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
