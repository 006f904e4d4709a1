/*
 * Matches an element against one attribute-value test chosen by kind, as the toString forms show:
 * 0 is whole-value equality, 1 is substring, 2 is suffix, 3 is inequality, and any other kind is
 * prefix. The constructor normalizes the key, then strips and lowercases the value once, so
 * matches only lowercases the element side. cost gives each kind a rank the caller can order by.
 */
package unnamed;

public final class AttributeValueEvaluator extends Evaluator {
  public final String value;

  public final String key;

  public final int kind;

  public AttributeValueEvaluator(final String key, final int kind, String value) {
    super();
    this.kind = kind;
    ServiceStarter.requireNonNull(key);
    this.key = ViewTreeOwnerCompat.normalize(key);
    // Only a value wrapped in a matching pair of quotes is unwrapped: "'a'" becomes "a" and "''"
    // becomes empty, while a lone "'" has length 1 and fails the checkArgument.
    if ((value.startsWith("'") && value.endsWith("'")) || (value.startsWith("\"") && value.endsWith("\""))) {
      ServiceStarter.checkArgument("Quoted value must have content", value.length() > 1);
      value = value.substring(1, value.length() - 1);
    }
    this.value = ViewTreeOwnerCompat.lowerCase(value);
  }

  @Override
  public final int cost() {
    switch(kind){
      case 0:
        return 3;
      case 1:
        return 6;
      case 2:
        return 4;
      case 3:
        return 3;
      default:
        return 4;
    }
  }

  @Override
  public final boolean matches(final HtmlElement root, final HtmlElement element) {
    boolean match;
    final String key = this.key;
    final String value = this.value;
    switch(kind) {
      case 0: {
        if (element.hasAttr(key) && value.equalsIgnoreCase(element.attr(key))) {
          match = true;
        } else {
          match = false;
        }
        break;
      }
      case 1: {
        if (element.hasAttr(key) && ViewTreeOwnerCompat.lowerCase(element.attr(key)).contains(value)) {
          match = true;
        } else {
          match = false;
        }
        break;
      }
      case 2: {
        if (element.hasAttr(key) && ViewTreeOwnerCompat.lowerCase(element.attr(key)).endsWith(value)) {
          match = true;
        } else {
          match = false;
        }
        break;
      }
      case 3: {
        // Unlike the other kinds there is no hasAttr check, so an element without the attribute is
        // judged by whatever attr returns for it.
        return !value.equalsIgnoreCase(element.attr(key));
      }
      default: {
        if (element.hasAttr(key) && ViewTreeOwnerCompat.lowerCase(element.attr(key)).startsWith(value)) {
          match = true;
        } else {
          match = false;
        }
        break;
      }
    }
    return match;
  }

  @Override
  public final String toString(){
    String ret;
    switch(kind){
      case 0:
        ret = TextHelper.concat("[", this.key, "=", this.value, "]");
        break;
      case 1:
        ret = TextHelper.concat("[", this.key, "*=", this.value, "]");
        break;
      case 2:
        ret = TextHelper.concat("[", this.key, "$=", this.value, "]");
        break;
      case 3:
        ret = TextHelper.concat("[", this.key, "!=", this.value, "]");
        break;
      default:
        ret = TextHelper.concat("[", this.key, "^=", this.value, "]");
        break;
    }
    return ret;
  }
}
