/*
 * Lists declaration projects filtered by category, policy scope, suitability labels, an extra
 * condition and a month range, showing a matching count first and then a paged list. onCreate
 * builds the category bar, the year range bar and the two label filter panels, then asks the
 * server for the count. Choosing a policy scope asks for the count again. The fields kindCode,
 * scopeCode, labelCodes, startDate, endDate and extraCondition form one shared query that both the
 * count request and the list request send. Tapping the search row collapses the condition panel
 * and loads the first page when projectCount is positive; pull-down reloads from offset 0 and
 * pull-up continues paging.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.article.ArticleManager;
import com.api.pluginv2.dict.DictItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.NavAdapter;
import com.io.dcloud.adapter.ProjectDeclarationAdapter;
import com.io.dcloud.common.AnimationHelper;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.LabelFilterPanel;
import com.io.dcloud.customView.FlowLayout;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.customView.SeekBar;
import com.io.dcloud.customView.wheel.CascadePickerDialog;
import com.io.dcloud.customView.wheel.PickerCallbacks;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.utils.DensityUtils;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProjectDeclaration extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    @ViewInject(R.id.ll_project_seek)
    private LinearLayout seekLayout;
    @ViewInject(R.id.tv_declare_number)
    private TextView declareNumberView;
    @ViewInject(R.id.project_declaration_flowlayout)
    private FlowLayout flowLayout;
    @ViewInject(R.id.project_declaration_condition_flowlayout)
    private FlowLayout conditionFlowLayout;
    @ViewInject(R.id.rangeBar)
    private SeekBar rangeBar;
    @ViewInject(R.id.tvLeft)
    TextView leftYearView;
    @ViewInject(R.id.tvRight)
    TextView rightYearView;

    CascadePickerDialog levelOneWheel;
    CascadePickerDialog levelTwoWheel;
    CascadePickerDialog levelThreeWheel;
    LabelFilterPanel levelSelector;
    LabelFilterPanel suitSelector;
    /**
     * Matching count that decides whether the search row loads a list; it starts at 0 and
     * initConditionFilters shows it at once.
     */
    int projectCount;
    /**
     * Full screen height in pixels minus 117.5 dp, which is the height the condition panel
     * animates to and from.
     */
    private int listHeight;

    @ViewInject(R.id.project_declaration_listview)
    private HorizontalListView categoryList;
    NavAdapter categoryAdapter;

    @ViewInject(R.id.project_declaration_refresh_listview)
    PullToRefreshListView projectRefreshList;
    ProjectDeclarationAdapter projectAdapter;

    @ViewInject(R.id.no_data_hint)
    private TextView noDataHint;
    @ViewInject(R.id.tv_policy_scope)
    TextView policyScopeView;
    @ViewInject(R.id.ll_matching_condition)
    LinearLayout matchingConditionLayout;

    @ViewInject(R.id.ll_retraction)
    LinearLayout retractionLayout;
    @ViewInject(R.id.ivSwitchIcon)
    ImageView switchIcon;
    @ViewInject(R.id.ll_industry_category)
    LinearLayout industryCategoryLayout;
    @ViewInject(R.id.line_industry_category)
    View industryCategoryLine;
    @ViewInject(R.id.tv_project_industry)
    TextView industryView;


    @ViewInject(R.id.suitConditionLayout)
    LinearLayout suitConditionLayout;
    @ViewInject(R.id.suitConditionLine)
    View suitConditionLine;


    /**
     * Size of the previous page, compared with pageSize to decide whether pull-up may fetch more.
     */
    int lastPageSize;
    /**
     * Start position sent with each list request; it is reset to 0 whenever a fresh list is
     * wanted.
     */
    int offset;
    private final String placeholder = "";
    int pageSize = 10;
    /**
     * Category code sent with both requests; it starts as the first category, "0601".
     */
    String kindCode = "0601";
    String scopeCode = "";
    String startDate = "";
    String endDate = "";
    String extraCondition = "";
    String labelCodes = "";
    List<ArticleItemModel> projects = new ArrayList<>();
    /**
     * True while the matching-condition panel is open; toggleConditionPanel picks the collapse or
     * expand animation from it, and onResume reloads only when it is false.
     */
    boolean expanded = true;

    public static void start(Context context) {
        Intent starter = new Intent(context, ProjectDeclaration.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_declaration_list);
        ViewUtils.inject(this);
        setTheme(R.style.StyledIndicators);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleView().setText("");

        projectRefreshList.setOnRefreshListener(this);

        // The year range is set up before the filters because the count request at the end of
        // initConditionFilters sends the startDate and endDate that initYearRange fills in.
        initCategories();
        initYearRange();

        initConditionFilters();
    }


    /**
     * Both panels are built with the same two true flags, and their current choices are read later
     * through getSelectedValue.
     */
    public void initConditionFilters() {

        listHeight = (getWindowManager().getDefaultDisplay().getHeight() -
                DensityUtils.dipToPx(getContext2(), 117.5f));

        List<AccountInfo> levelLabels = new ArrayList<>();

        // onConditionClick compares the selected level against these three codes to choose how
        // many wheel levels the scope picker shows.
        levelLabels.add(new AccountInfo("00", ""));
        levelLabels.add(new AccountInfo("0000", ""));
        levelLabels.add(new AccountInfo("000000", ""));
        List<AccountInfo> suitConditionLabels = new ArrayList<>();
        suitConditionLabels.add(new AccountInfo("", ""));
        suitConditionLabels.add(new AccountInfo("3202", ""));
        suitConditionLabels.add(new AccountInfo("3203", ""));

        levelSelector = new LabelFilterPanel(getContext2(), flowLayout, levelLabels,
                true,
                true
        );
        levelSelector.setListener(new ConditionSelectListener(this));

        suitSelector = new LabelFilterPanel(getContext2(), conditionFlowLayout, suitConditionLabels,
                true,
                true
        );
        suitSelector.setListener(new SuitConditionSelectListener(this));

        // Shows the current count, 0 on first entry, before the server reply arrives.
        showDeclareCount(projectCount);

        loadProjectCount();
    }

    /**
     * Sends the whole shared query with the session access token; without a network nothing is
     * sent and the displayed count stays as it was.
     */
    final void loadProjectCount() {
        if (NetworkUtils.checkNetwork(getContext2())) {
            setWaitingMessage("");
            ArticleManager.getProjectCountByCondition(
                    UserSession.getAccessToken(), scopeCode, kindCode, labelCodes,
                    startDate, endDate, extraCondition,
                    new ProjectCountCallback(this));
        }
    }


    void showDeclareCount(int count) {
        // The texts around the count are needed: the span below runs from after '到' up to '个'.
        declareNumberView.setText("" + count + "");
        String tempStr = declareNumberView.getText().toString();
        SpannableStringBuilder style = new SpannableStringBuilder(tempStr);
        //构造字体颜色不同
        int countStart = tempStr.indexOf('到');
        int countEnd = tempStr.indexOf('个');
        // The colour is an opaque ARGB integer, and SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted
        // at either edge of the span uncoloured.
        style.setSpan(new ForegroundColorSpan(0xff3e95dd), countStart + 1, countEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        declareNumberView.setText(style);

    }

    /**
     * Requests one page of pageSize items starting at offset for the shared query. showProgress
     * decides whether a loading dialog appears and is also passed to the callback.
     */
    private void loadProjects(boolean showProgress) {
        if (NetworkUtils.checkNetwork(getContext2())) {
            if (showProgress) {
                setWaitingMessage(R.string.common_loading_data);
            }
            ArticleManager.getProjectListByCondition(
                    UserSession.getAccessToken(), scopeCode, kindCode, labelCodes,
                    startDate, endDate, extraCondition, "",
                    offset, pageSize, new ProjectListCallback(this, showProgress));
        }
    }

    public void setListVisible(boolean result) {
        if (result) {
            noDataHint.setVisibility(View.GONE);
            projectRefreshList.setVisibility(View.VISIBLE);
        } else {
            noDataHint.setVisibility(View.VISIBLE);
            projectRefreshList.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the default range from one year back to one year ahead at the current month.
     * Calendar.MONTH counts from zero, hence the +1: in March, month is 3 and startDate becomes
     * the previous year followed by "-3", with no zero padding.
     */
    public void initYearRange() {

        final Calendar c = Calendar.getInstance();

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        leftYearView.setText(String.valueOf((year - 1)) + "" + String.valueOf(month) + "");
        rightYearView.setText(String.valueOf(year + 1) + "" + String.valueOf(month) + "");
        startDate = String.valueOf((year - 1)) + "-" + month;
        endDate = String.valueOf(year + 1) + "-" + month;
        // Both listeners hold this activity, and the range listener also gets the current month
        // and year as the base of the range.
        rangeBar.setRangeListener(new YearRangeChangeListener(this, month, year));
        rangeBar.setSeekListener(new YearRangeFinishListener(this));
    }


    private void initCategories() {
        //创建数据对像
        List<AccountInfo> categories = new ArrayList<>();
        // The adapter and the click listener share this one list, so both see the categories in
        // the same order.
        categories.add(new AccountInfo("0601", "人才项目申报"));
        categories.add(new AccountInfo("0602", ""));
        categories.add(new AccountInfo("0603", ""));
        categoryAdapter = new NavAdapter(getContext2(), categories);
        categoryList.bindAdapter(categoryAdapter);

        categoryList.setOnItemClickListener(new CategoryItemClickListener(this, categories));
        // The industry row and its divider start hidden.
        industryCategoryLayout.setVisibility(View.GONE);
        industryCategoryLine.setVisibility(View.GONE);
    }

    final void toggleConditionPanel() {
        // Clicks on the toggle row are turned off before the animation starts, so a second tap
        // cannot start another animation meanwhile; the end listeners receive this activity.
        retractionLayout.setClickable(false);
        if (expanded) {
            // Collapsing clears the row's margins first, then shrinks the panel from listHeight to
            // 0 over 200 ms; expanding grows it from 0 back to listHeight with no margin change.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) retractionLayout.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            retractionLayout.setLayoutParams(params);
            retractionLayout.requestLayout();
            AnimationHelper.getInstance().animateHeight(matchingConditionLayout, 200, listHeight, 0).addListener(new SlideInEndListener(this));
        } else {
            AnimationHelper.getInstance().animateHeight(matchingConditionLayout, 200, 0, listHeight).addListener(new SlideOutEndListener(this));
        }
    }

        @OnClick({
                R.id.tv_policy_scope,
                R.id.ll_project_seek,
                R.id.ll_retraction,
                R.id.tv_project_industry
        })
        private void onConditionClick (View v){
            // Read on every click so that any request made below uses the current suitability
            // selection.
            labelCodes = suitSelector.getSelectedValue();

            switch (v.getId()) {

                case R.id.tv_project_industry:
                    // Turns every entry of dictionary "31" into a code and name pair for the
                    // picker, in the map's iteration order.
                    Map<String, DictItemModel> tempMap   =DictCache.getInstance().getDict("31");
                    ArrayList<AccountInfo> return_hy_list = new ArrayList<>();
                    Iterator<DictItemModel>   iterator = tempMap.values().iterator();
                    while (iterator.hasNext())
                    {
                        DictItemModel tempModel = iterator.next();
                            return_hy_list.add(new AccountInfo(tempModel.code, tempModel.name));
                    }



                    // A new industry picker is built on each tap, unlike the scope wheels below,
                    // which are built once and reused.
                    PickerCallbacks industryPicker = new PickerCallbacks(getContext2(), return_hy_list);
                    industryPicker.setCallback(new IndustrySelectListener(this));
                    industryPicker.show();

                    break;

                case R.id.tv_policy_scope:
                    Map<String, DictItemModel> dictItems = DictCache.getInstance().getDict("05");
                    // for wheel panel

                    String level = levelSelector.getSelectedValue();


                    // 按所选级别打开对应层级的选择器
                    if (!StringUtils.isEmpty(level) && level.equals("00")) {
                        // Each wheel is created on first use and kept, so it goes on showing the
                        // dictionary items read at that moment on later taps.
                        if (levelOneWheel == null) {
                            levelOneWheel = new CascadePickerDialog(getContext2(), dictItems, 1);
                            levelOneWheel.setCallback(new PolicyScopeSelectListener());
                        }
                        levelOneWheel.show();
                    } else if (!StringUtils.isEmpty(level) && level.equals("0000")) {
                        if (levelTwoWheel == null) {
                            levelTwoWheel = new CascadePickerDialog(getContext2(), dictItems, 2);
                            levelTwoWheel.setCallback(new PolicyScopeSelectListener());
                        }
                        levelTwoWheel.show();
                    } else if (level.equals("000000")) {
                        if (levelThreeWheel == null) {
                            levelThreeWheel = new CascadePickerDialog(getContext2(), dictItems, 3);
                            levelThreeWheel.setCallback(new PolicyScopeSelectListener());
                        }
                        levelThreeWheel.show();
                    } else {
                        // Reached when no level, or a level other than the three codes, is
                        // selected; no picker opens.
                        showMessage("");
                    }


                    break;


                case R.id.ll_project_seek:
                    // The panel toggles first. Then a positive projectCount loads the first page
                    // with a progress dialog, while a count of zero shows the no-data hint without
                    // a request.
                    toggleConditionPanel();
                    if (projectCount > 0) {

                        offset = 0;
                        loadProjects(true);
                    } else {
                        setListVisible(false);
                    }
                    break;

                case R.id.ll_retraction:
                    toggleConditionPanel();
                    break;
                default:
                    break;
            }
        }

        @Override
        protected void onResume () {
            super.onResume();
            // On return to this screen the list reloads from the start, but only when the panel is
            // collapsed and the list is showing, so an open filter panel is left as it is.
            if (!expanded && projectRefreshList.getVisibility() == View.VISIBLE) {
                offset = 0;
                loadProjects(true);
            }
        }

        @Override
        public void onPullDownToRefresh (final PullToRefreshBase < ListView > refreshView){

            // With a network, the pull header's last-updated label is set to the current date and
            // time in abbreviated form before reloading.
            if (NetworkUtils.checkNetwork(getContext2())) {
                // Do work to refresh the list here.
                String label = DateUtils.formatDateTime(getApplicationContext(),
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);

                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy()
                        .setLastUpdatedLabel(label);

                // A pull-down restarts from offset 0 without the progress dialog, since the pull
                // header already shows progress.
                offset = 0;
                loadProjects(false);
            } else {
                // Without a network the refresh ends at once, so the header does not stay in its
                // loading state.
                refreshView.onRefreshComplete();
            }
        }

        @Override
        public void onPullUpToRefresh (final PullToRefreshBase < ListView > refreshView){
            // Paging continues only when the previous page was full: with pageSize 10, a last page
            // of 10 fetches the next page at the current offset, while a last page of 7 ends the
            // refresh and reports that nothing more is left.
            if (lastPageSize == pageSize) {
                loadProjects(false);
            } else {
                refreshView.onRefreshComplete();
                showMessage("已经没有更多的数据加载");
            }
        }

        /**
         * Receives the scope chosen on any of the three level wheels; it stores the code for later
         * requests, shows the chosen text and refreshes the count.
         */
        public class PolicyScopeSelectListener implements PickerCallbacks.OnWheelSelectListener
        {

            @Override
            public void onSelected(String value, String code) {
                scopeCode = code;
                policyScopeView.setText(value);
                loadProjectCount();
            }
        }

    }
