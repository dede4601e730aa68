/*
 * Title-cases text by converting the first character after each delimiter to title case, with an
 * optional lowercasing pass first.
 */
package com.mingle.global.utils;

import android.text.TextUtils;

public class StringCaseUtils {
	public static String capitalizeWords(String str, char... delimiters) {
		// A null array means words are split on whitespace; an empty array returns str unchanged.
		// With delimiters {'-'}, "big cat-dog" becomes "Big cat-Dog", because the space is then
		// not a delimiter.
		int delimLen = (delimiters == null ? -1 : delimiters.length);
		if (TextUtils.isEmpty(str) || delimLen == 0) {
			return str;
		}

		char[] buffer = str.toCharArray();
		boolean capitalizeNext = true;
		for (int i = 0; i < buffer.length; i++) {
			char ch = buffer[i];
			if (isDelimiter(ch, delimiters)) {
				capitalizeNext = true;
			} else if (capitalizeNext) {
				buffer[i] = Character.toTitleCase(ch);
				capitalizeNext = false;
			}
		}
		return new String(buffer);
	}

	public static String toTitleCase(String str) {
		return lowercaseThenCapitalize(str, null);
	}

	public static String lowercaseThenCapitalize(String str, char... delimiters) {
		int delimLen = (delimiters == null ? -1 : delimiters.length);
		if (TextUtils.isEmpty(str) || delimLen == 0) {
			return str;
		}

		// toLowerCase uses the default locale, and toTitleCase turns "hELLO wORLD" into "Hello
		// World".
		str = str.toLowerCase();
		return capitalizeWords(str, delimiters);
	}

	// without delimiters, any whitespace separates words
	private static boolean isDelimiter(char ch, char[] delimiters) {
		if (delimiters == null) {
			return Character.isWhitespace(ch);
		}
		for (char delimiter : delimiters) {
			if (ch == delimiter) {
				return true;
			}
		}
		return false;
	}
}
