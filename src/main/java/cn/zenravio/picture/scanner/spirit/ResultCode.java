/*
 * Defines three short status codes: 0, 1 and 2.
 */
package cn.zenravio.picture.scanner.spirit;

public class ResultCode {
	
	/** 定义状态码 **/
	public static final short VALUE_ZERO = 0;
	public static final short VALUE_ONE = 1;
	public static final short VALUE_TWO = 2;
}
