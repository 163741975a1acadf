package tsou.lib.util;

public class HelpClass {
	/** True when s equals one of values. */
	public static boolean isEqual(String s, String... values) {
		for (String value : values) {
			if (value.equals(s)) {
				return true;
			}
		}
		return false;
	}

	/** True for null or a text of only spaces. */
	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}
}
