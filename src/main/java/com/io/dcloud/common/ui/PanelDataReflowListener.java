/*
 * When a FlowLayout filled by setData finishes layout, asks the panel to recompute its folded
 * height and arrow.
 */
package com.io.dcloud.common.ui;

import com.io.dcloud.customView.FlowLayout;

class PanelDataReflowListener implements FlowLayout.OnLayoutCompleteListener {
    private final FoldableLabelPanel panel;

    PanelDataReflowListener(FoldableLabelPanel foldableLabelPanel) {
        panel = foldableLabelPanel;
    }

    @Override
    public void onLayoutComplete() {
        this.panel.updateLayout(this.panel.context);
    }
}
