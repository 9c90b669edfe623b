/*
 * Wraps one named SharedPreferences file opened in MODE_PRIVATE. It offers typed reads with
 * caller-supplied defaults and typed writes that commit immediately. The file and its editor are
 * opened lazily on first use and then reused for the life of the object.
 */
package com.io.dcloud.common.settings;

import android.content.Context;
import android.content.SharedPreferences;

class PreferenceStore {
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private String fileName;
	private Context context;

	public PreferenceStore(Context context, String fileName) {
		this.fileName = fileName;
		this.context = context;
	}

	/**
	 * The constructor does no I/O, so the file is opened only on the first call here.
	 */
	private SharedPreferences getPreferences() {
		if (preferences == null) {
			preferences = context.getSharedPreferences(fileName,
					Context.MODE_PRIVATE);
		}
		return preferences;
	}

	/**
	 * All put methods share one editor. Because each put commits right away, no edit stays pending
	 * between calls.
	 */
	private SharedPreferences.Editor getEditor() {
		if (editor == null) {
			editor = getPreferences().edit();
		}
		return editor;
	}

	public int getInt2(String key, int defaultValue2) {
		return getPreferences().getInt(key, defaultValue2);
	}

	public long getLong2(String key, long defaultValue2) {
		return getPreferences().getLong(key, defaultValue2);
	}

	public boolean getBoolean2(String key, boolean defaultValue2) {
		return getPreferences().getBoolean(key, defaultValue2);
	}

	public String getString2(String key, String defaultValue2) {
		return getPreferences().getString(key, defaultValue2);
	}

	/**
	 * commit() writes synchronously on the calling thread before returning, and the other put
	 * methods do the same.
	 */
	public void putInt2(String key, int value) {
		getEditor().putInt(key, value).commit();
	}

	public void putLong2(String key, long value) {
		getEditor().putLong(key, value).commit();
	}

	public void putBoolean2(String key, boolean value) {
		getEditor().putBoolean(key, value).commit();
	}

	public void putString2(String key, String value) {
		getEditor().putString(key, value).commit();
	}

}
