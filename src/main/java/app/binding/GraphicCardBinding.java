/*
 * Wraps a LinearLayout root and the NewGraphicCard inside it as final fields, set once by the
 * constructor with no lookup or check. getRoot returns the LinearLayout for the host to attach.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.raltanex.common.customview.newgraphiccard.NewGraphicCard;

import androidx.viewbinding.ViewBinding;

public final class GraphicCardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final NewGraphicCard graphicCard;

    public GraphicCardBinding(
            @NonNull LinearLayout root,
            @NonNull NewGraphicCard graphicCard) {
        this.root = root;
        this.graphicCard = graphicCard;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
