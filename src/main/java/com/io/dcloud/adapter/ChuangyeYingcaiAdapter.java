/*
 * Fills each row of a comment list with the commenter's name, avatar, date, label and text.
 * getView reuses a recycled row's holder, or inflates a new row and injects its views, and then
 * calls bind. bind shortens long comments to a highlighted preview and makes the text clickable.
 * Tapping the avatar goes through a listener that receives the holder and the row's model.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiPingjiaItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

// 创业英才详情的评论列表元素
public class ChuangyeYingcaiAdapter extends BaseListAdapter<ChuangyeYingcaiPingjiaItemModel> {

    /**
     * 视图缓存
     */
    class ChuangyeYingcaiViewHolder {

        /**
         * Points to the enclosing adapter, so code that holds only this holder can still reach the
         * adapter.
         */
        final ChuangyeYingcaiAdapter adapter = ChuangyeYingcaiAdapter.this;

        @ViewInject(R.id.avatar)
        private RecyclingImageView avatar;

        @ViewInject(R.id.tv_author_name)
        private TextView authorName;

        @ViewInject(R.id.user_type)
        private TextView userType;

        @ViewInject(R.id.tv_createtime)
        private TextView createTime;

		@ViewInject(R.id.tv_content)
        TextView content;

        @ViewInject(R.id.layout_more)
        private LinearLayout moreLayout;


        private void bind(final ChuangyeYingcaiPingjiaItemModel model) {
            authorName.setText(model.alias);
            // The avatar loads only when icon is non-empty and is not the literal text "null". The
            // icon is appended to the fixed server base URL.
            if (!TextUtils.isEmpty(model.icon) && !model.icon.equals("null")) {
                ImageLoader.getInstance().displayImage("http://www.appserver.example"+model.icon, avatar, App.roundImageOptions);
            }
            // Keeps only the text before the first space of create_time. For "A B" the view shows
            // "A". A value with no space is shown whole.
            createTime.setText(model.create_time.split(" ")[0]);

            ViewUtils2.applyLabelStyle(model.usertype_id, userType);
            // Text longer than 35 characters is cut to its first 30 and given the suffix "...   "
            // plus "查看更多". A 36-character comment becomes 30 + 3 + 3 + 4 = 40 characters.
            if(model.content.length() > 35) {
				moreLayout.setVisibility(View.VISIBLE);
				String truncateContent = model.content.substring(0,30);
				truncateContent += "...   查看更多";
				content.setText(truncateContent);

				final String textToBeHighlight = content.getText().toString();
				SpannableStringBuilder spb = new SpannableStringBuilder(textToBeHighlight);
				// Colours the last four characters, which is the "查看更多" suffix. With the
				// 40-character example above, the span runs from 36 to 40.
				spb.setSpan(new ForegroundColorSpan(0xff3e95dd), content.length() - 4, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				content.setText(spb);

				content.setOnClickListener(new CommentTextClickListener(this,model));

			} else {
				// Both branches set the "more" layout's visibility and the click listener. A
				// recycled row must not keep the previous row's expanded state or its listener.
				moreLayout.setVisibility(View.GONE);
				content.setOnClickListener(null);
				content.setText(model.content);
			}

            // A new listener is attached on every bind, so the avatar tap always carries the model
            // shown now.
            avatar.setOnClickListener(new UserInfoClickListener(this,model));
        }
    }

    public ChuangyeYingcaiAdapter(Context ctx, List<ChuangyeYingcaiPingjiaItemModel> list){
        super(ctx, list);
		context = ctx;
    }
	private Context context;

    public void refresh(List<String> datalist){
        notifyDataSetChanged();
    }


    @Override
    public View getView(ChuangyeYingcaiPingjiaItemModel model, int position, View convertView, ViewGroup parent) {
        ChuangyeYingcaiViewHolder holder = null;
        // Only a freshly inflated row gets a new holder, and the tag links that holder to the view
        // for later reuse.
        if (null == convertView) {
            holder = new ChuangyeYingcaiViewHolder();
            convertView = getInflater().inflate(R.layout.item_chuangyeyingcaipingjia, null,false);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChuangyeYingcaiViewHolder) convertView.getTag();
        }
        holder.bind(model);
        return convertView;
    }
}
