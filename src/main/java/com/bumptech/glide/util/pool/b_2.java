/*
 * Tracing hooks whose public begin and end methods all have empty bodies, so calls record nothing;
 * the private constructor blocks instances.
 */
package com.bumptech.glide.util.pool;

public final class b_2 {
	private static final boolean TRACING_ENABLED = false;


	private static final int MAX_LENGTH = 127;

	private b_2() {
	}

	/**
	 * A 200-character tag becomes its first 126 characters; tags of 127 or fewer pass unchanged.
	 */
	private static String truncateTag(String tag) {
		if (tag.length() > MAX_LENGTH) {
			tag = tag.substring(0, MAX_LENGTH - 1);
		}
		return tag;
	}

	public static void beginSectionFormat(String category, Object key, Object value) {}

	public static void beginSectionFormat(String category, Object key, Object value1, Object value2) {}

	public static void beginSection(String tag) {}

	public static void endSection() {}

	public static void beginSectionFormat(String category, Object value) {}
}
