package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

import com.io.dcloud.model.AccountInfo;

import java.util.List;

/**
 * Picks the declaration category of ProjectDeclaration and recounts.
 */
class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final ProjectDeclaration owner;
    final List<AccountInfo> categories;

    CategoryItemClickListener(ProjectDeclaration owner, List<AccountInfo> categories) {
        this.owner = owner;
        this.categories = categories;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.kindCode = categories.get(position).getUsername();
        owner.categoryAdapter.setSelectedPosition(position);
        owner.categoryAdapter.notifyDataSetChanged();
        owner.loadProjectCount();
    }
}
