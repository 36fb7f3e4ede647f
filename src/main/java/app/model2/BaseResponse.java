/*
 * Maps a Gson envelope with a result code, message and data string; the getters return -1 and
 * empty strings in place of missing values.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

	@SerializedName("resCode")
	private Integer resCode;

	@SerializedName("msg")
	private String msg;

	@SerializedName("data")
	private String data;

	public String getData() {
		return data == null ? "" : data;
	}

	public String getMsg() {
		return msg == null ? "" : msg;
	}

	public Integer getResCode() {
		return resCode == null ? -1 : resCode;
	}
}
