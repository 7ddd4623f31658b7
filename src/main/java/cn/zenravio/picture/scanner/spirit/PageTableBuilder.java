/*
 * Builds and checks a binary hash tree over 65536 leaf values. buildTable hashes each leaf and
 * joins node pairs level by level, using a 64-byte mask slice per level. It writes the 64 nodes of
 * level 6, then, for 32 leaves chosen by indices, each leaf value with its 10 siblings.
 * verifySignature climbs from each leaf with the same masks, checks the level-6 node, then
 * rebuilds the root.
 */
package cn.zenravio.picture.scanner.spirit;

public class PageTableBuilder {
    public static final int BLOCK_SIZE = 32;
    public static final int DEPTH = 16;
    public static final int HASH_SIZE = 32;
    public static final int LEAF_COUNT = 65536;
    public static final int NODE_SIZE = 32;
    public static final int OUTPUT_LENGTH = 13312;

    /**
     * Requests LEAF_COUNT * HASH_SIZE = 2,097,152 bytes from seed, exactly the size of cur in
     * buildTable.
     */
    public static void expandSeed(byte[] buffer, byte[] seed) {
        ByteCopier.fill(buffer, 0, (long) (LEAF_COUNT * HASH_SIZE), seed, 0);
    }

    /**
     * Returns 0 with the rebuilt root. At the first leaf whose path does not match, it zeroes root
     * and returns -1.
     */
    public static int verifySignature(NodeHasher hasher, byte[] root, byte[] signature, int offset, byte[] masks, byte[] indices) {
        byte[] info = new byte[1024];
        // authentication paths start after the 2048-byte block of upper tree nodes
        int pos = offset + 2048;
        boolean match;
        for (int i = 0; i < HASH_SIZE; i += 1) {
            // Two bytes, low byte first: 0x05, 0x01 gives 5 + 256 = 261.
            int index = (((indices[2 * i] & 255) + ((indices[(2 * i) + 1] & 255) << 8)));
            // An even leaf number is a left child, so its hash fills the first 32 bytes of info
            // and the stored sibling the second; odd is the reverse.
            if ((index & 1) == 0) {
                hasher.hash(info, 0, signature, pos);
                for (int j = 0; j < HASH_SIZE; j += 1) {
                    info[HASH_SIZE + j] = signature[(HASH_SIZE + pos) + j];
                }
            } else {
                hasher.hash(info, HASH_SIZE, signature, pos);
                for (int j = 0; j < HASH_SIZE; j += 1) {
                    info[j] = signature[(HASH_SIZE + pos) + j];
                }
            }
            pos += 64;
            for (int k = 1; k < DEPTH - 6; k += 1) {
                index >>>= 1;
                if ((index & 1) == 0) {
                    hasher.hashWithMask(info, 0, info, 0, masks, (k - 1) * 2 * NODE_SIZE);
                    for (int j = 0; j < HASH_SIZE; j += 1) {
                        info[HASH_SIZE + j] = signature[pos + j];
                    }
                } else {
                    hasher.hashWithMask(info, HASH_SIZE, info, 0, masks, (k - 1) * 2 * NODE_SIZE);
                    for (int j = 0; j < HASH_SIZE; j += 1) {
                        info[j] = signature[pos + j];
                    }
                }
                pos += HASH_SIZE;
            }
            index >>>= 1;
            // Tenth combine, using the slice buildTable uses at j = 9 (9 * 64 = 576); index is now
            // the 0..63 position in level 6.
            hasher.hashWithMask(info, 0, info, 0, masks, 576);
            match = true;
            for (int j = 0; j < HASH_SIZE; j += 1) {
                if (signature[(index * HASH_SIZE) + offset + j] != info[j]) {
                    match = false;
                    break;
                }
            }
            if (!match) {
                for (int j = 0; j < HASH_SIZE; j += 1) {
                    root[j] = 0;
                }
                return -1;
            }
        }
        // Rebuilds the root from the 64 stored nodes with 32, 16, 8, 4, 2, then 1 hashes, taking
        // mask offsets 640 to 960.
        for (int j = 0; j < BLOCK_SIZE; j += 1) {
            hasher.hashWithMask(info, j * NODE_SIZE, signature, offset + (j * 2 * HASH_SIZE), masks, 640);
        }
        for (int j = 0; j < 16; j += 1) {
            hasher.hashWithMask(info, j * NODE_SIZE, info, (j * 2) * NODE_SIZE, masks, 704);
        }
        for (int j = 0; j < 8; j += 1) {
            hasher.hashWithMask(info, j * NODE_SIZE, info, (j * 2) * NODE_SIZE, masks, 768);
        }
        for (int j = 0; j < 4; j += 1) {
            hasher.hashWithMask(info, j * NODE_SIZE, info, (j * 2) * NODE_SIZE, masks, 832);
        }
        for (int j = 0; j < 2; j += 1) {
            hasher.hashWithMask(info, j * NODE_SIZE, info, (j * 2) * NODE_SIZE, masks, 896);
        }
        hasher.hashWithMask(root, 0, info, 0, masks, 960);
        return 0;
    }

