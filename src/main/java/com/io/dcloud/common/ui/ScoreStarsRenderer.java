/*
 * Renders a score as five star icons plus a text label inside a given layout, and hides the layout
 * when there is no positive score. Each star covers two points. Stars below the score's band are
 * full, the band's own star is half when the score is above the band's even start, and the stars
 * beyond it are empty.
 */
package com.io.dcloud.common.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.io.dcloud.R;

/**
 * 评分星星显示工具类
 * 根据评分值显示对应数量的星星图标
 */
public class ScoreStarsRenderer {

    /**
     * 根据评分显示星星
     *
     * @param parent 评分布局容器
     * @param score  评分（0-10分）
     */
    public static void showScore(View parent, float score) {
        // Zero and negative scores both hide the layout; NaN also fails this test and hides it.
        if (score > 0) {
            parent.setVisibility(View.VISIBLE);
            // 获取星星和分数显示控件
            ImageView ivStart1 = parent.findViewById(R.id.ivStart1);
            ImageView ivStart2 = parent.findViewById(R.id.ivStart2);
            ImageView ivStart3 = parent.findViewById(R.id.ivStart3);
            ImageView ivStart4 = parent.findViewById(R.id.ivStart4);
            ImageView ivStart5 = parent.findViewById(R.id.ivStart5);
            TextView tvScore = parent.findViewById(R.id.tvScore);
            // The float is appended as it is, so 7.5 shows as 7.5分 and 8 shows as 8.0分.
            tvScore.setText(score + "分");
            // 根据分数显示星星（每2分一颗星，半星显示）
            if (score >= 10) {
                // Scores above 10 are not capped in the label, but they still show five full
                // stars.
                ivStart5.setImageResource(R.drawable.score_on);
                ivStart4.setImageResource(R.drawable.score_on);
                ivStart3.setImageResource(R.drawable.score_on);
                ivStart2.setImageResource(R.drawable.score_on);
                ivStart1.setImageResource(R.drawable.score_on);
            } else if (score >= 8) {
                // 第5颗星（8-10分之间显示半星）
                ivStart5.setImageResource(score == 8 ? R.drawable.score_off : R.drawable.score_half);  // 8分无半星，显示空星
                // Example: 9.0 falls in this band and gives four full stars and a half fifth star;
                // exactly 8 gives four full stars and one empty.
                ivStart4.setImageResource(R.drawable.score_on);
                ivStart3.setImageResource(R.drawable.score_on);
                ivStart2.setImageResource(R.drawable.score_on);
                ivStart1.setImageResource(R.drawable.score_on);
            } else if (score >= 6) {
                // 第1、2、3颗星（显示前3颗，第4颗根据分数决定是否显示半星）
                ivStart5.setImageResource(R.drawable.score_off);
                // Example: 7.0 gives three full stars and a half fourth; exactly 6.0 leaves the
                // fourth empty.
                ivStart4.setImageResource(score == 6 ? R.drawable.score_off : R.drawable.score_half);  // 6分无半星
                ivStart3.setImageResource(R.drawable.score_on);
                ivStart2.setImageResource(R.drawable.score_on);
                ivStart1.setImageResource(R.drawable.score_on);
            } else if (score >= 4) {
                // 1、2颗星（显示前2颗，第3颗根据分数决定是否显示半星）
                ivStart5.setImageResource(R.drawable.score_off);
                ivStart4.setImageResource(R.drawable.score_off);
                ivStart3.setImageResource(score == 4 ? R.drawable.score_off : R.drawable.score_half);  // 4分无半星
                ivStart2.setImageResource(R.drawable.score_on);
                ivStart1.setImageResource(R.drawable.score_on);
            } else if (score >= 2) {
                // 第1颗星（显示第1颗，第2颗根据分数决定是否显示半星）
                ivStart5.setImageResource(R.drawable.score_off);
                ivStart4.setImageResource(R.drawable.score_off);
                ivStart3.setImageResource(R.drawable.score_off);
                // Example: 3.0 gives one full star and one half star.
                ivStart2.setImageResource(score == 2 ? R.drawable.score_off : R.drawable.score_half);  // 2分无半星
                ivStart1.setImageResource(R.drawable.score_on);
            } else {
                // 不足2分，仅第1颗显示半星
                ivStart5.setImageResource(R.drawable.score_off);
                ivStart4.setImageResource(R.drawable.score_off);
                ivStart3.setImageResource(R.drawable.score_off);
                ivStart2.setImageResource(R.drawable.score_off);
                // Any score above 0 and below 2, such as 0.5 or 1.9, shows a single half star.
                ivStart1.setImageResource(R.drawable.score_half);
            }
        } else {
            // 没有评分，隐藏整个评分布局区域
            parent.setVisibility(View.GONE);
        }
    }
}
