/*
 * An activity whose creation sets a layout, runs an external task's runAll, and then runs its own
 * runAll, which calls each local helper once in a fixed order. The helpers share no state. Each
 * either builds a value from fixed constants, the clock or Math.random and discards it, prints a
 * clock comparison to standard output, or always throws. runAll wraps each throwing helper in its
 * own try/catch, so every call in its list is reached and onCreate returns normally.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskOne2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The class has no fields, so no helper's result depends on which helpers ran before it.
 */
class J9Activity extends Activity {

    public J9Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView so the framework has the activity's
        // window ready; skipping it makes the framework raise SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_j9);
        // This runs before this class's own helpers. If it throws, onCreate exits before reaching
        // runAll below.
        new ScanTaskOne2().runAll();

        // runAll catches what its always-throwing helpers raise, so this call returns normally.
        runAll();
    }


    /**
     * The clock is read once into first and then again in each condition, so the else-if compares
     * a third reading, not the second. "Stood still" prints only if that third reading still
     * equals first. A later third reading falls through to the forward branch even when the second
     * reading matched.
     */
    public void checkClockDirection1() {
        long first = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch can only be taken if the system
        // clock is set backward between two reads.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is wrapped so the method needs no throws clause, and
     * callers see a RuntimeException whose cause carries the message "Failed".
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracts two constants, rounds the result to two decimal places and returns it as a Float.
     * 12.33 - 312.55 gives -300.22 at scale 2, then becomes the nearest float to -300.22.
     */
    public Float computeDifference1() {
        // The double constructor keeps the exact binary value of the literal, so the operands
        // differ from 12.33 and 312.55 in far decimal places. The rounding step below hides that
        // difference.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2);
        // Rounding mode 6 is BigDecimal.ROUND_HALF_EVEN. The tiny binary error lies far past the
        // second decimal, so rounding settles on -300.22.
        difference = difference.setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * Parses a fixed timestamp string and returns its epoch milliseconds. The 0 fallback is
     * returned only if parsing throws.
     */
    public Long parseFixedDate1() {
        String dateTime = "2010-12-11 12:12:21";

        // This formatter uses the device's default time zone, so the returned milliseconds shift
        // with the zone the device is set to.
        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date;
        try {
            date = sfd.parse(dateTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A zero result is indistinguishable from a real epoch-zero date. The stack trace is the
        // only sign that parsing failed.
        return 0l;
    }

    /**
     * Makes the same three clock reads as checkClockDirection1 and has the same branch rules.
     */
    public void checkClockDirection2() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Produces the same -300.22 as computeDifference1.
     */
    public Float computeDifference2() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2);
        difference = difference.setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * Works like the other clock checks: each condition takes a fresh reading.
     */
    public void checkClockDirection3() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Captures the current instant at the moment of the call. runAll discards it.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Repeats the subtraction and half-even rounding to two places, giving -300.22.
     */
    public Float computeDifference3() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2);
        difference = difference.setScale(2, 6);
        return difference.floatValue();
    }


    /**
     * Returns the same milliseconds as parseFixedDate1 when the default time zone is unchanged
     * between calls.
     */
    public Long parseFixedDate2() {
        String dateTime = "2010-12-11 12:12:21";

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date;
        try {
            date = sfd.parse(dateTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Math.random is in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001), and the cast
     * truncates to 1..100000. For example, 0.5 maps to 50001 and 0.99999999 maps to 100000.
     */
    public int randomIndex1() {
        return (int)(Math.random()*100000+1);
    }

    /**
     * Creates a new Date each call, so successive calls can differ by a few milliseconds.
     */
    public Date currentDate2() {
        return new Date();
    }

    /**
     * Has the same read-compare-read structure as the other clock checks, printing one of three
     * lines.
     */
    public void checkClockDirection4() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current instant as a Date. It has no other effect.
     */
    public Date currentDate3() {
        return new Date();
    }

    /**
     * Has the same 1..100000 range as randomIndex1. Each call draws independently.
     */
    public int randomIndex2() {
        return (int)(Math.random()*100000+1);
    }

    /**
     * The first reading is stored once, and the other two readings come from the two conditions.
     */
    public void checkClockDirection5() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Both formatter and result are local, so concurrent calls share no parser state.
     */
    public Long parseFixedDate3() {
        String dateTime = "2010-12-11 12:12:21";

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date;
        try {
            date = sfd.parse(dateTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * The pattern matches the fixed string field for field, so the catch branch is reached only if
     * the formatter itself rejects it.
     */
    public Long parseFixedDate4() {
        String dateTime = "2010-12-11 12:12:21";

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date;
        try {
            date = sfd.parse(dateTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Gives the same result as the other parseFixedDate methods for the same default time zone.
     */
    public Long parseFixedDate5() {
        String dateTime = "2010-12-11 12:12:21";

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date;
        try {
            date = sfd.parse(dateTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Throws on every call. The catch immediately rethrows the wrapped exception.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Always ends in a RuntimeException whose cause is the original "Failed" exception.
     */
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its result is discarded in runAll, so only a parse failure would leave a visible trace, the
     * printed stack trace.
     */
    public Long parseFixedDate6() {
        String dateTime = "2010-12-11 12:12:21";

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date;
        try {
            date = sfd.parse(dateTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Rounds half-even to two decimal places before converting, returning about -300.22.
     */
    public Float computeDifference4() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2);
        difference = difference.setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which silently wraps. The running product is
     * 980179200 after 17, and multiplying by 18 exceeds Integer.MAX_VALUE, so the returned value
     * is the true product modulo 2^32, read as signed. The factors contain 2 eighteen times, so
     * the wrapped result is still a nonzero multiple of 2^18.
     */
    public int productOfRange1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Gives the same -300.22 result as the other difference helpers.
     */
    public Float computeDifference5() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2);
        difference = difference.setScale(2, 6);
        return difference.floatValue();
    }


    /**
     * Produces the same wrapped product as productOfRange1, since the loop bounds are fixed.
     */
    public int productOfRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns a fresh Date for the current time.
     */
    public Date currentDate4() {
        return new Date();
    }

    /**
     * Runs the loop over 20 factors, 10 through 29 inclusive, with int overflow wrapping.
     */
    public int productOfRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }



    /**
     * Has the same loop and the same wrapped result as the other product helpers.
     */
    public int productOfRange4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Loops ten times with an empty body. It computes and changes nothing.
     */
    public void runEmptyLoop1() {
        for (int x = 0; x < 10; ++x) {
        }
    }

    /**
     * Converts the scale-2 BigDecimal to float, so the return value is the float nearest -300.22,
     * not exactly that decimal.
     */
    public Float computeDifference6() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2);
        difference = difference.setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * The product overflows int when 18 is multiplied in, and the wrapping continues for the
     * remaining factors.
     */
    public int productOfRange5() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Has ten empty iterations, x from 0 to 9.
     */
    public void runEmptyLoop2() {
        for (int x = 0; x < 10; ++x) {
        }
    }

    /**
     * Returns the same wrapped int as every other productOfRange helper.
     */
    public int productOfRange6() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Uses the fixed bounds 10 and 29 inclusive, so the result never varies between calls.
     */
    public int productOfRange7() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns a value in 1..100000, drawn with Math.random.
     */
    public int randomIndex3() {
        return (int)(Math.random()*100000+1);
    }

    /**
     * Has an empty ten-step loop and no observable effect.
     */
    public void runEmptyLoop3() {
        for (int x = 0; x < 10; ++x) {
        }
    }

    /**
     * Wraps past the int range at the factor 18, like the other product helpers.
     */
    public int productOfRange8() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns about -300.22 after half-even rounding to two places.
     */
    public Float computeDifference7() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2);
        difference = difference.setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * Divides 12.12 by 111.33 directly at scale 2 with rounding mode 6 (ROUND_HALF_EVEN). The
     * quotient is about 0.10887, which rounds to 0.11 and returns as the float nearest 0.11. The
     * divisor is a nonzero constant, so divide cannot fail on zero.
     */
    public Float computeQuotient1() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal difference = b1.divide(b2, 2, 6);
        return difference.floatValue();
    }

    /** Calls every helper of this activity once, in a fixed order. */
    public void runAll() {
        // Every result is discarded. The only observable effects are lines printed to standard
        // output and stack traces from the caught failures.
        productOfRange6();
        parseFixedDate2();
        currentDate2();
        runEmptyLoop3();
        productOfRange8();
        checkClockDirection5();
        parseFixedDate4();
        // This always throws; the exception is caught here so the calls below still run.
        try {
            throwFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedDate6();
        computeDifference5();
        currentDate4();
        computeDifference7();
        computeQuotient1();
        checkClockDirection1();
        computeDifference1();
        checkClockDirection2();
        productOfRange1();
        computeDifference2();
        checkClockDirection3();
        productOfRange2();
        currentDate1();
        computeDifference3();
        productOfRange3();
        productOfRange4();
        runEmptyLoop2();
        productOfRange5();
        productOfRange7();
        randomIndex1();
        checkClockDirection4();
        currentDate3();
        randomIndex2();
        parseFixedDate3();
        parseFixedDate5();
        // The throwing helpers are spread through the list, and each one is wrapped separately. A
        // single outer catch would skip every call after the first throw.
        try {
            throwFailure3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeDifference4();
        productOfRange9();
        computeDifference6();
        randomIndex3();
        runEmptyLoop1();
        // Without this catch, throwFailure1's exception would escape before parseFixedDate1, the
        // last call, could run.
        try {
            throwFailure1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedDate1();
    }


	/**
	 * Uses the same loop as the other product helpers in a different layout, so it wraps past int
	 * range at the factor 18.
	 */
	public int productOfRange9() {
		int p = 1;
		for (int i = 10; i < 30; i++)
			p *= i;
		return p;
	}


}
