/*
 * Groups listener interfaces for authentication results on projects, investors and companies.
 * Project and company lists each come in two forms, one with a success flag and one without, and
 * AuthReturned reports a submission with a success flag and a message.
 */
package com.api.pluginv2.auth;

import java.util.List;

public class AuthCallback {
	public static interface AuthProChanged {
		public abstract void onAuthProListChanged(List<AuthProItemModel> rts);
	}

	public static interface AuthInvestorChanged {
		public abstract void onAuthInvestorChanged(boolean success,
				List<AuthInvestorItemModel> rts);
	}

	public static interface AuthComChanged {
		public abstract void OnAuthComListChanged(List<AuthComItemModel> rts);
	}

	public static interface AuthProListChanged {
		public abstract void onAuthProListChanged(boolean success,
				List<AuthProItemModel> rts);// true：成功 false：失败或者断网
	}

	public static interface AuthComListChanged {
		public abstract void onAuthComListChanged(boolean success,
				List<AuthComItemModel> rts);// true：成功 false：失败或者断网
	}

	public static interface AuthReturned {
		public abstract void onAuthReturn(boolean success, String msg);// true：提交成功
																		// false：失败或者断网
	}
}
