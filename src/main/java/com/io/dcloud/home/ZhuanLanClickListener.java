/*
 * Click handler that opens ZhuanLanListUI, using the owning ZhuanJiaTuanUI's activity as the
 * context.
 */
package com.io.dcloud.home;

import android.view.View;

import com.io.dcloud.activity.ZhuanLanListUI;

class ZhuanLanClickListener implements View.OnClickListener {
        final ZhuanJiaTuanUI owner;

        ZhuanLanClickListener(ZhuanJiaTuanUI owner) {
                this.owner = owner;
        }

        @Override
        public void onClick(View v) {
                ZhuanLanListUI.start(owner.getActivity());
        }
}
