/*
 * Renders QuestionReplyItemModel rows that show a title, the reply content, a shortened create
 * time, a category name and a reply count, with read items greyed out. Each newly inflated row
 * saves the default text colors of four views in its holder, so a row recycled from a read item
 * can be restored when it is bound to an unread one. Every row shows the same avatar, taken from
 * the constructor's avatarPath. replyType is also set at construction, and QaReplyClickListener
 * uses it to decide which detail screen a tapped row opens.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.dict.DictManager;
import com.api.pluginv2.question.QuestionReplyItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.io.dcloud.dict.DictCache;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Map;

public class QaReplyAdapter extends BaseListAdapter<QuestionReplyItemModel> {
    List<DictItemModel> dictList;
    Map<String, DictItemModel> dictMap;
    String listTitle;
    String avatarPath;
    String searchKey;
    String sortKey;
    /**
     * Read by QaReplyClickListener. A value of 0 opens SheQuReplyDetailUI, 1 opens
     * TiwenReplyDetailUI, and any other value makes a tap do nothing.
     */
    int replyType;
    int selectedPosition;

    public QaReplyAdapter(Context context, List<QuestionReplyItemModel> list, String avatarPath, int replyType) {
        super(context, list);
        dictList = DictCache.getInstance().getItems("15");
        dictMap = DictManager.sortOutToMap(dictList);
        this.avatarPath = avatarPath;
        this.replyType = replyType;
    }

    @Override
    public View getView(QuestionReplyItemModel model, int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        Log.i("getView", "getview");

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.item_user_qa_refresh_list_a, null, false);
            ViewUtils.inject(holder, convertView);
            // The colors are captured once, while the row is new and still has its layout colors.
            // Reading them later from a recycled row could pick up the grey set for a read item.
            holder.questionColors = holder.question.getTextColors();
            holder.statusColors = holder.status.getTextColors();
            holder.refreshTimeColors = holder.refreshTime.getTextColors();
            holder.answerColors = holder.answer.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Replies already read are shown in grey
        if (!StringUtils.isEmpty(model.isread) && model.isread.equals("1")) {
            // A fully opaque grey. The int form sets a single color for all states, unlike the
            // saved ColorStateList.
            int textColor = 0xff8b8b8b;
            holder.question.setTextColor(textColor);
            holder.status.setTextColor(textColor);
            holder.refreshTime.setTextColor(textColor);
            holder.answer.setTextColor(textColor);
        } else {
            // Restoring the saved color lists undoes any grey left on a recycled row.
            holder.question.setTextColor(holder.questionColors);
            holder.status.setTextColor(holder.statusColors);
            holder.refreshTime.setTextColor(holder.refreshTimeColors);
            holder.answer.setTextColor(holder.answerColors);
        }

        // Every row shows the same avatar, built from the constructor's path rather than from the
        // model.
        ImageLoader.getInstance().displayImage("http://www.portal.example" + avatarPath, holder.avatar, App.roundImageOptions);

        // Keeps the first 16 characters of create_time. The value must be non-null and at least 16
        // characters long, or substring throws.
        holder.refreshTime.setText(model.create_time.substring(0, 16));
        holder.answer.setText(model.content);

        // The category label is set when kind_id is non-empty and cleared otherwise.
        if (!StringUtils.isEmpty(model.kind_id)) {
            holder.className.setText(DictCache.getInstance().getDictName(model.wtlx_id));
        } else {
            holder.className.setText("");
        }

        holder.question.setText(model.title);
        // hf_num goes through String.valueOf, so setText receives text.
        holder.commentCount.setText(String.valueOf(model.hf_num));

        // A new listener is made on every bind, so a recycled row opens the reply it now shows.
        convertView.setOnClickListener(new QaReplyClickListener(this, model));
        return convertView;
    }

    /**
     * The four ColorStateList fields are not injected. They hold each view's original colors so
     * unread styling can be restored.
     */
    private class ViewHolder {
        @ViewInject(R.id.user_a_avatar)
        private RecyclingImageView avatar;
        @ViewInject(R.id.user_a_refresh_status)
        private TextView status;
        @ViewInject(R.id.user_a_refresh_time)
        private TextView refreshTime;
        @ViewInject(R.id.user_a_refrshe_anser)
        private TextView answer;
        @ViewInject(R.id.user_a_refrshe_qusetion)
        private TextView question;
        @ViewInject(R.id.user_a_refrsh_class)
        private TextView className;
        @ViewInject(R.id.user_a_refrshe_comment_count)
        private TextView commentCount;
        private ColorStateList questionColors;
        private ColorStateList statusColors;
        private ColorStateList refreshTimeColors;
        private ColorStateList answerColors;
    }
}
