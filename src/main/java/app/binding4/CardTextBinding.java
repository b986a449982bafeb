package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView text;

    @NonNull
    public final LinearLayout content;

    /**
     * Parameters run content, then text, unlike the field order. The two types are unrelated, so a
     * swap fails to compile.
     */
    public CardTextBinding(
            @NonNull CardView rootView,
            @NonNull LinearLayout content,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.content = content;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
