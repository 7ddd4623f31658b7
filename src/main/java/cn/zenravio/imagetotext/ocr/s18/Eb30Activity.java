/*
 * Sets up an Activity whose creation shows a layout, calls a helper, and then runs a fixed list of
 * self-contained computations whose results are thrown away. The methods work only on literals,
 * the system clock or a fresh Date: int products, two-place BigDecimal division and subtraction,
 * parsing a fixed timestamp, comparing clock reads, empty loops, and methods that always throw.
 * The class has no fields, so the methods share no state. The only order that matters is the call
 * sequence in runAllChecks, where each always-throwing call is wrapped so the sequence reaches its
 * last call.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Eb30Activity extends Activity {


/**
 * Adds nothing to the superclass constructor. The framework creates Activities through a public
 * no-argument constructor, so this one must remain.
 */
public Eb30Activity() {
        super();
}
/**
 * Always throws. The checked Exception is caught at once and rethrown inside a RuntimeException
 * that keeps it as the cause, so no throws clause is needed.
 */
public void throwRuntimeError() {
        try {
                throw new Exception("Failed");
        } catch (Exception ex) {
                throw new RuntimeException(ex);
        }
}
/**
 * Multiplies the twenty integers 10 through 29 in int arithmetic. The true product is about 2.4 ×
 * 10^25, far past Integer.MAX_VALUE, so the overflowing steps wrap modulo 2^32. The method returns
 * the low 32 bits as a signed int, the same value on every call.
 */
public int productFrom10To29E() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
}
public void throwRuntimeErrorB() {
        try {
                throw new Exception("Failed");
        } catch (Exception ex) {
                throw new RuntimeException(ex);
        }
}
/**
 * The double constructor keeps each literal's exact binary value, not its decimal text. divide
 * then rounds the quotient to two places, half-even. Example: 12.12 / 111.33 ≈ 0.1089, which
 * rounds to 0.11 before becoming a Float.
 */
public Float divideDecimalsD() {
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
/**
 * The pattern matches the literal's layout, so the catch only supplies a 0 fallback.
 * SimpleDateFormat reads the text in the default time zone, so the returned epoch milliseconds
 * depend on the device's zone. A new formatter is built on each call, so none is shared.
 */
public Long parseTimeStringA() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
		return sdf.parse("2010-12-11 12:12:21").getTime();
	} catch (ParseException e) {
		e.printStackTrace();
		return 0L;
	}
}
/**
 * Reads the clock once into now, then again for each test, so the equality test sees a third read.
 * currentTimeMillis follows wall-clock time, and the first branch runs only if that clock is set
 * back. A read in the same millisecond prints the second message; a later one prints the third.
 */
public void compareSystemClockA() {
                long now = System.currentTimeMillis();

if (System.currentTimeMillis() < now) {

    System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {

    System.out.println("Time stood still!");
} else {

    System.out.println("Ok, time still moving forward");
}
}
public int productFrom10To29C() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
}
public Long parseTimeStringB() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
		return sdf.parse("2010-12-11 12:12:21").getTime();
	} catch (ParseException e) {
		e.printStackTrace();
		return 0L;
	}
}
/**
 * Subtracts at full precision, then setScale fixes two places with half-even rounding. Example:
 * 12.33 - 312.55 ≈ -300.22 plus a tiny error from the binary doubles. The rounding removes that
 * error, leaving -300.22 before the Float conversion.
 */
