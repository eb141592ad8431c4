/*
 * Keeps the settings screen's views as final fields, stored once by the constructor with no lookup
 * and no null check.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_settings: the views SettingsFragment passes to it, in that order.
 */
public final class ProfileBinding {
    public final ScrollView root;
    /**
     * There are four RecyclerView fields, passed to the constructor as four adjacent arguments of
     * one type. Only their order at the call site decides which view each field points at.
     */
    public final RecyclerView recyclerViewSettings;
    public final RecyclerView recyclerViewSettingsContactUs;
    public final RecyclerView recyclerViewSettingsGlobal;
    public final RecyclerView recyclerViewSettingsInfo;
    public final FrameLayout settingsLayout;
    public final TextView textViewUserId;
    public final View viewToolbar;

    /**
     * Because the fields are final, a new view tree needs a new binding.
     */
    public ProfileBinding(
            ScrollView root,
            RecyclerView recyclerViewSettings,
            RecyclerView recyclerViewSettingsContactUs,
            RecyclerView recyclerViewSettingsGlobal,
            RecyclerView recyclerViewSettingsInfo,
            FrameLayout settingsLayout,
            TextView textViewUserId,
            View viewToolbar) {
        this.root = root;
        this.recyclerViewSettings = recyclerViewSettings;
        this.recyclerViewSettingsContactUs = recyclerViewSettingsContactUs;
        this.recyclerViewSettingsGlobal = recyclerViewSettingsGlobal;
        this.recyclerViewSettingsInfo = recyclerViewSettingsInfo;
        this.settingsLayout = settingsLayout;
        this.textViewUserId = textViewUserId;
        this.viewToolbar = viewToolbar;
    }
}
