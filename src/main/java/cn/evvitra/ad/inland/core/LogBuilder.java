package cn.evvitra.ad.inland.core;

/**
 * 日志拼接工具
 *
 */
public final class LogBuilder {

  /**
   * 创建以 prefix 开头的 StringBuilder
   */
  public static StringBuilder newBuilder(String prefix) {
    // Saves starting every log message with an explicit append.
    return new StringBuilder().append(prefix);
  }

}
