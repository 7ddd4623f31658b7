/*
 * Declares public volatile long counters and time fields, with no logic of its own.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * 功能模块：计数器字段集合
 * 核心代码说明：继承CounterBase，声明一组volatile long字段
 */
public class TransferCounters
    extends CounterBase
{
    public TransferCounters()
    {
    }

    /**
     * volatile makes each single read or write of these longs atomic and visible across threads,
     * but an increment such as bytesRead++ is a separate read and write, so it is not atomic.
     */
    public volatile long bytesRead;
    public volatile long bytesWritten;
    public volatile long packetsReceived;
    public volatile long packetsSent;

    public volatile long readCount;
    public volatile long writeCount;
    public volatile long closeCount;
    public volatile long seekCount;
    public volatile long flushCount;

    public volatile long errorCount;
    public volatile long retryCount;

    public volatile long creationTime;
    public volatile long updateTime;
    public volatile long lastAccessTime;
    public volatile long expiryTime;
}
