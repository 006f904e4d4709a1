/*
 * Holds track-selection parameters for a player and supplies static helpers that turn them into
 * per-slot choices. The helpers share an overrides array indexed like MappedGroups.groups and
 * types, where each slot holds a TrackDefinition or null. clearOverriddenSlots and
 * clearDisabledSlots null out slots, selectCombinedTracks fills them from per-type overrides, and
 * findSelectionForGroup reads them back. Changes are staged in pendingParameters by
 * applyParameters, but only setParameters replaces parameters and notifies the attached player.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uz.vidda.novamedia.media.NovaPlayerActivity;

public final class NovaTrackSelector {
    /**
     * While null, setParameters updates parameters without notifying anything.
     */
    public PlayerHandle player;
    public final Context context;
    public final WifiAddressProvider lock;
    public volatile Thread playbackThread;
    public SelectorParameters parameters;
    public SelectorParameters pendingParameters;
    public MeterHandle meterHandle;
    public SelectorListener listener;
    public PlaybackAttributes capabilities;
    public Boolean tunnelingEnabled;

    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final RankOrder sortComparator;

    static {
        MultiKeyComparator comparator = new MultiKeyComparator(5);
        sortComparator = new TrackComparatorAdapter(comparator);
    }

    /**
     * Only the application context is kept, not the activity. Both parameter fields start as the
     * same SelectorParameters.DEFAULT object.
     */
    public NovaTrackSelector(NovaPlayerActivity app) {
        WifiAddressProvider newLock = new WifiAddressProvider(0x12);
        SelectorParameters trackParameters = SelectorParameters.DEFAULT;

        this.context = app.getApplicationContext();
        this.lock = newLock;
        SelectorParameters newParameters = trackParameters;
        if (trackParameters == null) {
            newParameters.getClass();
            TrackSelectionBuilder newBuilder = new TrackSelectionBuilder(newParameters);
            newBuilder.copyFrom(newParameters);
            newParameters = new SelectorParameters(newBuilder);
        }

        this.parameters = newParameters;
        this.pendingParameters = newParameters;
        this.capabilities = PlaybackAttributes.DEFAULT;
    }

    /**
     * Preference order wins over label order: with preferences [a, b] and labels [b, a] the result
     * is 0. When nothing matches, or either list is empty, it returns Integer.MAX_VALUE.
     */
    public static int findPreferredIndex(DescriptorExtra format, TableLoader preferences) {
        for (int i = 0; i < preferences.size(); i++) {
            for (int j = 0; j < format.labels.size(); j++) {
                if (((FormatLabel)format.labels.get(j)).value.equals(preferences.get(i))) {
                    return i;
                }
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * A slot is cleared when its group is a key in that slot's override map with a null value. A
     * key with a non-null value makes it call Checks.fail() and return, leaving later slots
     * untouched.
     */
    public static void clearOverriddenSlots(MappedGroups groups, SelectorParameters parameters, TrackDefinition[] overrides) {
        int length = groups.length;
        for (int i = 0; i < length; i++) {
            GroupList localGroup = groups.groups[i];
            Map map = (Map) parameters.overridesByGroup.get(i);
            if (map != null && map.containsKey(localGroup)) {
                Map localMap = (Map) parameters.overridesByGroup.get(i);
                if (localMap != null && localMap.get(localGroup) != null) {
                    Checks.fail();
                    return;
                }
                overrides[i] = null;
            }
        }
    }

    /**
     * A slot is cleared when its renderer index is disabled or its track type is in disabledTypes.
     */
    public static void clearDisabledSlots(MappedGroups groups, SelectorParameters parameters, TrackDefinition[] overrides) {
        for (int i = 0; i < groups.length; i++) {
            int type = groups.types[i];
            if (parameters.rendererDisabled.get(i) || parameters.disabledTypes.contains(type)) {
                overrides[i] = null;
            }
        }
    }

    /**
     * Overrides are first gathered by track type from every slot's groups plus extraGroup. A slot
     * whose type has an override gets null if the override has no track indices or its group is
     * not among that slot's groups. Slots whose type has no override keep their value.
     */
    public static void selectCombinedTracks(MappedGroups groups, SelectorParameters parameters, TrackDefinition[] overrides) {
        int length = groups.length;
        GroupList[] localGroups = groups.groups;
        HashMap map = new HashMap();
        for (int i = 0; i < length; i++) {
            collectPreferredTracks(localGroups[i], parameters, map);
        }
        collectPreferredTracks(groups.extraGroup, parameters, map);
        for (int i = 0; i < length; i++) {
            TrackOverride trackInfo = (TrackOverride) map.get(groups.types[i]);
            if (trackInfo != null) {
                MediaTrackGroup itemSpec = trackInfo.group;
                AbstractCollection abstractCollection = trackInfo.trackIndices;
                TrackDefinition selectionOverride = null;
                if (!abstractCollection.isEmpty() && localGroups[i].indexOf(itemSpec) != -1) {
                    selectionOverride = new TrackDefinition(itemSpec, ViewRenderer.copyOf(abstractCollection));
                }
                overrides[i] = selectionOverride;
            }
        }
    }

    /**
     * Records each group's override under the type of the override's own group. The first override
     * for a type is kept, unless it has no track indices and a later one has some; for example, an
     * empty override then a non-empty one for the same type keeps the non-empty one.
     */
    public static void collectPreferredTracks(GroupList group, SelectionParameters parameters, HashMap map) {
        for (int i = 0; i < group.length; i++) {
            MediaTrackGroup item = group.getItem(i);
            TrackOverride localTrackInfo = (TrackOverride) parameters.overrides.get(item);
            if (localTrackInfo != null) {
                MediaTrackGroup itemSpec = localTrackInfo.group;
                TrackOverride trackInfo = (TrackOverride) map.get(itemSpec.type);
                if (trackInfo == null || (trackInfo.trackIndices.isEmpty() && !localTrackInfo.trackIndices.isEmpty())) {
                    map.put(itemSpec.type, localTrackInfo);
                }
            }
        }
    }

    /**
     * Returns the first non-null slot whose group has the given type, paired with the slot index,
     * or null when no slot matches.
     */
    public static Pair findSelectionForGroup(TrackDefinition[] overrides, int groupType) {
        for (int i = 0; i < overrides.length; i++) {
            TrackDefinition override = overrides[i];
            if (override != null && override.item.type == groupType) {
                return Pair.create(override, i);
            }
        }
        return null;
    }

    /**
     * Scores 4 for an exact non-empty match and 3 when one tag is a prefix of the other, so "en"
     * against "en-US" scores 3. It scores 2 when the parts before the first '-' agree, so "en-GB"
     * against "en-US" scores 2. Otherwise it scores 0.
     */
    public static int scoreLanguage(DescriptorExtra format, String language, boolean canMatchUndetermined) {
        if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
            return 4;
        }
        String normalizeLanguage = normalizeLanguage(language);
        String normalizeLanguage2 = normalizeLanguage(format.language);
        if (normalizeLanguage2 == null || normalizeLanguage == null) {
            // It scores 1 only when the format has no language and canMatchUndetermined is set. A
            // missing requested language with a set format language scores 0.
            return (canMatchUndetermined && normalizeLanguage2 == null) ? 1 : 0;
        }
        if (normalizeLanguage2.startsWith(normalizeLanguage) || normalizeLanguage.startsWith(normalizeLanguage2)) {
            return 3;
        }
        if (normalizeLanguage2.split("-", 2)[0].equals(normalizeLanguage.split("-", 2)[0])) {
            return 2;
        }
        return 0;
    }

    /**
     * Empty and "und" both become null, so callers test a single case.
     */
    public static String normalizeLanguage(String language) {
        if (TextUtils.isEmpty(language) || TextUtils.equals(language, "und")) {
            return null;
        }
        return language;
    }

    /**
     * supportFlags is indexed [group][track], and only tracks passing the rendererSupport mask
     * compete. A candidate replaces the best only if it compares strictly greater, first on
     * isSupported and then on score, so the earliest of equal candidates wins. Returns null when
     * no track passes.
     */
    public static TrackDefinition selectBestTrack(GroupList group, int[][] supportFlags, SelectorParameters parameters) {
        parameters.selectionFlags.getClass();
        MediaTrackGroup itemSpec = null;
        CandidateTrack bestCandidate = null;
        int itemIndex = 0;
        for (int i = 0; i < group.length; i++) {
            MediaTrackGroup localItemSpec = group.getItem(i);
            int[] localSupportFlags = supportFlags[i];
            for (int j = 0; j < localItemSpec.length; j++) {
                if (HashUtils.matchesMask(localSupportFlags[j], parameters.rendererSupport)) {
                    DescriptorExtra localFormat = localItemSpec.formats[j];
                    CandidateTrack localCandidateTrack = new CandidateTrack(localFormat, localSupportFlags[j]);
                    if (bestCandidate != null) {
                        boolean supported = localCandidateTrack.isSupported;
                        boolean bestSupported = bestCandidate.isSupported;
                        if (CompareChain.START.compare(supported, bestSupported).compare(localCandidateTrack.score, bestCandidate.score).result() <= 0) {
                            continue;
                        }
                    }
                    itemSpec = localItemSpec;
                    itemIndex = j;
                    bestCandidate = localCandidateTrack;
                }
            }
        }
        if (itemSpec == null) {
            return null;
        }
        return new TrackDefinition(itemSpec, itemIndex);
    }

    /**
     * layoutFactory yields one TrackCandidate per format. A candidate of size 1 forms a set alone.
     * A larger one gathers every later size-2 candidate that overlaps it, and those are marked
     * processed so they start no set of their own. Empty candidates are skipped. The set that
     * combinationComparator ranks highest is returned.
     */
    public static Pair selectTrackGroupCombination(int groupType, MappedGroups groups, int[][][] supportFlags, LayoutFactory layoutFactory, Comparator combinationComparator) {
        AbstractCollection next;
        ArrayList layouts = new ArrayList();
        int length = groups.length;
        for (int i = 0; i < length; i++) {
            if (groupType == groups.types[i]) {
                GroupList trackGroup = groups.groups[i];
                for (int j = 0; j < trackGroup.length; j++) {
                    MediaTrackGroup itemSpec = trackGroup.getItem(j);
                    FrozenList trackCandidates = layoutFactory.createLayout(i, itemSpec, supportFlags[i][j]);
                    int formatCount = itemSpec.length;
                    boolean[] processed = new boolean[formatCount];
                    for (int k = 0; k < formatCount; k++) {
                        TrackCandidate candidate = (TrackCandidate) trackCandidates.get(k);
                        int candidateCount = candidate.size();
                        if (!processed[k] && candidateCount != 0) {
                            if (candidateCount == 1) {
                                next = TableLoader.of(candidate);
                            } else {
                                ArrayList candidateSet = new ArrayList();
                                candidateSet.add(candidate);
                                for (int l = k + 1; l < formatCount; l++) {
                                    TrackCandidate otherCandidate = (TrackCandidate) trackCandidates.get(l);
                                    if (otherCandidate.size() == 2 && candidate.overlaps(otherCandidate)) {
                                        candidateSet.add(otherCandidate);
                                        processed[l] = true;
                                    }
                                }
                                next = candidateSet;
                            }
                            layouts.add(next);
                        }
                    }
                }
            }
        }
        if (layouts.isEmpty()) {
            return null;
        }
        List bestGroup = (List) Collections.max(layouts, combinationComparator);
        int[] tracks = new int[bestGroup.size()];
        for (int i = 0; i < bestGroup.size(); i++) {
            tracks[i] = ((TrackCandidate) bestGroup.get(i)).trackIndex;
        }
        // All members of a set come from one createLayout call, so the first stands for the set's
        // group and priority.
        TrackCandidate candidate = (TrackCandidate) bestGroup.get(0);
        return Pair.create(new TrackDefinition(candidate.item, tracks), candidate.priority);
    }

    /**
     * A full SelectorParameters replaces the pending value outright. Any other SelectionParameters
     * is copied into a builder seeded from the current pending values.
     */
    public final void applyParameters(SelectionParameters tracks) {
        if (tracks == null) {
            return;
        }
        if (tracks instanceof SelectorParameters) {
            this.pendingParameters = (SelectorParameters) tracks;
            return;
        }
        TrackSelectionBuilder builder = new TrackSelectionBuilder(this.pendingParameters);
        builder.copyFrom(tracks);
        this.pendingParameters = new SelectorParameters(builder);
    }

    /**
     * The new value is always stored, but the warning and the player message only follow when it
     * differs by equals from the previous one.
     */
    public final void setParameters(SelectorParameters trackSelection) {
        boolean same = this.parameters.equals(trackSelection);
        this.parameters = trackSelection;
        if (!same) {
            if (trackSelection.constrainAudioChannels && this.context == null) {
                ScanChecks.logWarning("DefaultTrackSelector", "Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
            }
            PlayerHandle currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.handler.send(10, trackSelection).dispatch();
            }
        }
    }
}
