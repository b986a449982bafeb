/*
 * Inflates or wraps the trades_item2 layout, a row built on a card, and holds nine child views
 * plus the card itself as typed fields. Both inflate overloads inflate the layout and call bind.
 * bind looks up each child by id and stops at the first one not found, with an exception naming
 * it. The card appears twice: rootView and tradeItem2Parent are set from the same object, so
 * either field reaches the row's card.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout trades_item2: the views its callers use, looked up by id. */
public final class TradesItem2Binding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatImageView companyIcon;

    @NonNull
    public final AppCompatTextView companyLetterTv;

    @NonNull
    public final AppCompatImageView iconParent;

    @NonNull
    public final AppCompatTextView companyName;

    @NonNull
    public final AppCompatTextView tradeDateTv;

    @NonNull
    public final AppCompatTextView amountTv;

    @NonNull
    public final AppCompatTextView unitsTv;

    @NonNull
    public final AppCompatTextView statusTv;

    @NonNull
    public final AppCompatTextView tradeTypeLabelTv;

    /**
     * Not looked up by id; bind fills it with the root card, so it is the same object as rootView.
     */
    @NonNull
    public final CardView tradeItem2Parent;

    /**
     * Takes arguments in field order and stores them as given; the constructor itself does not
     * require tradeItem2Parent to be the root, only bind makes it so.
     */
    public TradesItem2Binding(@NonNull CardView rootView, @NonNull AppCompatImageView companyIcon, @NonNull AppCompatTextView companyLetterTv, @NonNull AppCompatImageView iconParent, @NonNull AppCompatTextView companyName, @NonNull AppCompatTextView tradeDateTv, @NonNull AppCompatTextView amountTv, @NonNull AppCompatTextView unitsTv, @NonNull AppCompatTextView statusTv, @NonNull AppCompatTextView tradeTypeLabelTv, @NonNull CardView tradeItem2Parent) {
        this.rootView = rootView;
        this.companyIcon = companyIcon;
        this.companyLetterTv = companyLetterTv;
        this.iconParent = iconParent;
        this.companyName = companyName;
        this.tradeDateTv = tradeDateTv;
        this.amountTv = amountTv;
        this.unitsTv = unitsTv;
        this.statusTv = statusTv;
        this.tradeTypeLabelTv = tradeTypeLabelTv;
        this.tradeItem2Parent = tradeItem2Parent;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TradesItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the card detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradesItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the parent, when given, only shapes the card's
        // layout params.
        View root = inflater.inflate(R.layout.trades_item2, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent; true with null throws a NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradesItem2Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step records the id before searching, so after a break the id still holds the
            // view that was not found, for example tradeDateTv if the first four were found.
            id = R.id.companyIcon;
            AppCompatImageView companyIcon = ViewBindings.findChildViewById(rootView, id);
            if (companyIcon == null) {
                break missingId;
            }
            id = R.id.companyLetterTv;
            AppCompatTextView companyLetterTv = ViewBindings.findChildViewById(rootView, id);
            if (companyLetterTv == null) {
                break missingId;
            }
            id = R.id.iconParent;
            AppCompatImageView iconParent = ViewBindings.findChildViewById(rootView, id);
            if (iconParent == null) {
                break missingId;
            }
            id = R.id.companyName;
            AppCompatTextView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }
            id = R.id.tradeDateTv;
            AppCompatTextView tradeDateTv = ViewBindings.findChildViewById(rootView, id);
            if (tradeDateTv == null) {
                break missingId;
            }
            id = R.id.amountTv;
            AppCompatTextView amountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTv == null) {
                break missingId;
            }
            id = R.id.unitsTv;
            AppCompatTextView unitsTv = ViewBindings.findChildViewById(rootView, id);
            if (unitsTv == null) {
                break missingId;
            }
            id = R.id.statusTv;
            AppCompatTextView statusTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTv == null) {
                break missingId;
            }
            id = R.id.tradeTypeLabelTv;
            AppCompatTextView tradeTypeLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (tradeTypeLabelTv == null) {
                break missingId;
            }
            // The row's root card is tradeItem2Parent.
            CardView tradeItem2Parent = (CardView) rootView;
            // The root is cast to CardView here and in the line above, so a layout with another
            // root type throws ClassCastException; the same card fills both rootView and
            // tradeItem2Parent.
            return new TradesItem2Binding((CardView) rootView, companyIcon, companyLetterTv, iconParent, companyName, tradeDateTv, amountTv, unitsTv, statusTv, tradeTypeLabelTv, tradeItem2Parent);
        }
        // Reached only after a break; looks up the resource name of the last id tried, so the
        // message names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
