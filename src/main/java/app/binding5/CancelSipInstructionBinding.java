/*
 * Inflates a LinearLayout-rooted item layout and binds its single required text view. inflate
 * never attaches the new view to parent and then passes it to bind. bind throws a
 * NullPointerException naming the id when the text view is absent.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import in.raltanex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CancelSipInstructionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView instruction;

    public CancelSipInstructionBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatTextView instruction
    ) {
        this.root = root;
        this.instruction = instruction;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CancelSipInstructionBinding inflate(
            @NonNull LayoutInflater inflater,
            LinearLayout parent) {
        // Passing false keeps the view detached. parent, which may be null, only shapes the root's
        // layout parameters, and the caller adds getRoot() to a container itself.
        final View view = inflater.inflate(R.layout.item_cancel_sip_instruction, parent, false);
        return bind(view);
    }

    @NonNull
    private static CancelSipInstructionBinding bind(@NonNull View rootView) {
        // bind is private, so from outside the class a binding comes only from inflate or from the
        // constructor.
        int id = R.id.instructionTv;
        final AppCompatTextView instruction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (instruction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new CancelSipInstructionBinding((LinearLayout) rootView, instruction);
    }
}
