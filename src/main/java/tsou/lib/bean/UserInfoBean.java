/*
 * A server-listed item that also carries a realname.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class UserInfoBean extends TsouBean {
	private String realname;

	public String getRealname() {
		return realname;
	}
}
