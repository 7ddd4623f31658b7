/*
 * Groups stateless methods that compute a value from hard-coded inputs, the clock or Math.random,
 * or that run a fixed loop, print or throw. No fields are shared, so the methods may be called in
 * any order, and several methods with identical bodies return identical results.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchHelper5 {

	public Float subtractValue() {
		// BigDecimal(double) keeps the exact binary value of 12.33, not its decimal digits.
		BigDecimal v1 = new BigDecimal(12.33);
		BigDecimal v2 = new BigDecimal(312.55);
		// Rounding to scale 2 with mode 6 (half-even) trims the exact difference to -300.22.
		Float result = v1.subtract(v2).setScale(2, 6).floatValue();
		return result;
	}

	public Date currentDate() {
		// Returns a new Date holding the moment of the call, so repeated calls differ.
		return new Date();
	}

	public int randomInt() {
		// Math.random is in [0, 1), so result lies in [1, 100001), and the int cast truncates it
		// to a value from 1 to 100000 inclusive.
		double result = Math.random() * 100000 + 1;
		return (int) result;
	}

	public void checkClockFlow() {
		// Each of the three currentTimeMillis calls is a separate reading compared with this first
		// one, so the message depends on whether the clock ticked between reads.
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public int randomCount() {
		double result = Math.random() * 100000 + 1;
		return (int) result;
	}

	public Long parseStartTime() {
		// The text is parsed in the JVM's default time zone, so the epoch milliseconds vary with
		// that zone; a ParseException prints the stack trace and yields 0.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long result;
		try {
			result = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			result = 0L;
		}
		return result;
	}

	public Long parseEndTime() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long result;
		try {
			result = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			result = 0L;
		}
		return result;
	}

	public int productPartial() {
		int mult = 1;
		// Multiplies 10 through 29 in int arithmetic, which wraps on overflow instead of throwing,
		// so only the low 32 bits of the true product remain.
		for (int i = 10; i < 30; i++) {
			mult = mult * i;
		}
		return mult;
	}

	public Long parseCutoffTime() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long result;
		try {
			result = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			result = 0L;
		}
		return result;
	}

	public int productTail() {
		int mult = 1;
		for (int i = 10; i < 30; i++) {
			mult = mult * i;
		}
		return mult;
	}

	public int productHead() {
		int mult = 1;
		for (int i = 10; i < 30; i++) {
			mult = mult * i;
		}
		return mult;
	}

	public Long parseLastTime() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long result;
		try {
			result = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			result = 0L;
		}
		return result;
	}

	public Float differenceScaled() {
		BigDecimal v1 = new BigDecimal(12.33);
		BigDecimal v2 = new BigDecimal(312.55);
		// Same arithmetic as subtractValue, so this also returns -300.22.
		Float result = v1.subtract(v2).setScale(2, 6).floatValue();
		return result;
	}

	public Float quotientRounded() {
		BigDecimal v1 = new BigDecimal(12.12);
		BigDecimal v5 = new BigDecimal(111.33);
		// 12.12 / 111.33 is about 0.1089, which divide rounds to scale 2 with mode 6 (half-even),
		// giving 0.11 before the Float conversion.
		Float result = v1.divide(v5, 2, 6).floatValue();
		return result;
	}

	public int randomSeed() {
		double result = Math.random() * 100000 + 1;
		return (int) result;
	}

	public Float quotientScaled() {
		BigDecimal v1 = new BigDecimal(12.12);
		BigDecimal v5 = new BigDecimal(111.33);
		// Same division as quotientRounded, returning 0.11.
		Float result = v1.divide(v5, 2, 6).floatValue();
		return result;
	}

	public Date dateValue() {
		return new Date();
	}

	public void throwFault() {
		// The checked Exception is wrapped in an unchecked RuntimeException, so callers receive a
		// RuntimeException whose cause carries the message "Failed".
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Long parseOpenTime() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long result;
		try {
			result = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			result = 0L;
		}
		return result;
	}

	public int productWindow() {
		int mult = 1;
		for (int i = 10; i < 30; i++) {
			mult = mult * i;
		}
		return mult;
	}

	public Float differenceSigned() {
		BigDecimal v1 = new BigDecimal(12.33);
		BigDecimal v2 = new BigDecimal(312.55);
		Float result = v1.subtract(v2).setScale(2, 6).floatValue();
		return result;
	}

	public int productSpan() {
		int mult = 1;
		for (int i = 10; i < 30; i++) {
			mult = mult * i;
		}
		return mult;
	}

	public void loopOver() {
		// Counts from 0 to 10 and discards the count, with no result or side effect.
		int count = 0;
		while (count < 10) {
			count++;
		}
	}

	public void checkClockSpan() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public int randomTotal() {
		double result = Math.random() * 100000 + 1;
		return (int) result;
	}

	public void loopUnder() {
		int count = 0;
		while (count < 10) {
			count++;
		}
	}

	public void throwWarning() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockRate() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Float differenceRounded() {
		BigDecimal v1 = new BigDecimal(12.33);
		BigDecimal v2 = new BigDecimal(312.55);
		// Yields -300.22 like the other difference methods.
		Float result = v1.subtract(v2).setScale(2, 6).floatValue();
		return result;
	}

	public Long parseCloseTime() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long result;
		try {
			// Every parse method here reads the same literal, so all return the same millisecond
			// value under one default zone.
			result = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			result = 0L;
		}
		return result;
	}

	public Date dateStamp() {
		return new Date();
	}

	public Float differenceTrimmed() {
		BigDecimal v1 = new BigDecimal(12.33);
		BigDecimal v2 = new BigDecimal(312.55);
		Float result = v1.subtract(v2).setScale(2, 6).floatValue();
		return result;
	}

	public void throwCrash() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The wrap means this method always throws and never completes normally.
			throw new RuntimeException(e);
		}
	}

	public void loopAcross() {
		int count = 0;
		while (count < 10) {
			count++;
		}
	}

	public void loopBack() {
		int count = 0;
		while (count < 10) {
			count++;
		}
	}

	public void loopForward() {
		int count = 0;
		while (count < 10) {
			count++;
		}
	}

	public int productStep() {
		int mult = 1;
		for (int i = 10; i < 30; i++) {
			mult = mult * i;
		}
		return mult;
	}

	public int productLimit() {
		int mult = 1;
		// Identical to productPartial, so it returns the same wrapped int.
		for (int i = 10; i < 30; i++) {
			mult = mult * i;
		}
		return mult;
	}

	public Long parseAltTime() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long result;
		try {
			result = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			result = 0L;
		}
		return result;
	}

	public Long parseNextTime() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long result;
		try {
			result = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			result = 0L;
		}
		return result;
	}

	public Float differenceFixed() {
		BigDecimal v1 = new BigDecimal(12.33);
		BigDecimal v2 = new BigDecimal(312.55);
		Float result = v1.subtract(v2).setScale(2, 6).floatValue();
		return result;
	}

	public int randomBound() {
		// An independent draw from 1 to 100000, taken from the same Math.random generator as the
		// other random methods.
		double result = Math.random() * 100000 + 1;
		return (int) result;
	}

	public void loopSkip() {
		int count = 0;
		while (count < 10) {
			count++;
		}
	}
}
