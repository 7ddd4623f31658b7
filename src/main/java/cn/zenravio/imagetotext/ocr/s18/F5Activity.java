/*
 * Sets up an Activity that, when created, shows a layout, runs a helper's checks and then its own
 * runAllChecks. That method is a fixed sequence of independent computations whose results are
 * discarded. They draw only on literals, the clock, Math.random or a fresh Date: random ints,
 * clock comparisons, fixed timestamp parsing, two-place BigDecimal arithmetic, int products, and
 * two methods that always throw. There are no fields, so nothing passes between calls. The
 * sequence matters only in that the throwing calls are caught, letting it run to its final call.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleHelperTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class F5Activity extends Activity {


/**
 * Only defers to Activity; the framework needs a no-argument constructor to create the Activity.
 */
public F5Activity() {
        super();
}
/**
 * Math.random returns a value in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001). The
 * int cast truncates toward zero, giving 1..100000. Example: 0.123456 becomes 12346.6, cast to
 * 12346.
 */
public int randomIntB() {
        int Integer = (int)(Math.random() * 100000.0D + 1.0D);
        return Integer;
}
public int randomIntD() {
        int Integer = (int)(Math.random() * 100000.0D + 1.0D);
        return Integer;
}
/**
 * Compares a first clock read with a second and, if not smaller, with a third. Only a wall-clock
 * step backwards takes the first branch; reads within one millisecond take the second.
 */
public void compareClockE() {
                long now = System.currentTimeMillis();

if (System.currentTimeMillis() < now) {

    System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {

    System.out.println("Time stood still!");
} else {

    System.out.println("Ok, time still moving forward");
}
}
public void compareClockA() {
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
 * Parses a fixed literal against a matching pattern in the default time zone, so the epoch
 * milliseconds vary with the device's zone. A ParseException yields 0 after its trace is printed.
 */
public Long parseTimeC() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
		return sdf.parse("2010-12-11 12:12:21").getTime();
	} catch (ParseException e) {
		e.printStackTrace();
		return 0L;
	}
}
/**
 * Always ends in a RuntimeException whose cause is the checked Exception created just before it,
 * so callers need not declare it.
 */
public void throwErrorB() {
        try {
                throw new Exception("Failed");
        } catch (Exception ex) {
                throw new RuntimeException(ex);
        }
}
/**
 * Both operands come from doubles, so they hold exact binary values. The quotient is rounded to
 * two places, half-even: 12.12 / 111.33 ≈ 0.1089 gives 0.11.
 */
public Float divideDecimalsD() {
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public Long parseTimeE() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
		return sdf.parse("2010-12-11 12:12:21").getTime();
	} catch (ParseException e) {
		e.printStackTrace();
		return 0L;
	}
}
/**
 * setScale(2, HALF_EVEN) removes the tiny binary error of the double operands: 12.33 - 312.55
 * yields -300.22 before the Float conversion.
 */
