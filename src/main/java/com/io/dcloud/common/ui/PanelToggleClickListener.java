/*
 * The panel's default arrow listener; each click calls toggleExpand.
 */
package com.io.dcloud.common.ui;

import android.view.View;

class PanelToggleClickListener implements View.OnClickListener {
    private final FoldableLabelPanel panel;

    PanelToggleClickListener(FoldableLabelPanel foldableLabelPanel) {
        panel = foldableLabelPanel;
    }

    @Override
    public void onClick(View view) {
        panel.toggleExpand();
    }
}
