/*
 * Stateless methods, each returning a fixed or current value or performing one fixed side effect.
 * They cover two-place half-even BigDecimal arithmetic on hard-coded operands, epoch milliseconds
 * of a fixed date-time literal parsed in the default time zone, new Date objects, random ints from
 * 1 to 100000, an int product of 10 through 29, wall-clock order messages on standard output,
 * always-thrown wrapped exceptions and empty counting loops. The class has no fields and no method
 * calls another. The same bodies recur under many names and in two brace styles with identical
 * behaviour, so a change to one behaviour must be repeated in every copy to keep them consistent.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscHelper
{
    /**
     * Compares later clock reads with the first: the first branch uses a second read and the
     * else-if a third, so each test sees its own reading.
     */
    public void checkClockA()
    {
        long currentTime = System.currentTimeMillis();
        // Holds only if system time moved back between reads, since currentTimeMillis tracks the
        // adjustable wall clock.
        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            // Reached when the third read lands in the same millisecond as the first.
            System.out.println("Time stood still!");
        }
        else
        {
            // Any third read later than the first ends here.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date stamped with the current millisecond; each call gets its own instance.
     */
    public Date currentDateA()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Never returns normally: it always throws a RuntimeException whose cause is a checked
     * Exception("Failed").
     */
    public void throwWrappedA()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Wrapping lets the checked exception leave a method that declares no throws clause;
            // getCause() recovers it.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockA.
     */
    public void checkClockB()
    {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.12 / 111.33 is about 0.1089. Dividing to scale 2 with mode 6, the int code of
     * ROUND_HALF_EVEN, gives 0.11, returned as 0.11f.
     */
    public Float computeRatioA()
    {
        // The double constructor carries the binary approximation of 12.12; the error cannot move
        // a two-place result.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // With a scale and mode given, a non-terminating quotient is rounded rather than raising
        // ArithmeticException.
        Float roundC = a.divide(b, 2, 6).floatValue(); //精确计算
        return roundC;
    }

    /**
     * Copy of checkClockA; output goes to standard output, not standard error.
     */
    public void checkClockC()
    {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the fixed literal's epoch milliseconds in the JVM default time zone, so the number
     * changes with the zone setting.
     */
    public Long parseTimestampA()
    {
        Date date = null;
        long time = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // SimpleDateFormat holds mutable state, so a fresh one per call avoids sharing an instance
        // between callers.
        try
        {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            // On failure the stack trace goes to stderr and 0 is returned instead of an exception.
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * Same 0.11f quotient as computeRatioA.
     */
    public Float computeRatioB()
    {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float roundC = a.divide(b, 2, 6).floatValue(); //精确计算
        return roundC;
    }

    /**
     * Another copy of the half-even 0.11f quotient.
     */
    public Float computeRatioC()
    {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float roundC = a.divide(b, 2, 6).floatValue(); //精确计算
        return roundC;
    }

    /**
     * Fixed-literal parse in the default zone; 0L on failure.
     */
    public Long parseTimestampB()
    {
        Date date = null;
        long time = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * Always throws a wrapped Exception("Failed").
     */
    public void throwWrappedB()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwWrappedB.
     */
    public void throwWrappedC()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws on every call; callers must expect a RuntimeException.
     */
    public void throwWrappedD()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseTimestampA.
     */
    public Long parseTimestampC()
    {
        Date date = null;
        long time = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * New Date for the current instant.
     */
    public Date currentDateC()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Zone-dependent epoch millis of the fixed literal, or 0L.
     */
    public Long parseTimestampD()
    {
        Date date = null;
        long time = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * Always throws; the message lives on the cause, not on the wrapper's own detail.
     */
    public void throwWrappedE()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Copy of the fixed-literal parse.
     */
    public Long parseTimestampE()
    {
        Date date = null;
        long time = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * 12.33 - 312.55 is about -300.22; setScale(2, 6) rounds half-even to -300.22, and the nearest
     * float is returned.
     */
    public Float subtractDecimalsA()
    {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // The rounding mode is required: the exact difference of two double-built values has many
        // decimal places, and setScale(2) alone would throw ArithmeticException.
        Float f = a.subtract(b).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Wrapped throw, identical to throwWrappedA.
     */
    public void throwWrappedF()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fixed-literal parse; prints a trace and returns 0L if parsing fails.
     */
    public Long parseTimestampF()
    {
        Date date = null;
        long time = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * Math.random() is in [0, 1), so 1 + number is in [1, 100001) and the cast truncates to 1
     * through 100000; for example, 0.5 gives 50001.
     */
    public int nextRandomIntA()
    {
        double number = Math.random() * 100000;
        return (int) (1 + number);
    }

    /**
     * Three-read clock check as in checkClockA.
     */
    public void checkClockD()
    {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another copy of the clock-order message.
     */
    public void checkClockE()
    {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same fixed parse and zone dependence.
     */
    public Long parseTimestampG()
    {
        Date date = null;
        long time = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * Returns about -300.22f, as subtractDecimalsA does.
     */
    public Float subtractDecimalsB()
    {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float f = a.subtract(b).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Range 1 to 100000, same formula as nextRandomIntA.
     */
    public int nextRandomIntB()
    {
        double number = Math.random() * 100000;
        return (int) (1 + number);
    }

    /**
     * Fresh current Date.
     */
    public Date currentDateD()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Clock-order check; prints exactly one of three messages.
     */
    public void checkClockF()
    {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * New Date on every call.
     */
    public Date currentDateE()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Always throws a RuntimeException wrapping Exception("Failed").
     */
    public void throwWrappedG()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another 1 to 100000 draw.
     */
    public int nextRandomIntC()
    {
        double number = Math.random() * 100000;
        return (int) (1 + number);
    }

    /**
     * Fixed-literal parse, 0L on failure.
     */
    public Long parseTimestampH()
    {
        Date date = null;
        long time = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * Current-time Date, newly allocated.
     */
    public Date currentDateF()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Ten empty iterations; nothing is read, written or returned.
     */
    public void idleLoop()
    {
        for (int index = 0; index < 10; index++)
        {

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product is 980179200 after i = 17, and the
     * next multiply exceeds Integer.MAX_VALUE, so the result is the true product's low 32 bits as
     * a signed int.
     */
    public int productOfRangeB()
    {
        int result = 1;
        // Exclusive upper bound: the factors are 10 through 29, twenty in all.
        for (int i = 10; i < 30; i++)
        {
            result *= i;
        }
        return result;
    }

    /**
     * Same zone-dependent parse.
     */
    public Long parseTimestampI()
    {
        Date date = null;
        long time = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * Copy of parseTimestampI.
     */
    public Long parseTimestampJ()
    {
        Date date = null;
        long time = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex)
        {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * New Date per call.
     */
    public Date currentDateG()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Same clock comparison as checkClockA.
     */
    public void checkClockG()
    {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws; never returns.
     */
    public void throwWrappedH()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * 1 to 100000 inclusive.
     */
    public int nextRandomIntD()
    {
        double number = Math.random() * 100000;
        return (int) (1 + number);
    }

    /**
     * Same wrapped product as productOfRangeB.
     */
    public int productOfRangeC()
    {
        int result = 1;
        for (int i = 10; i < 30; i++)
        {
            result *= i;
        }
        return result;
    }

    /**
     * Same quotient as computeRatioA, written with the named ROUND_HALF_EVEN constant instead of
     * the int 6: 0.11f.
     */
    public Float computeRatio() {
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }


    /**
     * Fixed-literal parse into a boxed Long that keeps its initial 0L if parsing fails.
     */
    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long date = 0L;
        try {
            // getTime() is chained on parse's result and its long is auto-boxed into date; a
            // ParseException skips the assignment.
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }


    /**
     * Always throws a RuntimeException whose cause is Exception("Failed").
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * The multiply and the + 1 are done in double before the cast, giving 1 through 100000 as in
     * the other random methods.
     */
    public int randomInt() {
        return (int) (Math.random() * (100000) + 1);
    }


    /**
     * Returns a newly allocated Date for the current millisecond.
     */
    public Date currentDate() {
        Date newDate = new Date();

        return newDate;
    }


    /**
     * Same range as randomInt.
     */
    public int randomInt2() {
        return (int) (Math.random() * (100000) + 1);
    }


    /**
     * Another 1 to 100000 draw.
     */
    public int randomInt3() {
        return (int) (Math.random() * (100000) + 1);
    }


    /**
     * now is read once and then compared with two separate later reads, one per branch.
     */
    public void logTimeOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Wrapped throw, same as throwWrapped.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * New current Date.
     */
    public Date currentDate2() {
        Date newDate = new Date();

        return newDate;
    }


    /**
     * Same as logTimeOrder.
     */
    public void logTimeOrder2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always throws.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same twenty-factor int product as productOfRangeB, with the bounds named: start is inclusive
     * and end exclusive.
     */
    public int productOfRange() {
        int product = 1;
        int start = 10;
        int end = 30;
        for (int i = start; i < end; i++) {
            // Wraps from i = 18 on: 980179200 * 18 exceeds Integer.MAX_VALUE, so the result is the
            // true product modulo 2^32 as a signed int.
            product *= i;
        }
        return product;
    }


    /**
     * Same wrapped product as productOfRange.
     */
    public int productOfRangeAlt() {
        int product = 1;
        int start = 10;
        int end = 30;
        for (int i = start; i < end; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Half-even two-place quotient, 0.11f.
     */
    public Float computeRatioAlt() {
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }


    /**
     * Clock-order check, as in logTimeOrder.
     */
    public void logTimeOrder3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Another 0.11f quotient.
     */
    public Float computeRatioBackup() {
        BigDecimal ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }


    /**
     * Counts i from 0 to 10 with no other effect; the while form behaves like the empty for loops.
     */
    public void spinLoop1() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    /**
     * Same ten-step counter as spinLoop1.
     */
    public void spinLoop2() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    /**
     * Ten increments, no effect.
     */
    public void spinLoop3() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    /**
     * Same difference as subtractDecimalsA, using the named half-even constant: about -300.22f.
     */
    public Float computeDifference() {
        BigDecimal difference = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }


    /**
     * Copy of productOfRange, including the wraparound.
     */
    public int productOfRangeBackup() {
        int product = 1;
        int start = 10;
        int end = 30;
        for (int i = start; i < end; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Ten increments of a local counter.
     */
    public void spinLoop4() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    /**
     * Same as spinLoop1.
     */
    public void spinLoop5() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    /**
     * Fresh Date for now.
     */
    public Date currentDate3() {
        Date newDate = new Date();

        return newDate;
    }


    /**
     * Same three-read clock check.
     */
    public void logTimeOrder4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Copy of logTimeOrder.
     */
    public void logTimeOrder5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Another clock-order copy.
     */
    public void logTimeOrder6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * New Date per call.
     */
    public Date currentDate4() {
        Date newDate = new Date();

        return newDate;
    }


    /**
     * 1 to 100000 inclusive.
     */
    public int randomInt4() {
        return (int) (Math.random() * (100000) + 1);
    }


    /**
     * Always throws a wrapped Exception("Failed").
     */
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same random range.
     */
    public int randomInt5() {
        return (int) (Math.random() * (100000) + 1);
    }


    /**
     * Current Date, new instance.
     */
    public Date currentDate5() {
        Date newDate = new Date();

        return newDate;
    }


    /**
     * Ten-step counter with no effect.
     */
    public void spinLoop6() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    /**
     * Same as spinLoop6.
     */
    public void spinLoop7() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    /**
     * Ten increments, nothing returned.
     */
    public void spinLoop8() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    /**
     * New Date.
     */
    public Date currentDate6() {
        Date newDate = new Date();

        return newDate;
    }


    /**
     * New Date for the current instant.
     */
    public Date currentDate7() {
        Date newDate = new Date();

        return newDate;
    }


    /**
     * Same as currentDate7.
     */
    public Date currentDate8() {
        Date newDate = new Date();

        return newDate;
    }


    /**
     * Throws on every call.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 1 to 100000.
     */
    public int randomInt6() {
        return (int) (Math.random() * (100000) + 1);
    }


    /**
     * Same formula as randomInt6.
     */
    public int randomIntSeven() {
        return (int) (Math.random() * (100000) + 1);
    }


    /**
     * Empty counting loop.
     */
    public void spinLoop9() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    /**
     * Returns a new Date for now.
     */
    public  Date getCurrentDate() {
        Date d=new Date();
        return d;
    }


    /**
     * Parses the fixed literal in the default zone; the lowercase l in 0l makes it a long literal,
     * which is boxed to Long.
     */
    public  Long parseFixedTimestamp() {
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // A ParseException leaves updatetime at 0 and prints the trace.
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }


    /**
     * One-expression form of the 0.11f half-even quotient.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Double literals 100000.0 and 1.0 give the same 1 to 100000 range as the int-literal forms.
     */
    public  int randomNumber() {
        return (int)(Math.random()*100000.0+1.0);
    }


    /**
     * Always throws a RuntimeException wrapping Exception("Failed").
     */
    public  void triggerFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * New current Date.
     */
    public  Date getCurrentTime() {
        Date now=new Date();
        return now;
    }


    /**
     * beginTime is compared with two later independent reads; the backwards branch needs a
     * wall-clock adjustment.
     */
    public void checkTimeOrder() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Rounded difference, about -300.22f.
     */
    public  Float computeDelta() {
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Same fixed parse as parseFixedTimestamp.
     */
    public  Long parseFixedEpoch() {
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }


    /**
     * Same -300.22f difference as computeDelta.
     */
    public  Float computeOffset() {
        return   new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Zone-dependent fixed parse, 0 on failure.
     */
    public  Long parseFixedMillis() {
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }


    /**
     * Throws unconditionally.
     */
    public  void raiseError() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 1 to 100000 inclusive.
     */
    public  int randomValue() {
        return (int)(Math.random()*100000.0+1.0);
    }


    /**
     * Copy of parseFixedTimestamp.
     */
    public  Long parseFixedTime() {
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }


    /**
     * Same fixed parse and failure handling.
     */
    public Long parseFixedInstant() {
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }


    /**
     * New Date for now.
     */
    public  Date getSystemDate() {
        Date d= new Date();
        return d;
    }


    /**
     * Same as getSystemDate.
     */
    public Date getNowDate() {
        Date d=new Date();
        return d;
    }


    /**
     * Another fixed-literal parse.
     */
    public Long parseFixedDateTime() {
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }


    /**
     * Always throws; the cause carries "Failed".
     */
    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 0.11f quotient.
     */
    public Float computeShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Same clock check as checkTimeOrder.
     */
    public  void verifyTimeOrder() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Wrapped throw on every call.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 1 to 100000.
     */
    public  int randomIndex() {
        return (int)(Math.random()*100000.0+1.0);
    }


    /**
     * Fixed parse, 0 on failure.
     */
    public  Long parseFixedStamp() {
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }


    /**
     * Same 0.11f quotient.
     */
    public Float computeFraction() {
        return  new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Same random range.
     */
    public  int randomCode() {
        return (int)(Math.random()*100000.0+1.0);
    }


    /**
     * Another 0.11f quotient.
     */
    public Float computeDivision() {
        return  new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Same fixed parse.
     */
    public Long parseFixedValue() {
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }


    /**
     * 0.11f again.
     */
    public Float computeProportion() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Returns about -300.22f.
     */
    public Float computeGap() {
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Returns the rounded difference, -300.22f; no remainder operation is involved.
     */
    public Float computeRemainder() {
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Just a 1 to 100000 draw from Math.random(); no generator is seeded here.
     */
    public  int randomSeed() {
        return (int)(Math.random()*100000.0+1.0);
    }


    /**
     * Ten empty iterations.
     */
    public  void spinLoop() {
        for(int i=0;i<10;i++) {

        }
    }


    /**
     * Same empty loop.
     */
    public  void emptyLoop() {
        for(int i=0;i<10;i++) {

        }
    }


    /**
     * Multiplies only 10 through 29, not 1 through some n; the int product wraps modulo 2^32 from
     * i = 18.
     */
    public  int factorialProduct() {
        int n = 1;
        for(int i=10;i<30;i++) {
            n *= i;
        }
        return n;
    }


    /**
     * Empty loop, no effect.
     */
    public  void pauseLoop() {
        for(int i=0;i<10;i++) {

        }
    }


    /**
     * Ten iterations doing nothing.
     */
    public  void waitLoop() {
        for(int i=0;i<10;i++) {

        }
    }


    /**
     * Same empty loop.
     */
    public  void skipLoop() {
        for(int i=0;i<10;i++) {

        }
    }


    /**
     * Empty ten-step loop.
     */
    public  void noopLoop() {
        for(int i=0;i<10;i++) {

        }
    }
}
