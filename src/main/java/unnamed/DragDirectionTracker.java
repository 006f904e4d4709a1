/*
 * Passes each float delta through the pipeline's reducer and records the sign of the result in two
 * pipeline flags.
 */
package unnamed;

public final class DragDirectionTracker implements FloatTransform {
    public final FlowPipeline pipeline;

    public DragDirectionTracker(FlowPipeline pipeline) {
        super();
        this.pipeline = pipeline;
    }

    @Override
    public final float transform(float delta) {
        // A NaN delta returns 0 without calling the reducer or changing either flag.
        if (Float.isNaN(delta)) {
            return 0.0f;
        }
        FlowPipeline pipeline = this.pipeline;
        float transformed = ((Number) pipeline.reducer.invoke(delta)).floatValue();
        // Remember which direction the last delta moved in.
        pipeline.isDragging.setValue(transformed > 0.0F);
        // A zero result clears both flags.
        pipeline.isScrolling.setValue(transformed < 0.0F);
        return transformed;
    }
}
