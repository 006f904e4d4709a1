/*
 * Matches element text in one of two modes, chosen by which constructor ran. Type 0 keeps
 * lowercased, whitespace-normalised text and tests whether the element's lowercased text contains
 * it. Type 1 keeps a regex and runs find on the element text. cost reports 6 for containment and 8
 * for the regex, and toString rebuilds the selector form.
 */
package unnamed;

/**
 * Evaluator for {@code :contains(text)} (type 0) and {@code :matches(regex)} (type 1) on an element's text.
 */
public final class TextPatternEvaluator extends Evaluator
{
  public final int type;
  public final Object pattern;
  
  public TextPatternEvaluator(final String text)
  {
    super();
    this.type = 0;
    // The builder is borrowed and handed back through releaseBuilder, which also yields the
    // normalised string.
    final StringBuilder b = TextBuilders.borrowBuilder();
    TextBuilders.appendNormalisedWhitespace(b, text, false);
    this.pattern = ViewTreeOwnerCompat.lowerCase(TextBuilders.releaseBuilder(b));
  }
  
  @Override
  public final int cost()
  {
    switch (this.type)
    {
      default:
      {
        return 8;
      }
      case 0:
      {
        return 6;
      }
    }
  }
  
  @Override
  public final boolean matches(final HtmlElement root, final HtmlElement element)
  {
    final int type = this.type;
    final Object pattern = this.pattern;
    switch (type)
    {
      default:
      {
        // find succeeds on a match anywhere in the text, not only a full match; case sensitivity
        // follows the pattern's own flags.
        return ((java.util.regex.Pattern)pattern).matcher(element.text()).find();
      }
      case 0:
      {
        // Both sides are lowercased, so the containment test ignores case.
        return ViewTreeOwnerCompat.lowerCase(element.text()).contains((CharSequence)pattern);
      }
    }
  }
  
  @Override
  public final String toString()
  {
    final int type = this.type;
    final Object pattern = this.pattern;
    switch (type)
    {
      default:
      {
        // The %s conversion uses Pattern.toString, which yields the source regex.
        return String.format(":matches(%s)", pattern);
      }
      case 0:
      {
        return TextHelper.concat(":contains(", (String)pattern, ")");
      }
    }
  }
  
  public TextPatternEvaluator(final java.util.regex.Pattern o)
  {
    super();
    this.type = 1;
    this.pattern = o;
  }
}
