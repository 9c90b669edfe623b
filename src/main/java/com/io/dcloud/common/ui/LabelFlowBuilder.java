/*
 * Lays labels out into rows of a vertical LinearLayout without measuring views, estimating each
 * label's width as its character count times the text size plus horizontal padding. The first
 * label's view supplies the text size and padding used for every later estimate. A label joins the
 * current row while the estimated row width plus the label, the spacing and 5px stays under
 * maxWidth; otherwise it starts a new row. One constructor puts selected codes first and colors
 * them.
 */
package com.io.dcloud.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.article.SimpleLabel;
import com.io.dcloud.R;
import com.io.dcloud.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 构建一个指定宽度的标签视图。
 *
 */
public class LabelFlowBuilder {

    private LinearLayout container;
    private List<SimpleLabel> labels;

    /**
     * Both spacings are in dp and are converted with dp2px each time they are used.
     */
    private float horizontalSpacing = 5f;
    private float verticalSpacing = 5f;
    /**
     * Set from the first label's view and reused for all labels, which assumes every label uses
     * the same layout and text size.
     */
    private float textSize;
    private float paddingSum;
    /**
     * In pixels. A value of 0 means the screen width minus the container's horizontal padding is
     * used instead.
     */
    private float maxWidth;

    private Context context;
    private int layoutRes;
    private Set<String> selectedCodes;

    /**
     * 构造函数。
     * @param context 上下文
     * @param container 容器，只能为线性布局，且为垂直方向
     * @param labelRes 标签视图的布局文件
     * @param labels 标签数据
     */
    public LabelFlowBuilder(Context context, LinearLayout container, int labelRes,
                            List<SimpleLabel> labels) {
        this.context = context;
        this.container = container;
        this.layoutRes = labelRes;
        this.labels = labels;

        // Runs the layout at once, so labels must be non-null here; maxWidth is 0, so the screen
        // width is used.
        layoutLabels();
    }

    /**
     * 构造函数。
     * @param context 上下文
     * @param container 容器视图，只能为线性布局，且为垂直方向
     * @param labelRes 标签视图布局文件
     * @param labels 标签数据
     * @param captionSpace 标签之间的水平间距
     * @param rowSpace 行之间的垂直间距
     * @param lineWidth 可占用行的宽度，单位：像素
     */
    public LabelFlowBuilder(Context context, LinearLayout container, int labelRes,
                            List<SimpleLabel> labels, float captionSpace, float rowSpace, float lineWidth) {
        this.context = context;
        this.container = container;
        this.labels = labels;
        this.layoutRes = labelRes;
        this.horizontalSpacing = captionSpace;
        this.verticalSpacing = rowSpace;
        this.maxWidth = lineWidth;

        layoutLabels();
    }

    /**
     * 构造函数，优先显示已选标签。
     * @param context 上下文
     * @param container 容器
     * @param labelRes 标签布局
     * @param selectedCodes 需要优先显示的标签代码
     * @param labels 标签数据
     */
    public LabelFlowBuilder(Context context, LinearLayout container, int labelRes, Set<String> selectedCodes,
                            List<SimpleLabel> labels) {
        // maxWidth and the spacings keep their defaults here, so rows fill the screen width.
        this.context = context;
        this.container = container;
        this.layoutRes = labelRes;
        this.selectedCodes = selectedCodes;

        this.labels = filterLabels(this.selectedCodes, labels);
        layoutLabels();
    }

