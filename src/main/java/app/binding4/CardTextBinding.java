/*
 * Inflates or binds the card_text layout: a CardView root holding a LinearLayout under
 * R.id.content and a TextView under R.id.text, each exposed under two field names. bind checks the
 * two IDs in that order and throws NullPointerException naming the first one it cannot find.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class CardTextBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView text;

    @NonNull
    public final LinearLayout content;

    /** The sector allocation card's names for its views: the rows (content) and the "view all" text (text). */
    @NonNull
    public final LinearLayout sectorsLayout;

    @NonNull
    public final TextView viewAllSectors;

    public CardTextBinding(
            @NonNull CardView rootView,
            @NonNull LinearLayout content,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.content = content;
        this.text = text;
        // The alias fields hold the same objects as content and text, not copies, so state set
        // through one name shows through the other.
        this.sectorsLayout = content;
        this.viewAllSectors = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attachToParent then adds the root to parent, which must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.card_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // Reached only once content is found; if text is absent, id is now R.id.text, so the
            // message names text rather than content.
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The root cast requires a CardView; any other root type throws ClassCastException
            // here.
            return new CardTextBinding((CardView) rootView, content, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
