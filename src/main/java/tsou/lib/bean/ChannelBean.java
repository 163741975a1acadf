package tsou.lib.bean;

import tsou.lib.base.TsouBean;

/** A channel: its items are of its type and are shown in the layout its typeid names. */
public class ChannelBean extends TsouBean {
	private String des, type, typeid;

	public String getDes() {
		return des;
	}

	public String getType() {
		return type;
	}

	public String getTypeid() {
		return typeid;
	}
}
