package com.io.dcloud.activity;

import com.io.dcloud.common.ui.LabelFilterPanel;

/**
 * A new policy level in ProjectDeclaration clears the chosen scope and recounts.
 */
class ConditionSelectListener implements LabelFilterPanel.SelectionListener {
    final ProjectDeclaration owner;

    ConditionSelectListener(ProjectDeclaration owner) {
        this.owner = owner;
    }

    @Override
    public void onSelectionChanged(String node) {
        owner.scopeCode = "";
        owner.policyScopeView.setText("");
        owner.loadProjectCount();
    }
}
