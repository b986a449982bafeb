/*
 * Inflates or wraps the searchable bottom sheet layout and exposes its single-selection option
 * list, search bar card, search field and two titles as typed fields. Both inflate overloads call
 * bind, which looks the five views up beneath the root in field order. bind constructs the binding
 * only when all five exist; otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.raltanex.common.ClearFocusEditText;
import com.raltanex.common.indwidget.kycwidgets.views.SingleSelectionTextWidgetView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout bottomsheet_searchable_new (the searchable sheet): the option list, the
 * search bar with its field, and the two titles.
 */
public final class SearchableNewBinding implements ViewBinding {
    /**
     * The sheet's root; bind casts the view passed to it to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /** The options (radio_buttons_container). */
    @NonNull
    public final SingleSelectionTextWidgetView radioWidget;

    /** The search bar (searchBarHolder). */
    @NonNull
    public final MaterialCardView cardView;

    /** The search field (searchField). */
    @NonNull
    public final ClearFocusEditText inputField;

    /** title1. */
    @NonNull
    public final AppCompatTextView labelOne;

    /** title2. */
    @NonNull
    public final AppCompatTextView labelTwo;

    /**
     * Takes the views in bind's lookup order and does no checking of its own.
     */
    public SearchableNewBinding(@NonNull ConstraintLayout rootView, @NonNull SingleSelectionTextWidgetView radioWidget, @NonNull MaterialCardView cardView, @NonNull ClearFocusEditText inputField, @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo) {
        this.rootView = rootView;
        this.radioWidget = radioWidget;
        this.cardView = cardView;
        this.inputField = inputField;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchableNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchableNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the sheet root that bind needs. The
        // parent, when given, only provides layout params.
        View root = inflater.inflate(R.layout.bottomsheet_searchable_new, parent, false);
        if (attachToParent) {
            // parent has to be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchableNewBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so a break leaves it naming the view that was not found.
        int id;
        missingId:
        {
            // The field names differ from the ids they are read from. The error message shows the
            // id set just before the failed lookup, not the field name.
            id = R.id.radio_buttons_container;
            SingleSelectionTextWidgetView radioWidget = ViewBindings.findChildViewById(rootView, id);
            if (radioWidget == null) {
                break missingId;
            }
            id = R.id.searchBarHolder;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.searchField;
            ClearFocusEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }
            id = R.id.title1;
            AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }
            id = R.id.title2;
            AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }
            return new SearchableNewBinding((ConstraintLayout) rootView, radioWidget, cardView, inputField, labelOne, labelTwo);
        }
        // If radio_buttons_container, searchBarHolder and searchField are found but title1 is not,
        // id is R.id.title1 here. The message then names title1, not labelOne.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
