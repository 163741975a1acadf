package tsou.lib.util;

import android.net.Uri;

import tsou.lib.config.NetworkConstant;

/** The addresses of the server's services. */
public class ServersPort {
	private static final ServersPort sInstance = new ServersPort();

	public static ServersPort getInstance() {
		return sInstance;
	}

	/** A user's details by id: an object, or [] for an unknown user. */
	public String User_Json(String uid) {
		return NetworkConstant.sPortServe() + "User_Json?id=" + encode(uid);
	}

	/** A page of a channel's items; an empty chid searches every channel of the type. */
	public String List_Json(String chid, String type, String typeid, String words, int page, int size) {
		return NetworkConstant.sPortServe() + "List_Json?chid=" + encode(chid) + "&type=" + encode(type)
				+ "&typeid=" + encode(typeid) + "&words=" + encode(words) + "&page=" + page + "&size="
				+ size;
	}

	private static String encode(String s) {
		return s == null ? "" : Uri.encode(s);
	}

	/** The address of a file in the server's upload folder. */
	public String Upload(String name) {
		return NetworkConstant.sPortServe() + "upload/" + name;
	}
}
