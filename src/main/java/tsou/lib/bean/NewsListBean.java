package tsou.lib.bean;

import tsou.lib.base.TsouBean;

/** An article; content is HTML, regtime "yyyy-MM-dd HH:mm:ss". */
public class NewsListBean extends TsouBean {
	private String des, chid1, regtime, content;

	public String getDes() {
		return des;
	}

	public String getChid1() {
		return chid1;
	}

	public String getRegtime() {
		return regtime;
	}

	public String getContent() {
		return content;
	}
}
