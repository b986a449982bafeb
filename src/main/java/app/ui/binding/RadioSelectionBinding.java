/*
 * Holds two RadioGroups and six RadioButtons for direct access. getRoot returns firstGroup, so
 * that group is the view handed to callers as the root. secondGroup is reached only through its
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RadioSelectionBinding implements ViewBinding {
    @NonNull
    public final RadioGroup firstGroup;
    @NonNull
    public final RadioGroup secondGroup;
    @NonNull
    public final RadioButton optionFirst;
    @NonNull
    public final RadioButton optionSecond;
    @NonNull
    public final RadioButton optionThird;
    @NonNull
    public final RadioButton optionFourth;
    @NonNull
    public final RadioButton optionFifth;
    @NonNull
    public final RadioButton optionSixth;

    /**
     * Stores the eight views as passed. Six share the RadioButton type, so argument order alone
     * decides which field each button lands in.
     */
    public RadioSelectionBinding(@NonNull RadioGroup firstGroup, @NonNull RadioGroup secondGroup,
            @NonNull RadioButton optionFirst, @NonNull RadioButton optionSecond,
            @NonNull RadioButton optionThird, @NonNull RadioButton optionFourth,
            @NonNull RadioButton optionFifth, @NonNull RadioButton optionSixth) {
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.optionFirst = optionFirst;
        this.optionSecond = optionSecond;
        this.optionThird = optionThird;
        this.optionFourth = optionFourth;
        this.optionFifth = optionFifth;
        this.optionSixth = optionSixth;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.firstGroup;
    }
}
