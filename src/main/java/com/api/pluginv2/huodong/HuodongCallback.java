package com.api.pluginv2.huodong;

import java.util.List;

public class HuodongCallback {
	
	/**
	 * 根据ID取得单条活动返回结果
	 */
	public interface HuodongReturn{
		
		/**
		 * HuodongReturn
		 * @param huodongItem
		 * @param msg
		 */
		void onHuodongReturn(HuodongItemModel huodongItem,String msg);
	}

	/**
	 * 取得活动列表返回结果
	 */	
	public interface HuodongListChanged{
		
		/**
		 * onHuodongListChanged
		 * @param list
		 * @param system_time 系统时间戳
		 */		
		public void onHuodongListChanged(List<HuodongItemModel> list,String system_time);
	}

	/**
	 * 根据活动创建人ID获取活动列表返回结果
	 */
	public interface HuodongListByUserIdChanged{

		/**
		 * onHuodongListByUserIdChanged
		 * @param list
		 */
		public void onHuodongListByUserIdChanged(List<HuodongItemModel> list);
	}


	/**
	 * 报名返回结果
	 */	
	public interface BaomingReturn{
		
		/**
		 * 报名返回
		 * @param code
		 * @param msg
		 * @param baoming
		 */
		public void onBaomingReturn(String code, String msg,
				BaomingResponseItem baoming);
	}
	
	/**
	 * 签到返回
	 */	
	public interface SignInReturn{
		
		/**
		 * 签到返回
		 * @param isSuccess
		 * @param code
		 * @param msg
		 */
		public void onSignInReturn(boolean isSuccess, String code, String msg);	
		
	}
	

}
