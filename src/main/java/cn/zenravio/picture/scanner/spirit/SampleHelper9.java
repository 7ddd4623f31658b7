/*
 * Supplies stateless sample values with no fields, so no method reads state left by another and
 * calls may come in any order. The bodies repeat under numbered names. They cover a fresh Date, a
 * BigDecimal quotient or difference rounded to two places and returned as Float, a random int from
 * 1 to 100000, and a fixed int product. They also cover a fixed date string parsed to epoch
 * milliseconds, a clock comparison printed to standard output, an empty loop, and a method that
 * always throws.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleHelper9 {
    /**
     * Each call allocates its own Date at the current millisecond, so a caller may change the
     * returned object without touching any other caller's copy.
     */
    public Date currentDateOne() {
        Date date = new Date();
        return date;
    }

    public Float getRatioOne() {
        // The double constructor keeps the exact binary value of the literal, which is a little
        // off 12.12; rounding to two places hides that error.
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        // Divides to scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, which rounds
        // to 0.11, so 0.11f is returned. Giving a scale and rounding mode stops divide from
        // throwing ArithmeticException on a non-terminating quotient.
        BigDecimal result = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwFailureOne() {
        try {
            // The checked Exception is caught at once and rethrown wrapped in a RuntimeException,
            // so the method never returns normally and callers need no throws clause; getCause()
            // gives the original with message "Failed".
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTwo() {
        Date date = new Date();
        return date;
    }

    public void checkClockOne() {
        long start = System.currentTimeMillis();
        // Each condition reads the clock again, so the branches compare start with two separate
        // later readings. currentTimeMillis follows the wall clock, so the first line prints only
        // if the clock is set back between reads, and the second when the reading falls in the
        // same millisecond.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomOne() {
        // Math.random() lies in [0, 1), so the product lies in [0, 100000); adding 1 and
        // truncating gives 1 to 100000 inclusive, e.g. 0.5 gives 50001 and 0.0 gives 1.
        return (int)(Math.random()*100000+1);
    }

    public int randomTwo() {
        return (int)(Math.random()*100000+1);
    }

    public int randomThree() {
        return (int)(Math.random()*100000+1);
    }

    public int randomFour() {
        return (int)(Math.random()*100000+1);
    }

    public void idleLoopOne() {
        // The body is empty, so the ten iterations have no observable effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateThree() {
        Date date = new Date();
        return date;
    }

    public int productOne() {
        int prod = 1;
        // Multiplies the twenty factors 10 through 29. The true product is far beyond int range,
        // so prod wraps silently and the value returned is the low 32 bits of that product, the
        // same on every call.
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public int productTwo() {
        int prod = 1;
        // Same loop as productOne, so the same wrapped value comes back.
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public Date currentDateFour() {
        Date date = new Date();
        return date;
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public int productThree() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public void checkClockTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomFive() {
        return (int)(Math.random()*100000+1);
    }

    public Float getDiffOne() {
        // 12.33 - 312.55 is -300.22 plus a tiny error from the double constructors; setScale(2,
        // HALF_EVEN) drops it, so the Float returned is the float nearest -300.22.
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal result = bigDecimalA.subtract(bigDecimalB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int productFour() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public Float getRatioTwo() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        // Same quotient and rounding as getRatioOne, giving 0.11.
        BigDecimal result = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFive() {
        Date date = new Date();
        return date;
    }

    public Long parseTimestampOne() {
        // A new SimpleDateFormat is built per call, since that class is not thread-safe. It parses
        // in the device's default time zone, so the same string yields different epoch
        // milliseconds in different zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public int randomSix() {
        return (int)(Math.random()*100000+1);
    }

    public Float getRatioThree() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        BigDecimal result = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float getRatioFour() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        BigDecimal result = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClockThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getDiffTwo() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal result = bigDecimalA.subtract(bigDecimalB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomSeven() {
        return (int)(Math.random()*100000+1);
    }

    public Long parseTimestampTwo() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            // Parses the same fixed string as parseTimestampOne, so both give one value within a
            // given time zone.
            ts = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float getRatioFive() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        BigDecimal result = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float getRatioSix() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        BigDecimal result = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateSix() {
        Date date = new Date();
        return date;
    }

    public void checkClockFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSix() {
        long start = System.currentTimeMillis();
        // Because the branches form an if/else-if/else chain, exactly one of the three lines is
        // printed per call.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseTimestampThree() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseTimestampFour() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public int randomEight() {
        // Drawn independently of the other random methods, in the same 1 to 100000 range.
        return (int)(Math.random()*100000+1);
    }

    public void idleLoopFour() {
        // Another empty ten-step loop with no effect.
        for (int i = 0; i < 10; i++) {
        }
    }
}
