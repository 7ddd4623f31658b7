/*
 * Holds independent methods that share no fields and never call one another, so any of them can
 * run alone and in any order. The bodies repeat a few fixed patterns: bounded random integers,
 * BigDecimal subtraction and division on constants rounded to two places, a clock comparison that
 * prints one of three messages, and a parse of a fixed date string. The others build a new Date,
 * take an int product over a fixed range, run a counting loop with an empty body, or always throw.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanRunnerTwo {
    /**
     * 生成随机值
     */
    public int randomIntA() {
        // Math.random() lies in [0, 1), so scaling by 100000, adding 1 and truncating gives an int
        // from 1 to 100000 inclusive. For example, 0.123456 becomes 12345.6, then 12346.6, then
        // 12346.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 减法
     */
    public Float differenceC() {
        // new BigDecimal(double) keeps the exact binary value of each literal, so the operands are
        // only close to 12.33 and 312.55. Rounding their difference to two places with HALF_EVEN
        // gives -300.22, which floatValue then converts.
        BigDecimal decimal1 = new BigDecimal(12.33);
        BigDecimal decimal2 = new BigDecimal(312.55);
        return decimal1.subtract(decimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 抛出异常
     */
    public void throwFailureD() {
        try {
            // The checked Exception is wrapped in a RuntimeException, so every call ends by
            // throwing an unchecked exception whose cause carries the message Failed. Callers must
            // catch it to continue.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 生成随机值
     */
    public int randomIntF() {
        // Same range as randomIntA, 1 to 100000, with each call drawing independently.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 减法
     */
    public Float differenceG() {
        BigDecimal decimal1 = new BigDecimal(12.33);
        BigDecimal decimal2 = new BigDecimal(312.55);
        // Returns the same -300.22 on every call, since nothing here depends on arguments or
        // state.
        return decimal1.subtract(decimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 减法
     */
    public Float differenceH() {
        BigDecimal decimal1 = new BigDecimal(12.33);
        BigDecimal decimal2 = new BigDecimal(312.55);
        return decimal1.subtract(decimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 生成随机值
     */
    public int randomIntI() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 减法
     */
    public Float differenceK() {
        BigDecimal decimal1 = new BigDecimal(12.33);
        BigDecimal decimal2 = new BigDecimal(312.55);
        return decimal1.subtract(decimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 除法
     */
    public Float quotientM() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        // The divide call with scale 2 and HALF_EVEN rounds the quotient, about 0.1089, to 0.11. A
        // fixed scale also means the division cannot fail on a non-terminating decimal, as the
        // one-argument divide can.
        return decimal1.divide(decimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 抛出异常
     */
    public void throwFailureO() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 生成随机值
     */
    public int randomIntP() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockA(){
        // Each comparison takes its own fresh clock reading. currentTimeMillis is wall-clock time,
        // so the first branch can be reached when the system clock is set back between reads.
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis()<currentTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 减法
     */
    public Float differenceB() {
        BigDecimal decimal1 = new BigDecimal(12.33);
        BigDecimal decimal2 = new BigDecimal(312.55);
        return decimal1.subtract(decimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockC(){
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis()<currentTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取当前时间
     */
    public Date currentDateD() {
        // Each call allocates a new Date holding the moment of that call.
        return new Date();
    }

    public void checkClockE(){
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis()<currentTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 转换时间戳
     */
    public Long parseTimestampF() {
        // SimpleDateFormat parses in the default time zone, so the returned epoch milliseconds
        // change with the device's zone setting. The literal matches the pattern, and 0 is
        // returned only if parsing throws.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * 抛出异常
     */
    public void throwFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 生成随机值
     */
    public int randomIntLowerI() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 生成随机值
     */
    public int randomIntK() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 生成随机值
     */
    public int randomIntL() {
        // Same 1 to 100000 range as the other random methods.
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockN(){
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis()<currentTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 除法
     */
    public Float quotientP() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        // Same constants and rounding as quotientM, so the result is again 0.11.
        return decimal1.divide(decimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 减法
     */
    public Float differenceR() {
        BigDecimal decimal1 = new BigDecimal(12.33);
        BigDecimal decimal2 = new BigDecimal(312.55);
        // Same fixed -300.22 as the other difference methods.
        return decimal1.subtract(decimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockT(){
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis()<currentTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出异常
     */
    public void throwFailureU() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常
     */
    public void throwFailureV() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取当前时间
     */
    public Date currentDateW() {
        return new Date();
    }

    /**
     * 生成随机值
     */
    public int randomIntY() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockZ(){
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis()<currentTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * for 10遍
     */
    public void emptyLoopB() {
        // The loop body is empty, so the method only counts i from 0 to 9 and returns with nothing
        // kept.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 循环计算
     */
    public int productE() {
        int result = 1;
        // Multiplies 10 through 29 in int arithmetic, which wraps on overflow. The running product
        // passes Integer.MAX_VALUE once i reaches 18, so the result is the true product reduced to
        // a signed 32-bit value, and it is the same on every call.
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * 循环计算
     */
    public int productJ() {
        int result = 1;
        // Identical loop to productE, so it returns the same wrapped value.
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * 循环计算
     */
    public int productL() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * 循环计算
     */
    public int productN() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * 循环计算
     */
    public int productQ() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * 循环计算
     */
    public int productH() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * 循环计算
     */
    public int productLowerJ() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * for 10遍
     */
    public void emptyLoopM() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * for 10遍
     */
    public void emptyLoopO() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 循环计算
     */
    public int productLowerQ() {
        // Twenty multiplications, the same wrapped result as productE.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * for 10遍
     */
    public void emptyLoopS() {
        // As with emptyLoopB, nothing is computed or kept.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * for 10遍
     */
    public void emptyLoopX() {
        // Same empty ten-step loop, with no result or side effect.
        for (int i = 0; i < 10; i++) {
        }
    }
}
