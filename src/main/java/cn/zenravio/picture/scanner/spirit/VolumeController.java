package cn.zenravio.picture.scanner.spirit;

/**
 * Lifecycle is start, then stop, then release. Value and state meanings are defined by
 * implementations.
 */
public interface VolumeController {

    /**
     * 打开 Controller
     */
    void start();

    /**
     * 关闭 Controller
     */
    void stop();

    /**
     * 获取音量大小
     */
    int getVolume();

    /**
     * 设置音量
     */
    void setVolume(int value);

    /**
     * Controller 当前状态
     */
    int getState();

    /**
     * 释放资源
     */
    void release();

}
