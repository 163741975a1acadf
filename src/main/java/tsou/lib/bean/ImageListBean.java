package tsou.lib.bean;

import tsou.lib.base.TsouBean;

/** An item with a picture and prices: a company, product or group-buy offer. */
public class ImageListBean extends TsouBean {
	private String des1, price1, price2, numsale;

	public String getDes1() {
		return des1;
	}

	/** The former price. */
	public String getPrice1() {
		return price1;
	}

	/** The price now; zero or less means none was given. */
	public String getPrice2() {
		return price2;
	}

	public String getNumsale() {
		return numsale;
	}
}
