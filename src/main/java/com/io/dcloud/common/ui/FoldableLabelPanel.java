/*
 * Shows a list of selectable labels in a FlowLayout placed inside a container, and can fold that
 * container to 85dp when the labels wrap onto more than two lines. After layout, updateLayout
 * decides whether to fold and show the arrow; a tap on the arrow calls toggleExpand, which
 * animates the height, and ExpandAnimationListener flips the expanded flag when the animation
 * ends. Each tap on a label flips that item's remember flag and its style. setData swaps in a new
 * FlowLayout and adapter and resets the panel to folded.
 */
package com.io.dcloud.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.LogUtil;
import com.io.dcloud.R;
import com.io.dcloud.adapter.BaseListAdapter;
import com.io.dcloud.adapter.SelectableLabelAdapter;
import com.io.dcloud.common.AnimationHelper;
import com.io.dcloud.customView.FlowLayout;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.utils.DensityUtils;
import com.nineoldandroids.animation.Animator;

import java.util.List;

/**
 * 可折叠的标签栏。
 *
 */
public class FoldableLabelPanel {

    Context context;
    private ExpandStateListener expandListener;
    private ToggleStateListener stateListener;
    /**
     * Flipped only in ExpandAnimationListener.onAnimationEnd, so it keeps its old value while an
     * animation is running.
     */
    private boolean expanded = false;
    private long animDuration = 300;
    /**
     * Blocks toggleExpand from starting a second animation; it is set before animating and cleared
     * only when onAnimationEnd runs.
     */
    private boolean animating = false;
    /**
     * When a caller passes a listener, it replaces the default PanelToggleClickListener on the
     * arrow, and the panel then folds only if that listener calls toggleExpand.
     */
    private View.OnClickListener clickListener;

    public LinearLayout container;
    RelativeLayout arrowLayout;
    public ImageView arrowImage;

    public FlowLayout flowLayout;
    public BaseListAdapter<AccountInfo> adapter;

    /**
     * 构造函数。
     * @param context 上下文
     * @param view 视图
     * @param labels 数据对象列表
     * @param needReflow 布局时是否需要重新定位至合适的显示尺寸
     * @param listener 展开或收拢事件监听器
     */
    public FoldableLabelPanel(Context context, View view, List<AccountInfo> labels, boolean needReflow,
                              View.OnClickListener listener, ToggleStateListener stateListener) {

        this.context = context;
        this.clickListener = listener;
        this.stateListener = stateListener;
        // The adapter must exist before initViews runs, because flowLayout.setAdapter uses it
        // right after.
        adapter = new SelectableLabelAdapter(this.context, labels);

        initViews(view);
        flowLayout.setAdapter(adapter);
        flowLayout.setOnItemClickListener(new LabelClickListener());
        // Without needReflow, nothing calls updateLayout, and the container keeps whatever height
        // it already has.
        if (needReflow) {
            flowLayout.setOnLayoutCompleteListener(new PanelReflowListener(this));
        }
    }

    public FoldableLabelPanel(Context context, View view, List<AccountInfo> labels, boolean needReflow,
                              View.OnClickListener listener, ToggleStateListener stateListener,
                              ExpandStateListener expandListener) {
        this(context, view, labels, needReflow, listener, stateListener);
        this.expandListener = expandListener;
    }

