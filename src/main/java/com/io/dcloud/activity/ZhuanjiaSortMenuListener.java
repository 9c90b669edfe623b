/*
 * Handles taps in the expert screen's sort menu. Rows 0 and 1 toggle ascending and descending
 * order by service count or by score, reset the other sort and the area filter, rebuild
 * orderParams, reload and close the popup. Row 2 instead fills the popup's sub-list with the
 * current area's child regions sorted by orderid, and leaves the popup open for a pick handled by
 * FilterItemClickListener.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

import com.api.core.StringKeyValue;
import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.adapter.AreaFilterAdapter;
import com.io.dcloud.dict.DictCache;

import java.util.ArrayList;
import java.util.Collections;

class ZhuanjiaSortMenuListener implements AdapterView.OnItemClickListener {
    final ZhuanjiaListUI owner;

    ZhuanjiaSortMenuListener(ZhuanjiaListUI owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Every row resets paging, including row 2, which sends no request itself; rows past 2 do
        // nothing else.
        owner.pageIndex = 0;
        if (position == 0) {
            // Repeated taps cycle serviceCountSortState 1, 2, 1, …, giving asc, then desc, then asc
            // again.
            if (owner.serviceCountSortState == 2)
                owner.serviceCountSortState = 0;
            // Only one sort key is active at a time: choosing service count resets the score
            // toggle, so the next score tap starts at ascending.
            owner.scoreSortState = 0;
            owner.subAreaCode = null;
            owner.serviceCountSortState++;
            // A new list is built each time, so the request carries only this one order clause.
            owner.orderParams = new ArrayList<StringKeyValue>();
            if (owner.serviceCountSortState == 1) {
                owner.orderParams.add(new StringKeyValue("order by fw_num", "asc"));
            } else if (owner.serviceCountSortState == 2) {
                owner.orderParams
                        .add(new StringKeyValue("order by fw_num", "desc"));
            }
            // The request is sent after pageIndex was set to 0 above.
            owner.requestExperts(true, owner.orderParams);
            owner.filterPopup.dismiss();
        } else if (position == 1) {
            // Repeated taps cycle scoreSortState 1, 2, 1, …, giving asc, then desc, then asc
            // again.
            if (owner.scoreSortState == 2)
                owner.scoreSortState = 0;
            // Mirrors row 0: choosing score clears the service-count toggle.
            owner.serviceCountSortState = 0;
            owner.subAreaCode = null;
            owner.scoreSortState++;
            owner.orderParams = new ArrayList<StringKeyValue>();
            if (owner.scoreSortState == 1) {
                owner.orderParams.add(new StringKeyValue("order by score", "asc"));
            } else if (owner.scoreSortState == 2) {
                owner.orderParams
                        .add(new StringKeyValue("order by score", "desc"));
            }
            owner.requestExperts(true, owner.orderParams);
            owner.filterPopup.dismiss();
        } else if (position == 2) {
            // Takes the "05" dictionary entry for areaId; its children fill the sub-list.
            DictItemModel area = DictCache.getInstance().getDictMap("05")
                    .get(owner.areaId);
            // areaId must be a key of the "05" map. Sorting reorders only this new list; each
            // child is copied field by field, but every copy still shares its childrens list with
            // the cached entry.
            owner.dictItems = new ArrayList<DictItemModel>();
            DictItemModel copy = null;
            for (DictItemModel item : area.childrens) {
                copy = new DictItemModel();
                copy.childrens = item.childrens;
                copy.code = item.code;
                copy.ids = item.ids;
                copy.kind_id = item.kind_id;
                copy.name = item.name;
                copy.orderid = item.orderid;
                copy.remarks = item.remarks;
                owner.dictItems.add(copy);
            }
            // Sorts by ascending orderid; items with equal orderids keep their dictionary order
            // because Collections.sort is stable.
            Collections.sort(owner.dictItems, new DictItemOrderComparator(this));
            owner.sortAdapter.notifyDataSetInvalidated();
            owner.subAdapter = new AreaFilterAdapter(owner.getContext2(),
                    owner.dictItems);
            owner.subAdapter.notifyDataSetChanged();
            owner.subListView.setAdapter(owner.subAdapter);
            // The sub-list's click handler receives the popup and this row's position, 2.
            owner.subListView.setOnItemClickListener(owner.new FilterItemClickListener(owner.filterPopup, position));
        }
    }
}
