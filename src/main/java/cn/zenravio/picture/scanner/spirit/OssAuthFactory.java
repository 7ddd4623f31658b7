package cn.zenravio.picture.scanner.spirit;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

/**
 * Builds the OSS client settings for uploads made with the temporary STS account the backend
 * hands out (api/handleimg/getStsAccount).
 */
public class OssAuthFactory {

    public static OSSCredentialProvider createCredentialProvider(String accessKeyId, String accessKeySecret, String securityToken) {
        return new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
    }

    /**
     * 15 s to connect and read, two retries; the endpoint from the STS account is used as given.
     */
    public static ClientConfiguration createConfiguration() {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        conf.setHttpDnsEnable(false);
        return conf;
    }
}
