package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

/**
 * 可随机读取的原始数据源（整盘或单个文件），文件类型解析器按偏移在其中读取字节
 */
public interface DataSource2 {

    void seek(long offset) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    long getCurrentOffset();

    long getLength();
}
