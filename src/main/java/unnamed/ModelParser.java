/*
 * Reads a sequence of length-prefixed chunks, optionally after raw-deflate decompression, and
 * turns each chunk with one particular type word into a ParsedModel. parse walks the chunks and
 * hands each matching one to parseModel. parseModel reads a float table, then bit-packed triangle
 * records that index into it, then per-object vertex lists that index into the triangles. Any
 * count or length outside its allowed range, any index out of bounds, or a failed inflate makes
 * the whole call return null rather than a partial list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.zip.Inflater;

public abstract class ModelParser {

    public static final int NONE = 0;
    public static final double LN2 = Math.log(2.0);

    public static ArrayList parse(ParsableBytes input) {
        ParsableBytes decompressed = input;

        if (input.bytesLeft() == 0) {
            input.skip(7);
            int format = input.readInt();

            // One format word sends the data through CrcUtil.inflate with a raw-deflate Inflater
            // (nowrap true), and the chunks are then read from the new buffer. A second word means
            // the data is read in place, and any other word returns null.
            if (format == 1684433976) {
                decompressed = new ParsableBytes();
                Inflater decompressor = new Inflater(true);
                boolean success;

                try {
                    success = CrcUtil.inflate(input, decompressed, decompressor);
                } catch (Throwable e) {
                    decompressor.end();
                    throw e;
                } finally {
                    decompressor.end();
                }

                if (!success) {
                    return null;
                }
            } else if (format != 1918990112) {
                return null;
            }

            ArrayList models = new ArrayList();
            int chunkStart = decompressed.position;
            int dataEnd = decompressed.limit;

            // Each chunk starts with a length counted from the chunk start, followed by a type
            // word. For example, a chunk at 100 with length 40 ends at 140, while a length of 0 or
            // one that passes the data end returns null. Chunks of other types are skipped by
            // jumping to their end.
            while (chunkStart < dataEnd) {
                int chunkEnd = decompressed.readInt() + chunkStart;
                if (chunkEnd > chunkStart && chunkEnd <= dataEnd) {
                    if (decompressed.readInt() == 1835365224) {
                        ParsedModel model = parseModel(decompressed);
                        if (model == null) {
                            return null;
                        }
                        models.add(model);
                    }

                    decompressed.setPosition(chunkEnd);
                    chunkStart = chunkEnd;
                } else {
                    return null;
                }
            }

            return models;
        } else {
            return null;
        }
    }

    /**
     * Reads from input through its own BitReader over the same byte array, starting at
     * input.position, which is why parse jumps to the chunk end afterwards: input's position is
     * not advanced past the bit data. Vertex counts must be 1 to 10000 and triangle counts 1 to
     * 32000.
     */
    private static ParsedModel parseModel(ParsableBytes input) {
        int vertexCount = input.readInt();
        if (vertexCount > 0 && vertexCount <= 10000) {
            float[] vertexBuffer = new float[vertexCount];
            for (int i = 0; i < vertexBuffer.length; i++) {
                vertexBuffer[i] = Float.intBitsToFloat(input.readInt());
            }

            int triangleCount = input.readInt();
            if (triangleCount > 0 && triangleCount <= 32000) {
                // Each index field is ceil(log2(2 * vertexCount)) bits wide, one extra bit
                // carrying the zigzag sign: 100 values give log2(200) ≈ 7.64, so 8 bits.
                int vertexBits = (int) Math.ceil(Math.log(vertexCount * 2.0) / LN2);
                byte[] dataArray = input.data;
                BitReader bitReader = new BitReader(dataArray, dataArray.length);
                bitReader.skipBits(input.position * 8);
                float[] interleavedTriangles = new float[triangleCount * 5];
                int[] offsets = new int[5];
                int writeIndex = 0;

                for (int t = 0; t < triangleCount; t++) {
                    for (int component = 0; component < 5; component++) {
                        int delta = bitReader.readBits(vertexBits);
                        // zigzag-decoded delta against the previous index of this component
                        int index = offsets[component] + ((delta >> 1) ^ -(delta & 1));
                        // Delta 4 decodes to +2 and delta 3 to -2, so from a previous index of 10
                        // they give 12 or 8. Each of the five components keeps its own previous
                        // index, and an out-of-range result rejects the whole model.
                        if (index >= vertexCount || index < 0) {
                            return null;
                        }

                        interleavedTriangles[writeIndex++] = vertexBuffer[index];
                        offsets[component] = index;
                    }
                }

                bitReader.skipBits(bitReader.getBitPosition() + 7 & -8);
                int objectCount = bitReader.readBits(32);
                if (objectCount > 0) {
                    ModelChunk[] objects = new ModelChunk[objectCount];

                    for (int o = 0; o < objectCount; o++) {
                        int matId = bitReader.readBits(8);
                        int flags = bitReader.readBits(8);
                        int vCount = bitReader.readBits(32);
                        if (vCount <= 0 || vCount > 128000) {
                            return null;
                        }

                        // Triangle references use ceil(log2(2 * triangleCount)) bits, so 1000
                        // triangles need 11 bits.
                        int vIndexBits = (int) Math.ceil(Math.log(triangleCount * 2.0) / LN2);
                        float[] positions = new float[vCount * 3];
                        float[] sizes = new float[vCount * 2];
                        int triOffset = 0;

                        // triOffset is a running zigzag sum over this object's vertices, starting
                        // at 0 for each object. The first three floats of the referenced record go
                        // to positions and the last two to sizes, so vCount 2 yields 6 positions
                        // and 4 sizes.
                        for (int v = 0; v < vCount; v++) {
                            int delta = bitReader.readBits(vIndexBits);
                            triOffset += delta >> 1 ^ -(delta & 1);
                            if (triOffset < 0 || triOffset >= triangleCount) {
                                return null;
                            }

                            int writePos = v * 3;
                            int readPos = triOffset * 5;
                            positions[writePos] = interleavedTriangles[readPos];
                            positions[writePos + 1] = interleavedTriangles[readPos + 1];
                            positions[writePos + 2] = interleavedTriangles[readPos + 2];
                            int sizeIdx = v * 2;
                            sizes[sizeIdx] = interleavedTriangles[readPos + 3];
                            sizes[sizeIdx + 1] = interleavedTriangles[readPos + 4];
                        }

                        objects[o] = new ModelChunk(matId, flags, positions, sizes);
                    }

                    return new ParsedModel(objects);
                }
            }
        }

        return null;
    }
}
