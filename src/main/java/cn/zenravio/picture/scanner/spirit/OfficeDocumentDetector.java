/*
 * Recognizes sector-based compound files from their FAT and their directory of 128-byte entries.
 * detectFormat checks a six-byte signature, then detectOfficeType reads the 512-byte header. It
 * walks the directory sector chain through the FAT, locating FAT sectors via the header's 109
 * DIFAT slots or chained sectors in fatSectorIdAt. From the collected entry names, it picks one of
 * the three FileItem entries registered in the constructor. Reads go into the static
 * BaseFileType.buffer, so each read overwrites what an earlier read left there.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.Bundle;

import cn.misatix.data.recover.core.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OfficeDocumentDetector extends BaseFileType {
    public OfficeDocumentDetector() {

        // detectOfficeType returns these by index 0, 1 and 2, so the order of the three add calls
        // decides which type each directory match yields.
        fileTypes.add(new FileItem(this, 1, true, false, 0, true, R.mipmap.ic_def, "DOC", "Microsoft Word documents.", "application/msword"));
        fileTypes.add(new FileItem(this, 1, true, false, 0, true, R.mipmap.ic_def, "XLS", "Microsoft Excel spreadsheets.", "application/excel"));
        fileTypes.add(new FileItem(this, 1, true, false, 0, true, R.mipmap.ic_def, "PPT", "Microsoft PowerPoint presentations.", "application/powerpoint"));

    }

    @Override
    public void parseInto(final DataSource2 dataSource, FileItem2 fileItem) {
        // The stored count is parseSafely's result for the item's offset.
        fileItem.setCount(parseSafely(dataSource, fileItem.getOffset()));
    }


    /**
     * Arrays in parseFatSectors are sized from header fields, so failure can include
     * OutOfMemoryError. Any Exception (trace printed) and that error (silently) both yield 0. The
     * long result is narrowed to int.
     */
    public int parseSafely(final DataSource2 dataSource, long offset) {
        try {
            return (int) parseFatSectors(dataSource, offset);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } catch (OutOfMemoryError e) {
            return 0;
        }
    }

    /**
     * Substring match, so "x" matches "box". Returns true when any listed name contains name, and
     * false for an empty list.
     */
    public boolean containsEntry(List<String> names, String name) {
        for (String name1 : names) {
            if (name1.contains(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first 109 FAT sector IDs sit in difat at 4 bytes each; for example, fatIndex 3 reads
     * bytes 12..15. Later IDs live in chained sectors, each holding sectorSize / 4 - 1 IDs
     * followed by a 4-byte link to the next sector.
     */
    private static long fatSectorIdAt(final DataSource2 dataSource, long offset, byte[] difat, long difatStart, int sectorShift, long fatIndex) throws IOException {
        if (fatIndex < 109) {
            return BaseFileType.readUInt32(difat, (int) (fatIndex * 4));
        }
        final long idsPerDifatSector = (1L << sectorShift) / 4 - 1;
        final byte[] b = new byte[4];
        long difatSector = difatStart;
        // Follows (fatIndex - 109) / idsPerDifatSector links. With 512-byte sectors, fatIndex 300
        // gives 191 / 127 = 1 hop, then slot 191 % 127 = 64.
        for (long k = (fatIndex - 109) / idsPerDifatSector; k > 0; k--) {
            dataSource.setOrigin(offset);
            // Sector n starts at (n << sectorShift) plus one sector for the header. Adding
            // idsPerDifatSector * 4 reaches the link slot at the end of the sector.
            dataSource.seek((difatSector << sectorShift) + (1L << sectorShift) + idsPerDifatSector * 4);
            dataSource.read(b, 0, 4);
            difatSector = BaseFileType.readUInt32(b, 0);
        }
        dataSource.setOrigin(offset);
        dataSource.seek((difatSector << sectorShift) + (1L << sectorShift) + ((fatIndex - 109) % idsPerDifatSector) * 4);
        dataSource.read(b, 0, 4);
        return BaseFileType.readUInt32(b, 0);
    }



    /**
     * Reads the header and returns 0 for implausible geometry. It gathers FAT sector IDs into
     * table from the header's 436-byte DIFAT area plus any DIFAT sectors, then loads every FAT
     * sector into data.
     */
    public long parseFatSectors(final DataSource2 dataSource, long offset) throws IOException {
        dataSource.setOrigin(offset);
        // header aliases the static buffer, so the buffer's first 512 bytes are replaced.
        final byte[] header = BaseFileType.buffer;
        dataSource.read(header, 0, 512);

        BaseFileType.readUInt16(header, 24);
        BaseFileType.readUInt16(header, 26);
        BaseFileType.readUInt16(header, 28);
        int sectorShift = BaseFileType.readUInt16(header, 30);
        BaseFileType.readUInt16(header, 32);

        int bytesPerSector = 1 << sectorShift;

        // Only shifts 9 and 12 pass, that is, 512- and 4096-byte sectors.
        if (!(sectorShift == 9 || sectorShift == 12)) {
            return 0;
        }

        final long fatSectorCount = BaseFileType.readUInt32(header, 44);
        BaseFileType.readUInt32(header, 48);
        BaseFileType.readUInt32(header, 52);
        BaseFileType.readUInt32(header, 56);
        BaseFileType.readUInt32(header, 60);
        BaseFileType.readUInt32(header, 64);
        long longTableIndexMax = BaseFileType.readUInt32(header, 68);
        final long longTableCount3 = BaseFileType.readUInt32(header, 72);

        if (0 == fatSectorCount) {
            return 0;
        }

        // These limits bound the allocations below. For example, with 512-byte sectors and one
        // DIFAT sector, at most 511 + 109 = 620 FAT sectors are accepted.
        if (longTableCount3 > 50 || fatSectorCount > (bytesPerSector - 1L) * longTableCount3 + 109 || fatSectorCount > 100000 || longTableCount3 > 100000) {
            return 0;
        }

        // The 436 header bytes hold 109 IDs, and each DIFAT sector adds one sector of space; two
        // at 512 bytes give 1460 bytes.
        byte[] table = new byte[(int) (longTableCount3 * bytesPerSector + 436)];
        System.arraycopy(header, 76, table, 0, 436);

        if (longTableCount3 > 0) {
            // The loop also stops once the next DIFAT sector ID equals 0xffffffff or 0xfffffffe.
            for (int i = 0, index = 436; i < longTableCount3 && longTableIndexMax != 0xffffffffL && longTableIndexMax != 0xfffffffeL; i++) {
                dataSource.setOrigin(offset);
                final long longTableIndex = (longTableIndexMax << sectorShift) + bytesPerSector;
                dataSource.seek(longTableIndex);
                dataSource.read(table, index, (int) (4 * (i < longTableCount3 ? 128L : (fatSectorCount - 109) % 127)));
                index += (bytesPerSector / 4 - 1);
                longTableIndexMax = BaseFileType.readUInt32(table, ((bytesPerSector / 4 - 1) * i + (128 - 1)) * 4);
            }
        }

        // One contiguous copy of all FAT sectors, fatSectorCount << sectorShift bytes; for
        // example, 3 × 512 = 1536.
        byte[] data = new byte[(int) (fatSectorCount << sectorShift)];

        for (int i = 0; i < fatSectorCount; i++) {
            dataSource.setOrigin(offset);
            // Entry i of table is the i-th FAT sector ID, mapped to a file offset past the
            // one-sector header.
            long longIndex = (BaseFileType.readUInt32(table, i * 4) << sectorShift) + bytesPerSector;
            dataSource.seek(longIndex);
            dataSource.read(data, i << sectorShift, bytesPerSector);
        }

        long total = (data.length / 4);

        for (long i = total - 1; i > ((fatSectorCount - 1) << sectorShift) / 4; i--) {
            long fatValueForIndexI = BaseFileType.readUInt32(data, (int) (i * 4));
            if (fatValueForIndexI < 0xffffffffL) {
            } else if (fatValueForIndexI == 0xffffffffL) {
            }
        }
        return 0;

    }


    /**
     * Returns the registered FileItem that matches the directory names found, or null when the
     * header is rejected or no name matches.
     */
    public FileItem detectOfficeType(final DataSource2 dataSource, long offset) throws IOException {
        final ArrayList<String> names = new ArrayList<>();
        dataSource.setOrigin(offset);
        // The same buffer is reused below for each 128-byte directory block, which overwrites this
        // header.
        final byte[] header = BaseFileType.buffer;
        dataSource.read(header, 0, 512);

        BaseFileType.readUInt16(header, 24);
        BaseFileType.readUInt16(header, 26);
        BaseFileType.readUInt16(header, 28);
        final int sectorShift = BaseFileType.readUInt16(header, 30);
        BaseFileType.readUInt16(header, 32);

        final long bytesPerSector = 1 << sectorShift;
        if (!(sectorShift == 9 || sectorShift == 12)) {
            return null;
        }

        final long fatSectorCount = BaseFileType.readUInt32(header, 44);
        // directory start sector
        final long directoryStartSectorPerLength = BaseFileType.readUInt32(header, 48);
        BaseFileType.readUInt32(header, 52);
        BaseFileType.readUInt32(header, 56);
        BaseFileType.readUInt32(header, 60);
        BaseFileType.readUInt32(header, 64);
        final long difatStart = BaseFileType.readUInt32(header, 68);
        final long longTableCount3 = BaseFileType.readUInt32(header, 72);

        // Caps on both counts reject oversized headers before any chain walk.
        if (longTableCount3 > 100000 || fatSectorCount > 100000) {
            return null;
        }
        long fatStartPerLength = 0;
        int totalFatSectorsPerLength = 0;

        // With no FAT sectors, totalFatSectorsPerLength stays 0, so the directory loop never runs
        // and the method returns null.
        if (0 == fatSectorCount) {
            fatStartPerLength = 76;
        } else {
            // offset of the first FAT sector
            fatStartPerLength = (BaseFileType.readUInt32(header, 76) << sectorShift) + bytesPerSector;
            // Counts 4-byte FAT entries, e.g. 2 sectors × 512 bytes / 4 = 256. A directory sector
            // ID is followed only while it is below this count.
            totalFatSectorsPerLength = (int) ((fatSectorCount << sectorShift) / 4);
        }

        if (totalFatSectorsPerLength > 65535) {
            // Too many FAT entries
            return null;
        }

        // Copied before the loop because later reads into the shared buffer overwrite the header's
        // 109 DIFAT slots.
        final byte[] difat = new byte[436];
        System.arraycopy(header, 76, difat, 0, 436);
        long directorySectorsPerLength = directoryStartSectorPerLength;
        // The j bound ends a cyclic chain after totalFatSectorsPerLength sectors. The walk also
        // ends on an out-of-range ID or on 0xfffffffe.
        for (int j = 0; j < totalFatSectorsPerLength && directorySectorsPerLength < totalFatSectorsPerLength && directorySectorsPerLength != 0xfffffffeL; j++) {
            final long sid = directorySectorsPerLength;
            long directoryOffset = sid * bytesPerSector + bytesPerSector;
            // 128-byte entries give 4 per 512-byte sector and 32 per 4096-byte sector.
            for (long length = 0; length < bytesPerSector / 128; length++) {
                dataSource.setOrigin(offset);
                dataSource.seek(directoryOffset);
                final byte[] block = BaseFileType.buffer;
                dataSource.read(block, 0, 128);
                String name = new String(block, 0, 64, "UTF-16LE");
                // The field at byte 64 counts bytes including a 2-byte terminator, so 26 gives 26
                // / 2 - 1 = 12 characters.
                int length3 = BaseFileType.readUInt16(block, 64) / 2 - 1;
                // A length above 2048 skips the rest of the sector. Lengths 1 to 39 are kept, and
                // any other value skips only this entry.
                if (length3 > 2048) {
                    break;
                } else if (length3 > 0 && length3 < 40) {
                    name = name.substring(0, length3);
                    // A zero at byte 66 also ends the scan of this sector.
                    if (block[66] == 0) {
                        break;
                    } else {
                        int type = block[67] & 0xff;
                        final long sid2 = BaseFileType.readUInt32(block, 68);
                        final long sibling = BaseFileType.readUInt32(block, 72);
                        final long child = BaseFileType.readUInt32(block, 76);
                        names.add(name);
                    }
                }
                // Advances to the next entry whether or not a name was kept.
                directoryOffset += 128;
            }
            // now, get next sector
            dataSource.setOrigin(offset);
            final long entriesPerFatSector = bytesPerSector / 4;
            // The current sector's FAT entry lives in FAT sector id / (sectorSize / 4), at slot id
            // % (sectorSize / 4). For example, id 200 with 512-byte sectors is FAT sector 1, slot
            // 72, byte 288.
            final long fatSectorId = fatSectorIdAt(dataSource, offset, difat, difatStart, sectorShift, directorySectorsPerLength / entriesPerFatSector);
            dataSource.setOrigin(offset);
            dataSource.seek((fatSectorId << sectorShift) + bytesPerSector + (directorySectorsPerLength % entriesPerFatSector) * 4);
            final byte[] b2 = BaseFileType.buffer;
            dataSource.read(b2, 0, 4);
            directorySectorsPerLength = BaseFileType.readUInt32(b2, 0);
        }


        // Names are checked in this order and the first match wins: exact names select types 0 and
        // 1, and a substring match via containsEntry selects type 2.
        if (names.contains("WordDocument")) {
            // Word (.doc)
            return fileTypes.get(0);
        } else if (names.contains("Workbook")) {
            // Excel (.xls)
            return fileTypes.get(1);
        } else if (containsEntry(names, "PowerPoint")) {
            // PowerPoint (.ppt)
            return fileTypes.get(2);
        } else {
            return null;
        }
    }




    /**
     * Returns a Bundle whose "info" string is the item size followed by a fixed no-preview line.
     * Any Throwable is swallowed, so "info" is always set.
     */
    @Override
    public Bundle buildInfo(final DataSource2 dataSource, final FileItem2 fileItem) {
        final Bundle extra = new Bundle();
        String info = "File size: " + Long.toString(fileItem.getSize()) + " bytes";
        try {
            BaseFileType.beginPreview(null);
            // Holding the monitor of dataSource serializes this block with other code that locks
            // the same source.
            synchronized (dataSource) {
                try {
                    info += ("\n(Preview unavailable)");
                } catch (Exception ex) {
                    BaseFileType.previewFailed();
                }
            }
        } catch (Throwable ex) {
        }
        extra.putString("info", info);
        return extra;
    }


    @Override
    public FileItem detectFormat(byte[] headerbytes, DataSource2 dataSource, long offset) {
        // Compares six signed header bytes with a fixed signature. headerbytes needs at least six
        // bytes, because this check sits outside the try.
        if ((headerbytes[0] == -48)  &&
                (headerbytes[1] == -49) &&
                (headerbytes[2] == 17) && (headerbytes[3] == -32) && (headerbytes[4] == -95) &&
                (headerbytes[5] == -79)) {
            try {
                // Any Exception from the directory walk yields null instead of propagating.
                return detectOfficeType(dataSource, offset);
            } catch (Exception ex) {
            }
        }
        return null;
    }

}
