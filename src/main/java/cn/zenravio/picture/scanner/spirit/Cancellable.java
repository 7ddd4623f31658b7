package cn.zenravio.picture.scanner.spirit;

/**
 * 该接口允许取消一些操作  cancel the operation
 */
public interface Cancellable {
	/**
	 * 执行取消  Perform a cancellation of the ongoing activity.
	 */
	void cancel() throws Exception;
}