public Float subtractDecimalsD() {
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
/**
 * A new Date is created on each call and holds the time of that call; runAllChecks ignores it.
 */
public Date currentDateA() {
		return new Date();
}
public Float divideDecimalsA() {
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
/**
 * The product of 10 through 29 (about 2.4 × 10^25) overflows int. The multiplications wrap, and
 * the method returns the low 32 bits as a signed value, identical on every call.
 */
public int productB() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
}
public Float divideDecimalsC() {
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
/**
 * Same always-throwing wrap as throwErrorB.
 */
public void throwErrorA() {
        try {
                throw new Exception("Failed");
        } catch (Exception ex) {
                throw new RuntimeException(ex);
        }
}
public void compareClockD() {
                long now = System.currentTimeMillis();

if (System.currentTimeMillis() < now) {

    System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {

    System.out.println("Time stood still!");
} else {

    System.out.println("Ok, time still moving forward");
}
}
public int productC() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
}
public Date currentDateC() {
		return new Date();
}
public Date currentDateE() {
		return new Date();
}
public int randomIntA() {
        int Integer = (int)(Math.random() * 100000.0D + 1.0D);
        return Integer;
}
public Date currentDateK() {
		return new Date();
}
public Date currentDateJ() {
		return new Date();
}
public Date currentDateD() {
		return new Date();
}
public Float subtractDecimalsB() {
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
/**
 * Same 1..100000 range as randomIntB; each call draws independently.
 */
public int randomIntE() {
        int Integer = (int)(Math.random() * 100000.0D + 1.0D);
        return Integer;
}
public int productA() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
}
public Date currentDateF() {
		return new Date();
}
public void compareClockC() {
                long now = System.currentTimeMillis();

if (System.currentTimeMillis() < now) {

    System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {

    System.out.println("Time stood still!");
} else {

    System.out.println("Ok, time still moving forward");
}
}
public Long parseTimeB() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
		return sdf.parse("2010-12-11 12:12:21").getTime();
	} catch (ParseException e) {
		e.printStackTrace();
		return 0L;
	}
}
public Date currentDateG() {
		return new Date();
}
@Override
public void onCreate(Bundle savedInstanceState) {
		// super.onCreate is required by the framework and runs before the layout is set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_f5);
		// The helper's runAllChecks is called synchronously and is not wrapped. A RuntimeException
		// from it would end onCreate before this class's runAllChecks starts.
		SampleHelperTwo sampleHelperTwo = new SampleHelperTwo();
		sampleHelperTwo.runAllChecks();
		runAllChecks();
}
/**
 * throwErrorA and throwErrorB always throw; their exceptions are caught here, so every later call
 * still runs.
 */
public void runAllChecks() {
// No method here touches a field, so this order affects only the order of printed messages and
// stack traces.
currentDateG();
compareClockD();
currentDateH();
// Throws unconditionally; the exception is caught so the remaining calls below still run.
try {
throwErrorA();
} catch (RuntimeException ex) {
ex.printStackTrace();
}
currentDateI();
subtractDecimalsA();
parseTimeD();
subtractDecimalsB();
parseTimeE();
parseTimeF();
subtractDecimalsD();
productC();
randomIntE();
randomIntA();
divideDecimalsA();
randomIntB();
productA();
currentDateD();
compareClockA();
parseTimeA();
compareClockB();
compareClockC();
currentDateE();
parseTimeB();
currentDateF();
productB();
randomIntC();
divideDecimalsB();
parseTimeC();
compareClockE();
compareClockF();
randomIntD();
divideDecimalsC();
subtractDecimalsC();
try {
throwErrorB();
} catch (RuntimeException ex) {
ex.printStackTrace();
}
currentDateJ();
divideDecimalsD();
currentDateK();
currentDateA();
currentDateB();
currentDateC();
}


public Date currentDateB() {
		return new Date();
}
public void compareClockB() {
                long now = System.currentTimeMillis();

if (System.currentTimeMillis() < now) {

    System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {

    System.out.println("Time stood still!");
} else {

    System.out.println("Ok, time still moving forward");
}
}
public Date currentDateH() {
		return new Date();
}
public Date currentDateI() {
		return new Date();
}
/**
 * Same fixed parse as parseTimeC, with 0 on failure.
 */
public Long parseTimeA() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
		return sdf.parse("2010-12-11 12:12:21").getTime();
	} catch (ParseException e) {
		e.printStackTrace();
		return 0L;
	}
}
public Float subtractDecimalsA() {
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public int randomIntC() {
        int Integer = (int)(Math.random() * 100000.0D + 1.0D);
        return Integer;
}
public Long parseTimeD() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
		return sdf.parse("2010-12-11 12:12:21").getTime();
	} catch (ParseException e) {
		e.printStackTrace();
		return 0L;
	}
}
public Long parseTimeF() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
		return sdf.parse("2010-12-11 12:12:21").getTime();
	} catch (ParseException e) {
		e.printStackTrace();
		return 0L;
	}
}
/**
 * Same clock comparison as compareClockE; exactly one message prints per call.
 */
public void compareClockF() {
                long now = System.currentTimeMillis();

if (System.currentTimeMillis() < now) {

    System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {

    System.out.println("Time stood still!");
} else {

    System.out.println("Ok, time still moving forward");
}
}
}
