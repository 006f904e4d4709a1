package unnamed;

/**
 * Receives the chunks cut from a ChunkSource.
 */
public interface ChunkConsumer {
    void accept(TimeChunk chunk);
}