    public static int buildTable(NodeHasher hasher, byte[] output, int outOffset, byte[] root, byte[] secret, byte[] masks, byte[] indices) {
        // cur holds the 65536 leaf values; tree holds 131071 nodes in heap order, with the root at
        // 0 and the children of n at 2n+1 and 2n+2.
        byte[] cur = new byte[2097152];
        byte[] tree = new byte[4194272];
        expandSeed(cur, secret);
        // leaves start at node index 65535; each level is then hashed pairwise into its parents
        for (int j = 0; j < LEAF_COUNT; j += 1) {
            hasher.hash(tree, (65535 + j) * HASH_SIZE, cur, j * HASH_SIZE);
        }
        for (int j = 0; j < DEPTH; j += 1) {
            // At j = 0 the 65536 leaves from node 65535 pair into 32768 parents from node 32767
            // with mask offset 0; j = 15 yields the root with offset 960.
            long levelSize = (long) (1 << (DEPTH - j));
            long levelStart = levelSize - 1;
            long parentStart = ((long) (1 << ((DEPTH - j) - 1))) - 1;
            for (int k = 0; k < parentStart + 1; k += 1) {
                hasher.hashWithMask(tree, (int) ((parentStart + ((long) k)) * NODE_SIZE), tree, (int) ((((long) (k * 2)) + levelStart) * ((long) NODE_SIZE)), masks, ((j * 2) * NODE_SIZE));
            }
        }
        // Bytes 2016..4063 are nodes 63..126, all 64 nodes of level 6: 2048 bytes.
        for (int node = 2016; node < 4064; node += 1) {
            output[outOffset] = tree[node];
            outOffset += 1;
        }
        for (int v = 0; v < BLOCK_SIZE; v += 1) {
            int index = (((indices[2 * v] & 255) + ((indices[(v * 2) + 1] & 255) << 8)));
            for (int j = 0; j < HASH_SIZE; j += 1) {
                output[outOffset] = cur[(index * HASH_SIZE) + j];
                outOffset += 1;
            }
            int id = index + (LEAF_COUNT - 1);
            for (int j = 0; j < DEPTH - 6; j += 1) {
                // Left children have odd numbers, so an odd id takes the next node as its sibling
                // and an even id takes the previous one; (id - 1) / 2 then gives the shared parent
                // either way.
                if ((id & 1) != 0) {
                    id += 1;
                } else {
                    id -= 1;
                }
                for (int k = 0; k < HASH_SIZE; k += 1) {
                    output[outOffset] = tree[(id * HASH_SIZE) + k];
                    outOffset += 1;
                }
                id = (id - 1) / 2;
            }
        }
        for (int j = 0; j < HASH_SIZE; j += 1) {
            root[j] = tree[j];
        }
        // 2048 + 32 * (32 + 10 * 32) = 13312 bytes written.
        return 13312;
    }
}
