/*
 * Recognizes RAR archives by their seven-byte signature and measures how many bytes they span by
 * walking the block headers. parseItem matches the signature and returns the single descriptor
 * that the constructor registers. process then runs countRarBlocks from the context's position and
 * stores the count as the file size. buildBundle reads that size back into its info text. Every
 * header is read into the inherited scratchBuffer.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.Bundle;

import cn.misatix.data.recover.core.R;

public class RarScanner extends BaseArchiveScanner
{
    public RarScanner()
    {
        // Registers the only descriptor in items; parseItem returns it by index 0.
        items.add(new FormatDescriptor(this, 4, true, false, 0, true,
                R.mipmap.ic_def, "RAR", "RAR archives.", "application/x-rar-compressed"));
    }

    @Override
    public void process(ByteSource source, ScanContext context)
    {
        context.setFileSize(countRarBlocks(source,context.getPosition()));
    }

    public int countRarBlocks(ByteSource source, long position) {
        try
        {
            // Work our way through the blocks, counting offsets, until we run out.
            source.seek(position);
            long skip;
            long cumulativeSkipped = 0;
            try
            {
                for (; ; )
                {
                    // The fixed part of each header holds the CRC at offset 0, the type byte at 2,
                    // the flags at 3 and the size at 5. headSize is treated as covering the whole
                    // header, these seven bytes included.
                    source.readFully(scratchBuffer, 0, 7);

                    int headCRC  = readUnsignedShortLE(scratchBuffer, 0);
                    int headType = scratchBuffer[2];
                    int headFlags  = readUnsignedShortLE(scratchBuffer, 3);
                    int headSize = readUnsignedShortLE(scratchBuffer, 5);

                    skip = 0 + headSize;
                    // An end block adds only its seven fixed bytes to the total, whatever headSize
                    // says.
                    if (headType==0x7b  &&  headCRC == 0x3dc4 )
                    {
                        // End block.
                        cumulativeSkipped += 7;
                        break;
                    }
                    // Any other type outside 0x72 to 0x78 stops the walk. Because headType is a
                    // signed byte, raw values of 0x80 and up are negative and stop it too.
                    if (headType < 0x72 || headType > 0x78)
                    {
                        break;
                    }
                    int minHeaderSize = 7;
                    if ((headFlags & 0x8000) != 0) { // ADD_SIZE present
                        minHeaderSize += 4;
                        source.readFully(scratchBuffer, 0, 4);
                        long addSize = (long) readIntLE(scratchBuffer, 0);
                        skip += addSize;
                    }
                    // The total grows by headSize plus any extra size, and skip becomes what is
                    // left after the 7 or 11 bytes already read. For example, headSize 32 with
                    // extra size 1000 adds 1032 to the total and skips 1021.
                    cumulativeSkipped += skip;
                    skip -= minHeaderSize;
                    // A headSize smaller than the bytes already read stops the walk, although that
                    // block has already been added to the total.
                    if (skip < 0)
                    {
                        break;
                    }
                    else
                    {
                        source.skip(skip);
                    }
                }
            }
            catch (Exception e)
            {
                // A failed read, such as running out of input mid-header, returns the bytes
                // counted so far, cast to int.
                e.printStackTrace();
                return (int) cumulativeSkipped;
            }
            return (int) cumulativeSkipped;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Reached only if the initial seek throws, since the inner catch handles every later
        // failure.
        return 0;
    }

    @Override
    public Bundle buildBundle(ByteSource source, ScanContext context) {
        Bundle bundle = new Bundle();
        String info = "File size: " + Long.toString(context.getFileSize()) + " bytes";

        try
        {
            // If this call returns normally, the preview note is appended. If it throws, info
            // holds the size alone.
            decodeStreamWithSize(null);
            info += "\n(Preview unavailable)";
        }
        catch (Exception e)
        {
        }
        bundle.putString("info", info);
        return bundle;
    }

    @Override
    public FormatDescriptor parseItem(byte[] header, ByteSource input, long position)
    {
        // The header array needs at least seven bytes, or this indexing throws.
        boolean foundMagic =
                header[0] == 'R' && header[1] == 'a'
                        && header[2] == 'r' && header[3] == '!'
                        && header[4] == 0x1A && header[5] == 0x07
                        && header[6] == 0;

        if (foundMagic)
        {
            return items.get(0);
        }

        return null;
    }
}
