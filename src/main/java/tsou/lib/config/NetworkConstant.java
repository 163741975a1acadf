package tsou.lib.config;

public class NetworkConstant {
	/** The app server's address, ending in "/": the setting tsou.server, this machine by default. */
	public static String sPortServe() {
		return System.getProperty("tsou.server", "http://127.0.0.1:8080/");
	}
}
