package tsou.lib.config;

/** The types of a channel's items and the layout ids (typeid) that a channel names. */
public class TypeConstant {
	/** A channel whose items are channels. */
	public static final String CHANNEL = "channel";
	public static final String NEWS = "news";
	public static final String IMAGE = "image";
	public static final String PRODUCT = "product";
	public static final String COMPANY = "company";
	public static final String BLOG = "blog";
	public static final String GROUP = "group";
	public static final String SHOW = "show";
	public static final String NEEDS = "needs";

	public static final String ID_0 = "0";
	public static final String ID_1 = "1";
	public static final String ID_2 = "2";
	public static final String ID_5 = "5";
	public static final String ID_10 = "10";
}
