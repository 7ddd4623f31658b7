/*
 * Pairs a name and spirit name, passed to TaggedEntry, with a fixed ConfigValue that getConfig
 * returns.
 */
package cn.zenravio.picture.scanner.spirit;

public final class TaggedConfig extends TaggedEntry<TaggedConfig> {

  public final ConfigValue config;

  public TaggedConfig(String name, String spiritName, ConfigValue config) {
    super(name, spiritName);
    this.config = config;
  }


  @Override
  public ConfigValue getConfig() {
    return config;
  }
}
