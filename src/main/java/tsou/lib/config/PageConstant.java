package tsou.lib.config;

public class PageConstant {
	/** Items asked for per page; read when a list request starts. */
	public static int SIZE = 12;
}
