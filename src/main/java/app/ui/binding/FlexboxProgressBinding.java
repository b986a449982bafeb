/*
 * Keeps a ConstraintLayout root, a FlexboxLayout, a ProgressBar and five numbered AppCompat text
 * labels, all stored straight from the constructor with no id lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;

public final class FlexboxProgressBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FlexboxLayout flexbox;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView label3;

    @NonNull
    public final AppCompatTextView label4;

    @NonNull
    public final AppCompatTextView label5;

    /**
     * All five label parameters share one type, so the compiler cannot catch a swap. label1 to
     * label5 are assigned strictly by position, in the order they appear here.
     */
    public FlexboxProgressBinding(@NonNull ConstraintLayout root,
                                  @NonNull FlexboxLayout flexbox,
                                  @NonNull ProgressBar progress,
                                  @NonNull AppCompatTextView label1,
                                  @NonNull AppCompatTextView label2,
                                  @NonNull AppCompatTextView label3,
                                  @NonNull AppCompatTextView label4,
                                  @NonNull AppCompatTextView label5){
        this.root = root;
        this.flexbox = flexbox;
        this.progress = progress;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Hosts attach the value returned here. The constructor does not check that flexbox,
        // progress or the labels actually sit inside it.
        return root;
    }
}
