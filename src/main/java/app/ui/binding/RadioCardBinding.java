/*
 * Binds a MaterialCardView-rooted card with a radio button, a RecyclerView, a LinearLayout and a
 * title text. The first three are also exposed under second field names set from the same
 * arguments, so both names always point at one object. getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class RadioCardBinding implements ViewBinding {
    public final RadioButton radioButton;

    public final RecyclerView recyclerView;

    public final LinearLayout contentLayout;

    public final AppCompatTextView titleText;

    public final MaterialCardView cardRoot;

    /** The same views under the names the STP FAQ card uses. */
    public final RadioButton arrow;

    public final RecyclerView faqRecycler;

    public final LinearLayout header;

    public RadioCardBinding(
            @NonNull MaterialCardView cardRoot,
            @NonNull RadioButton radioButton,
            @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout contentLayout,
            @NonNull AppCompatTextView titleText) {
        this.cardRoot = cardRoot;
        this.radioButton = radioButton;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        // arrow, faqRecycler and header alias radioButton, recyclerView and contentLayout; the
        // title text gets no second name.
        this.arrow = radioButton;
        this.faqRecycler = recyclerView;
        this.header = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return cardRoot;
    }
}
