/*
 * Converts Chinese characters to pinyin using a table that is loaded once from a raw resource into
 * a map keyed by lowercase hex code point. initialize must run before getInstance returns anything
 * but null. The text methods walk a string one character at a time and keep only the first
 * comma-separated reading of each character. Characters outside the accepted range, or missing
 * from the table, pass through unchanged, and each string result is upper-cased with the default
 * locale.
 */
package com.io.dcloud.common.text;

import android.content.Context;

import com.io.dcloud.R;
import com.io.dcloud.utils.FileUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;

/**
 * 
 *功能： 汉字转化为拼音的工具类。<BR>
 *===================================<BR>
 *方法列表： <BR>
 *1: clear     ：清除拼音数据<BR>                                  
 *2: toPinyinWithSpaces  ：将文本转化为带有空格的拼音<BR> 
 *2: getPinyinWithTone  ：将汉字转化为拼音，后接空格和汉字本身<BR> 
 *3:getFirstPinyin：将汉字转化为第一个拼音（去掉末尾一个字符） <BR>               
 *3:toPinyinNoSpaces:将文本转化为没有空格的拼音<BR> 
 *4 toPinyinKeepHanzi:将文本转化为没有空格的拼音，并包含汉字。<BR>
 */
public class PinyinConverter {

	/**
	 * 全局唯一实例
	 */
	private static PinyinConverter instance = null;

	/**
	 * 存放拼音数据
	 */
	private HashMap<String, String> pinyinTable = null;

	/**
	 * 线程安全锁
	 */
	private static Object lock = new Object();

	/**
	 * 获取全局唯一实例
	 */
	public static PinyinConverter getInstance() {
		// Returns null until initialize has been called.
		return instance;
	}

	/**
	 * 初始化全局唯一实例
	 */
	public static void initialize(Context context) {
		// 双重检查锁定
		if (instance == null) {
			synchronized (lock) {
				// This second check inside the lock stops two threads that both saw null from each
				// loading the table.
				if (instance == null) {
					instance = new PinyinConverter(context);
				}
			}
		}
	}

	private PinyinConverter(Context context) {
		pinyinTable = new HashMap<String, String>();
		InputStream input = context.getResources().openRawResource(
				R.raw.unicode_to_hanyu_pinyin);
		BufferedReader reader = new BufferedReader(new InputStreamReader(input));

		String line;
		// 行中没有拼音部分时沿用上一行的拼音
		String pinyin = "";
		try {
			while ((line = reader.readLine()) != null) {
				// 每行前4个字符是unicode编码，从第7个字符到倒数第二个字符是拼音，多个拼音之间用逗号隔开
				if (line.length() >= 4) {
					// The key is lowercased to match Integer.toHexString, which returns lowercase
					// hex without padding. Every code point in the accepted range has exactly four
					// hex digits.
					String unicode = line.substring(0, 4);
					if (line.length() >= 7) {
						// A line of 4 to 6 characters skips this and reuses the previous line's
						// reading.
						pinyin = line.substring(6, line.length() - 1);
					}
					pinyinTable.put(unicode.toLowerCase(Locale.getDefault()),
							pinyin);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			FileUtils.closeQuietly(reader);
		}
	}

	/**
	 * 清除拼音数据
	 */
	public void clear() {
		pinyinTable.clear();
	}

	/**
	 * 将文本转化为带有空格的拼音
	 */
	public String toPinyinWithSpaces(String str) {
		String pinyin = "";
		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			// A space goes before every character, so the result always starts with a space. For
			// example, "A" gives " A".
			pinyin += " ";
			pinyin += (getPinyinWithTone(ch));
		}
		return pinyin.toUpperCase(Locale.getDefault());
	}

	/**
	 * 将汉字转化为第一个拼音，后接空格和汉字本身
	 */
	public String getPinyinWithTone(char ch) {
		String result = "" + ch;
		if (isChineseChar(ch)) {
			String unicode = Integer.toHexString(ch);
			String py = pinyinTable.get(unicode);
			if (py != null) {
				int index = 0;
				for (index = 0; index < py.length(); ++index) {
					if (py.charAt(index) == ',') {
						break;
					}
				}
				// The result is the reading up to the first comma, a space, then the character.
				// For example, the entry "xyz3,uvw4" gives "xyz3 " followed by the character.
				result = (py.substring(0, index)) + " " + ch;
			}
		}
		return result;
	}

	/**
	 * 将汉字转化为第一个拼音，并去掉末尾一个字符
	 */
	public String getFirstPinyin(char ch) {
		String result = "" + ch;
		if (isChineseChar(ch)) {
			String unicode = Integer.toHexString(ch);
			String py = pinyinTable.get(unicode);
			if (py != null) {
				int index = 0;
				for (index = 0; index < py.length(); ++index) {
					if (py.charAt(index) == ',') {
						break;
					}
				}
				// Drops the last character of the first reading, so the entry "xyz3,uvw4" gives
				// "xyz".
				result = (py.substring(0, index - 1));
			}
		}
		return result;
	}

	/**
	 * 将文本转化为没有空格的拼音
	 */
	public String toPinyinNoSpaces(String str) {
		String pinyin = "";
		for (int i = 0; i < str.length(); i++) {
			pinyin += (getFirstPinyin(str.charAt(i)));
		}
		return pinyin.toUpperCase(Locale.getDefault());
	}

	/**
	 * 将文本转化为没有空格的拼音，并包含汉字。
	 */
	public String toPinyinKeepHanzi(String str) {
		String pinyin = "";
		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			pinyin += (getFirstPinyin(ch));
			// getFirstPinyin has already returned non-Chinese characters as themselves. Only
			// Chinese characters get the character itself added after their reading.
			if (isChineseChar(ch)) {
				pinyin += ch;
			}
		}
		return pinyin.toUpperCase(Locale.getDefault());
	}

	/**
	 * 判断是否是汉字
	 */
	private boolean isChineseChar(char ch) {
		// This is the basic CJK Unified Ideographs range. Extension blocks and punctuation fall
		// outside it.
		return ch >= 0X4e00 && ch <= 0X9FA5;
	}
}
