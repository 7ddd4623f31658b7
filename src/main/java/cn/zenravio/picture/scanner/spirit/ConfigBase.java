/*
 * Adds three boolean switches to the beans-wrapper configuration, takes the modern-behavior
 * default from the normalized version, and includes all three in equality and hashing, so configs
 * that differ only in a switch compare unequal.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.Version;

public abstract class ConfigBase extends BeansWrapperConfig {
  public boolean modernBehavior;
  public boolean strictFlag;
  public boolean enabledFlag = true;

  public ConfigBase(Version version) {
    super(VersionUtil.normalize(version), true);
    // True only when the normalized version's intValue reaches VersionUtil2.compatThreshold;
    // setModernBehavior may overwrite it later.
    modernBehavior = this.getIncompatibleImprovements().intValue() >= VersionUtil2.compatThreshold;
  }

  public boolean getEnabledFlag() {
    return enabledFlag;
  }

  public boolean getStrictFlag() {
    return strictFlag;
  }

  public boolean getModernBehavior() {
    return modernBehavior;
  }

  public void setEnabledFlag(boolean enabledFlag) {
    this.enabledFlag = enabledFlag;
  }

  public void setStrictFlag(boolean strictFlag) {
    this.strictFlag = strictFlag;
  }

  public void setModernBehavior(boolean modernBehavior) {
    this.modernBehavior = modernBehavior;
  }

  @Override
  public boolean equals(Object o) {
    if (!super.equals(o))
      return false;
    // This cast runs only after super.equals has returned true.
    ConfigBase base = (ConfigBase) o;
    return modernBehavior == base.getModernBehavior() && enabledFlag == base.enabledFlag && strictFlag == base.strictFlag;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
    result = 31 * result + (modernBehavior ? 1231 : 1237);
    result = 31 * result + (enabledFlag ? 1231 : 1237);
    result = 31 * result + (strictFlag ? 1231 : 1237);

    return result;
  }
}
