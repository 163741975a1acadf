package tsou.lib.config;

/** Resource ids that an app hands the library in AppResource.initResource(). */
public class TsouRescourse {
	public static class drawable {
		public static int MENU_BG, NEEDS_RADIO_BUTTON_BG, LIST_VIEW_EVEN_BG, LIST_VIEW_ODD_BG;
		public static int[] GUARD_ARRAY;
	}
}