    /**
     * Splits the labels into selected and other, keeping the order inside each group: for codes
     * {b} and labels a,b,c the result is b,a,c. With no selected codes, or with null or empty
     * labels, the list comes back unchanged.
     */
    private List<SimpleLabel> filterLabels(Set<String> selectedCodes, List<SimpleLabel> labels) {
        if (selectedCodes != null && !selectedCodes.isEmpty()) {
            if (labels == null || labels.isEmpty()) {
                return labels;
            }
            List<SimpleLabel> selected = new ArrayList<>();
            List<SimpleLabel> suggestions = new ArrayList<>();

            for (int index = 0; index < labels.size(); index ++) {
                if (selectedCodes.contains(labels.get(index).code)) {
                    selected.add(labels.get(index));
                } else {
                    suggestions.add(labels.get(index));
                }
            }
            labels = new ArrayList<>();
            labels.addAll(selected);
            labels.addAll(suggestions);
        }

        return labels;

    }
    /**
     * 完成布局。
     */
    private void layoutLabels() {
        // Computed once and stored, so later calls keep this width even if the container's padding
        // changes.
        if (this.maxWidth == 0) {
            DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
            this.maxWidth = metrics.widthPixels - container.getPaddingLeft() - container.getPaddingRight();
        }

        List<LinearLayout> rows = new ArrayList<>();

        for (int index = 0; index < labels.size(); index ++) {
            if (rows.isEmpty()) {
                LinearLayout row = createRow();
                TextView view = createLabelView(false, labels.get(index));

                // The measurements come from the first label of the whole list, created without a
                // left margin.
                this.textSize = view.getTextSize();
                this.paddingSum = view.getPaddingLeft() + view.getPaddingRight();

                row.addView(view);
                rows.add(row);
            } else {
                LinearLayout row = rows.get(rows.size() - 1);
                float rowWidth = measureRow(row);
                // Measures by character count, not by the pixel width of the glyphs: with textSize
                // 30 and paddingSum 20, a 3-character label counts as 110px.
                float labelWidth = measureText(labels.get(index).value.length());

                // Example: with maxWidth 1000, a row at 800, a 110px label and spacing of 10px
                // after dp2px, 800+110+10+5=925 is under 1000, so the label joins the row. At a
                // row of 880 the sum is 1005, so a new row starts.
                if (rowWidth + labelWidth + DensityUtils.dp2px(context, this.horizontalSpacing) + 5 < this.maxWidth) {
                    row.addView(createLabelView(true, labels.get(index)));
                } else {
                    row = createRow();
                    row.addView(createLabelView(false, labels.get(index)));
                    rows.add(row);
                }
            }
        }

        // Rows are appended after any views the container already holds; the container is not
        // cleared first.
        for (int index = 0; index < rows.size(); index ++) {
            this.container.addView(rows.get(index));
        }
    }

    /**
     * 创建平铺的行。
     * 行使用线性布局，并设置相应的垂直间距。通过将所有列以水平布局的形式显示为文本的平铺视图。
     * @return 平铺的行视图
     */
    private LinearLayout createRow() {
        LinearLayout row = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.empty_linearlayout,
                null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The vertical gap is a bottom margin on each row, including the last one.
        params.bottomMargin = DensityUtils.dp2px(this.context, this.verticalSpacing);
        row.setLayoutParams(params);
        return row;
    }

    /**
     * 计算指定数量字符所占用的宽度尺寸，不包含标签间的距离。
     * @param textCount 字符数量
     * @return 总宽度
     */
    private float measureText(int textCount) {
        return textCount * this.textSize + this.paddingSum;
    }

    /**
     * 计算指定行的宽度。
     * 需要算上标签之间的距离。
     * @param row 要计算的行
     * @return 总宽度
     */
    private float measureRow(LinearLayout row) {
        float size = 0;
        for (int index = 0; index < row.getChildCount(); index ++) {
            TextView view = (TextView)row.getChildAt(index);
            size += measureText(view.getText().length());
        }
        if (row.getChildCount() > 1) {
            // Adds one spacing for each gap between labels: three labels give two spacings.
            size += (row.getChildCount() - 1) * DensityUtils.dp2px(this.context, this.horizontalSpacing);
        }
        return size;
    }

    /**
     * 根据布局文件和标签数据生成标签视图。
     * @param hasMargin 是否有外边距设置
     * @param label 标签数据
     * @return 视图
     */
    private TextView createLabelView(boolean hasMargin, SimpleLabel label) {
        TextView label_view = (TextView)LayoutInflater.from(this.context).inflate(this.layoutRes, null);
        // Only labels after the first in a row get a left margin, which matches how measureRow
        // counts gaps.
        if (hasMargin) {
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params2.leftMargin = DensityUtils.dp2px(this.context, this.horizontalSpacing);
            label_view.setLayoutParams(params2);
        }
        label_view.setText(label.value);

        // Selected labels only change text color here; their order was set by filterLabels.
        if (selectedCodes != null && !selectedCodes.isEmpty()) {
            if (selectedCodes.contains(label.code)) {
                label_view.setTextColor(Color.parseColor("#5c7ca8"));
            }
        }

        return label_view;
    }
}
