package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import a3.a_2;

/**
 * Binds two lists with no separate container. firstList is the root view; secondList is kept only
 * as a field.
 */
public final class RecyclerPairBinding implements a_2 {

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    public RecyclerPairBinding(
            @NonNull RecyclerView firstList,
            @NonNull RecyclerView secondList
    ) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return firstList;
    }
}
