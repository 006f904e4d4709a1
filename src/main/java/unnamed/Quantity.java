/*
 * Contract for a value that has a unit, converts for a button, exposes raw and float forms, and
 * adds another quantity.
 */
package unnamed;

public interface Quantity {
    Brush getUnit();

    Quantity convert(ClickAction button);

    long getRawValue();

    float getAmount();

    Quantity plus(Quantity quantity);

}
