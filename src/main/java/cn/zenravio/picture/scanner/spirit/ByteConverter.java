package cn.zenravio.picture.scanner.spirit;

/**
 * Implementations turn a raw byte array into a ByteResult.
 */
public interface ByteConverter {
    /**
     * 将字节数组转换为ByteResult
     * @param data 输入的字节数组
     * @return 转换后的字节结果
     */

    ByteResult convert(byte[] data);
}
