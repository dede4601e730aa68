/*
 * Gates all logging on one shared level in config. Each method writes only when the configured
 * level is at or below its priority, returning 0 when filtered out and otherwise the
 * android.util.Log result. debug, info, warn, error and wtf pass the caller's tag straight
 * through. debugf, infof, errorf and errorStackTrace go through LogPrinter, which builds the tag
 * from config.tag and, at DEBUG or lower, adds the caller's file, line, time and thread, so
 * raising the level also drops that detail.
 */
package com.mingle.global.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Wrapper class for Log utility; to allow central controlling of log messages in app
 * Use instead of android.util.log
 * <br>
 * 
 */
public final class Log {

	/**
	 * The single shared instance, exposed by getConfig and read by every static logging method.
	 */
	private static final LogConfig config = new LogConfig();
	private static LogPrinter printer = new LogPrinter();

	//region === config ===

	/**
	 * Config for logging
	 */
	public interface Config {
		int getLoggingLevel();
		void setLoggingLevel(int loggingLevel);
	}

	public static class LogConfig implements Config {
		/**
		 * VERBOSE is the lowest priority, so everything is logged until the level is raised.
		 */
		protected int level = android.util.Log.VERBOSE;
		protected String label = "";
		/**
		 * Prefix of the tag for the printer-based methods, empty by default, giving tags like
		 * "/Foo.java:12".
		 */
		protected String tag = "";

		protected LogConfig() {
            // Defaults handled in initialiser.
		}

		@Override
		public int getLoggingLevel() {
			return level;
		}

		@Override
		public void setLoggingLevel(int loggingLevel) {
			level = loggingLevel;
		}
	}

	public static Config getConfig() {
		return config;
	}

	//endregion

	private static class LogPrinter {

		public int println(int priority, String msg) {
			return android.util.Log.println(priority, tag(), format2(msg));
		}

		protected String format2(String msg) {
			// At DEBUG or lower, the message is prefixed with the time as HH:mm:ss.SSS and the
			// current thread name, separated by spaces.
			if (config.level <= android.util.Log.DEBUG) {
				SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
				msg = String.format("%s %s %s", dateFormat.format(System.currentTimeMillis()), Thread.currentThread()
						.getName(), msg);
			}
			return msg;
		}

		protected static String tag() {

			String tag;

			if (config.level <= android.util.Log.DEBUG) {
				// Index 5 depends on the exact call chain from the caller through a printer-based
				// logging method, println and tag. Adding or removing a frame in between changes
				// which frame is reported.
				StackTraceElement[] elements = Thread.currentThread().getStackTrace();
				// Skip the logging frames to reach the original caller.
				StackTraceElement element = elements[5];
				tag = config.tag + "/" + element.getFileName() + ":" + element.getLineNumber();
			} else {
				tag = config.tag;
			}

            return tag;
		}

		private static String stringify(Object messageOrFormat) {

			// Null becomes an empty string, so a null message or format logs an empty line instead
			// of throwing.
			return messageOrFormat == null? "" : messageOrFormat.toString();
		}
	}

	public static int debug(String tag, String msg) {
		int result = 0;
		if (config.level <= android.util.Log.DEBUG) {
			result = android.util.Log.d(tag, msg);
		}
		return result;
	}

	public static int info(String tag, String msg) {
		int result = 0;
		if (config.level <= android.util.Log.INFO) {
			result = android.util.Log.i(tag, msg);
		}
		return result;
	}

	public static int warn(String tag, String msg) {
		int result = 0;
		if (config.level <= android.util.Log.WARN) {
			result = android.util.Log.w(tag, msg);
		}
		return result;
	}

	public static int warnWithCause(String tag, String msg, Throwable thr) {
		int result = 0;
		if (config.level <= android.util.Log.WARN) {
			result = android.util.Log.w(tag, msg, thr);
		}
		return result;
	}

	public static int error(String tag, String msg) {
		int result = 0;
		if (config.level <= android.util.Log.ERROR) {
			result = android.util.Log.e(tag, msg);
		}
		return result;
	}

	public static int errorWithCause(String tag, String msg, Throwable thr) {
		int result = 0;
		if (config.level <= android.util.Log.ERROR) {
			result = android.util.Log.e(tag, msg, thr);
		}
		return result;
	}

	public static int wtf(String tag, String msg) {
		int result = 0;
		// ASSERT is the highest priority, so wtf is filtered only if the level is set above it.
		if (config.level <= android.util.Log.ASSERT) {
			result = android.util.Log.wtf(tag, msg);
		}
		return result;
	}

	public static int debugf(Object formatString, Object... args) {
		int result = 0;
		if (config.level <= android.util.Log.DEBUG) {

			String format =  LogPrinter.stringify(formatString);
			// With no arguments the text is used as is, so a literal percent sign in a plain
			// message is never parsed by String.format.
			String msg = args.length > 0? String.format(format, args) : format;
			result = printer.println(android.util.Log.DEBUG, msg);
		}
		return result;
	}

	/**
	 * Prints an error message
	 *
	 * @param formatString
	 * @param args
	 * @return
	 */
	public static int errorf(Object formatString, Object... args) {
		int result = 0;
		if (config.level <= android.util.Log.ERROR) {

			String format =  LogPrinter.stringify(formatString);
			String msg = args.length > 0? String.format(format, args) : format;
			result = printer.println(android.util.Log.ERROR, msg);
		}
		return result;
	}

	public static int errorStackTrace(Throwable thr) {
		int result = 0;
		if (config.level <= android.util.Log.ERROR) {
			// Logs the whole stack trace as one ERROR entry through the printer.
			result = printer.println(android.util.Log.ERROR, android.util.Log.getStackTraceString(thr));
		}
		return result;
	}

	public static int infof(Object formatString, Object... args) {
		int result = 0;
		if (config.level <= android.util.Log.INFO) {

			String format =  LogPrinter.stringify(formatString);
			String msg = args.length > 0? String.format(format, args) : format;
			result = printer.println(android.util.Log.INFO, msg);
		}
		return result;
	}

}
