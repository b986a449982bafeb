/*
 * Binds a LinearLayout card with a text and two nested AlternateFundChipBinding parts. The static
 * bind method uses the root view as both root and container, checks three ids in order, and binds
 * each nested part as soon as its view is found. The first absent id is named in a
 * NullPointerException.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

public final class SuggestionCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView alternateFunds;

    @NonNull
    public final AlternateFundChipBinding switchFromRow;

    @NonNull
    public final AlternateFundChipBinding switchToRow;

    public SuggestionCardBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
            @NonNull TextView alternateFunds, @NonNull AlternateFundChipBinding switchFromRow,
            @NonNull AlternateFundChipBinding switchToRow) {
        this.root = root;
        this.container = container;
        this.alternateFunds = alternateFunds;
        this.switchFromRow = switchFromRow;
        this.switchToRow = switchToRow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SuggestionCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Both casts run before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException at once. root and container are then the same object.
            LinearLayout root = (LinearLayout) rootView;
            LinearLayout container = (LinearLayout) rootView;
            // The field alternateFunds is filled from the id suggestionCardAlternateFunds, not
            // from an id of the same name.
            id = R.id.suggestionCardAlternateFunds;
            TextView alternateFunds = ViewBindings.findChildViewById(rootView, id);
            if (alternateFunds == null) {
                break missingId;
            }

            id = R.id.switchFrom;
            View switchFrom = ViewBindings.findChildViewById(rootView, id);
            if (switchFrom == null) {
                break missingId;
            }
            // Bound right away, so if AlternateFundChipBinding.bind throws, switchTo is never
            // looked up.
            AlternateFundChipBinding binding_switchFromRow = AlternateFundChipBinding.bind(switchFrom);

            id = R.id.switchTo;
            View switchTo = ViewBindings.findChildViewById(rootView, id);
            if (switchTo == null) {
                break missingId;
            }
            AlternateFundChipBinding binding_switchToRow = AlternateFundChipBinding.bind(switchTo);

            return new SuggestionCardBinding(root, container, alternateFunds,
                    binding_switchFromRow, binding_switchToRow);
        }
        // With switchTo absent, for example, the message ends in a resource name ending in
        // id/switchTo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