public Float subtractDecimals() {
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public void throwRuntimeErrorA() {
        try {
                throw new Exception("Failed");
        } catch (Exception ex) {
                throw new RuntimeException(ex);
        }
}
public void compareSystemClockC() {
                long now = System.currentTimeMillis();

if (System.currentTimeMillis() < now) {

    System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {

    System.out.println("Time stood still!");
} else {

    System.out.println("Ok, time still moving forward");
}
}
public int productFrom10To29A() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
}
public Float subtractDecimalsD() {
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
/**
 * Empty body: the loop only counts i from 0 to 9 and has no observable effect.
 */
public void emptyLoopA() {
        for (int i = 0; i < 10; i++) {
        }
}
public Float divideDecimalsC() {
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public Float subtractDecimalsC() {
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public Float divideDecimalsB() {
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public void emptyLoopF() {
        for (int i = 0; i < 10; i++) {
        }
}
/**
 * Allocates a Date set to the time of the call; runAllChecks discards it.
 */
public Date currentDateC() {
		return new Date();
}
public int productFrom10To29D() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
}
public Long parseTimeStringD() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
		return sdf.parse("2010-12-11 12:12:21").getTime();
	} catch (ParseException e) {
		e.printStackTrace();
		return 0L;
	}
}
public void compareSystemClockD() {
                long now = System.currentTimeMillis();

if (System.currentTimeMillis() < now) {

    System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {

    System.out.println("Time stood still!");
} else {

    System.out.println("Ok, time still moving forward");
}
}
public void emptyLoopE() {
        for (int i = 0; i < 10; i++) {
        }
}
public Float divideDecimalsA() {
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public Float subtractDecimalsScaled() {
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public Date currentDateB() {
		return new Date();
}
public void emptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
}
public int productFrom10To29B() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
}
public Date currentDate() {
		return new Date();
}
public void throwRuntimeErrorC() {
        try {
                throw new Exception("Failed");
        } catch (Exception ex) {
                throw new RuntimeException(ex);
        }
}
public void throwFailure() {
        try {
                throw new Exception("Failed");
        } catch (Exception ex) {
                throw new RuntimeException(ex);
        }
}
public Long parseTimeStringC() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
		return sdf.parse("2010-12-11 12:12:21").getTime();
	} catch (ParseException e) {
		e.printStackTrace();
		return 0L;
	}
}
public Date currentDateA() {
		return new Date();
}
public void emptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
}
public int productFrom10To29F() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
}
public Float subtractDecimalsB() {
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
/**
 * Reaches parseTimeStringA's result by another route. milis starts at 0 and is replaced only when
 * parse succeeds, so a failed parse prints its trace and returns 0 through the normal return.
 */
public Long parseFixedTimestamp() {
		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date someDate;
		long milis = 0;
		try {
			someDate = formatter
					.parse("2010-12-11 12:12:21");
			milis = someDate.getTime();

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return milis;
}
public void compareSystemClockE() {
                long now = System.currentTimeMillis();

if (System.currentTimeMillis() < now) {

    System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {

    System.out.println("Time stood still!");
} else {

    System.out.println("Ok, time still moving forward");
}
}
public void emptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
}
@Override
public void onCreate(Bundle savedInstanceState) {
		// The framework requires super.onCreate; calling it first initialises the Activity before
		// the layout is set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_eb30);
		SampleHelper sampleHelper = new SampleHelper();
		// Runs synchronously and is not wrapped. runAllChecks therefore starts only after
		// spinLoopSix returns, and a RuntimeException from it would end onCreate before
		// runAllChecks.
		sampleHelper.spinLoopSix();
		runAllChecks();
}
/**
 * The return values are ignored. The calls that always throw are each caught here, so every call
 * in the list runs and onCreate completes.
 */
public void runAllChecks() {
// No listed method reads or writes a field, so reordering these calls changes only the order of
// printed lines and stack traces.
currentDateA();
subtractDecimalsD();
// This call throws unconditionally; the exception is caught so the calls below still run.
try { throwRuntimeErrorB(); } catch (RuntimeException e) { e.printStackTrace(); }
productFrom10To29C();
divideDecimalsA();
compareSystemClockB();
compareSystemClockC();
emptyLoopE();
productFrom10To29E();
divideDecimalsC();
parseTimeStringD();
try { throwRuntimeErrorC(); } catch (RuntimeException e) { e.printStackTrace(); }
compareSystemClockE();
productFrom10To29A();
productFrom10To29B();
try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
subtractDecimalsScaled();
emptyLoopA();
try { throwRuntimeError(); } catch (RuntimeException e) { e.printStackTrace(); }
parseTimeStringA();
parseTimeStringB();
parseTimeStringC();
emptyLoopB();
subtractDecimalsB();
emptyLoopC();
subtractDecimalsC();
try { throwRuntimeErrorA(); } catch (RuntimeException e) { e.printStackTrace(); }
emptyLoopD();
currentDateB();
productFrom10To29D();
compareSystemClockA();
currentDateC();
compareSystemClockD();
divideDecimalsB();
productFrom10To29F();
emptyLoopF();
parseTimeStringE();
divideDecimalsD();
subtractDecimals();
currentDate();
parseFixedTimestamp();
}


/**
 * Same three-read clock comparison as compareSystemClockA, printing one of its three messages.
 */
public void compareSystemClockB() {
                long now = System.currentTimeMillis();

if (System.currentTimeMillis() < now) {

    System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {

    System.out.println("Time stood still!");
} else {

    System.out.println("Ok, time still moving forward");
}
}
public Long parseTimeStringE() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
		return sdf.parse("2010-12-11 12:12:21").getTime();
	} catch (ParseException e) {
		e.printStackTrace();
		return 0L;
	}
}
}
