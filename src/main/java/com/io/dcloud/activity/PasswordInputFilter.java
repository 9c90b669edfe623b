package com.io.dcloud.activity;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops every typed character that a password may not hold (the set validateInput accepts).
 */
class PasswordInputFilter implements InputFilter {
	final RegisterUI owner;

	PasswordInputFilter(RegisterUI owner) {
		this.owner = owner;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		StringBuilder kept = new StringBuilder();
		for (int i = start; i < end; i++) {
			char c = source.charAt(i);
			if (c < 128 && (Character.isLetterOrDigit(c) || "!#$%&()*+,-./:;<=>?@^_|~".indexOf(c) >= 0)) {
				kept.append(c);
			}
		}
		return kept.length() == end - start ? null : kept;
	}
}
