/*
 * Sets up an Activity that, on creation, shows a layout and runs a helper's checks with any
 * RuntimeException caught. It then runs its own runAllChecks over a fixed list of independent
 * computations. These use only literals, the clock, Math.random or new Dates: two-place BigDecimal
 * division and subtraction, fixed timestamp parsing, clock comparisons, bounded random ints, empty
 * loops, and one method that always throws. With no fields, the methods share no state. The two
 * try blocks let the later calls run even when an earlier step fails.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleHelperThree;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Fb31Activity extends Activity {


/**
 * Keeps the framework's required no-argument constructor and adds nothing to it.
 */
public Fb31Activity() {
        super();
}
/**
 * Subtracts two double-built BigDecimals exactly, then rounds to two places, half-even. 12.33 -
 * 312.55 gives -300.22, with the binary error of the doubles lost in rounding.
 */
public Float subtractD() {
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public Float subtractG() {
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public Float subtractC() {
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
/**
 * The double constructor keeps exact binary values. divide rounds the quotient to scale 2,
 * half-even, so 12.12 / 111.33 ≈ 0.1089 becomes 0.11 before the Float conversion.
 */
public Float divideI() {
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
/**
 * Each call builds a new Date holding the current time; runAllChecks discards it.
 */
public Date currentDateA() {
		return new Date();
}
public Date currentDateF() {
		return new Date();
}
public Float divideD() {
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public Date currentDateE() {
		return new Date();
}
public Float subtractB() {
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
/**
 * Takes one clock reading, then compares it with a second and, if needed, a third. Since
 * currentTimeMillis is wall-clock time, the first branch runs only if the clock is set back; reads
 * in the same millisecond print the second message.
 */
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
public Date currentDateG() {
		return new Date();
}
/**
 * Truncating (Math.random() * 100000 + 1) maps [0, 1) onto 1..100000. For example, 0.5 gives
 * 50001.0, cast to 50001.
 */
public int randomIntB() {
        int Integer = (int)(Math.random() * 100000.0D + 1.0D);
        return Integer;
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
/**
 * The pattern fits the literal, so the catch only returns 0 as a fallback. Parsing in the default
 * time zone makes the result depend on the device's zone.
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
public Date currentDateH() {
		return new Date();
}
public Date currentDateC() {
		return new Date();
}
/**
 * Ten empty iterations with no observable effect.
 */
public void emptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
}
public Float divideC() {
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public Float subtractF() {
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public int randomIntA() {
        int Integer = (int)(Math.random() * 100000.0D + 1.0D);
        return Integer;
}
public int randomIntC() {
        int Integer = (int)(Math.random() * 100000.0D + 1.0D);
        return Integer;
}
public Float divideK() {
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public Date currentDateB() {
		return new Date();
}
@Override
public void onCreate(Bundle savedInstanceState) {
		// The framework requires super.onCreate, and it runs before the layout is applied.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_fb31);
		SampleHelperThree sampleHelperThree = new SampleHelperThree();
		// Catching RuntimeException lets a failure in the helper print its trace while onCreate
		// still reaches runAllChecks; an Error would not be caught here.
		try {
			sampleHelperThree.runAllChecks();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		runAllChecks();
}
/**
 * throwErrorA is the ninth call and always throws; its exception is caught, so the calls after it
 * still run.
 */
public void runAllChecks() {
// No method called here uses a field, so the order affects only the order of printed messages and
// traces.
currentDateD();
currentDateE();
compareClockB();
currentDateF();
divideG();
subtractF();
parseTimeC();
parseTimeD();
// Throws unconditionally; the exception is caught so the calls below still run.
try {
        throwErrorA();
} catch (RuntimeException e) {
        e.printStackTrace();
}
currentDateH();
divideI();
divideK();
subtractG();
emptyLoopA();
subtractA();
divideA();
subtractB();
currentDateA();
currentDateB();
divideB();
subtractC();
divideC();
subtractD();
currentDateC();
parseTimeA();
divideD();
divideE();
parseTimeB();
divideF();
emptyLoopB();
subtractE();
compareClockC();
divideH();
currentDateG();
compareClockD();
randomIntC();
divideJ();
compareClockE();
compareClockA();
randomIntA();
randomIntB();
}


/**
 * Same two-place subtraction as subtractD, returning -300.22 as a Float.
 */
public Float subtractA() {
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public Float divideF() {
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public Date currentDateD() {
		return new Date();
}
/**
 * Same three-read comparison as compareClockA; exactly one of the three messages prints.
 */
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
public Float subtractE() {
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public Float divideB() {
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
/**
 * Empty loop, as in emptyLoopB.
 */
public void emptyLoopA() {
        for (int i = 0; i < 10; i++) {
        }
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
public Float divideG() {
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public Float divideH() {
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public Float divideA() {
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
public Float divideJ() {
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
/**
 * Always throws. The checked Exception is caught and rethrown inside a RuntimeException that keeps
 * it as the cause, and runAllChecks catches that.
 */
public void throwErrorA() {
        try {
                throw new Exception("Failed");
        } catch (Exception ex) {
                throw new RuntimeException(ex);
        }
}
/**
 * Same fixed parse as parseTimeA; a ParseException prints its trace and gives 0.
 */
public Long parseTimeB() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
		return sdf.parse("2010-12-11 12:12:21").getTime();
	} catch (ParseException e) {
		e.printStackTrace();
		return 0L;
	}
}
public Long parseTimeC() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
		return sdf.parse("2010-12-11 12:12:21").getTime();
	} catch (ParseException e) {
		e.printStackTrace();
		return 0L;
	}
}
public Float divideE() {
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}
/**
 * Same clock comparison as compareClockA.
 */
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
}
