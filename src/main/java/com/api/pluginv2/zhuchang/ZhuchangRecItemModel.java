/*
 * Serializable zjzc_rec record; insertZhuchangRec sends its non-empty text fields and a positive
 * charge, and does not copy ids.
 */
package com.api.pluginv2.zhuchang;

import java.io.Serializable;

public class ZhuchangRecItemModel implements Serializable {
	private static final long serialVersionUID = 4101338052150463515L;
	public String begin_date;
	public String buy_date;
	public String end_date;
	public String user_id;
	public String user_name;
	public String zjzc_ids;
	public double charge;
	public String ids;
}
