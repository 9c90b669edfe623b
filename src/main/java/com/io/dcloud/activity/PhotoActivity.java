package com.io.dcloud.activity;

import com.io.dcloud.common.ui.BaseActivity;

/**
 * Shows a chat picture full screen: extra "photo" (Uri), optional "thumbnail" (Uri). Minimal for
 * now.
 */
public class PhotoActivity extends BaseActivity {
}
