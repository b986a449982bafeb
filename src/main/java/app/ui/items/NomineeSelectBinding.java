/*
 * Inflates a nominee selection layout and checks that three child views exist: a back image, a
 * RecyclerView and a heading text. inflate looks each id up in turn and throws when one is absent.
 * Otherwise it builds the binding, whose getRoot returns the root LinearLayout.
 */
package app.ui.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.raltanex.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NomineeSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RecyclerView nomineeList;

    public NomineeSelectBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView backButton,
                                @NonNull RecyclerView nomineeList, @NonNull TextView headingText) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.nomineeList = nomineeList;
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params and the caller adds
     * the returned root itself; with a null parent the root's XML layout attributes are dropped.
     */
    @NonNull
    public static NomineeSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_nominee_select, parent, false);
        int id;
        // id is set before each lookup. A break therefore leaves id at the first view whose
        // ViewBindings.findChildViewById result was null. Checks run in the order ivBack, rvNominee, tvHeading.
        missingId:
        {
            id = R.id.ivBack;
            // A view that has this id but is not an ImageView throws ClassCastException at this
            // cast.
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.rvNominee;
            RecyclerView nomineeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (nomineeList == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            TextView headingText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
                break missingId;
            }

            // The root cast assumes that the layout's top element is a LinearLayout.
            return new NomineeSelectBinding((LinearLayout) rootView, backButton, nomineeList, headingText);
        }
        // getResourceName gives a readable name ending in id/rvNominee, for example, when the list
        // is the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
