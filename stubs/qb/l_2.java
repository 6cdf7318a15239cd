// Stand-in for part of Gson (LazilyParsedNumber: a number kept as its text).
package qb;

import java.math.BigDecimal;

public final class l_2 extends Number {
    public final String value;

    public l_2(String value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        return (int) longValue();
    }

    @Override
    public long longValue() {
        return new BigDecimal(value).longValue();
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
