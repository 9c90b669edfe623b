/*
 * Listener interfaces that ZhuchangManager uses to report results. The list listeners get a
 * success flag and receive false with a null list on failure, and ZcReturned receives null on
 * failure.
 */
package com.api.pluginv2.zhuchang;

import java.util.List;

public class ZhuchangCallback {
	public interface ZhuchangListChanged {
		public void onZhuchangListChanged(boolean isSucess,
				List<ZhuchangItemModel> list);
	}

	public interface ZcAfterPay{
		public void zcAfterPay(boolean isSuccess,String unuse);
	}

	public interface BookZcReturned{
		/**
		 * ZhuchangManager.bookZc fills use from the reply's unuse field and passes empty strings
		 * on failure.
		 */
		public void onBookZcReturned(boolean isSuccess,String status,String order_id,String use);
	}

	public interface ZcReturned {
		public void onZcReturned(ZhuchangItemModel response);
	}

	public interface ZhuchangRecListChanged {
		public void onZhuchangRecListChanged(boolean isSucess,
				List<ZhuchangRecItemModel> list);
	}

}
