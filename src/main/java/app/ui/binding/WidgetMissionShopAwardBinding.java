/*
 * Holds ten view references of an award category layout and returns its ConstraintLayout root from
 * getRoot. It performs no lookup or inflation: the public constructor only stores what it is
 * given. Whoever builds it must find each view in the same inflated tree and pass them in the
 * declared order. Several parameters share a type, two ImageViews, two RecyclerViews and three
 * TextViews, so swapping two of them still compiles and binds the wrong view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for widget_mission_shop_award (one award category of the mission shop), built by
 * AwardItemView from the inflated views.
 */
public final class WidgetMissionShopAwardBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final Group groupArrows;
    @NonNull public final ImageView imageViewArrowNext;
    @NonNull public final ImageView imageViewArrowPrevious;
    @NonNull public final RecyclerView recyclerViewAwards;
    /**
     * Same type as recyclerViewAwards, so only argument position tells the two lists apart.
     */
    @NonNull public final RecyclerView recyclerViewAwardsCarousel;
    @NonNull public final TextView textViewAwardDescription;
    @NonNull public final TextView textViewAwardsCount;
    @NonNull public final TextView textViewName;
    /**
     * Typed as plain View, so any view subclass is accepted for the header.
     */
    @NonNull public final View viewHeader;

    public WidgetMissionShopAwardBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupArrows,
            @NonNull ImageView imageViewArrowNext, @NonNull ImageView imageViewArrowPrevious,
            @NonNull RecyclerView recyclerViewAwards, @NonNull RecyclerView recyclerViewAwardsCarousel,
            @NonNull TextView textViewAwardDescription, @NonNull TextView textViewAwardsCount,
            @NonNull TextView textViewName, @NonNull View viewHeader) {
        this.rootView = rootView;
        this.groupArrows = groupArrows;
        this.imageViewArrowNext = imageViewArrowNext;
        this.imageViewArrowPrevious = imageViewArrowPrevious;
        this.recyclerViewAwards = recyclerViewAwards;
        this.recyclerViewAwardsCarousel = recyclerViewAwardsCarousel;
        this.textViewAwardDescription = textViewAwardDescription;
        this.textViewAwardsCount = textViewAwardsCount;
        this.textViewName = textViewName;
        this.viewHeader = viewHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
