/*
 * Holds the arguments of one RegexCompiler.render call so that a composer can run it again; the
 * call always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ElementRenderer implements Function2 {
  public final ClickAction onClick;
  public final String label;
  public final int changed;
  public final int defaults;

  public ElementRenderer(
      final ClickAction onClick,
      final String label,
      final int changed,
      final int defaults) {
    this.onClick = onClick;
    this.label = label;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    final Composer composer = (Composer) o;
    ((Integer) o2).getClass();

    // The second argument is only unboxed, never used; the stored changed flags, with bit 0 set,
    // go through updateChangedFlags before rendering.
    final int c = RecomposeHelpers.updateChangedFlags(this.changed | 0x1);
    RegexCompiler.render(this.onClick, this.label, composer, c, this.defaults);
    return Unit.INSTANCE;
  }
}
