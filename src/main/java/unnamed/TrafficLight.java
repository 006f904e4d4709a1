/*
 * Three signal states, declared in ordinal order Green, Yellow, Red.
 */
package unnamed;

public enum TrafficLight {
    Green,
    Yellow,
    Red;
}
