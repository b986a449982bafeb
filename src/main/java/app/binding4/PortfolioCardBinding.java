/*
 * Turns a row layout into a binding in three steps: inflate inflates the layout and passes its
 * root to bind, bind finds eleven required descendants by id and throws a NullPointerException
 * naming the first missing one, and the constructor stores the results. Unlike the other classes
 * shown, this one can build itself from a LayoutInflater or an existing view.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout stocks_item_2: one stock row of the portfolio list (logo or letter, name, price,
 * day change, quantity, value, gain/loss and recommendation). stockItem2Parent is the root itself.
 */
public final class PortfolioCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout stockItem2Parent;

    @NonNull
    public final ImageView companyIcon;

    @NonNull
    public final TextView companyLetterTv;

    @NonNull
    public final FrameLayout iconParent;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final TextView stockPrice;

    @NonNull
    public final TextView dayChange;

    @NonNull
    public final TextView stockQuantity;

    @NonNull
    public final TextView currentValue;

    @NonNull
    public final TextView glValue;

    @NonNull
    public final TextView glPerChange;

    @NonNull
    public final TextView recommendationText;

    public PortfolioCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout stockItem2Parent, @NonNull ImageView companyIcon, @NonNull TextView companyLetterTv, @NonNull FrameLayout iconParent, @NonNull TextView companyName, @NonNull TextView stockPrice, @NonNull TextView dayChange, @NonNull TextView stockQuantity, @NonNull TextView currentValue, @NonNull TextView glValue, @NonNull TextView glPerChange, @NonNull TextView recommendationText) {
        this.rootView = rootView;
        this.stockItem2Parent = stockItem2Parent;
        this.companyIcon = companyIcon;
        this.companyLetterTv = companyLetterTv;
        this.iconParent = iconParent;
        this.companyName = companyName;
        this.stockPrice = stockPrice;
        this.dayChange = dayChange;
        this.stockQuantity = stockQuantity;
        this.currentValue = currentValue;
        this.glValue = glValue;
        this.glPerChange = glPerChange;
        this.recommendationText = recommendationText;
    }

    /**
     * Covariant override returning ConstraintLayout, so callers need no cast to use layout methods
     * on the root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
     * and are dropped.
     */
    @NonNull
    public static PortfolioCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to LayoutInflater so the parent still supplies layout params while the view
     * stays detached, then attaches with addView only when asked. This way the value handed to
     * bind is the inflated row itself, not the parent that inflate returns when it attaches.
     */
    @NonNull
    public static PortfolioCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stocks_item_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id before searching, so when a break leaves the labeled block, id names the
     * missing view. The first failure wins: with dayChange absent, the five earlier views are
     * found, id is R.id.dayChange, and the message ends with its full name from getResourceName,
     * of the form package:id/dayChange.
     */
    @NonNull
    public static PortfolioCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.companyIcon;
            ImageView companyIcon = ViewBindings.findChildViewById(rootView, id);
            if (companyIcon == null) {
                break missingId;
            }
            id = R.id.companyLetterTv;
            TextView companyLetterTv = ViewBindings.findChildViewById(rootView, id);
            if (companyLetterTv == null) {
                break missingId;
            }
            id = R.id.iconParent;
            FrameLayout iconParent = ViewBindings.findChildViewById(rootView, id);
            if (iconParent == null) {
                break missingId;
            }
            id = R.id.companyName;
            TextView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }
            id = R.id.stockPrice;
            TextView stockPrice = ViewBindings.findChildViewById(rootView, id);
            if (stockPrice == null) {
                break missingId;
            }
            id = R.id.dayChange;
            TextView dayChange = ViewBindings.findChildViewById(rootView, id);
            if (dayChange == null) {
                break missingId;
            }
            id = R.id.stockQuantity;
            TextView stockQuantity = ViewBindings.findChildViewById(rootView, id);
            if (stockQuantity == null) {
                break missingId;
            }
            id = R.id.currentValue;
            TextView currentValue = ViewBindings.findChildViewById(rootView, id);
            if (currentValue == null) {
                break missingId;
            }
            id = R.id.glValue;
            TextView glValue = ViewBindings.findChildViewById(rootView, id);
            if (glValue == null) {
                break missingId;
            }
            id = R.id.glPerChange;
            TextView glPerChange = ViewBindings.findChildViewById(rootView, id);
            if (glPerChange == null) {
                break missingId;
            }
            id = R.id.recommendationText;
            TextView recommendationText = ViewBindings.findChildViewById(rootView, id);
            if (recommendationText == null) {
                break missingId;
            }
            // Reached only after all eleven lookups succeed; the cast throws ClassCastException
            // when the root is not a ConstraintLayout.
            ConstraintLayout stockItem2Parent = (ConstraintLayout) rootView;
            return new PortfolioCardBinding(stockItem2Parent, stockItem2Parent, companyIcon, companyLetterTv, iconParent, companyName, stockPrice, dayChange, stockQuantity, currentValue, glValue, glPerChange, recommendationText);
        }
        // Reached only through a break; the exception thrown is NullPointerException, which a
        // caller catching a missing-view failure must match.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
