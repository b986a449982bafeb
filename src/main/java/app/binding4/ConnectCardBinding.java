package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;

/** Binding for the layout connect_card: the views its callers use, looked up by id. */
public final class ConnectCardBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final MaterialCardView cardLayout;

    public ConnectCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tagText, @NonNull AppCompatTextView titleText, @NonNull MaterialCardView cardLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.tagText = tagText;
        this.titleText = titleText;
        this.cardLayout = cardLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConnectCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.connect_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConnectCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.rootLayout;
            LinearLayout rootLayout = c.a_2.i(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = c.a_2.i(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tagText;
            AppCompatTextView tagText = c.a_2.i(rootView, id);
            if (tagText == null) {
                break missingId;
            }
            id = R.id.titleText;
            AppCompatTextView titleText = c.a_2.i(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.cardLayout;
            MaterialCardView cardLayout = c.a_2.i(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }
            return new ConnectCardBinding((LinearLayout) rootView, rootLayout, recyclerView, tagText, titleText, cardLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
