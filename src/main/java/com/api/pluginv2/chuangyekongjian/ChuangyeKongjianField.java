/*
 * A serializable pair of a field name and its text, which Gson reads into an item's vw_yf_text
 * list.
 */
package com.api.pluginv2.chuangyekongjian;

import java.io.Serializable;

public class ChuangyeKongjianField implements Serializable{
	private static final long serialVersionUID = 336743836409896655L;
	
	public String fromfield;
	public String content_char;
}
