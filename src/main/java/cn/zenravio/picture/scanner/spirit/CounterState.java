/*
 * Holds fifteen volatile long counters and sequence values and has no methods of its own, so a
 * value that one thread writes to any field is seen by later reads in other threads.
 */
package cn.zenravio.picture.scanner.spirit;

public class CounterState extends x45 {

    public volatile long hashCounter;
    public volatile long packetCounter;
    public volatile long queueCounter;
    public volatile long offsetCounter;

    public volatile long jobCounter;
    public volatile long messageCounter;
    public volatile long indexCounter;

    public volatile long nonceCounter;
    public volatile long keyCounter;
    public volatile long sequenceX;
    public volatile long sequenceY1;
    public volatile long sequenceY2;
    public volatile long lockCounter;
    public volatile long versionCounter;
    public volatile long readCounter;
}
