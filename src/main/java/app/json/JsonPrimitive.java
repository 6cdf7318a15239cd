package app.json;

import static java.util.Objects.requireNonNull;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * A class representing a Json primitive value. A primitive value
 * is either a String, a Number or a Boolean.
 */
public final class JsonPrimitive extends JsonElement {

  /**
   * The primitive value held by this instance; must be one of {@code Number}, {@code String} or
   * {@code Boolean}.
   */
  public final Serializable value;

  /**
   * Create a primitive containing a boolean value.
   *
   * @param bool the value to create the primitive with
   */
  public JsonPrimitive(Boolean bool) {
    value = requireNonNull(bool);
  }

  /**
   * Create a primitive containing a number.
   *
   * @param number the value to create the primitive with
   */
  public JsonPrimitive(Number number) {
    value = requireNonNull(number);
  }

  /**
   * Create a primitive containing a string value.
   *
   * @param string the value to create the primitive with
   */
  public JsonPrimitive(String string) {
    value = requireNonNull(string);
  }

  /**
   * Convenience method to get this element as a boolean value.
   * If this primitive is not a boolean, its string form is parsed as a boolean value
   * according to {@link Boolean#parseBoolean(String)}.
   *
   * @return get this element as a boolean value.
   */
  public boolean getAsBoolean() {
    // Non-Boolean values are parsed from their string form, so only text equal to "true" in any
    // case gives true. The number 1 gives false.
    return value instanceof Boolean
        ? (Boolean) value
        : Boolean.parseBoolean(getAsString());
  }

  /**
   * Convenience method to get this element as a String.
   *
   * @return get this element as a String value.
   */
  public String getAsString() {
    if (value instanceof String) {
      return (String) value;
    } else if (value instanceof Number) {
      return getAsNumber().toString();
    } else if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    } else {
      // This branch cannot be reached, because the constructors accept only Boolean, Number or
      // String.
      throw new AssertionError("Unexpected value type: " + value.getClass());
    }
  }

  /**
   * Returns true if the given primitive contains an integral value.
   *
   * @param primitive the primitive to check
   * @return true if the primitive is an integral value, false otherwise
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    if (primitive.value instanceof Number) {
      Number number = (Number) primitive.value;
      // Only these boxed types count as integral, so Double 2.0 or a BigDecimal holding a whole
      // number is not integral.
      return number instanceof BigInteger
          || number instanceof Long
          || number instanceof Integer
          || number instanceof Short
          || number instanceof Byte;
    }
    return false;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    }

    // Integral values compare by long value, so Integer 5 equals Long 5.
    if (isIntegral(this) && isIntegral(other)) {
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    }
    // Mixed numbers compare as doubles: Integer 2 equals Double 2.0, NaN equals NaN, and -0.0
    // equals +0.0.
    if (value instanceof Number && other.value instanceof Number) {
      double thisAsDouble = getAsNumber().doubleValue();
      double otherAsDouble = other.getAsNumber().doubleValue();
      // Don't use Double.compare(double, double) because that considers -0.0 and +0.0 distinct
      return thisAsDouble == otherAsDouble || Double.isNaN(thisAsDouble) && Double.isNaN(otherAsDouble);
    }
    // A string never equals a number here, so "5" and 5 differ.
    return value.equals(other.value);
  }

  @Override public int hashCode() {
    if (value == null) {
      return 31;
    }
    if (isIntegral(this)) {
      long value = getAsNumber().longValue();
      // Folds the 64-bit long into 32 bits, the same way Long.hashCode does.
      return (int) (value ^ (value >>> 32));
    }
    if (value instanceof Number) {
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }

  /**
   * Convenience method to get this element as a {@link Number}.
   *
   * @return get this element as a {@link Number}.
   */
  public Number getAsNumber() {
    if (value instanceof Number) {
      return (Number) value;
    } else if (value instanceof String) {
      return new LazilyParsedNumber((String) value);
    } else {
      // Only a Boolean value reaches this branch.
      throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }
  }
}
