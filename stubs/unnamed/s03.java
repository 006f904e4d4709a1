package unnamed;

/**
 * Stand-in for Compose UI text: FontFamily under its shrunk name. Text here uses the platform
 * typefaces, so a family is only passed to the resolver.
 */
public class s03 {
}
