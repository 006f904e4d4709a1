/*
 * Declares how a single wrapped measurable is measured under packed long constraints, plus its
 * intrinsic sizes. Heights are asked for a given width, and widths for a given height.
 */
package unnamed;

public interface ModifierMeasurePolicy extends ModifierElementBase {
    MeasureResult measure(MeasureScope measureScope, MeasurableNode measurable, long constraints);

    int minIntrinsicHeight(IntrinsicContext intrinsicContext, MeasurableNode measurable, int width);

    int maxIntrinsicHeight(IntrinsicContext intrinsicContext, MeasurableNode measurable, int width);

    int minIntrinsicWidth(IntrinsicContext intrinsicContext, MeasurableNode measurable, int height);

    int maxIntrinsicWidth(IntrinsicContext intrinsicContext, MeasurableNode measurable, int height);
}
