/*
 * Hands out one shared ConfigSingleton through a nested holder class.
 */
package cn.zenravio.picture.scanner.spirit;

public class ConfigSingleton extends BaseConfig{
    public static class InstanceHolder{
        /**
         * Built once, when InstanceHolder is first initialised, such as on the first getInstance
         * call.
         */
        public static final ConfigSingleton instance = new ConfigSingleton();
        public static ConfigSingleton get(){
            return instance;
        }
    }
    public static ConfigSingleton getInstance(){
        return ConfigSingleton.InstanceHolder.get();
    }
    public ConfigSingleton(){
        super();
    }

}
