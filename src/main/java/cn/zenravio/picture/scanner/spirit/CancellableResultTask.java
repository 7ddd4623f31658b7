/*
 * Wraps a Future for an OSS result together with a request handle, so a caller can cancel the
 * request, poll for completion or block for the outcome. cancel() sets the flag first and then
 * cancels through the handle. getResult() unwraps an ExecutionException so that a ClientException
 * or ServiceException reaches the caller as itself, and turns any other cause into a
 * ClientException.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class CancellableResultTask<T extends OssResult> {
    /**
     * 可取消的任务
     */
    public Future<T> future;

    /**
     * 请求控制
     */
    public RequestHandle cancellationHandle;

    /**
     * 是否取消了
     */
    public volatile boolean canceled;

    /**
     * Raw-typed factory that stores both arguments as given; with a null handle, cancel() only
     * sets the flag.
     */
    public static CancellableResultTask create(Future future, RequestHandle requestHandle) {
        CancellableResultTask resultTask = new CancellableResultTask();
        resultTask.future = future;
        resultTask.cancellationHandle = requestHandle;
        return resultTask;
    }

    /**
     * 取消
     */
    public void cancel() {
        canceled = true;
        if (cancellationHandle != null) {
            cancellationHandle.getCancellable().cancel();
        }
    }

    /**
     * 获取结果
     * @return
     * @throws ClientException
     * @throws ServiceException
     */
    public T getResult() throws ClientException, ServiceException {
        try {
            //等待结果
            return future.get();
        } catch (InterruptedException e) {
            // An interrupt while waiting becomes a ClientException that keeps the
            // InterruptedException as its cause.
            throw new ClientException( " InterruptedException and message : " + e.getMessage(), e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof ClientException) {
                throw (ClientException) cause;
            } else if (cause instanceof ServiceException) {
                throw (ServiceException) cause;
            } else {
                cause.printStackTrace();
                throw new ClientException("Unexpected exception!" + cause.getMessage());
            }
        } 
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isDone() {
        return future.isDone();
    }

    /**
     * 等待任务完成
     */
    public void awaitCompletion() {
        // Blocks until the future settles and discards both the result and any failure, so callers
        // learn nothing about how it ended.
        try {
            future.get();
        } catch (Exception e) {

        }
    }
}
