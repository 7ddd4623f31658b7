/*
 * Adapts a Number to the number-model interface; FACTORY casts the object to Number and the
 * wrapper to BeansWrapper, so other types fail with ClassCastException.
 */
package cn.zenravio.picture.scanner.spirit;

public class FreemarkerNumberModel extends BaseDateModel implements NumberValueModel {

  public static final BeanModelFactory FACTORY = new BeanModelFactory() {
    @Override
    public WrappedModel create(Object object, TemplateWrapper wrapper) {
      return new FreemarkerNumberModel((Number) object, (freemarker.ext.beans.BeansWrapper) wrapper);
    }
  };

  public FreemarkerNumberModel(Number number, freemarker.ext.beans.BeansWrapper wrapper) {
    super(number, wrapper);
  }

  @Override
  public Number getAsNumber() {
    return (Number) object;
  }

}
