package tsou.lib.bean;

import tsou.lib.base.TsouBean;

/** An item of a show channel (a property, an exhibit). */
public class ShowBean extends TsouBean {
	private String des;

	public String getDes() {
		return des;
	}
}
