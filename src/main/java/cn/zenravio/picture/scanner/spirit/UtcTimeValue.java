/*
 * Stores a date as six digit values, one per byte, as two-digit year, month and day. The digits
 * come from a string, from a Date formatted as yyMMdd in a zero-offset zone, or from a raw byte
 * array. toString turns the digits back into characters, and toDate parses them as yyyyMMdd with
 * "20" in front. equals and hashCode compare the digits alone.
 */
package cn.zenravio.picture.scanner.spirit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

public class UtcTimeValue
{




    public UtcTimeValue(String time)
    {
        digits = parseDigits(time);
    }

    public UtcTimeValue(Date date)
    {
        SimpleDateFormat dateF = new SimpleDateFormat("yyMMdd'Z'");

        // The zero-offset zone makes the digits the UTC calendar date, whatever the default zone
        // is.
        dateF.setTimeZone(new SimpleTimeZone(0,"Z"));

        digits = parseDigits(dateF.format(date));
    }

    public UtcTimeValue(Date date, Locale locale)
    {
        SimpleDateFormat dateF = new SimpleDateFormat("yyMMdd'Z'",locale);

        dateF.setTimeZone(new SimpleTimeZone(0,"Z"));

        digits = parseDigits(dateF.format(date));
    }

    public UtcTimeValue(byte[] bytes)
    {
        // The array is kept as given, not copied, so later changes by the caller show in this
        // value.
        digits = bytes;
    }
    public final byte[] parseDigits(String time)
    {
        // Only the first six characters are read, and a shorter string throws
        // ArrayIndexOutOfBoundsException. Each character becomes its distance from '0', so
        // "123456" gives {1,2,3,4,5,6}.
        char[] dig = time.toCharArray();

        byte[] dud = new byte[6];

        for (int i = 0; i != dud.length; i++)
        {
            dud[i] = (byte)(dig[i] - '0');
        }

        return dud;
    }

    /**
     * return the time as a date.
     *
     * @exception ParseException if the date is not in a recognised format.
     */
    public Date toDate()
            throws ParseException
    {
        // The parse uses the default time zone, not the zero-offset zone the Date constructors
        // format in.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

        return format.parse("20" + this.toString());
    }


    public byte[] cloneDigits() {
        return ByteUtil.clone(digits);
    }

    @Override
    public boolean equals(
            Object o) {
        if (!(o instanceof UtcTimeValue)) {
            return false;
        }

        UtcTimeValue other = (UtcTimeValue) o;

        return ByteUtil.areEqual(digits, other.digits);
    }

    @Override
    public int hashCode() {
        return ByteUtil.hashCode(digits);
    }

    public byte[] digits;


    @Override
    public String toString()
    {
        char[] dud = new char[digits.length];

        for (int i = 0; i != dud.length; i++)
        {
            // & 0xff reads each byte as 0 to 255 before '0' is added, so digit 7 becomes '7'.
            dud[i] = (char)((digits[i] & 0xff) + '0');
        }

        return new String(dud);
    }
}
