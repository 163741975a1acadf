package tsou.lib.base;

public class AppShareData {
	/** The logged-in user's id; empty when nobody is logged in. */
	public static String userId = "";
}