    /**
     * 更新视图布局。
     * @param context 上下文
     */
    public void updateLayout(Context context) {
        // With more than two lines the container is clamped to 85dp and the down arrow is shown;
        // with two lines or fewer it wraps its content and the arrow is hidden, since there is
        // nothing to fold.
        if (this.flowLayout.getLineCount() > 2) {
            this.container.getLayoutParams().height = DensityUtils.dp2px(context, 85);
            this.container.requestLayout();
            this.arrowImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.arrow_down));
            this.arrowLayout.setVisibility(View.VISIBLE);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)this.container.getLayoutParams();
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            this.container.setLayoutParams(params);
            this.container.requestLayout();

            this.arrowLayout.setVisibility(View.GONE);
        }
        this.container.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化各视图控件。
     * @param view 视图
     */
    private void initViews(View view) {
        flowLayout = new FlowLayout(this.context, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = DensityUtils.dp2px(context, 10);
        params.setMargins(margin, margin, margin, margin);
        flowLayout.setLayoutParams(params);

        container = (LinearLayout)view.findViewById(R.id.flLayout);
        // Clears whatever the container already holds, so the panel's FlowLayout is its only
        // child.
        container.removeAllViews();
        container.addView(flowLayout);

        arrowLayout = (RelativeLayout)view.findViewById(R.id.rlArrow);
        arrowImage = (ImageView)view.findViewById(R.id.ivArrow);

        if (clickListener != null) {
            arrowLayout.setOnClickListener(clickListener);
        } else {
            arrowLayout.setOnClickListener(new PanelToggleClickListener(this));
        }
    }

    /**
     * 绑定新的数据。
     * @param labels 标签对象
     * @param needReflow 是否需要在新布局结束时重新计算尺寸
     */
    public void setData(List<AccountInfo> labels, boolean needReflow) {
        // A fresh FlowLayout replaces the old one, so any listeners on the old layout no longer
        // take part.
        flowLayout = new com.io.dcloud.customView.FlowLayout(this.context, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = DensityUtils.dp2px(context, 10);
        params.setMargins(margin, margin, margin, margin);
        flowLayout.setLayoutParams(params);

        adapter = new SelectableLabelAdapter(this.context, labels);
        flowLayout.setAdapter(adapter);
        flowLayout.setOnItemClickListener(new LabelClickListener());

        container.removeAllViews();
        container.addView(flowLayout);

        // The expanded flag and the arrow go back to the folded state, but the container height
        // changes only once updateLayout runs through the needReflow listener.
        this.expanded = false;
        this.arrowImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.arrow_down));

        if (needReflow) {
            flowLayout.setOnLayoutCompleteListener(new PanelDataReflowListener(this));
        }
    }

    /**
     * 展开或收拢面板。
     */
    public void toggleExpand() {
        // Has no effect when the labels fit in two lines or while an animation is running.
        // Animating starts from the current state: expanded goes from the content height plus 5px
        // down to 85dp, and folded goes the other way.
        if (flowLayout.getLineCount() > 2 && !this.animating) {
            this.animating = true;
            if (this.expanded) {
                AnimationHelper.getInstance().animateHeight(this.container, this.animDuration,
                        flowLayout.getHeight() + 5, DensityUtils.dp2px(
                                this.context, 85)).addListener(new ExpandAnimationListener());
            } else {
                AnimationHelper.getInstance().animateHeight(this.container, this.animDuration,
                        DensityUtils.dp2px(this.context, 85), flowLayout.getHeight() + 5).addListener(new ExpandAnimationListener());
            }
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * 标签点击事件监听器。
     */
    public interface ToggleStateListener {
        /**
         * Called after each label tap with the panel's current expanded flag, not with the label's
         * selection.
         */
        void onToggle(boolean expanded);
    }

    /**
     * 展开或收拢完成事件监听器。
     */
    public interface ExpandStateListener {
        /**
         * Called once a height animation finishes, with the new expanded value.
         */
        void onExpandStateChanged(boolean expanded);
    }

    /**
     * 内部类，标签项被点击事件监听实现.
     */
    class LabelClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            TextView tv_label_view = (TextView)view.findViewById(R.id.tv_label);
            // The item's remember flag is the selection state. A tap flips it and switches between
            // the normal blue style and the pressed white style.
            if (FoldableLabelPanel.this.adapter.getItem(position).getRemember()) {
                tv_label_view.setBackgroundResource(R.drawable.label_button_normal);
                tv_label_view.setTextColor(Color.parseColor("#4097e2"));

                FoldableLabelPanel.this.adapter.getItem(position).setRemember(false);
            } else {
                tv_label_view.setBackgroundResource(R.drawable.label_button_pressed);
                tv_label_view.setTextColor(Color.WHITE);

                FoldableLabelPanel.this.adapter.getItem(position).setRemember(true);
            }
            if (stateListener != null) {
                stateListener.onToggle(FoldableLabelPanel.this.expanded);
            }
            flowLayout.setOnItemClickListener(new LabelClickListener());
        }
    }

    /**
     * 动画执行完成后事件监听实现。
     */
    public class ExpandAnimationListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            LogUtil.d("qr", "onAnimationEnd, isFull:" + String.valueOf(FoldableLabelPanel.this.expanded));
            // The arrow is chosen from the state before the flip: an expanded panel that just
            // folded gets the down arrow, and a folded one that just opened gets the up arrow.
            if (FoldableLabelPanel.this.expanded) {
                FoldableLabelPanel.this.arrowImage.setImageDrawable(
                        FoldableLabelPanel.this.context.getResources().getDrawable(R.drawable.arrow_down));
            } else {
                FoldableLabelPanel.this.arrowImage.setImageDrawable(
                        FoldableLabelPanel.this.context.getResources().getDrawable(R.drawable.arrow_up));
            }
            FoldableLabelPanel.this.expanded = !FoldableLabelPanel.this.expanded;
            // Clearing animating lets the next toggleExpand through; the cancel and repeat
            // callbacks leave it unchanged.
            FoldableLabelPanel.this.animating = false;

            if (expandListener != null) {
                expandListener.onExpandStateChanged(FoldableLabelPanel.this.expanded);
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }
}
