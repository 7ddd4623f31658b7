package cn.zenravio.picture.scanner.spirit;

/**
 * Fifteen volatile longs add padding to the fields inherited from RequestCounter, so each instance
 * takes more room in memory.
 */
public class PaddingLongs
        extends RequestCounter {
    public volatile long paddingQ;

    public volatile long paddingR;

    public volatile long paddingS;

    public volatile long paddingT;

    public volatile long paddingU;

    public volatile long paddingV;

    public volatile long paddingX;

    public volatile long paddingY;

    public volatile long paddingZ;

    public volatile long paddingA;

    public volatile long paddingB;

    public volatile long paddingC;

    public volatile long paddingD;

    public volatile long paddingV1;

    public volatile long paddingW;
}
