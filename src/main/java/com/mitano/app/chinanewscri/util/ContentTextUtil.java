package com.mitano.app.chinanewscri.util;

/**
 * Cleans a title or column name for display: never null, no surrounding blanks.
 */
public class ContentTextUtil {
	public static String format(String text) {
		// Non-breaking spaces become plain spaces first, because trim() only strips characters up
		// to U+0020 and would leave them.
		return text == null ? "" : text.replace('\u00a0', ' ').trim();
	}

	/**
	 * Same result as format. Kept as a separate name for callers.
	 */
	public static String formatContent(String text) {
		return format(text);
	}

	public static String formatText(String text) {
		return format(text);
	}
}
