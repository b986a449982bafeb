/*
 * Turns the card_recycler layout into a typed holder for its RecyclerView and title text. inflate
 * builds the view tree and passes it to bind, which finds both children by id and throws if either
 * is absent, so a returned binding always has both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout card_recycler: the views its callers use, looked up by id. */
public final class CardRecyclerBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView topCategoriesRv;

    @NonNull
    public final AppCompatTextView tvCategoriesTitle;

    public CardRecyclerBinding2(@NonNull LinearLayout rootView, @NonNull RecyclerView topCategoriesRv, @NonNull AppCompatTextView tvCategoriesTitle) {
        this.rootView = rootView;
        this.topCategoriesRv = topCategoriesRv;
        this.tvCategoriesTitle = tvCategoriesTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardRecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself, which bind
        // casts to LinearLayout; parent still supplies layout params. If attachToParent is true,
        // parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.card_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardRecyclerBinding2 bind(@NonNull View rootView) {
        int id;
        // id always holds the id last looked up, so a break out of this block leaves it naming the
        // first view not found.
        missingId:
        {
            id = R.id.topCategoriesRv;
            RecyclerView topCategoriesRv = ViewBindings.findChildViewById(rootView, id);
            if (topCategoriesRv == null) {
                break missingId;
            }
            id = R.id.tvCategoriesTitle;
            AppCompatTextView tvCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoriesTitle == null) {
                break missingId;
            }
            return new CardRecyclerBinding2((LinearLayout) rootView, topCategoriesRv, tvCategoriesTitle);
        }
        // Turns the numeric id into its resource name for the message. For example, a missing
        // title gives the name of R.id.tvCategoriesTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
