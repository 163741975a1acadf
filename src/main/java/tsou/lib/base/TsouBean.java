package tsou.lib.base;

import java.io.Serializable;

/** An item that the server lists: a channel, or a channel's article, company, product... */
public class TsouBean implements Serializable {
	protected String chid, iid, logo, title;
	protected int logoResources;

	public String getChid() {
		return chid;
	}

	public String getIid() {
		return iid;
	}

	/** The image's file name in the server's upload folder; "0.gif" means none. */
	public String getLogo() {
		return logo;
	}

	public String getTitle() {
		return title;
	}

	/** A drawable of the app that stands for the item, or 0. */
	public int getLogoResources() {
		return logoResources;
	}
}
