package com.android.ex.chips;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Looks up a row's child views once. Any field is null when the layout has no view with that id.
 */
class ChipViewHolder {

    public final TextView nameView;
    public final TextView labelView;
    public final TextView typeView;
    public final ViewGroup chipContainer;
    public final ImageView photoView;
    public final ImageView addButton;
    public final ImageView deleteButton;
    public final ImageView badgeView;
    public final ImageView actionIcon;
    public final ViewGroup actionContainer;

    public final View autocompleteDivider;
    public final View recipientIconsLayout;
    public final View permissionDivider;
    public final TextView indicatorText;

    public final View recipientIconsLayoutAlt;
    public final View recipientActionLayout;

    final ChipLayoutConfig layoutConfig;

    public ChipViewHolder(ChipLayoutConfig layoutConfig, View view) {
        this.layoutConfig = layoutConfig;

        // These ids come from layoutConfig, so each layout can name its own views.
        chipContainer = view.findViewById(layoutConfig.getChipContainerId());
        nameView = view.findViewById(layoutConfig.getNameViewId());
        labelView = view.findViewById(layoutConfig.getLabelViewId());
        typeView = view.findViewById(layoutConfig.getTypeViewId());
        photoView = view.findViewById(layoutConfig.getPhotoViewId());
        badgeView = view.findViewById(layoutConfig.getBadgeViewId());

        // These use fixed ids, whatever the layoutConfig.
        autocompleteDivider = view.findViewById(ChipsR.id.chip_autocomplete_bottom_divider);
        recipientIconsLayout = view.findViewById(ChipsR.id.chips_recipients_icons_layout);
        permissionDivider = view.findViewById(ChipsR.id.chip_permission_bottom_divider);
        indicatorText = view.findViewById(ChipsR.id.chip_indicator_text);

        actionIcon = view.findViewById(layoutConfig.getActionIconId());
        actionContainer = view.findViewById(layoutConfig.getActionContainerId());

        addButton = view.findViewById(ChipsR.id.chip_suggested_contact_add);
        // A listener is set only when the layout has the button.
        if (addButton != null) {
            addButton.setOnClickListener(layoutConfig.clickListener);
        }
        deleteButton = view.findViewById(ChipsR.id.chip_suggested_contact_delete);
        if (deleteButton != null) {
            deleteButton.setOnClickListener(layoutConfig.clickListener);
        }

        // Uses the same id as recipientIconsLayout, so both fields hold the same view.
        recipientIconsLayoutAlt = view.findViewById(ChipsR.id.chips_recipients_icons_layout);
        recipientActionLayout = view.findViewById(ChipsR.id.chip_recipients_action_layout);
    }
}
