/*
 * Pairs the name held by NamedBase with a fixed int, which getValue widens to double and
 * describeWith wraps in quotes inside brackets.
 */
package cn.zenravio.picture.scanner.spirit;

public abstract class NamedValue extends NamedBase {
   public final int value;

   public NamedValue(String name, int value) {
      super(name);
      this.value = value;
   }

   @Override
   public double getValue() {
      return this.value;
   }

   @Override
   public String describeWith(String s) {
      return "[" + super.toString() + s + '\'' + this.value + "']";
   }
}
