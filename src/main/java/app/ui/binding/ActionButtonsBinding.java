package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

public final class ActionButtonsBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView actionsList;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final View selectBankAddBank;

    @NonNull
    public final MaterialButton buttonContinue;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatTextView infoRibbonText;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final View button1Text;

    @NonNull
    public final MaterialButton button1ImageLeft;

    @NonNull
    public final MaterialButton button1ImageRight;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final View separator1;

    @NonNull
    public final View button2Text;

    @NonNull
    public final MaterialButton button2ImageLeft;

    @NonNull
    public final MaterialButton button2ImageRight;

    @NonNull
    public final MaterialButton button3;

    @NonNull
    public final View separator2;

    @NonNull
    public final View button3Text;

    @NonNull
    public final MaterialButton button3ImageLeft;

    @NonNull
    public final MaterialButton button3ImageRight;

    @NonNull
    public final LinearLayout crossSellParent;

    @NonNull
    public final AppCompatTextView crossSellText;

    @NonNull
    public final LinearLayout rightLogoParent;

    @NonNull
    public final LinearLayout leftLogoParent;

    /**
     * Arguments are positional: primaryButton, titleText, secondaryButton, then actionsList. Both
     * buttons are MaterialButton, so swapping them compiles and silently exchanges the two fields.
     */
    public ActionButtonsBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton primaryButton, @NonNull AppCompatTextView titleText,
            @NonNull MaterialButton secondaryButton, @NonNull RecyclerView actionsList) {
        this.rootView = rootView;
        this.actionsList = actionsList;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.selectBankAddBank = c.a_2.i(rootView, R.id.selectBankAddBank);
        this.buttonContinue = c.a_2.i(rootView, R.id.buttonContinue);
        this.rootLayout = c.a_2.i(rootView, R.id.rootLayout);
        this.infoRibbonText = c.a_2.i(rootView, R.id.infoRibbonText);
        this.button1 = c.a_2.i(rootView, R.id.button1);
        this.button1Text = c.a_2.i(rootView, R.id.button1Text);
        this.button1ImageLeft = c.a_2.i(rootView, R.id.button1ImageLeft);
        this.button1ImageRight = c.a_2.i(rootView, R.id.button1ImageRight);
        this.button2 = c.a_2.i(rootView, R.id.button2);
        this.separator1 = c.a_2.i(rootView, R.id.separator1);
        this.button2Text = c.a_2.i(rootView, R.id.button2Text);
        this.button2ImageLeft = c.a_2.i(rootView, R.id.button2ImageLeft);
        this.button2ImageRight = c.a_2.i(rootView, R.id.button2ImageRight);
        this.button3 = c.a_2.i(rootView, R.id.button3);
        this.separator2 = c.a_2.i(rootView, R.id.separator2);
        this.button3Text = c.a_2.i(rootView, R.id.button3Text);
        this.button3ImageLeft = c.a_2.i(rootView, R.id.button3ImageLeft);
        this.button3ImageRight = c.a_2.i(rootView, R.id.button3ImageRight);
        this.crossSellParent = c.a_2.i(rootView, R.id.crossSellParent);
        this.crossSellText = c.a_2.i(rootView, R.id.crossSellText);
        this.rightLogoParent = c.a_2.i(rootView, R.id.rightLogoParent);
        this.leftLogoParent = c.a_2.i(rootView, R.id.leftLogoParent);
    }

    public ActionButtonsBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton primaryButton, @NonNull AppCompatTextView titleText,
            @NonNull MaterialButton secondaryButton, @NonNull RecyclerView actionsList, @NonNull View selectBankAddBank, @NonNull MaterialButton buttonContinue, @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView infoRibbonText, @NonNull MaterialButton button1, @NonNull View button1Text, @NonNull MaterialButton button1ImageLeft, @NonNull MaterialButton button1ImageRight, @NonNull MaterialButton button2, @NonNull View separator1, @NonNull View button2Text, @NonNull MaterialButton button2ImageLeft, @NonNull MaterialButton button2ImageRight, @NonNull MaterialButton button3, @NonNull View separator2, @NonNull View button3Text, @NonNull MaterialButton button3ImageLeft, @NonNull MaterialButton button3ImageRight, @NonNull LinearLayout crossSellParent, @NonNull AppCompatTextView crossSellText, @NonNull LinearLayout rightLogoParent, @NonNull LinearLayout leftLogoParent) {
        this.rootView = rootView;
        this.actionsList = actionsList;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.selectBankAddBank = selectBankAddBank;
        this.buttonContinue = buttonContinue;
        this.rootLayout = rootLayout;
        this.infoRibbonText = infoRibbonText;
        this.button1 = button1;
        this.button1Text = button1Text;
        this.button1ImageLeft = button1ImageLeft;
        this.button1ImageRight = button1ImageRight;
        this.button2 = button2;
        this.separator1 = separator1;
        this.button2Text = button2Text;
        this.button2ImageLeft = button2ImageLeft;
        this.button2ImageRight = button2ImageRight;
        this.button3 = button3;
        this.separator2 = separator2;
        this.button3Text = button3Text;
        this.button3ImageLeft = button3ImageLeft;
        this.button3ImageRight = button3ImageRight;
        this.crossSellParent = crossSellParent;
        this.crossSellText = crossSellText;
        this.rightLogoParent = rightLogoParent;
        this.leftLogoParent = leftLogoParent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
