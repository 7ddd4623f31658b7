/*
 * Collects parameterless instance methods, grouped into numbered families with identical bodies.
 * The families are no-op counting loops, a checked exception converted to RuntimeException, an int
 * product of 10 through 29, the epoch time of a fixed timestamp string, BigDecimal subtraction and
 * division returned as Float, a random int from 1 to 100000, the current Date, and a console
 * message chosen by comparing clock reads. There are no fields and no method calls another, so
 * each call stands alone and order never matters.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchUtils2 {
    /**
     * An empty body: the loop runs ten times and the method returns with nothing changed.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Never returns normally. The checked Exception is caught immediately and rethrown inside a
     * RuntimeException, so the signature declares nothing, and callers can read "Failed" from
     * getCause().getMessage().
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds 10 * 11 * ... * 29 in an int. The steps run 10, 110, 1320, 17160, 240240, 3603600,
     * 57657600, 980179200. Multiplying by 18 needs 17643225600, which exceeds 2147483647, so Java
     * keeps the low 32 bits and the rest of the loop continues from the wrapped value.
     */
    public int productRange1() {
        int entropyConstant = 1;

        for (int i = 10; i < 30; i++) {
            entropyConstant = entropyConstant * i;
        }
        return entropyConstant;
    }

    public int productRange2() {
        int entropyConstant = 1;

        for (int i = 10; i < 30; i++) {
            entropyConstant = entropyConstant * i;
        }
        return entropyConstant;
    }

    public int productRange3() {
        int entropyConstant = 1;

        for (int i = 10; i < 30; i++) {
            entropyConstant = entropyConstant * i;
        }
        return entropyConstant;
    }

    public int productRange4() {
        int entropyConstant = 1;

        for (int i = 10; i < 30; i++) {
            entropyConstant = entropyConstant * i;
        }
        return entropyConstant;
    }

    public int productRange5() {
        int entropyConstant = 1;

        // The bound i < 30 stops before 30, so 29 is the last factor.
        for (int i = 10; i < 30; i++) {
            entropyConstant = entropyConstant * i;
        }
        return entropyConstant;
    }

    /**
     * Parses the fixed string with a pattern of four-digit year, month, day, 24-hour hour, minute
     * and second. The text is read in the JVM default time zone, so the epoch value changes with
     * the zone. A ParseException prints its trace and yields 0L instead of propagating.
     */
    public Long parseFixedDate1() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timePoint;
        try {
            timePoint = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timePoint = 0L;
        }
        return timePoint;
    }

    public Long parseFixedDate2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timePoint;
        try {
            timePoint = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timePoint = 0L;
        }
        return timePoint;
    }

    public Long parseFixedDate3() {
        // A formatter is created per call, so its mutable parse state is never shared between
        // calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timePoint;
        try {
            timePoint = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timePoint = 0L;
        }
        return timePoint;
    }

    public Long parseFixedDate4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timePoint;
        try {
            timePoint = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timePoint = 0L;
        }
        return timePoint;
    }


    /**
     * Computes 12.33 minus 312.55. Each double passes into BigDecimal with its exact binary value
     * rather than its decimal literal, so the difference carries tiny trailing digits. Half-even
     * rounding to two places removes them, giving -300.22, which floatValue() turns into the
     * nearest float.
     */
    public Float diffFloat1() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.33);
        BigDecimal bg02 = new BigDecimal(312.55);
        BigDecimal bg03 = bg01.subtract(bg02);
        // The rounding mode is required: setScale(2) with no mode throws ArithmeticException
        // whenever digits past the second decimal would be lost.
        bg03 = bg03.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float diffFloat2() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.33);
        BigDecimal bg02 = new BigDecimal(312.55);
        BigDecimal bg03 = bg01.subtract(bg02);
        bg03 = bg03.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float diffFloat3() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.33);
        BigDecimal bg02 = new BigDecimal(312.55);
        BigDecimal bg03 = bg01.subtract(bg02);
        bg03 = bg03.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float diffFloat4() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.33);
        BigDecimal bg02 = new BigDecimal(312.55);
        BigDecimal bg03 = bg01.subtract(bg02);
        bg03 = bg03.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float diffFloat5() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.33);
        BigDecimal bg02 = new BigDecimal(312.55);
        BigDecimal bg03 = bg01.subtract(bg02);
        bg03 = bg03.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float diffFloat6() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.33);
        BigDecimal bg02 = new BigDecimal(312.55);
        BigDecimal bg03 = bg01.subtract(bg02);
        bg03 = bg03.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float diffFloat7() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.33);
        BigDecimal bg02 = new BigDecimal(312.55);
        BigDecimal bg03 = bg01.subtract(bg02);
        bg03 = bg03.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float diffFloat8() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.33);
        BigDecimal bg02 = new BigDecimal(312.55);
        BigDecimal bg03 = bg01.subtract(bg02);
        bg03 = bg03.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // A float keeps about seven significant digits, so the returned Float is within 0.000016
        // of -300.22 rather than exactly it.
        result = bg03.floatValue();
        return result;
    }

    public Float diffFloat9() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.33);
        BigDecimal bg02 = new BigDecimal(312.55);
        BigDecimal bg03 = bg01.subtract(bg02);
        bg03 = bg03.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    /**
     * Divides 12.12 by 111.33 to two decimal places. The quotient is about 0.10887, and the
     * discarded 0.00887 exceeds half of 0.01, so half-even rounds up and the returned Float is
     * near 0.11.
     */
    public Float ratioFloat1() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.12);
        BigDecimal bg02 = new BigDecimal(111.33);
        BigDecimal bg03 = bg01.divide(bg02, 2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float ratioFloat2() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.12);
        BigDecimal bg02 = new BigDecimal(111.33);
        BigDecimal bg03 = bg01.divide(bg02, 2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float ratioFloat3() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.12);
        BigDecimal bg02 = new BigDecimal(111.33);
        BigDecimal bg03 = bg01.divide(bg02, 2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float ratioFloat4() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.12);
        BigDecimal bg02 = new BigDecimal(111.33);
        // Supplying scale and rounding mode avoids the ArithmeticException that divide without
        // them throws for a non-terminating exact quotient.
        BigDecimal bg03 = bg01.divide(bg02, 2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float ratioFloat5() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.12);
        BigDecimal bg02 = new BigDecimal(111.33);
        BigDecimal bg03 = bg01.divide(bg02, 2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    /**
     * Math.random() lies in [0, 1), so scaling and adding 1 gives [1, 100001), and the truncating
     * cast yields 1 to 100000 inclusive. For example, 0.5 gives 50001.0 and returns 50001.
     */
    public int randomInt() {
        int randomResult = (int) (Math.random() * 100000 + 1);
        return randomResult;
    }

    /**
     * Returns a fresh Date holding the current wall-clock time to the millisecond, so callers can
     * mutate it freely.
     */
    public Date currentDate1() {
        Date dt = new Date();
        return dt;
    }

    public Date currentDate2() {
        Date dt = new Date();
        return dt;
    }

    public Date currentDate3() {
        Date dt = new Date();
        return dt;
    }

    public Date currentDate4() {
        Date dt = new Date();
        return dt;
    }

    public Date currentDate5() {
        Date dt = new Date();
        return dt;
    }

    /**
     * The clock is read separately for t, for the less-than test and for the equality test, so
     * equality compares t with a third reading. A reading below t occurs only if the wall clock is
     * set back. "Time stood still!" prints only when both later readings still equal t.
     */
    public void checkClock1() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock2() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock3() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Nothing is returned; the printed line is the only effect.
     */
    public void checkClock4() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
