/*
 * Holds standalone methods with no shared state: wrapped-exception throwers, BigDecimal division
 * and subtraction on fixed literals, new Date factories, random ints in 1..100000, parses of a
 * fixed timestamp string, clock comparisons printed to standard output, empty counting loops and
 * fixed-range int products. runAllChecks calls them in sequence and discards every return value.
 * Its first call throws on every invocation, so runAllChecks ends with a RuntimeException before
 * any other method runs.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanCheckRunnerOne {
    public void rethrowFailure() {
        try {
            // The checked Exception is wrapped at once, so each call leaves with a
            // RuntimeException whose cause has the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatio() {
        // Both operands come from double literals, so they hold exact binary values rather than
        // the written decimals.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Division rounds directly to two places: 12.12 / 111.33 is about 0.1089, which gives 0.11
        // under half-even rounding.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date newDate() {
        return new Date();
    }

    public int randomIndex() {
        // Math.random is in [0, 1), so the value is in [1, 100001) and truncation yields
        // 1..100000; 0.99999 gives 100000.
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date clockDate() {
        return new Date();
    }

    public void logClockCheck() {
        // Each comparison below takes a fresh clock reading, so the branches compare now against
        // two different later readings.
        long now = System.currentTimeMillis();
        // Reached only when the wall clock moves back between reads, since currentTimeMillis
        // follows the wall clock.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // The exact difference of the binary values rounds half-even at scale 2 to -300.22 before
        // float conversion.
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date currentDate() {
        return new Date();
    }

    public Long parseFixedTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            // Parsing uses the default time zone, so the epoch milliseconds returned depend on the
            // device setting.
            time = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // On failure the trace is printed and 0 is returned instead of an exception.
            e.printStackTrace();
        }

        return time;
    }

    public int randomValue() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomSample() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float divideRatio2() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseDefaultTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public void logClockCheck2() {
        // With now = 500, a second read of 500 and a third read of 501, the method prints the
        // moving-forward message.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int factorialRange2() {
		int result = 1;
        // Multiplies the twenty values 10 through 29; the product overflows int and wraps, so the
        // result is the low 32 bits of the true product.
        for (int i=10; i<30; i++)
            result *= i;
        return result;
	}

    public Float divideRatio3() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date dateNow() {
        return new Date();
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date dateNow2() {
        return new Date();
    }

    /**
     * Uses the same literals as subtractDifference, so it also returns about -300.22.
     */
    public Float subtractDifference2() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber3() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float divideRatio4() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber4() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Long parseDefaultTime2() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public int randomNumber5() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomNumber6() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date dateNow3() {
        return new Date();
    }

    public void logClockCheck3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateNow4() {
        return new Date();
    }

    public Float divideRatio5() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio6() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date dateNow5() {
        return new Date();
    }

    public void logClockCheck4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTen() {
		// The semicolon is the loop body, so the method only counts to ten.
		for (int i=0; i<10; i++);
	}

    public void spinTen2() {
        for (int i=0; i<10; i++);
    }

    public int factorialRange() {
		int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
	}

    public int factorialRange3() {
		int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
	}

    public int factorialRange4() {
		int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
	}

    public int factorialRange5() {
		int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
	}

    public void spinTen3() {
		for (int i=0; i<10; i++);
	}

    public int factorialRange6() {
		int result = 1;
        // Every call yields the same wrapped value, since no input or field is involved.
        for (int i=10; i<30; i++)
            result *= i;
        return result;
	}

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        rethrowFailure();
        // Return values from here on are discarded; these calls matter only for their side
        // effects, such as the printed clock messages.
        divideRatio();
        newDate();
        randomIndex();
        clockDate();
        logClockCheck();
        rethrowError();
        subtractDifference();
        randomNumber();
        currentDate();
        parseFixedTime();
        randomValue();
        randomSample();
        divideRatio2();
        parseDefaultTime();
        logClockCheck2();
        factorialRange2();
        divideRatio3();
        dateNow();
        randomNumber2();
        dateNow2();
        subtractDifference2();
        randomNumber3();
        divideRatio4();
        randomNumber4();
        parseDefaultTime2();
        randomNumber5();
        randomNumber6();
        dateNow3();
        logClockCheck3();
        dateNow4();
        divideRatio5();
        divideRatio6();
        dateNow5();
        logClockCheck4();
        spinTen();
        spinTen2();
        factorialRange();
        factorialRange3();
        factorialRange4();
        factorialRange5();
        spinTen3();
        factorialRange6();
    }
}
