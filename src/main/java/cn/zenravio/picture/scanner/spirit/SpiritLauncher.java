/*
 * Holds copies of a small set of self-contained routines with fixed inputs: BigDecimal division
 * and subtraction returned as Float, random ints from 1 to 100000, fixed-date parsing, clock
 * comparisons, always-thrown wrapped exceptions, counting loops and an int range product. Two
 * driver methods, start and runAllSteps, call these routines one after another. The routines share
 * no fields, so the only things touched are the system clock, standard output and standard error.
 * Each driver discards every return value and catches the RuntimeException from each throwing
 * routine, so one call runs every non-driver method exactly once.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class SpiritLauncher {
    public Float computeQuotientOne() {
        // divide(divisor, 2, 6) fixes the quotient's scale at 2. So 12.12/111.33, about 0.1089, is
        // rounded with mode 6 to two decimals instead of raising ArithmeticException for the
        // non-terminating expansion.
        BigDecimal divide = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6);
        return divide.floatValue();
    }
    public Float computeDifferenceOne() {
        // Both operands come from doubles and carry exact binary tails. The difference, near
        // -300.22, is rounded to scale 2 before floatValue gives the nearest float.
        BigDecimal subtract = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6);
        return subtract.floatValue();
    }
    public int randomValueOne() {
        // Math.random lies in [0, 1), so after scaling and adding 1 the cast yields an int from 1
        // to 100000 inclusive.
        int tmp = (int) (Math.random() * 100000 + 1);
        return tmp;
    }
    public Float computeQuotientTwo() {
        // Returns the same value on every call, since the inputs and the scale are fixed.
        BigDecimal divide = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6);
        return divide.floatValue();
    }
    public Float computeDifferenceTwo() {
        BigDecimal subtract = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6);
        return subtract.floatValue();
    }
    public Float computeQuotientThree() {
        BigDecimal divide = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6);
        return divide.floatValue();
    }
    public void checkClockOne() {
        long millis = System.currentTimeMillis();
        // The first clock read is kept in millis, and each condition reads the clock afresh. So
        // the "travelling" branch runs only if the wall clock moves back between reads.
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailureOne() {
        // Always throws: the checked Exception is caught at once and rethrown wrapped in an
        // unchecked RuntimeException, with the original as its cause.
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    public void checkClockTwo() {
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The fourth copy of the fixed quotient; all ten copies return the same Float.
     */
    public Float computeQuotientFour() {
        BigDecimal divide = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6);
        return divide.floatValue();
    }
    public void checkClockThree() {
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void idleLoopOne() {
        int idx = 0;
        // Counts to ten, with no result or side effect.
        while (idx < 10) {
            idx++;
        }
    }
    public void throwFailureTwo() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    public void throwFailureThree() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    public int randomValueTwo() {
        int tmp = (int) (Math.random() * 100000 + 1);
        return tmp;
    }
    public Long parseFixedTimestampOne() {
        // A new SimpleDateFormat is made on each call. The literal is read in the JVM default time
        // zone, so the epoch millis returned depend on the device's zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long currentTimeMillis=0;
        try{currentTimeMillis = sdf.parse("2010-12-11 12:12:21").getTime();}
        catch (ParseException e) {
            // On a ParseException the trace goes to standard error, and the method returns 0.
            e.printStackTrace();
        }
        return currentTimeMillis;
    }
    public Float computeQuotientFive() {
        BigDecimal divide = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6);
        return divide.floatValue();
    }
    /**
     * The same fixed difference as computeDifferenceOne, boxed into a new Float result on each
     * call.
     */
    public Float computeDifferenceThree() {
        BigDecimal subtract = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6);
        return subtract.floatValue();
    }
    public Long parseFixedTimestampTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long currentTimeMillis=0;
        try{currentTimeMillis = sdf.parse("2010-12-11 12:12:21").getTime();}
        catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTimeMillis;
    }
    public void checkClockFour() {
        long millis = System.currentTimeMillis();
        // Like the other clock checks, prints exactly one of three messages to standard output.
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailureFour() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    public Float computeQuotientSix() {
        BigDecimal divide = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6);
        return divide.floatValue();
    }
    public Float computeQuotientSeven() {
        BigDecimal divide = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6);
        return divide.floatValue();
    }
    public Long parseFixedTimestampThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long currentTimeMillis=0;
        try{currentTimeMillis = sdf.parse("2010-12-11 12:12:21").getTime();}
        catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTimeMillis;
    }
    public void throwFailureFive() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    public Long parseFixedTimestampFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long currentTimeMillis=0;
        try{currentTimeMillis = sdf.parse("2010-12-11 12:12:21").getTime();}
        catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTimeMillis;
    }
    public int randomValueThree() {
        int tmp = (int) (Math.random() * 100000 + 1);
        return tmp;
    }
    public void throwFailureSix() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    public void idleLoopTwo() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
    public void throwFailureSeven() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    public Float computeQuotientEight() {
        BigDecimal divide = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6);
        return divide.floatValue();
    }
    public void checkClockFive() {
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long parseFixedTimestampFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long currentTimeMillis=0;
        // The same pattern and literal as parseFixedTimestampOne, so all six copies agree within
        // one time zone.
        try{currentTimeMillis = sdf.parse("2010-12-11 12:12:21").getTime();}
        catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTimeMillis;
    }
    public void idleLoopThree() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
    public void throwFailureEight() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    public Float computeQuotientNine() {
        BigDecimal divide = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6);
        return divide.floatValue();
    }
    public void throwFailureNine() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    public void checkClockSix() {
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long parseFixedTimestampSix() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long currentTimeMillis=0;
        try{currentTimeMillis = sdf.parse("2010-12-11 12:12:21").getTime();}
        catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTimeMillis;
    }
    public Float computeQuotientTen() {
        BigDecimal divide = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6);
        return divide.floatValue();
    }
    public int productOfRangeOne() {
        int x = 1;
        int y = 10;
        // Multiplies 10 × 11 × … × 29 into an int. The true product is far past Integer.MAX_VALUE,
        // so Java int multiplication wraps and the returned value is the low 32 bits.
        while (y < 30){x *= y;y++;}
        return x;
    }
    public int productOfRangeTwo() {
        int x = 1;
        int y = 10;
        while (y < 30){x *= y;y++;}
        return x;
    }
    public int productOfRangeThree() {
        int x = 1;
        int y = 10;
        while (y < 30){x *= y;y++;}
        return x;
    }

    /** Calls this class's methods in the order they are written. */
    public void start() {
        // Return values are discarded here; only printed clock messages and stack traces show the
        // run's effects.
        computeQuotientOne();
        computeDifferenceOne();
        randomValueOne();
        computeQuotientTwo();
        computeDifferenceTwo();
        computeQuotientThree();
        checkClockOne();
        // throwFailureOne always throws, so the catch prints the trace and lets the sequence
        // continue; without it, the first throwing call would end start.
        try{throwFailureOne();}catch(RuntimeException e){e.printStackTrace();}
        checkClockTwo();
        computeQuotientFour();
        checkClockThree();
        idleLoopOne();
        try{throwFailureTwo();}catch(RuntimeException e){e.printStackTrace();}
        try{throwFailureThree();}catch(RuntimeException e){e.printStackTrace();}
        randomValueTwo();
        // A parse failure is handled inside the method, which returns 0, so no catch is needed
        // here.
        parseFixedTimestampOne();
        computeQuotientFive();
        computeDifferenceThree();
        parseFixedTimestampTwo();
        // Prints one clock message; the order of these lines on standard output follows the call
        // order.
        checkClockFour();
        try{throwFailureFour();}catch(RuntimeException e){e.printStackTrace();}
        computeQuotientSix();
        computeQuotientSeven();
        parseFixedTimestampThree();
        try{throwFailureFive();}catch(RuntimeException e){e.printStackTrace();}
        parseFixedTimestampFour();
        randomValueThree();
        try{throwFailureSix();}catch(RuntimeException e){e.printStackTrace();}
        idleLoopTwo();
        try{throwFailureSeven();}catch(RuntimeException e){e.printStackTrace();}
        computeQuotientEight();
        checkClockFive();
        parseFixedTimestampFive();
        idleLoopThree();
        try{throwFailureEight();}catch(RuntimeException e){e.printStackTrace();}
        computeQuotientNine();
        try{throwFailureNine();}catch(RuntimeException e){e.printStackTrace();}
        checkClockSix();
        parseFixedTimestampSix();
        computeQuotientTen();
        // The three range products run last, and each returns the same wrapped int.
        productOfRangeOne();
        productOfRangeTwo();
        productOfRangeThree();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        // Runs the same call sequence as start, call for call, so either driver gives the same
        // output apart from which clock message each check prints.
        computeQuotientOne();
        computeDifferenceOne();
        randomValueOne();
        computeQuotientTwo();
        computeDifferenceTwo();
        computeQuotientThree();
        checkClockOne();
        // As in start, each throwing step is wrapped so the remaining steps still run after the
        // RuntimeException is printed.
        try{throwFailureOne();}catch(RuntimeException e){e.printStackTrace();}
        checkClockTwo();
        computeQuotientFour();
        checkClockThree();
        idleLoopOne();
        try{throwFailureTwo();}catch(RuntimeException e){e.printStackTrace();}
        try{throwFailureThree();}catch(RuntimeException e){e.printStackTrace();}
        randomValueTwo();
        parseFixedTimestampOne();
        computeQuotientFive();
        computeDifferenceThree();
        parseFixedTimestampTwo();
        checkClockFour();
        try{throwFailureFour();}catch(RuntimeException e){e.printStackTrace();}
        computeQuotientSix();
        computeQuotientSeven();
        parseFixedTimestampThree();
        try{throwFailureFive();}catch(RuntimeException e){e.printStackTrace();}
        parseFixedTimestampFour();
        randomValueThree();
        try{throwFailureSix();}catch(RuntimeException e){e.printStackTrace();}
        idleLoopTwo();
        try{throwFailureSeven();}catch(RuntimeException e){e.printStackTrace();}
        computeQuotientEight();
        checkClockFive();
        parseFixedTimestampFive();
        idleLoopThree();
        try{throwFailureEight();}catch(RuntimeException e){e.printStackTrace();}
        computeQuotientNine();
        try{throwFailureNine();}catch(RuntimeException e){e.printStackTrace();}
        checkClockSix();
        parseFixedTimestampSix();
        computeQuotientTen();
        productOfRangeOne();
        productOfRangeTwo();
        // The last step leaves no state behind, so either driver can be called again or after the
        // other.
        productOfRangeThree();
    }
}
