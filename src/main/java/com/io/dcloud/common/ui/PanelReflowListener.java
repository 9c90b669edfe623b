/*
 * When the constructor's FlowLayout finishes layout, asks the panel to recompute its folded height
 * and arrow.
 */
package com.io.dcloud.common.ui;

import com.io.dcloud.customView.FlowLayout;

class PanelReflowListener implements FlowLayout.OnLayoutCompleteListener {

    private final FoldableLabelPanel panel;

    PanelReflowListener(FoldableLabelPanel foldableLabelPanel) {
        panel = foldableLabelPanel;
    }

    @Override
    public void onLayoutComplete() {
        this.panel.updateLayout(this.panel.context);
    }
}
