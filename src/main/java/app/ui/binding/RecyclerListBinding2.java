/*
 * Binds a LinearLayout root holding an icon, two RecyclerViews, two text views and a close view.
 * bind takes an existing root and looks each of the six children up by id in a fixed order,
 * throwing and naming the first one missing. If all are found, it passes them to the constructor,
 * which stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final AppCompatTextView bottomSheetTitle;

    @NonNull
    public final RecyclerView bottomSheetRv;

    /**
     * Typed as a plain View, so any widget class passes the lookup in bind.
     */
    @NonNull
    public final View bottomSheetClose;

    public RecyclerListBinding2(@NonNull LinearLayout rootLayout, @NonNull ImageView iconView,
            @NonNull RecyclerView listView, @NonNull TextView emptyText, @NonNull AppCompatTextView bottomSheetTitle, @NonNull RecyclerView bottomSheetRv, @NonNull View bottomSheetClose) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.listView = listView;
        this.emptyText = emptyText;
        this.bottomSheetTitle = bottomSheetTitle;
        this.bottomSheetRv = bottomSheetRv;
        this.bottomSheetClose = bottomSheetClose;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * rootView has to be a ViewGroup whose descendants carry the ids; findChildViewById does not
     * test rootView itself. The order is iconView, listView, emptyText, bottomSheetTitle,
     * bottomSheetRv, bottomSheetClose.
     */
    @NonNull
    public static RecyclerListBinding2 bind(@NonNull View rootView) {
        int id;
        // A break lands at the throw, with id naming the view that failed.
        missingId:
        {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.listView;
            // listView and bottomSheetRv are separate lookups by different ids. Both must be
            // RecyclerViews, or the cast to the local's type throws.
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.bottomSheetTitle;
            AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitle == null) {
                break missingId;
            }
            id = R.id.bottomSheetRv;
            RecyclerView bottomSheetRv = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetRv == null) {
                break missingId;
            }
            id = R.id.bottomSheetClose;
            View bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetClose == null) {
                break missingId;
            }
            // The cast needs the given root to be a LinearLayout.
            return new RecyclerListBinding2((LinearLayout) rootView, iconView, listView, emptyText, bottomSheetTitle, bottomSheetRv, bottomSheetClose);
        }
        // If emptyText and bottomSheetRv are both absent, emptyText is reported because it is
        // looked up earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
