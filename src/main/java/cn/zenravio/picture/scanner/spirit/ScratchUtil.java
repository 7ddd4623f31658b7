/*
 * Groups standalone demonstration routines with no fields or parameters: rounded BigDecimal
 * arithmetic on double literals, pseudo-random codes from Math.random, parsing of one fixed date
 * string, wall-clock comparisons, a checked exception rethrown unchecked, an int product that
 * overflows and empty loops. runAllChecks runs each once and discards what they return, containing
 * each unchecked throw in a try so the sequence completes.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchUtil {

    public Float computeRatioA() {
        // BigDecimal(double) captures the literal's binary approximation of 12.12 exactly; the gap
        // from 12.12 is too small to change a result rounded to hundredths.
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);
        // 12.12 / 111.33 = 0.10887 to five places; scale 2 keeps 0.10, and the dropped 0.00887 is
        // above half a unit, so HALF_EVEN rounds up to 0.11.
        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceB() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        // 12.33 - 312.55 is -300.22 up to binary error in the doubles; setScale(2, HALF_EVEN)
        // rounds that error away, giving -300.22 before the float conversion.
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedC() {
        try {
            // Rethrowing as RuntimeException keeps the failed Exception as cause, so the method
            // throws unchecked on every call and needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateD() {
        return new Date();
    }

    public int randomCodeE() {
        // Math.random() is in [0, 1), so the scaled value lies in [1, 100001) and the int cast
        // truncates it to 1..100000 inclusive; for example 0.0 gives 1 and 0.999995 gives 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCodeF() {
        // Same range 1 to 100000 as randomCodeE, drawn independently.
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedTimeI() {
        String date = "2010-12-11 12:12:21";
        // SimpleDateFormat is not thread-safe, so each call builds its own; parsing uses the JVM
        // default time zone, so the epoch milliseconds returned change with that setting.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Left at the epoch when parse throws, so a failure yields 0 after the stack trace is
        // printed.
        Date parsed = new Date(0L);
        try {
            parsed = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed.getTime();
    }

    public Float computeDifferenceK() {
        // Same difference as computeDifferenceB, -300.22.
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioL() {
        // Same quotient as computeRatioA, 0.11.
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);
        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateN() {
        return new Date();
    }

    public void checkClockP() {
        // The baseline is read once; each comparison below takes a fresh reading, so up to three
        // reads happen per call.
        long now = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and can step back when the system clock is
        // adjusted, which makes this branch reachable.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimeQ() {
        // Same parse as parseFixedTimeI, 0 on failure.
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsed = new Date(0L);
        try {
            parsed = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed.getTime();
    }

    public Long parseFixedTimea() {
        // Same as parseFixedTimeI.
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsed = new Date(0L);
        try {
            parsed = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed.getTime();
    }

    public void throwWrappedb() {
        // Throws like throwWrappedC.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomCodec() {
        // Same 1 to 100000 range as randomCodeE.
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockd() {
        // Same three-read check as checkClockP.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomCodee() {
        // Same 1 to 100000 range as randomCodeE.
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedTimeg() {
        // Same as parseFixedTimeI.
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsed = new Date(0L);
        try {
            parsed = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed.getTime();
    }

    public Long parseFixedTimeh() {
        // Same as parseFixedTimeI.
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsed = new Date(0L);
        try {
            parsed = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed.getTime();
    }

    public Float computeDifferencei() {
        // Same as computeDifferenceB.
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferencej() {
        // Same as computeDifferenceB.
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDatel() {
        return new Date();
    }

    public Date currentDatem() {
        return new Date();
    }

    public Long parseFixedTimen() {
        // Same as parseFixedTimeI.
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsed = new Date(0L);
        try {
            parsed = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed.getTime();
    }

    public Float computeRatioo() {
        // Same as computeRatioA.
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);
        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferencep() {
        // Same as computeDifferenceB.
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeq() {
        // Same as parseFixedTimeI.
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsed = new Date(0L);
        try {
            parsed = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed.getTime();
    }

    public Long parseFixedTimer() {
        // Same as parseFixedTimeI.
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsed = new Date(0L);
        try {
            parsed = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed.getTime();
    }

    public int randomCodet() {
        // Same 1 to 100000 range as randomCodeE.
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClocku() {
        // Same three-read check as checkClockP.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimev() {
        // Same as parseFixedTimeI.
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsed = new Date(0L);
        try {
            parsed = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed.getTime();
    }

    public Float computeDifferencew() {
        // Same as computeDifferenceB.
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedx() {
        // Throws like throwWrappedC.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinG() {
        // Ten empty iterations of i from 0 to 9; nothing is computed or kept.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeH() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // The int product passes 2147483647 when i reaches 18 (980179200 x 18 = 17643225600),
            // after which it wraps, so the return is 10 x 11 x ... x 29 reduced modulo 2^32 into
            // the signed int range.
            product *= i;
        }
        return product;
    }

    public void spinJ() {
        // Same empty loop as spinG.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeM() {
        // Same wrapped product as productRangeH.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRangeO() {
        // Same wrapped product as productRangeH.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinf() {
        // Same empty loop as spinG.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spink() {
        // Same empty loop as spinG.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spins() {
        // Same empty loop as spinG.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spiny() {
        // Same empty loop as spinG.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinz() {
        // Same empty loop as spinG.
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        computeRatioA();
        computeDifferenceB();
        // Each throwWrapped call throws every time, so its own try prints the trace and lets the
        // run continue; all other return values are dropped.
        try { throwWrappedC(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateD();
        randomCodeE();
        randomCodeF();
        parseFixedTimeI();
        computeDifferenceK();
        computeRatioL();
        currentDateN();
        checkClockP();
        parseFixedTimeQ();
        parseFixedTimea();
        try { throwWrappedb(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomCodec();
        checkClockd();
        randomCodee();
        parseFixedTimeg();
        parseFixedTimeh();
        computeDifferencei();
        computeDifferencej();
        currentDatel();
        currentDatem();
        parseFixedTimen();
        computeRatioo();
        computeDifferencep();
        parseFixedTimeq();
        parseFixedTimer();
        randomCodet();
        checkClocku();
        parseFixedTimev();
        computeDifferencew();
        try { throwWrappedx(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinG();
        productRangeH();
        spinJ();
        productRangeM();
        productRangeO();
        spinf();
        spink();
        spins();
        spiny();
        spinz();
    }
}
