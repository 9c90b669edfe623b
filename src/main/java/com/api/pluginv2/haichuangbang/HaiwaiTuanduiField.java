/*
 * Serializable pair of string values; a list of these sits in each team item's vw_yf_text field.
 */
package com.api.pluginv2.haichuangbang;

import java.io.Serializable;

public class HaiwaiTuanduiField implements Serializable {
	private static final long serialVersionUID = 1L;

	public String fromfield;
	public String content_char;

}
