package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.RecentlyNonNull;

/**
 * Fast non-cryptographic hash (MurmurHash3).
 */
@KeepForApi
public class Murmur3Hash {

  /**
   * The 32 bit MurmurHash3
   * @param key The bytes to hash.
   * @param offset The offset into 'key'.
   * @param len The number of bytes at 'key' to hash.
   * @param seed Seed used for hashing.
   * @return The 32 bit hash result.
   */
  @RecentlyNonNull
  @KeepForApi
  public static int hash(@RecentlyNonNull final byte[] key,
                         @RecentlyNonNull final int offset,
                         @RecentlyNonNull final int len,
                         @RecentlyNonNull final int seed) {
    final int multiplier1 = 0xcc9e2d51;
    final int multiplier2 = 0x1b873593;

    int h1 = seed;
    int k1 = 0;
    int i = offset;
    // Rounds len down to a multiple of 4. For example, len 7 gives end = offset + 4 and leaves 3
    // tail bytes. offset + len must stay within key, or the reads throw.
    final int end = offset + (len & 0xfffffffc);

    while (i < end) {
      // Bytes are assembled little-endian. The top byte is not masked because shifting by 24 drops
      // its sign-extension bits.
      k1 = (key[i++] & 0xff) | ((key[i++] & 0xff) << 8) |
           ((key[i++] & 0xff) << 16) | (key[i++] << 24);

      k1 *= multiplier1;
      k1 = (k1 >>> 17) | (k1 << 15);
      k1 *= multiplier2;

      h1 ^= k1;
      h1 = (h1 >>> 19) | (h1 << 13);
      h1 *= 5;
      h1 += 0xe6546b64;
    }

    k1 = 0;
    // The fall-through is intentional so that 3, 2 or 1 tail bytes are merged into one block.
    switch (len & 0x03) {
      case 3: k1 = (key[end + 2] & 0xff) << 16;  /* fall through */
      case 2: k1 |= (key[end + 1] & 0xff) << 8;  /* fall through */
      case 1: k1 |= (key[end] & 0xff);
              k1 *= multiplier1;
              k1 = (k1 >>> 17) | (k1 << 15);
              k1 *= multiplier2;
              h1 ^= k1;
    }

    // Mixing in len makes inputs that differ only in trailing zero bytes hash differently.
    h1 ^= len;

    // The final avalanche step spreads every input bit across all 32 output bits.
    h1 ^= h1 >>> 16;
    h1 *= 0x85ebca6b;
    h1 ^= h1 >>> 13;
    h1 *= 0xc2b2ae35;
    h1 ^= h1 >>> 16;

    return h1;
  }
}
