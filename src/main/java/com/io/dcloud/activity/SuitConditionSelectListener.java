/*
 * Runs when the matching conditions in ProjectDeclaration change: it stores the selected codes and
 * reloads the project count with them.
 */
package com.io.dcloud.activity;

import com.io.dcloud.common.ui.LabelFilterPanel;

/**
 * The matching conditions chosen in ProjectDeclaration filter the count.
 */
class SuitConditionSelectListener implements LabelFilterPanel.SelectionListener {
    final ProjectDeclaration owner;

    SuitConditionSelectListener(ProjectDeclaration owner) {
        this.owner = owner;
    }

    @Override
    public void onSelectionChanged(String node) {
        // The node argument is not used. The full selection is read again from the selector each
        // time.
        owner.labelCodes = owner.suitSelector.getSelectedValue();
        owner.loadProjectCount();
    }
}
