/*
 * Static methods with empty bodies that return at once and ignore any argument, so calling them
 * has no effect.
 */
package cn.zenravio.picture.scanner.spirit;

public class NoOpActions {

    public static void doNothingOne(){}

    public static void doNothingTwo(){}

    public static void doNothingThree(int i){}

    public static void doNothingFour(int i){}

    public static void doNothingFive(int i){}

    public static void doNothingSix(String text){}
}
