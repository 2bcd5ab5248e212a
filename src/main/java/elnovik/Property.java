/*
 * Describes one named setting: a regex for its value, a default kept as text, the expected value
 * class, and optional range, array and event markers. The setters return this, so they can be
 * chained after a constructor. getDefaultValue resolves the effective value and follows another
 * property when the default names one.
 */
package elnovik;

import unnamed.kb;
import unnamed.mod_customStuff;

public class Property {
  public String name;
  public String value;
  public String valueRegex;
  public boolean hasRange;
  public float minValue;
  public float maxValue;
  public String defaultValue;
  public boolean defaultIsOtherProp;
  public boolean customAllocation = false;
  public Class valueClass = null;
  public boolean isArray = false;
  public String arrayName;
  public int arrayIndex;
  public boolean isEvent;

  public Property(String name, String regex, String defaultValue, Class valueType) {
    this.name = name;
    valueRegex = regex;
    this.defaultValue = defaultValue;
    valueClass = valueType;
  }

  /**
   * The typed constructors store the default as its toString form, so Integer 3 becomes "3". A
   * null default throws.
   */
  public Property(String name, String regex, Integer defaultValue, Class valueType) {
    this(name, regex, defaultValue.toString(), valueType);
  }

  public Property(String name, String regex, Float defaultValue, Class valueType) {
    this(name, regex, defaultValue.toString(), valueType);
  }

  public Property(String name, String regex, Boolean defaultValue, Class valueType) {
    this(name, regex, defaultValue.toString(), valueType);
  }

  public Property setCustomAllocation() {
    customAllocation = true;
    return this;
  }

  public Property setIsArray(String name, int index) {
    isArray = true;
    arrayName = name;
    arrayIndex = index;
    return this;
  }

  public Property setDefaultValueIsOtherProp() {
    defaultIsOtherProp = true;
    return this;
  }

  public Property setRange(float min, float max) {
    minValue = min;
    maxValue = max;
    hasRange = true;
    return this;
  }

  /**
   * Integer and Float bounds are widened to float; for example, 1 and 64 become 1.0F and 64.0F.
   */
  public Property setRange(Integer min, Integer max) {
    return setRange(((float) min.intValue()), ((float) max.intValue()));
  }

  public Property setRange(Float min, Float max) {
    return setRange(min.floatValue(), max.floatValue());
  }

  public Property setIsEvent() {
    isEvent = true;
    return this;
  }

  /**
   * value must be set before this call, because a null value throws. When value still equals the
   * default text and defaultIsOtherProp is set, defaultValue is taken as a property name, looked
   * up in props and resolved recursively. For an Integer property with a range, value is parsed
   * and passed through kb.a with the bounds cast to int; a Float property with a range is clamped
   * with Utils.clamp_float. Otherwise value is returned as it is.
   */
  public String getDefaultValue(Property[] props) {
    if (value.equals(defaultValue) && defaultIsOtherProp) {
      return mod_customStuff.getProp(defaultValue, props).getDefaultValue(props);
    }
    if (valueClass.equals(Integer.class) && hasRange) {
      return String.valueOf(kb.a(Integer.parseInt(value), (int) minValue, (int) maxValue));
    }
    if (valueClass.equals(Float.class) && hasRange) {
      return String.valueOf(Utils.clamp_float(Float.parseFloat(value), minValue, maxValue));
    }
    return value;
  }
}
