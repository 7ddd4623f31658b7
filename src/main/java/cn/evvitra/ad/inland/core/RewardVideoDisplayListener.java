package cn.evvitra.ad.inland.core;

/**
 * 激励视频展示监听器（空接口）
 */
public interface RewardVideoDisplayListener {
}
