package com.api.pluginv2.user;

public class RedPointsItem {
	public int imMessage;//消息未读数量
	public int message;//意向数量
	public int platform;//活动数量
	public int question;//问答数量
	
}
