package cn.zenravio.picture.scanner.spirit;

import java.lang.reflect.Type;

/**
 * T is inferred at each call site, so nothing here ties the result to s.
 */
public interface Deserializer {
    /**
     * @param jReader 待解析数据的
     * @param s       数据类型描述
     * @return resultInfo
     * 进行泛型解析
     */
    <T> T deserialize(JsonReader2 jReader, Type s, Object jsonStr);
}
