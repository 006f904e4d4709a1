/*
 * Samples an animation, given as keyframe breakpoints in milliseconds plus per-breakpoint
 * overrides, as a value or a velocity at a time given in nanoseconds. getValue returns the exact
 * override value on a breakpoint and start or end at the edges. Otherwise it either evaluates the
 * spline or interpolates linearly between the two bracketing keyframes, using the easing of the
 * earlier one. getVelocityAt differentiates the spline or, without one, samples getValue one
 * millisecond apart. prepare runs before either sampling path and lazily creates the shared
 * startState and endState vectors, which each call overwrites and returns, so a returned vector
 * changes on the next call.
 */
package unnamed;

public final class KeyframeSpline implements SampleQueue {
    /**
     * Breakpoint times in ms; binarySearch relies on them being sorted in ascending order, and
     * sampling needs at least one of them.
     */
    public final IntHeap breakpoints;
    /**
     * Maps a breakpoint time in ms to its KeyframeOverride: the value pins that keyframe, and the
     * easing shapes the segment that starts there.
     */
    public final SparseMap overrides;
    public final int durationMs;
    /**
     * Easing for segments whose starting breakpoint has no override, or an override without an
     * easing.
     */
    public final Easing defaultEasing;

    // sampling buffers; the value buffers and the spline are rebuilt when start/end change
    public int[] segmentTypes;
    /**
     * Breakpoint times converted to seconds; for example, 250 ms becomes 0.25.
     */
    public float[] keyTimes;
    public float[] valuesScratch;
    public float[] valuesBuffer;
    /**
     * EMPTY_SPLINE marks the state with no spline; each sampling method compares against it by
     * reference to choose between the spline path and the linear path.
     */
    public Canvas2 spline;

    // cache keys for start/end
    public AnimationVector lastStart;
    /**
     * Compared with Equality.areEqual in prepare to decide whether the spline must be rebuilt.
     */
    public AnimationVector lastEnd;

    // Returned from getValue/getVelocityAt
    public AnimationVector startState;
    public AnimationVector endState;

