/*
 * Lists the two field appearances, Filled and Outlined, which carry no data.
 */
package unnamed;

public enum FieldStyle {
    Filled,
    Outlined;

    FieldStyle() {}
}
