/*
 * Holds the user id, phone number, login key, client version and log level in public static fields
 * that live for the whole process. Any class can assign these fields directly, skipping the
 * setters.
 */
package com.api.core;

public class PwpInfo
{
	public static int USER_ID = 0;//用户id

	public static String PHONE_NUM = "13900000000";  //用户电话号码

	public static String USER_LOGIN_AUTH_KEY = "";//用户id生成的登录token

	public static int CLINET_VERSION = 0;//客户端版本


	public static int LOG_LEVEL = 0;//日志等级

	/**
	 * Replaces all five values in one call with no validation. Passing null for phoneNum or
	 * LoginKey stores null.
	 */
	public static void setLoginInfo(int userID, String phoneNum, String LoginKey, int clientVersion, int logLevel)
	{
		USER_ID = userID;
		PHONE_NUM = phoneNum;
		USER_LOGIN_AUTH_KEY = LoginKey;
		CLINET_VERSION = clientVersion;
		LOG_LEVEL = logLevel;
	}

	public static int getUserID()
	{
		return USER_ID;
	}

	public static String getLoginKey()
	{
		return USER_LOGIN_AUTH_KEY;
	}

	public static int getClientVersion()
	{
		return CLINET_VERSION;
	}

	public static void setPhoneNum(String phoneNum)
	{
		PHONE_NUM = phoneNum;
	}

	public static String getPhoneNum()
	{
		return PHONE_NUM;
	}

	public static void setLogLevel(int logLevel)
	{
		LOG_LEVEL = logLevel;
	}

	public static int getLogLevel()
	{
		return LOG_LEVEL;
	}
}
