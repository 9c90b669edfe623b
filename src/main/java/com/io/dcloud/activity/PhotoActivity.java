package com.io.dcloud.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows a chat picture full screen: extra "photo" (Uri), or the optional "thumbnail" (Uri) when
 * there is no photo. A tap closes it.
 */
public class PhotoActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView photoView = new ImageView(this);
		photoView.setBackgroundColor(Color.BLACK);
		photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		photoView.setOnClickListener(this);
		setContentView(photoView);
		initHeaderBar(HeaderMode.ICON, HeaderMode.NONE, HeaderMode.NONE);

		Uri photo = getIntent().getParcelableExtra("photo");
		if (photo == null) {
			photo = getIntent().getParcelableExtra("thumbnail");
		}
		if (photo != null) {
			ImageLoader.getInstance().displayImage(photo.toString(), photoView);
		}
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
