/*
 * Groups the callback interfaces that managers call once per request, passing a success flag, a
 * value or a result list. The handlers in com.api.core each implement several of them.
 */
package com.api.pluginv2.common;

import java.util.List;

public class CommonCallback {

	public interface InsertReturn {
		/**
		 * result may be null; the handlers shown treat null the same as false.
		 */
		void onInsertReturn(Boolean result);
	}

	public interface InsertOrderReturn {
		void onInsertOrderReturn(Boolean result, String order_ids);
	}

	public interface TokenReturn {
		void onTokenReturn(Boolean result, String value);
	}

	public interface VwYfTextReturn {
		void onValueReturn(boolean result, String value);
	}

	public interface CalendarListChanged {
		void onCalendarListChanged(List<CalendarModel> models);
	}

	public interface FuwuXuquMenuListChanged {
		void onFuwuXuquMenuListChanged(List<FuwuXuquMenuItemModel> response);
	}

	public interface BannerListChanged {
		void onBannerListChanged(boolean success, List<BannerModel> bannerModels);
	}
}
