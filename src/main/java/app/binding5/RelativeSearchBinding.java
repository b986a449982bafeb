/*
 * Holds a RelativeLayout with a button, two titles, a search field, a list and a container. It
 * also holds six views for a rupee amount input and a persuasion list. The two constructors differ
 * only in where those six come from: the short one looks each up by id under root, and the long
 * one stores what the caller passes. Neither constructor checks for null. getRoot returns root.
 */
package app.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatEditText;
import android.widget.LinearLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class RelativeSearchBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final MaterialButton continueBtn;

    @NonNull
    public final AppCompatTextView customRupeeInputError;

    @NonNull
    public final AppCompatEditText customRupeeCurrency;

    @NonNull
    public final AppCompatEditText etRupeeAmount;

    @NonNull
    public final RecyclerView persuasionWidgetRv;

    @NonNull
    public final LinearLayout rupeeInputParent;

    /**
     * The seven leading views come from the caller; the rest are found under root, so this
     * constructor must receive the fully built hierarchy.
     */
    public RelativeSearchBinding(
            @NonNull RelativeLayout root,
            @NonNull MaterialButton button,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull EditText searchInput,
            @NonNull RecyclerView list,
            @NonNull RelativeLayout container
    ) {
        this.root = root;
        this.button = button;
        this.title = title;
        this.subtitle = subtitle;
        this.searchInput = searchInput;
        this.list = list;
        this.container = container;
        // findChildViewById searches root's subtree, so an absent id leaves the field null. Each
        // result is cast by the generic return at assignment, so a view of the wrong type throws
        // ClassCastException inside the constructor.
        this.continueBtn = ViewBindings.findChildViewById(root, R.id.continueBtn);
        this.customRupeeInputError = ViewBindings.findChildViewById(root, R.id.customRupeeInputError);
        this.customRupeeCurrency = ViewBindings.findChildViewById(root, R.id.customRupeeCurrency);
        this.etRupeeAmount = ViewBindings.findChildViewById(root, R.id.etRupeeAmount);
        this.persuasionWidgetRv = ViewBindings.findChildViewById(root, R.id.persuasionWidgetRv);
        this.rupeeInputParent = ViewBindings.findChildViewById(root, R.id.rupeeInputParent);
    }

    /**
     * Parameters repeat types, with two MaterialButtons, two AppCompatEditTexts, two RecyclerViews
     * and two RelativeLayouts, so swapped arguments still compile.
     */
    public RelativeSearchBinding(
            @NonNull RelativeLayout root,
            @NonNull MaterialButton button,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull EditText searchInput,
            @NonNull RecyclerView list,
            @NonNull RelativeLayout container
    , @NonNull MaterialButton continueBtn, @NonNull AppCompatTextView customRupeeInputError, @NonNull AppCompatEditText customRupeeCurrency, @NonNull AppCompatEditText etRupeeAmount, @NonNull RecyclerView persuasionWidgetRv, @NonNull LinearLayout rupeeInputParent) {
        this.root = root;
        this.button = button;
        this.title = title;
        this.subtitle = subtitle;
        this.searchInput = searchInput;
        this.list = list;
        this.container = container;
        this.continueBtn = continueBtn;
        this.customRupeeInputError = customRupeeInputError;
        this.customRupeeCurrency = customRupeeCurrency;
        this.etRupeeAmount = etRupeeAmount;
        this.persuasionWidgetRv = persuasionWidgetRv;
        this.rupeeInputParent = rupeeInputParent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
