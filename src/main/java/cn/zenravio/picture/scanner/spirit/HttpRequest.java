package cn.zenravio.picture.scanner.spirit;

import com.alibaba.sdk.android.oss.ClientException;

/**
 * Supplies one MetaDescriptor per call; a failure surfaces as ClientException instead of a null
 * result.
 */
public interface HttpRequest {

    /**
     * 获取 {@link MetaDescriptor}
     *
     * @throws ClientException 获取失败时抛出
     */
    MetaDescriptor supply() throws ClientException;
}
