/*
 * Binds the neo_transaction_widget layout. inflate inflates it without a parent, checks a barrier
 * and five views by id, and builds the binding from those five plus the root. A missing id stops
 * inflate with a NullPointerException that names it. inflate never adds the root to a parent, so
 * the caller attaches getRoot itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import in.raltanex.R;
import app.viewutil.ViewLookup;

public final class NeoTransactionWidgetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * From R.id.rvCardView; transactionList comes from R.id.rvNeoTransaction.
     */
    @NonNull
    public final CardView listCard;
    @NonNull
    public final RecyclerView transactionList;
    /**
     * Looked up by R.id.tvButton1 and typed as a plain TextView.
     */
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView titleText;

    public NeoTransactionWidgetBinding(@NonNull ConstraintLayout rootLayout,
                                         @NonNull CardView listCard,
                                         @NonNull RecyclerView transactionList,
                                         @NonNull TextView actionButton,
                                         @NonNull AppCompatTextView subtitleText,
                                         @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.listCard = listCard;
        this.transactionList = transactionList;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NeoTransactionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are dropped. Whoever adds the root
        // must give it layout params or accept the parent's defaults.
        View root = inflater.inflate(R.layout.neo_transaction_widget, null, false);
        int id;
        // The barrier is required in the layout but not kept in the binding.
        id = R.id.barrier;
        // Cast before the null check. A null result passes the cast and is caught by the check,
        // while a wrong type throws ClassCastException.
        Barrier barrier = (Barrier) ViewLookup.findChildView(root, id);
        if (barrier == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.rvCardView;
        CardView listCard = (CardView) ViewLookup.findChildView(root, id);
        if (listCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.rvNeoTransaction;
        RecyclerView transactionList = (RecyclerView) ViewLookup.findChildView(root, id);
        if (transactionList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tvButton1;
        TextView actionButton = (TextView) ViewLookup.findChildView(root, id);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // subtitleText is an AppCompatTextView while titleText and actionButton are plain
        // TextViews. The subtitle view must therefore be an AppCompatTextView or a subclass.
        id = R.id.tvSubtitle;
        AppCompatTextView subtitleText = (AppCompatTextView) ViewLookup.findChildView(root, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tvTitle;
        TextView titleText = (TextView) ViewLookup.findChildView(root, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The root is cast to ConstraintLayout here, after all lookups have passed.
        return new NeoTransactionWidgetBinding((ConstraintLayout) root, listCard, transactionList,
                actionButton, subtitleText, titleText);
    }
}
