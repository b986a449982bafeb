/*
 * Holds the views of a layout rooted at a LinearLayout: a chips view, an icon, a section with a
 * list, and a switch with its label. There is no inflate or bind, so whoever builds it must find
 * every view and pass it in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raltanex.common.customview.chipsview.WidgetDashboardChipsView;

import androidx.viewbinding.ViewBinding;

public final class ChipsSwitchBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final WidgetDashboardChipsView chipsView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LinearLayout section;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final TextView label;

    /**
     * Each argument is stored in its field as given, with no lookup or check. root must be the
     * layout's top LinearLayout, since getRoot hands it out as the view to display.
     */
    public ChipsSwitchBinding(@NonNull LinearLayout root,
            @NonNull WidgetDashboardChipsView chipsView, @NonNull AppCompatImageView icon,
            @NonNull LinearLayout section, @NonNull RecyclerView list,
            @NonNull SwitchCompat toggleSwitch, @NonNull TextView label) {
        this.root = root;
        this.chipsView = chipsView;
        this.icon = icon;
        this.section = section;
        this.list = list;
        this.toggleSwitch = toggleSwitch;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
