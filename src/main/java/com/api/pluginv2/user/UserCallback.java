/*
 * Groups single-method listener interfaces that deliver results: lists of users, user fields or
 * user orders, and one RedPointsItem of counts.
 */
package com.api.pluginv2.user;

import java.util.List;

public class UserCallback {
	public interface UserListChanged{
		void onUserListChanged(List<UserModel> userList);
		
	}
	
	public interface UserFieldListCHanged{
		void onUserListChanged(List<UserField> userFieldList);
	}
	
	
	public interface UserOrderListchanged{
		void onUserOrderListChanged(List<UserOrder> orderList);
	}

    public interface RedPointReturned {
        void onRedPointReturned(RedPointsItem item);
    }
}
