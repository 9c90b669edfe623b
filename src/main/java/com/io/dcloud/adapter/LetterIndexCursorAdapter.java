/*
 * Lists company names from a cursor, grouped by initial letter, with the letter shown only on the
 * first row of each group. The AlphabetIndexer maps positions to sections and back. The cursor
 * must be sorted to match the indexer and must have "company_name" and "initial" columns. Each
 * name view gets a CompanyClickListener that reports the name through the callback field.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.io.dcloud.R;

/**
 * 按首字母分组显示公司名称的适配器
 *
 */
public class LetterIndexCursorAdapter extends BaseAdapter {
	/**
	 * Package-private so CompanyClickListener can reach it.
	 */
	OnNameClickListener callback;
	private Cursor cursor;
	private Context context;
	private AlphabetIndexer indexer;

	public LetterIndexCursorAdapter(Cursor cursor, Context context,OnNameClickListener callback,AlphabetIndexer indexer) {
		super();
		this.cursor = cursor;
		this.context = context;
		this.indexer = indexer;
		this.callback = callback;
	}

	// 获取Item数量
	@Override
	public int getCount() {
		return cursor.getCount();
	}

	/**
	 * Moves the single shared cursor and returns it, so the returned object changes if any other
	 * call moves the cursor; read its values before that.
	 */
	public Cursor getCursorAt(int position){
		cursor.moveToPosition(position);
		return cursor;
	}
	
	@Override
	public Object getItem(int position) {
		return getCursorAt(position);
	}

	// 获取Item的ID
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		int sectionPosition = 0;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_letter, null);
			viewHolder = new ViewHolder();
			viewHolder.letter = (TextView) convertView.findViewById(R.id.tvLetter);
			viewHolder.companyName = (TextView) convertView.findViewById(R.id.tvCompanyName_item);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		cursor.moveToPosition(position);
		String companyName = cursor.getString(cursor.getColumnIndex("company_name"));
		viewHolder.companyName.setText(companyName);
		sectionPosition = indexer.getSectionForPosition(position);
		// Example: if section B begins at position 3, positions 3, 4 and 5 all map to B and
		// getPositionForSection returns 3, so only row 3 shows its letter.
		int start = indexer.getPositionForSection(sectionPosition);
		// 只在每个字母分组的第一项显示字母
		if (start == position) {
			viewHolder.letter.setVisibility(View.VISIBLE);
			viewHolder.letter.setText(cursor.getString(cursor.getColumnIndex("initial")));
		} else {
			viewHolder.letter.setVisibility(View.GONE);
		}
		viewHolder.companyName.setOnClickListener(new CompanyClickListener(LetterIndexCursorAdapter.this,companyName));
		
		return convertView;
	}

	static class ViewHolder {
		TextView letter;
		TextView companyName;
	}
	
	public interface OnNameClickListener{
		public void onNameClick(String name);
	}
}
