/*
 * Holds static state only, so every caller shares the one error stack.
 */
package com.syvetia.runthealex;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Language support for the translated code: the source position of the running statement, kept
 * on a stack across calls, and the string and array helpers.
 */
class bb_std_lang {
	static String errInfo="";
	static ArrayList<String> errStack=new ArrayList<String>();
	
	public static void pushErr() {
		// Saves the current position before a call. Each pushErr needs one popErr, which restores
		// the position and throws on an empty stack.
		errStack.add(errInfo);
	}
	
	public static void popErr() {
		errInfo=errStack.remove(errStack.size()-1);
	}
	
	/**
	 * Splits at each occurrence of the literal separator, keeping empty parts: "a??b" gives "a", ""
	 * and "b".
	 */
	public static String[] split(String t_s,String t_separator) {
		// The limit of -1 also keeps trailing empty parts: "a?" split at "?" gives "a" and "".
		return t_s.split(Pattern.quote(t_separator),-1);
	}
	
	public static int arrayLength(Object[] t_array) {
		return t_array==null ? 0 : t_array.length;
	}
}
