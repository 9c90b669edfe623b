package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

import com.io.dcloud.model.AccountInfo;

import java.util.List;

/**
 * Picks the declaration category of ProjectDeclaration (with its industry row or not) and recounts.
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
        // Talent projects (0601, shown first) have no industry; the other categories filter by one.
        boolean byIndustry = !"0601".equals(owner.kindCode);
        owner.industryCategoryLayout.setVisibility(byIndustry ? View.VISIBLE : View.GONE);
        owner.industryCategoryLine.setVisibility(byIndustry ? View.VISIBLE : View.GONE);
        if (!byIndustry) {
            owner.extraCondition = "";
            owner.industryView.setText("");
        }
        owner.categoryAdapter.setSelectedPosition(position);
        owner.categoryAdapter.notifyDataSetChanged();
        owner.loadProjectCount();
    }
}
