/*
 * Shows bottom-bar entries in a RecyclerView through a ListAdapter and a shared diff callback.
 * Each new row is inflated, its icon and name views are looked up and wrapped in a
 * MenuItemBinding, and a BottomBarItemViewHolder keeps that binding together with this adapter. On
 * bind, the row gets the item's name and icon and a ClickDispatcher holding the item and the
 * adapter. Its text colour, icon tint and background are then chosen from whether the item is
 * selected and whether it is a casino entry.
 */
package ui;

import adapters.ItemDiffCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layouts.MenuItemBinding;

public final class BottomBarAdapter extends ListAdapter {
    /**
     * Static, so every adapter instance shares this one callback, created with argument 5.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(5);
    public final Function1<Object, Unit> onClick;

    public BottomBarAdapter(Function1<Object, Unit> multiLambda) {
        super(DIFF_CALLBACK);
        this.onClick = multiLambda;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(
                co.codemind.meridianbet.pe.R.layout.row_other_bottom_bar_item, parent, false);
        // id follows the lookup, so the exception names the first missing child: the icon id, or
        // the name id once the icon is found.
        int id = co.codemind.meridianbet.pe.R.id.image_view_icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(inflate,
                co.codemind.meridianbet.pe.R.id.image_view_icon);
        if (iconView != null) {
            id = co.codemind.meridianbet.pe.R.id.text_view_menu_item_name;
            TextView nameView = (TextView) ViewBindings.findChildViewById(inflate,
                    co.codemind.meridianbet.pe.R.id.text_view_menu_item_name);
            if (nameView != null) {
                ConstraintLayout layout = (ConstraintLayout) inflate;
                MenuItemBinding menuItemBinding = new MenuItemBinding(layout, iconView, nameView, 9);
                return new BottomBarItemViewHolder(this, menuItemBinding);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BottomBarItemViewHolder bottomBarItemViewHolder = (BottomBarItemViewHolder) holder;
        BottomBarItemUI item = (BottomBarItemUI) getItem(position);
        MenuItemBinding menuItemBinding = bottomBarItemViewHolder.binding;
        BottomBarAdapter bottomBarAdapter = bottomBarItemViewHolder.adapter;
        menuItemBinding.valueText.setText(item.getDisplayName());
        ImageView iconView = menuItemBinding.iconView;
        iconView.setImageResource(item.getIcon());
        View rootLayout = menuItemBinding.rootLayout;
        // A fresh listener is made on each bind and replaces the one from the row's previous item,
        // so a recycled row dispatches its current item.
        rootLayout.setOnClickListener(new ClickDispatcher(0, item, bottomBarAdapter));
        // Unselected casino items use green and other unselected items light grey, while a
        // selected item of either kind uses black for both the text and the icon tint. Example:
        // isCasino true and isSelected false gives green text and a green icon on the plain
        // background.
        int unselectedColor = item.isCasino() ? R.color.green_17BB00 : R.color.grey_light_A1ABAE;
        menuItemBinding.valueText.setTextColor(rootLayout.getContext().getColor(item.isSelected() ? R.color.black : unselectedColor));
        // Both states are set on every bind, so a recycled row never keeps the selected background
        // from an earlier item.
        rootLayout.setBackground(rootLayout.getContext().getDrawable(item.isSelected() ? R.drawable.background_other_bottom_bar_item_selected : R.drawable.background_other_bottom_bar_item));
        iconView.setColorFilter(rootLayout.getContext().getColor(item.isSelected() ? R.color.black : unselectedColor));
    }
}