    public KeyframeSpline(IntHeap breakpoints, SparseMap overrides,
                          int durationMs, Easing defaultEasing) {
        this.breakpoints = breakpoints;
        this.overrides = overrides;
        this.durationMs = durationMs;
        this.defaultEasing = defaultEasing;

        this.segmentTypes = SplineDefaults.EMPTY_INT_ARRAY;
        this.keyTimes = SplineDefaults.EMPTY_FLOAT_ARRAY;
        this.valuesScratch = SplineDefaults.EMPTY_FLOAT_ARRAY;
        this.valuesBuffer = SplineDefaults.EMPTY_FLOAT_ARRAY;
        this.spline = SplineDefaults.EMPTY_SPLINE;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean isStatic() {
        return false;
    }

    @Override
    public int getDuration() {
        return durationMs;
    }

    @Override
    public AnimationVector getEndVelocity(AnimationVector start,
                                          AnimationVector end,
                                          AnimationVector velocity) {
        // Evaluates the velocity at the full duration, since getDurationNanos ignores its
        // arguments.
        long total = getDurationNanos(start, end, velocity);
        return getVelocityAt(total, start, end, velocity);
    }

    @Override
    public long getDurationNanos(AnimationVector start, AnimationVector end,
                                 AnimationVector velocity) {
        // Converts milliseconds to nanoseconds; for example, 300 ms gives 300000000 ns.
        return getDuration() * 1_000_000L;
    }

    @Override
    public AnimationVector getVelocityAt(long time,
                                         AnimationVector start,
                                         AnimationVector end,
                                         AnimationVector velocity) {
        // Nanoseconds are truncated to whole ms and clamped into 0..durationMs; for example,
        // 1,500,000 ns gives 1 ms, and any time past the duration gives durationMs.
        long safe = time / 1_000_000L;
        long clamped = durationMs;
        if (safe < 0L) safe = 0L;
        if (safe <= clamped) clamped = safe;

        // With a non-negative durationMs, clamped cannot be negative here, so this early return
        // applies only when durationMs is negative.
        if (clamped < 0L) return velocity;

        prepare(start, end, velocity);
        endState.getClass();

        // Spline path: derivative of the segment covering the eased time.
        if (spline != SplineDefaults.EMPTY_SPLINE) {
            int ms = (int) clamped;
            int idx = binarySearch(ms);
            // skipOffset false gives the eased time in seconds, the same unit as the segment
            // bounds it is clamped to next.
            float fraction = segmentFraction(idx, ms, false);

            // Clamp out-of-bound fractions to the endpoints and evaluate.
            float[] buffer = valuesBuffer;
            SplineSegment[][] sed = (SplineSegment[][]) spline.segments;
            float min = sed[0][0].startBound;
            float max = sed[sed.length - 1][0].endBound;
            if (fraction < min) fraction = min;
            if (fraction > max) fraction = max;

            boolean any = false;
            int bufLen = buffer.length;

            for (int seg = 0; seg < sed.length; seg++) {
                int dim = 0;
                // Each segment row holds one SplineSegment per pair of buffer slots and writes two
                // components at a time; the even size set in prepare keeps b + 1 in range.
                for (int b = 0; b < bufLen - 1; b += 2) {
                    SplineSegment s = sed[seg][dim];
                    if (fraction <= s.endBound) {
                        if (s.isStatic) {
                            buffer[b + 0] = s.pad;
                            buffer[b + 1] = s.split;
                        } else {
                            s.compute(fraction);
                            buffer[b + 0] = s.getValueX();
                            buffer[b + 1] = s.getValueY();
                        }
                        any = true;
                    }
                    dim++;
                }
                // Stop at the first segment that covers the time.
                if (any) break;
            }

            // Map the saved buffer back into the endState typed vector.
            for (int i = 0; i < buffer.length; i++) {
                endState.set(buffer[i], i);
            }
            return endState;
        }

        // Fallback: finite-difference velocity sampling one millisecond apart.
        AnimationVector valBefore = getValue(
            (clamped - 1L) * 1_000_000L, start, end, velocity);
        AnimationVector valAt = getValue(
            clamped * 1_000_000L, start, end, velocity);
        // At clamped 0 the earlier sample asks for -1 ms, which getValue clamps to 0. The
        // difference is multiplied by 1000 to turn a change per millisecond into a change per
        // second.
        int n = valBefore.getSize();
        for (int i = 0; i < n; i++) {
            float d = (valBefore.get(i) - valAt.get(i)) * 1000.0f;
            endState.set(d, i);
        }
        return endState;
    }

    @Override
    public AnimationVector getValue(long time,
                                    AnimationVector start,
                                    AnimationVector end,
                                    AnimationVector velocity) {
        // Uses the same truncation from ns to ms and the same clamping as getVelocityAt.
        long safe = time / 1_000_000L;
        if (safe < 0L) safe = 0L;
        int clamped = (int) (safe <= durationMs ? safe : (long) durationMs);

        // Direct breakpoint lookup (keyframes hit exactly on the boundary).
        KeyframeOverride override = (KeyframeOverride) overrides.get(clamped);
        // An override exactly on the sampled ms wins before the edge checks, so a keyframe at 0 or
        // at durationMs replaces start or end.
        if (override != null) return override.value;

        // Past the last breakpoint → freeze at the end state.
        if (clamped >= durationMs) return end;
        // Before the first → freeze at the start state.
        if (clamped <= 0) return start;

        prepare(start, end, velocity);
        startState.getClass();

        if (spline != SplineDefaults.EMPTY_SPLINE) {
            int ms = clamped;
            int idx = binarySearch(ms);
            float fraction = segmentFraction(idx, ms, false);

            float[] buffer = valuesScratch;
            SplineSegment[][] sed = (SplineSegment[][]) spline.segments;
            int segIdx = sed.length - 1;
            float min = sed[0][0].startBound;
            float max = sed[segIdx][0].endBound;
            int bufLen = buffer.length;

            // Inside the spline's bounds, the value comes from the first segment whose endBound
            // covers the fraction. Static segments interpolate linearly between their start and
            // end points; the others use the computed angles and radii, offset by pad and split.
            if (!(fraction < min) && !(fraction > max)) {
                boolean any = false;
                for (int seg = 0; seg < sed.length; seg++) {
                    int dim = 0;
                    for (int b = 0; b < bufLen - 1; b += 2) {
                        SplineSegment s = sed[seg][dim];
                        if (fraction <= s.endBound) {
                            if (s.isStatic) {
                                float progress = (fraction - s.startBound) * s.invDuration;
                                buffer[b + 0] = (s.endX - s.startX) * progress + s.startX;
                                buffer[b + 1] = (s.endY - s.startY) * progress + s.startY;
                            } else {
                                s.compute(fraction);
                                buffer[b + 0] = s.sinAngle * s.radiusX + s.pad;
                                buffer[b + 1] = s.cosAngle * s.radiusY + s.split;
                            }
                            any = true;
                        }
                        dim++;
                    }
                    if (any) break;
                }
            } else {
                // Outside the spline range: extrapolate linearly from the nearest end.
                float edge;
                int edgeSeg;
                // Beyond either end, the value at that edge is extended linearly by offset, the
                // distance past the edge. Static segments use pad and split as the slopes; the
                // others use the segment's x and y values.
                if (fraction > max) {
                    edge = max;
                    edgeSeg = segIdx;
                } else {
                    edge = min;
                    edgeSeg = 0;
                }
                float offset = fraction - edge;

                int dim = 0;
                for (int b = 0; b < bufLen - 1; b += 2) {
                    SplineSegment s = sed[edgeSeg][dim];
                    float pad = s.pad;
                    float split = s.split;
                    if (s.isStatic) {
                        float progress = (edge - s.startBound) * s.invDuration;
                        buffer[b + 0] = pad * offset + ((s.endX - s.startX) * progress + s.startX);
                        buffer[b + 1] = split * offset + ((s.endY - s.startY) * progress + s.startY);
                    } else {
                        s.compute(edge);
                        float x = s.sinAngle * s.radiusX + pad;
                        buffer[b + 0] = s.getValueX() * offset + x;
                        float y = s.cosAngle * s.radiusY + split;
                        buffer[b + 1] = s.getValueY() * offset + y;
                    }
                    dim++;
                }
            }

            for (int i = 0; i < buffer.length; i++) {
                startState.set(buffer[i], i);
            }
            return startState;
        }

        // Linear fallback: interpolate between bracket keyframes.
        int idx2 = binarySearch(clamped);
        // skipOffset true gives the eased fraction within the segment rather than a time in
        // seconds.
        float fraction2 = segmentFraction(idx2, clamped, true);
        AnimationVector from = start;
        // A missing override or override value falls back to start for the earlier keyframe and to
        // end for the later one. For example, with breakpoints 0, 500 and 1000, a value V at 500
        // and linear easing, 250 ms gives fraction 0.5 and a result halfway from start to V.
        KeyframeOverride fromOverride = (KeyframeOverride) overrides.get(breakpoints.get(idx2));
        if (fromOverride != null) {
            AnimationVector value = fromOverride.value;
            if (value != null) {
                from = value;
            }
        }
        KeyframeOverride toOverride = (KeyframeOverride) overrides.get(breakpoints.get(idx2 + 1));
        AnimationVector to;
        if (toOverride == null || (to = toOverride.value) == null) {
            to = end;
        }

        int n = startState.getSize();
        for (int i = 0; i < n; i++) {
            float f = from.get(i);
            // Each component is blended as to * fraction + from * (1 - fraction).
            float interp = to.get(i) * fraction2 + (1.0f - fraction2) * f;
            startState.set(interp, i);
        }
        return startState;
    }

    // ---------------------------------------------------------------- prepare
    //
    // Builds the key times once, then rebuilds the spline whenever start/end
    // change, provided a spline is already in use.

    public void prepare(AnimationVector start, AnimationVector end,
                        AnimationVector velocity) {
        // Captured before any rebuild, so the spline is rebuilt only if one already existed before
        // this call.
        boolean hasSpline = spline != SplineDefaults.EMPTY_SPLINE;

        // Runs on the first call only: it fixes the key times and segment types, sizes startState
        // from start and sizes endState from velocity.
        if (startState == null) {
            startState = start.copy();
            endState = velocity.copy();

            // Build keyTimes as float seconds.
            float[] kt = new float[breakpoints.size];
            for (int i = 0; i < kt.length; i++) {
                kt[i] = breakpoints.get(i) / 1000.0f;
            }
            keyTimes = kt;

            // Every segment gets type 0.
            int[] types = new int[breakpoints.size];
            for (int i = 0; i < types.length; i++) {
                KeyframeOverride o = (KeyframeOverride) overrides.get(breakpoints.get(i));
                // Every type is 0; the override looked up here does not affect it.
                types[i] = 0;
            }
            segmentTypes = types;
        }

        // Cache-bust check: same start/end → reuse existing spline.
        if (hasSpline &&
            (spline == SplineDefaults.EMPTY_SPLINE ||
             !(Equality.areEqual(lastStart, start) && Equality.areEqual(lastEnd, end)))) {
            // Records the start and end this spline is built for, so later calls with equal
            // vectors skip the rebuild.
            lastStart = start;
            lastEnd = end;

            // Rounds the component count up to an even number, for example 3 to 4, so the buffers
            // fill in pairs.
            int size = start.getSize() + start.getSize() % 2;  // pad odd
            valuesScratch = new float[size];
            valuesBuffer = new float[size];

            float[][] sampleSegments = new float[breakpoints.size][];

            for (int i = 0; i < sampleSegments.length; i++) {
                int raw = breakpoints.get(i);
                KeyframeOverride o = (KeyframeOverride) overrides.get(raw);

                float[] sample;
                // A breakpoint at 0 or at durationMs without an override samples start or end. Any
                // other breakpoint needs an override, or getClass throws NullPointerException.
                if (raw == 0 && o == null) {
                    sample = new float[size];
                    for (int j = 0; j < size; j++) {
                        sample[j] = start.get(j);
                    }
                } else if (raw == durationMs && o == null) {
                    sample = new float[size];
                    for (int j = 0; j < size; j++) {
                        sample[j] = end.get(j);
                    }
                } else {
                    o.getClass();
                    AnimationVector v = o.value;
                    sample = new float[size];
                    for (int j = 0; j < size; j++) {
                        sample[j] = v.get(j);
                    }
                }
                sampleSegments[i] = sample;
            }

            spline = new Canvas2(segmentTypes, keyTimes, sampleSegments);
        }
    }

    // ---------------------------------------------------------------- helpers

    /**
     * Binary search for the index of the breakpoint at or before {@code timeMs}.
     */
    public int binarySearch(int timeMs) {
        // On a miss the loop ends with lo at the insertion point and mid = -(lo + 1), and the
        // fix-up turns that into lo - 1, the breakpoint before the time. For example, with
        // breakpoints 0, 500 and 1000 and a time of 700 ms, lo ends at 2 and the result is 1. A
        // time before the first breakpoint gives -1.
        IntHeap bp = breakpoints;
        if (bp.size > 0) {
            int lo = 0;
            int hi = bp.size - 1;
            int mid;
            while (true) {
                if (lo > hi) { mid = -(lo + 1); break; }
                mid = (lo + hi) >>> 1;
                int c = bp.values[mid];
                if (c < timeMs) lo = mid + 1;
                else if (c > timeMs) hi = mid - 1;
                else break;
            }
            if (mid < 0) mid = -(mid + 2);
            return mid;
        }
        // An empty breakpoint list reaches this call.
        AnimationUtilsKt.throwIllegalArgument("");
        return 0;
    }

    /**
     * Returns the eased time in seconds for {@code timeMs} within the segment at
     * {@code index}, or with {@code skipOffset} the eased fraction within that segment.
     */
    public float segmentFraction(int index, int timeMs, boolean skipOffset) {
        float fraction;
        // At or past the last breakpoint there is no following segment, so the raw time in seconds
        // is returned whatever skipOffset says.
        if (index >= breakpoints.size - 1) {
            fraction = (float) timeMs / 1000.0f;
        } else {
            int fromMs = breakpoints.get(index);
            int toMs = breakpoints.get(index + 1);

            if (timeMs == fromMs) {
                fraction = (float) fromMs / 1000.0f;
            } else {
                int span = toMs - fromMs;
                KeyframeOverride o = (KeyframeOverride) overrides.get(fromMs);
                Easing ease;
                if (o == null || (ease = o.easing) == null) {
                    ease = defaultEasing;
                }

                // The easing comes from the override at the segment's start, else defaultEasing,
                // and its input is the linear progress through the span.
                float f = ease.interpolate((float) (timeMs - fromMs) / span);

                if (skipOffset) {
                    return f;
                }
                // Maps the eased fraction back to absolute seconds: from 500 to 1000 ms at 750 ms
                // with linear easing, f = 0.5 and the result is (250 + 500) / 1000 = 0.75.
                return (f * (float) span + (float) fromMs) / 1000.0f;
            }
        }
        return fraction;
    }
}
