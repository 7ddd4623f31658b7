package cn.misatix.data.recover.core.recover.util.image;

/**
 * 缩略图加载结果回调
 */
public class ImageLoadHelper {

    public interface LoadCallback {
        void onLoaded(boolean success);
    }
}
