/*
 * Holds the views of a form under a MaterialCardView root: radio buttons and a radio group, a
 * slider, two lists, and a set of labels, values, hints and amounts. There is no inflate or bind,
 * so the caller finds each view and passes all of them to the single constructor, which stores
 * them without lookup or checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class SliderRadioFormBinding implements ViewBinding {

    /**
     * The card is the top view and is what getRoot returns as the view to display.
     */
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final ConstraintLayout content;

    /**
     * radioOne and radioTwo are stored apart from radioGroup, so code can reach each button
     * directly without searching the group.
     */
    @NonNull
    public final RadioButton radioOne;

    @NonNull
    public final RadioButton radioTwo;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final MaterialTextView headline;

    /**
     * Typed as plain View, so using any widget-specific API on it needs a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ConstraintLayout panel;

    @NonNull
    public final Slider slider;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final MaterialTextView label1;

    @NonNull
    public final MaterialTextView label2;

    @NonNull
    public final TextView value1;

    @NonNull
    public final TextView value2;

    @NonNull
    public final MaterialTextView hint1;

    @NonNull
    public final MaterialTextView hint2;

    @NonNull
    public final MaterialTextView hint3;

    @NonNull
    public final MaterialTextView hint4;

    @NonNull
    public final MaterialTextView hint5;

    @NonNull
    public final TextView amount1;

    @NonNull
    public final TextView amount2;

    @NonNull
    public final MaterialTextView footnote;

    @NonNull
    public final RecyclerView footerList;

    @NonNull
    public final LinearLayout footer;

    /**
     * Parameters follow field order exactly. Many share a type: the hints, labels, headline and
     * footnote are all MaterialTextView; value1, value2, amount1 and amount2 are TextView; list
     * and footerList are RecyclerView; content and panel are ConstraintLayout. Passing two of
     * these in the wrong order still compiles and silently swaps the views.
     */
    public SliderRadioFormBinding(@NonNull MaterialCardView root, @NonNull ConstraintLayout content,
            @NonNull RadioButton radioOne, @NonNull RadioButton radioTwo,
            @NonNull FrameLayout frame, @NonNull MaterialTextView headline, @NonNull View divider,
            @NonNull RecyclerView list, @NonNull ConstraintLayout panel, @NonNull Slider slider,
            @NonNull RadioGroup radioGroup, @NonNull MaterialTextView label1,
            @NonNull MaterialTextView label2, @NonNull TextView value1, @NonNull TextView value2,
            @NonNull MaterialTextView hint1, @NonNull MaterialTextView hint2,
            @NonNull MaterialTextView hint3, @NonNull MaterialTextView hint4,
            @NonNull MaterialTextView hint5, @NonNull TextView amount1, @NonNull TextView amount2,
            @NonNull MaterialTextView footnote, @NonNull RecyclerView footerList,
            @NonNull LinearLayout footer) {
        this.root = root;
        this.content = content;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.frame = frame;
        this.headline = headline;
        this.divider = divider;
        this.list = list;
        this.panel = panel;
        this.slider = slider;
        this.radioGroup = radioGroup;
        this.label1 = label1;
        this.label2 = label2;
        this.value1 = value1;
        this.value2 = value2;
        this.hint1 = hint1;
        this.hint2 = hint2;
        this.hint3 = hint3;
        this.hint4 = hint4;
        this.hint5 = hint5;
        this.amount1 = amount1;
        this.amount2 = amount2;
        this.footnote = footnote;
        this.footerList = footerList;
        this.footer = footer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
