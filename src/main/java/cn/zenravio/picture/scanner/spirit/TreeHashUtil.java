/*
 * Builds hash-tree nodes with only the hash calls of a BlockCipher. generateNode derives a 32-byte
 * secret from skseed and an address, expands it through HashChain into 67 blocks of 32 bytes, and
 * reduceTree folds these into one node. buildTreeHash makes 2^h such leaves on a stack and writes
 * the root.
 */
package cn.zenravio.picture.scanner.spirit;

public class TreeHashUtil {
    public static void generateNode(BlockCipher haraka512Provider, byte[] nodeToSign, int nodeToSignOff, byte[] pkseed, int pkseedOff, byte[] skseed, HashAddress address) {
        byte[] privKey = new byte[32];
        byte[] buf = new byte[32 * 67];
        HashChain hashChain = new HashChain();

        ByteCopier.derive(haraka512Provider, privKey, 0, skseed, address);
        hashChain.compute(haraka512Provider, buf, 0, privKey, 0, pkseed, pkseedOff);
        reduceTree(haraka512Provider, nodeToSign, nodeToSignOff, buf, 0, pkseed, pkseedOff);
    }

    public static void reduceTree(BlockCipher haraka512Provider, byte[] nodeToSign, int nodeToSignOff, byte[] buf, int bufOff, byte[] pkseed, int pkseedOff) {
        // Seven rounds take 67 nodes to 34, 17, 9, 5, 3, 2 and 1; round i uses the pkseed block at
        // i*64, and writing pair j into slot j never overwrites an input not yet read.
        int count = 67;

        // 67 个节点逐层两两合并，奇数时末尾节点直接上移
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < count >>> 1; j++) {
                haraka512Provider.hash(buf, bufOff + j * 32, buf, bufOff + j * 2 * 32, pkseed, pkseedOff + i * 2 * 32);
            }
            if ((count & 1) != 0) {
                System.arraycopy(buf, bufOff + (count - 1) * 32, buf, bufOff + (count >>> 1) * 32, 32);
                count = (count >>> 1) + 1;
            } else {
                count = (count >>> 1);
            }
        }
        System.arraycopy(buf, bufOff, nodeToSign, nodeToSignOff, 32);
    }

    public static void buildTreeHash(BlockCipher haraka512Provider, byte[] data, int dataOff, int h, byte[] skseed, HashAddress tree_addr, byte[] pkseed, int pkseedOff) {
        HashAddress top_tree_addr = new HashAddress(tree_addr);
        // Leaves merge like a binary counter, so at most h+1 nodes wait at once; for h = 2 the
        // stack heights go 0, then 1, then 1 0, then 2, leaving the root in the first 32 bytes.
        byte[] stack = new byte[32 * (h + 1)];
        int[] heights = new int[h + 1];
        int offset = 0;
        // Only the copy's keyIndex advances, so the caller's tree_addr is left unchanged.
        int end = (int) (top_tree_addr.keyIndex + (1 << h));

        while (top_tree_addr.keyIndex < end) {
            generateNode(haraka512Provider, stack, offset * 32, pkseed, pkseedOff, skseed, top_tree_addr);
            heights[offset] = 0;
            offset++;
            // 栈顶两个节点高度相同时合并
            while (offset > 1 && heights[offset - 1] == heights[offset - 2]) {
                // Uses the pkseed block at (height+7)*64, after the seven blocks reduceTree uses;
                // the merged node replaces the lower stack entry.
                haraka512Provider.hash(stack, (offset - 2) * 32, stack, (offset - 2) * 32, pkseed, pkseedOff + (heights[offset - 1] + 7) * 2 * 32);
                heights[offset - 2]++;
                offset--;
            }
            top_tree_addr.keyIndex++;
        }
        for (int i = 0; i < 32; i++) {
            data[dataOff + i] = stack[i];
        }
    }

    public static class HashAddress {
        public int layer;
        public long treeIndex;
        public long keyIndex;

        public HashAddress() {
        }

        public HashAddress(HashAddress rhs) {
            this.layer = rhs.layer;
            this.treeIndex = rhs.treeIndex;
            this.keyIndex = rhs.keyIndex;
        }
    }
}
