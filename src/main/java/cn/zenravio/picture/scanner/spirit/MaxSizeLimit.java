/*
 * File limit that accepts a file when its size is at most a fixed positive maximum.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.File;

public class MaxSizeLimit extends FileLimit
{
    public final long maxSize;

    public MaxSizeLimit(final long maxSize)
    {
        if (maxSize <= 0L)
        {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        this.maxSize = maxSize;
    }

    @Override
    public boolean isWithinLimit(File file, long size, int accumulatedFileCount)
    {
        // Only size is compared, so a size equal to maxSize passes; the file and the accumulated
        // count play no part.
        return size <= maxSize;
    }
}
