/*
 * A final subclass of BaseSpliceCommand that adds no members.
 */
package unnamed;

public final class AbstractFeatureImpl extends BaseSpliceCommand {
}
