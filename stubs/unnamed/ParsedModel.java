package unnamed;

/**
 * Stand-in for Media3's Projection.Mesh: the parts of one projection mesh.
 */
public final class ParsedModel {
    public final ModelChunk[] parts;

    public ParsedModel(ModelChunk[] parts) {
        this.parts = parts;
    }
}
