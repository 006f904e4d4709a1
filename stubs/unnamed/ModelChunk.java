package unnamed;

/**
 * Stand-in for Media3's Projection.SubMesh: one part of a projection mesh, its vertex positions
 * (x, y, z) and texture coordinates (u, v).
 */
public final class ModelChunk {
    public final int textureId;
    public final int mode;
    public final float[] vertices;
    public final float[] textureCoords;

    public ModelChunk(int textureId, int mode, float[] vertices, float[] textureCoords) {
        this.textureId = textureId;
        this.mode = mode;
        this.vertices = vertices;
        this.textureCoords = textureCoords;
    }
}
