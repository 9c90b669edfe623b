/*
 * Lets the user pick a search type fetched from the server, shows that type's hotwords as tappable
 * labels, and opens SearchResultUI with either a typed keyword or a tapped hotword. onCreate calls
 * loadSearchTypes. On a successful reply it fills searchTypes, picks the first type, and calls
 * bindSelectedItem, which sets the title, wires the type button and calls renderHotwords. Choosing
 * a type in the popup grid replaces selectedItem and runs bindSelectedItem again. That makes
 * selectedItem the state shared by the title, the hotwords, the popup and doSearch, and doSearch
 * refuses to run while it is still null.
 */
package com.io.dcloud.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.api.core.AsyncResponseHandler;
import com.api.pluginv2.search.HotwordItemModel;
import com.api.pluginv2.search.SearchItemModel;
import com.api.pluginv2.search.SearchManager;
import com.api.pluginv2.search.SearchTypeModel;
import com.io.dcloud.R;
import com.io.dcloud.adapter.SearchTypeAdapter;
import com.io.dcloud.adapter.SelectableLabelAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.customView.FlowLayout;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class SearchUI extends BaseActivity {

    /**
     * Injected by ViewUtils.inject in onCreate, so these views are null until setContentView and
     * the injection have run.
     */
    @ViewInject(R.id.etSearch)
    EditText searchEdit;
    @ViewInject(R.id.tvLeft)
    TextView titleText;
    @ViewInject(R.id.btnLeft)
    private View typeButton;
    @ViewInject(R.id.ivHeaderLeftIcon)
    ImageView headerIcon;

    @ViewInject(R.id.flowlayoutContainer)
    LinearLayout hotwordContainer;
    @ViewInject(R.id.noDataHint)
    private View noDataView;

    private FlowLayout hotwordLayout;
    private GridView typeGrid;
    private SearchTypeAdapter typeAdapter;

    /**
     * searchTypes and selectedItem are set only when the type request succeeds; showTypePopup
     * indexes into searchTypes and doSearch checks selectedItem.
     */
    List<SearchItemModel> searchTypes;
    PopupWindow typePopup;
    SearchItemModel selectedItem;

    /**
     * Launches with a plain intent and no extras; the screen loads everything it needs from the
     * network itself.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, SearchUI.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Injection must come after setContentView so the annotated views can be found, and before
        // loadSearchTypes, which uses searchEdit.
        ViewUtils.inject(this);
        loadSearchTypes();
    }

    /**
     * Loads the search types when the network is up and wires the keyboard search action. With
     * no network nothing is loaded and selectedItem stays null.
     */
    private void loadSearchTypes(){
        if(NetworkUtils.isNetworkAvailable(getContext2())){
            setWaitingMessage("加载中");
            SearchManager.getSearchType(UserSession.getAccessToken(), new AsyncResponseHandler<SearchTypeModel>() {
                @Override
                protected void onSuccess(SearchTypeModel data) {
                    searchTypes = data.getList();
                    // The first type becomes the default, so the title and hotwords show it before
                    // the user ever opens the popup.
                    selectedItem = data.getList().get(0);
                    bindSelectedItem();
                }

                @Override
                protected int getOperationResId() {
                    return 0;
                }
            });
        }

        // The listener is installed even when the network check fails; the search key then reaches
        // doSearch, which does nothing because selectedItem is still null.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(searchEdit.getText().toString(), false);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Runs after the first load and after each popup pick; setting the click listener again
     * replaces the previous one rather than adding a second.
     */
    private void bindSelectedItem(){
            titleText.setText(selectedItem.name);
        typeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypePopup();
            }
        });
        renderHotwords();


    }


    /**
     * A null or empty hotword list hides the container and shows the no-data hint. Otherwise
     * removeAllViews drops the FlowLayout built for the previous type, so layouts do not pile up
     * when the type changes.
     */
    void renderHotwords(){
        if(selectedItem.yf_search_hotword == null || selectedItem.yf_search_hotword.isEmpty()){
            hotwordContainer.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }else{
            hotwordContainer.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            hotwordContainer.removeAllViews();
            hotwordLayout = new FlowLayout(getContext2(), null);
            SelectableLabelAdapter adapter = new SelectableLabelAdapter(getContext2(),
                    toHotwordItems(selectedItem.yf_search_hotword),
                    R.layout.hotword_textview);
            adapter.setOnItemClickListener(new SelectableLabelAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(SelectableLabelAdapter.ViewHolder holder, AccountInfo item) {
                    // The tapped label is resolved by holder.position in the current type's list,
                    // which lines up because toHotwordItems kept the same order. For example, the
                    // third label searches the name of yf_search_hotword.get(2) with fromHotword
                    // true.
                    HotwordItemModel hotword = selectedItem.yf_search_hotword.get(holder.position);
                    AccountInfo hotwordItem=  new AccountInfo(hotword.ids, hotword.name, false);
                    doSearch(hotwordItem.getName(), true);
                }
            });
            hotwordLayout.setAdapter(adapter);
            hotwordContainer.addView(hotwordLayout);
        }
    }

    /**
     * TextUtils.isEmpty is true for null and "", so an empty keyword, or any search before the
     * types load, is silently ignored; the type's kind and name go along with the keyword.
     */
    private void doSearch(String keyword, boolean fromHotword){
        if(!TextUtils.isEmpty(keyword) && selectedItem != null)
            SearchResultUI.launch(getContext2(),selectedItem.kind, selectedItem.name,keyword, fromHotword);
    }


    /**
     * A null list gives an empty result. Each hotword becomes an AccountInfo with its ids and name
     * and false as the third argument, in the original order that the hotword click handler relies
     * on.
     */
    private List<AccountInfo> toHotwordItems( List<HotwordItemModel> hotwords){
        List<AccountInfo> tagList=new ArrayList<AccountInfo>();
        int i;
        if(hotwords !=null) {
            for(i=0;i<hotwords.size();i++) {
                tagList.add(new AccountInfo(hotwords.get(i).ids, hotwords.get(i).name, false));
            }
        }
        return tagList;
    }

    @SuppressLint("InflateParams")
    void showTypePopup(){
        // Built on the first open, with the searchTypes list current at that time, and reused on
        // every later open.
        if(typePopup == null){
            View view = getLayoutInflater().inflate(R.layout.search_ui_popwindow, null);
            LinearLayout layoutView = (LinearLayout) view.findViewById(R.id.search_ui_gridview_layout);
            layoutView.setFocusableInTouchMode(true);
            typeGrid = (GridView) view.findViewById(R.id.gv_list);
            typeAdapter = new SearchTypeAdapter(getContext2(), searchTypes);
            typeGrid.setAdapter(typeAdapter);
            typePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            // The transparent background drawable together with outside touch lets a tap outside
            // the grid, or the back key, dismiss the popup.
            typePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            typePopup.setOutsideTouchable(true);
            typePopup.setFocusable(true);
            typePopup.setTouchable(true);
            typeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes searchTypes directly because the grid adapter was built
                    // over that list.
                    selectedItem = searchTypes.get(position);
                    bindSelectedItem();
                    typePopup.dismiss();
                }
            });

            typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        // Anchored just below the type button at zero offset.
        typePopup.showAsDropDown(typeButton, 0, 0);
    }

    @OnClick({R.id.tvCancel})
    private void onCancelClick(View v){
        switch(v.getId()){
            case R.id.tvCancel:
                finish();
                break;
            default:
                break;

        }
    }

}
