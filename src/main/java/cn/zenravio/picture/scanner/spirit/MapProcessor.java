package cn.zenravio.picture.scanner.spirit;

import java.util.AbstractMap;

/**
 * 功能模块：Map数据处理器
 * 核心代码说明：对Map数据进行处理
 */
public interface MapProcessor {
    /**
     * 处理方法
     *
     * @param data    Map数据
     * @param context 处理上下文
     */
    void process(AbstractMap<String, Object> data, ProcessContext context);
}
