/*
 * Single-method interface mapping a Request and a long to a MeasureResult.
 */
package unnamed;

public interface CallFactory {
  public MeasureResult newCall(Request text, long context);
}
