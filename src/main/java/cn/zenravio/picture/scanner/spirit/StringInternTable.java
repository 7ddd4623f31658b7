/*
 * Caches one interned string per slot of a fixed-size array, indexed by the low bits of a hash the
 * caller supplies. Both intern methods work the same way: they return the slot's cached value when
 * hash, length and characters all match, and fill an empty slot with a newly interned string. When
 * a different string collides with a filled slot, they return a fresh uninterned copy and leave
 * the slot as it is. The constructor seeds two entries so they claim their slots first.
 */
package cn.zenravio.picture.scanner.spirit;

public class StringInternTable
{
    public final int mask;
    public final Entry[] entries;

    public StringInternTable(int size)
    {
        // size is expected to be a power of 2 so the mask quickly turns the hashcode to an index
        this.mask = size - 1;
        entries = new Entry[size];
        // Seeded before any caller runs, and slots are never overwritten, so these two strings
        // keep their slots for the table's lifetime.
        internSubstring("$ref", 0, 4, 1185263);
        internSubstring("@type", 0, 5, 62680954);
    }


    /**
     * Copies length characters starting at start into a new String.
     */
    public static String copyRegion(String string, int start, int length)
    {
        char[] chars = new char[length];
        string.getChars(start, length + start, chars, 0);
        return new String(chars);
    }

    public String internSubstring(String src, int offset, int matchLength, int hash)
    {
        // With size 16 the mask is 15, so hash 37 lands in slot 37 & 15 = 5. Hashes that share
        // their low bits share a slot.
        int idx = mask & hash;

        Entry entry = entries[idx];

        if (entry == null)
        {
            // When matchLength equals the source length, src itself is interned instead of being
            // copied first.
            String interned = ((matchLength != src.length()) ? copyRegion(src, offset, matchLength) : src).intern();
            entries[idx] = new Entry(interned, hash);
            return interned;
        }
        else
        {
            // The hash and length checks reject most mismatches cheaply before regionMatches
            // compares the characters.
            if (hash == entry.hash && matchLength == entry.chars.length && src.regionMatches(offset, entry.value, 0, matchLength))
            {
                return entry.value;
            }

            // The colliding string is returned as a plain copy, and the slot keeps its first
            // occupant.
            return copyRegion(src, offset, matchLength);
        }
    }


    public String internChars(char[] chars, int offset, int length, int hash)
    {
        int idx = mask & hash;

        Entry entry = entries[idx];

        if (entry == null)
        {
            String interned = new String(chars, offset, length).intern();
            entry = new Entry(interned, hash);
            entries[idx] = entry;
            return interned;
        }
        else
        {

            boolean matched = hash == entry.hash && length == entry.chars.length;
            if (matched)
            {
                // Compares character by character against the entry's stored array, stopping at
                // the first difference.
                for (int i = 0; i < length; ++i)
                {
                    if (chars[offset + i] != entry.chars[i])
                    {
                        matched = false;
                        break;
                    }
                }
            }
            if (matched)
            {
                return entry.value;
            }

            return new String(chars, offset, length);
        }
    }

    public static class Entry
    {
        public final String value;
        /**
         * Filled from value in the constructor so internChars can compare against a plain array.
         */
        public final char[] chars; // To optimize for string constants use preserved char array
        public final int hash;

        public Entry(String value, int hash)
        {
            this.value = value;
            this.chars = value.toCharArray();
            this.hash = hash;
        }
    }

}
