package tsou.lib.util;

public class AdapterUtils {
	/** A width of the 640-pixel design in pixels of this screen. */
	public static float getImageWidth(float scaleRate, int designWidth) {
		return designWidth * scaleRate;
	}
}
