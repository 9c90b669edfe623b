/*
 * Serializable holder for one fromfield and content_char pair, matching the columns the vw_yf_text
 * cascade selects.
 */
package com.api.pluginv2.haichuangbang;

import java.io.Serializable;

public class TuijianRencaiField implements Serializable {
	private static final long serialVersionUID = 4740480493971152302L;
	
	public String fromfield;
	public String content_char;
	
}
