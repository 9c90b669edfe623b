/*
 * Formats times for display: a relative Chinese phrase for a timestamp given in seconds, and
 * conversions between milliseconds and the "yyyy-MM-dd HH:mm:ss" pattern in the default time zone.
 * Each call builds its own SimpleDateFormat.
 */
package com.io.dcloud.common.text;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormatter {

	/**
	 * 将时间戳解析成 距离某个时间 的 时间词 如 10分前
	 */
	public static String formatTimeAgo(String timeStamp) {
		StringBuffer timeBuffer = new StringBuffer();

		long timeStamp2 = Long.parseLong(timeStamp);
		long now = System.currentTimeMillis();

		// The input is in seconds and is scaled to milliseconds before subtracting.
		long subTimeStamp = now - 1000 * timeStamp2;
		long mintue = (long) Math.floor(subTimeStamp / 60 / 1000.0f);// 转换为分钟
		long hour = (long) Math.floor(subTimeStamp / 60 / 60 / 1000f);// 转换为小时
		long day = (long) Math.floor(subTimeStamp / 24 / 60 / 60 / 1000f);// 转换为天
		long second = (long) Math.ceil(subTimeStamp / 1000);// 转换为秒
		// Larger units are tested first. For example, 5,400,000 ms gives hour 1 and day 0, which
		// prints 1小时前.
		if (day > 0) {
			timeBuffer.append(day + "天");
		} else if (hour > 0) {
			if (hour >= 24) {
				timeBuffer.append("1天");
			} else {
				timeBuffer.append(hour + "小时");
			}
		} else if (mintue > 0) {
			if (mintue == 60) {
				timeBuffer.append("1小时");
			} else {
				timeBuffer.append(mintue + "分钟");
			}
		} else if (second - 1 > 0) {
			if (second == 60) {
				timeBuffer.append("1分钟");
			} else {
				timeBuffer.append(second + "秒");
			}
		} else {
			timeBuffer.append("刚刚");

		}
		if (!timeBuffer.toString().equals("刚刚")) {
			timeBuffer.append("前");
		}
		return timeBuffer.toString();
	}

	public static long parseDateTime(String dateTime) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date parsedDate = null;
		try {
			parsedDate = format.parse(dateTime);
		} catch (ParseException e) {
			e.printStackTrace();
			// Text that cannot be parsed gives 0 instead of an exception.
			return 0;
		}
		return parsedDate.getTime();
	}

	public static String formatDateTime(long timeStamp) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String str = format.format(timeStamp);
		try {
			// Parsing the formatted text and formatting it again gives the same pattern. The empty
			// string is returned only if that parse fails.
			return format.format(format.parse(str));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}

}
