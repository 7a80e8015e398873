// Stand-in for SmoothBottomBar (not served): a bottom bar with one tab per menu item; a tap selects the tab and calls onItemSelected with its index.
package me.ibrahimsn.lib;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SmoothBottomBar extends LinearLayout {
    private int itemMenuRes;
    private int itemActiveIndex;
    private Function1<Integer, Unit> onItemSelected = index -> Unit.INSTANCE;
    private Menu navigationMenu;
    private NavController navController;

    public SmoothBottomBar(Context context) {
        this(context, null);
    }

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public int getItemMenuRes() {
        return itemMenuRes;
    }

    /** Builds one tab per item of the menu resource. */
    public void setItemMenuRes(int menuRes) {
        itemMenuRes = menuRes;
        removeAllViews();
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(item.getTitle());
            tab.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            final int index = i;
            tab.setOnClickListener(v -> onTabClicked(index));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        setItemActiveIndex(Math.min(itemActiveIndex, Math.max(0, menu.size() - 1)));
    }

    public int getItemActiveIndex() {
        return itemActiveIndex;
    }

    /** Marks the tab at index as selected (does not call onItemSelected). */
    public void setItemActiveIndex(int index) {
        itemActiveIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean active = i == index;
            tab.setSelected(active);
            tab.setAlpha(active ? 1f : 0.6f);
            tab.setTypeface(null, active ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public Function1<Integer, Unit> getOnItemSelected() {
        return onItemSelected;
    }

    public void setOnItemSelected(Function1<Integer, Unit> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    /**
     * From now on a tap on a tab also navigates to the destination with the id of the menu item at
     * that index, and each destination change selects the matching tab.
     */
    public void setupWithNavController(Menu menu, NavController controller) {
        navigationMenu = menu;
        navController = controller;
        controller.addOnDestinationChangedListener((c, destination, arguments) -> select(menu, destination));
    }

    private void onTabClicked(int index) {
        setItemActiveIndex(index);
        if (navController != null && index < navigationMenu.size()) {
            navController.navigate(navigationMenu.getItem(index).getItemId());
        }
        onItemSelected.invoke(index);
    }

    private void select(Menu menu, NavDestination destination) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == destination.getId()) {
                setItemActiveIndex(i);
                return;
            }
        }
    }
}
