/*
 * Runs one of six coroutine bodies, each working on the object held in arg. Body 0 builds the
 * Android TV publications screen state; body 2 builds a sorted, de-duplicated list of launchable
 * apps; bodies 1, 3, 4 and the default each make a single call on their receiver. invoke always
 * goes through create to get a fresh instance with the same arg and label, then runs invokeSuspend
 * with Unit. Body 0 scans installed packages for TV EPG permissions, resolves the TV provider,
 * counts watch-next rows per package, reads channels and then each channel's preview programs, and
 * passes all of it to ArrayUtils.buildCatalog. Exceptions from these queries are turned into error
 * values, so one failed read does not stop the others.
 */
package unnamed;

import kotlin.sequences.TransformingSequence;

import kotlin.sequences.FilteringSequence;

import kotlin.ResultKt;

import kotlin.Result;

import kotlin.collections.EmptySet;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import uz.vidda.novamedia.temperature.TemperatureOverlayService;

// Several suspend bodies share this class; the label picks which one runs.
public final class TvChannelLoader extends CoroutineImpl implements Function2 {
    /**
     * Chooses the body that invokeSuspend runs. create copies labels 0 to 4 unchanged, and any
     * other value runs the ServiceTask body.
     */
    public final int label;
    /**
     * Receiver for the chosen body. It is cast according to label in create and in invokeSuspend,
     * so an arg whose type does not match its label fails with ClassCastException on the first
     * call.
     */
    public final Object arg;

    /**
     * Arity 2 matches invoke(scope, continuation); completion is the continuation the body reports
     * its result to.
     */
    public TvChannelLoader(Object arg, Continuation completion, int getLabel) {
        super(2, completion);
        this.label = getLabel;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same thing. obj2 becomes the completion of a fresh instance from
        // create, obj must cast to CoroutineScope even though create ignores it, and the new
        // instance runs with Unit as its resume value, so this instance is never itself resumed.
        switch (label) {
            case 0:
            return ((TvChannelLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
            return ((TvChannelLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
            return ((TvChannelLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 3:
            return ((TvChannelLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 4:
            return ((TvChannelLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
            return ((TvChannelLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // A new instance per call keeps each run's state apart. The default branch always stores
        // label 5, so label 9, for example, becomes 5 and still lands on the default body.
        switch (label) {
            case 0:
            return new TvChannelLoader((IntentLauncher) this.arg, continuation, 0);
            case 1:
            return new TvChannelLoader((VideoLibrary) this.arg, continuation, 1);
            case 2:
            return new TvChannelLoader((LauncherFinder) this.arg, continuation, 2);
            case 3:
            return new TvChannelLoader((MergeState) this.arg, continuation, 3);
            case 4:
            return new TvChannelLoader((TemperatureOverlayService) this.arg, continuation, 4);
            default:
            return new TvChannelLoader((ServiceTask) this.arg, continuation, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each body starts with ResultKt.throwOnFailure, so a failed resume value is rethrown
        // before any work is done.
        switch (label) {
            case 0: {
            // Error codes recorded when the programs, channels and watch-next queries return no
            // cursor or throw an Exception other than SecurityException.
            ChannelError programsFailed = ChannelError.PROGRAMS_QUERY_FAILED;
            ChannelError channelsFailed = ChannelError.CHANNEL_QUERY_FAILED;
            ChannelError watchNextFailed = ChannelError.WATCH_NEXT_QUERY_FAILED;
            ResultKt.throwOnFailure(obj);
            IntentLauncher launcher = (IntentLauncher) this.arg;
            Context context = launcher.appContext;
            PackageManager packageManager = launcher.packageManager;
            Object candidatesResult;
            try {
                // Flag 0 asks for no extra metadata. If this call throws, the outer catch below
                // replaces the whole candidate list with an empty one.
                Iterable<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(0);
                ArrayList<TvPublisherCandidate> candidates = new ArrayList<>();
                candidatesResult = candidates;
                for (ApplicationInfo applicationInfo : installedApplications) {
                    Object permissionsResult;
                    try {
                        // 4096 = GET_PERMISSIONS
                        String[] strArr = packageManager.getPackageInfo(applicationInfo.packageName, 4096).requestedPermissions;
                        // requestedPermissions can be null for a package that requests none; the
                        // empty array lets the loop run zero times so the package is skipped.
                        if (strArr == null) {
                            strArr = new String[0];
                        }
                        // The set keeps permissions in request order, and duplicates collapse to
                        // one.
                        LinkedHashSet<String> tvPermissions = new LinkedHashSet<>();
                        permissionsResult = tvPermissions;
                        for (String permission : strArr) {
                            if (IntentLauncher.TV_EPG_PERMISSIONS.contains(permission)) {
                                tvPermissions.add(permission);
                            }
                        }
                    } catch (Throwable th) {
                        // Any exception for this one package, such as NameNotFoundException from
                        // getPackageInfo, is wrapped here and turned into an empty set below, so
                        // only that package is left out.
                        permissionsResult = new Result.Failure(th);
                    }
                    EmptySet empty = EmptySet.INSTANCE;
                    if (permissionsResult instanceof Result.Failure) {
                        permissionsResult = empty;
                    }
                    Set set = (Set) permissionsResult;
                    TvPublisherCandidate tvPublisherCandidate;
                    // A package that requests none of IntentLauncher.TV_EPG_PERMISSIONS gets no
                    // candidate.
                    if (set.isEmpty()) {
                        tvPublisherCandidate = null;
                    } else {
                        String packageName = applicationInfo.packageName;
                        Object labelResult;
                        try {
                            labelResult = packageManager.getApplicationLabel(applicationInfo).toString();
                        } catch (Throwable labelError) {
                            labelResult = new Result.Failure(labelError);
                        }
                        // If the label lookup throws, the candidate is named by
                        // StringUtils.substringAfterLast of the package name on '.' instead.
                        String fallbackLabel = StringUtils.substringAfterLast(applicationInfo.packageName, '.');
                        if (labelResult instanceof Result.Failure) {
                            labelResult = fallbackLabel;
                        }
                        tvPublisherCandidate = new TvPublisherCandidate(packageName, (String) labelResult, set);
                    }
                    if (tvPublisherCandidate != null) {
                        candidates.add(tvPublisherCandidate);
                    }
                }
            } catch (Throwable th2) {
                // Reached only when listing packages, or the loop outside the per-package guards,
                // fails; the candidate list then becomes empty.
                candidatesResult = new Result.Failure(th2);
            }
            EmptyList emptyList = EmptyList.INSTANCE;
            List list = (List) (candidatesResult instanceof Result.Failure ? emptyList : candidatesResult);
            // Looks up the TvContract authority; the result is null when no provider is registered
            // for it.
            ProviderInfo provider = packageManager.resolveContentProvider("android.media.tv", 0);
            Map emptyMap = EmptyMap.INSTANCE;
            if (provider == null) {
                // Without a provider, no channel, program or watch-next query is made. The catalog
                // gets only the app candidates, empty maps and PROVIDER_UNAVAILABLE, and the
                // returned state has no items.
                PublicationCatalog summary = ArrayUtils.buildCatalog(emptyList, emptyMap, list, emptyMap, ChannelState.PROVIDER_UNAVAILABLE, null, null).catalog;
                return new PublicationsState(emptyList, "На прошивке нет доступного провайдера Android TV каналов.", summary);
            }
            List channelItems = emptyList;
            // The watch-next table is queried only from API 26 on. Older releases give empty
            // counts with no error.
            int i = Build.VERSION.SDK_INT;
            ChannelError permissionDenied = ChannelError.PERMISSION_DENIED;
            WatchNextResult watchNextResult;
            if (i < 26) {
                watchNextResult = new WatchNextResult(emptyMap, null);
            } else {
                try {
                    LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();
                    // Only package_name is requested, so column 0 below is the package name.
                    Cursor cursor = context.getContentResolver().query(Uri.parse("content://android.media.tv/watch_next_program"), new String[]{"package_name"}, null, null, null);
                    // A null cursor from the resolver counts as a failed query, not as zero rows.
                    if (cursor == null) {
                        watchNextResult = new WatchNextResult(emptyMap, watchNextFailed);
                    } else {
                        try {
                            while (cursor.moveToNext()) {
                                String string = cursor.getString(0);
                                // Null package names become "" so the blank check skips them.
                                // Every other name counts its rows: rows "a", "a", "b" give {a=2,
                                // b=1}, in first-seen order.
                                if (string == null) {
                                    string = "";
                                }
                                if (!StringUtils.isBlank(string)) {
                                    Integer count = counts.get(string);
                                    int intValue = count != null ? count : 0;
                                    counts.put(string, intValue + 1);
                                }
                            }
                        } catch (Throwable th3) {
                            // The cursor is closed with the error attached and the error is
                            // rethrown; the catches below turn an Exception into watchNextFailed.
                            Closer.closeFinally(cursor, th3);
                            throw th3;
                        }
                        // Closes the cursor on the success path; the catch above closes it only on
                        // failure.
                        cursor.close();
                        watchNextResult = new WatchNextResult(counts, null);
                    }
                } catch (SecurityException e) {
                    watchNextResult = new WatchNextResult(emptyMap, permissionDenied);
                } catch (Exception e2) {
                    watchNextResult = new WatchNextResult(emptyMap, watchNextFailed);
                }
            }
            Object channelsResult;
            try {
                ArrayList<ChannelRecord> channels = new ArrayList<>();
                // The column order fixes the indices read below: 0 is _id, 1 package_name, 2
                // display_name, 3 type.
                Cursor cursor2 = context.getContentResolver().query(Uri.parse("content://android.media.tv/channel"), new String[]{"_id", "package_name", "display_name", "type"}, null, null, null);
                if (cursor2 == null) {
                    channelsResult = new ChannelQueryFailure(channelsFailed);
                } else {
                    try {
                        while (cursor2.moveToNext()) {
                            String packageName = cursor2.getString(1);
                            if (packageName == null) {
                                packageName = "";
                            }
                            String type = cursor2.getString(3);
                            if (type == null) {
                                type = "";
                            }
                            long j = cursor2.getLong(0);
                            String displayName = cursor2.getString(2);
                            if (displayName == null) {
                                displayName = "";
                            }
                            // A blank display name gets a placeholder that depends on whether type
                            // is TYPE_PREVIEW.
                            if (StringUtils.isBlank(displayName)) {
                                displayName = type.equals("TYPE_PREVIEW") ? "Подборка" : "TV-канал";
                            }
                            String appLabel;
                            // A blank package name gets a fixed placeholder label without asking
                            // PackageManager.
                            if (StringUtils.isBlank(packageName)) {
                                appLabel = "Неизвестное приложение";
                            } else {
                                Object labelResult;
                                try {
                                    // Uses the same lookup and substringAfterLast fallback as the
                                    // candidates, once per channel row, so an app with several
                                    // channels has its label looked up several times.
                                    labelResult = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
                                } catch (Throwable labelError) {
                                    labelResult = new Result.Failure(labelError);
                                }
                                String fallbackLabel = StringUtils.substringAfterLast(packageName, '.');
                                if (labelResult instanceof Result.Failure) {
                                    labelResult = fallbackLabel;
                                }
                                appLabel = (String) labelResult;
                            }
                            // Any type other than TYPE_PREVIEW, including a missing type turned
                            // into "", is classed as TV_CHANNEL.
                            ChannelKind kind = type.equals("TYPE_PREVIEW") ? ChannelKind.PREVIEW : ChannelKind.TV_CHANNEL;
                            channels.add(new ChannelRecord(j, packageName, displayName, appLabel, kind));
                        }
                    } catch (Throwable th4) {
                        Closer.closeFinally(cursor2, th4);
                        throw th4;
                    }
                    cursor2.close();
                    channelsResult = new ChannelList(channels);
                }
            } catch (SecurityException e3) {
                // A SecurityException becomes PERMISSION_DENIED; any other Exception becomes
                // CHANNEL_QUERY_FAILED.
                channelsResult = new ChannelQueryFailure(permissionDenied);
            } catch (Exception e4) {
                channelsResult = new ChannelQueryFailure(channelsFailed);
            }
            // Loaded channels give VISIBLE. A failure gives PERMISSION_REQUIRED for
            // PERMISSION_DENIED and QUERY_ERROR for any other error.
            boolean channelsLoaded = channelsResult instanceof ChannelList;
            ChannelState visibility;
            if (channelsLoaded) {
                visibility = ChannelState.VISIBLE;
            } else {
                if (!(channelsResult instanceof ChannelQueryFailure)) {
                    Checks.noWhenBranchMatched();
                    return null;
                }
                switch (((ChannelQueryFailure) channelsResult).error) {
                    case PERMISSION_DENIED:
                        visibility = ChannelState.PERMISSION_REQUIRED;
                        break;
                    default:
                        visibility = ChannelState.QUERY_ERROR;
                        break;
                }
            }
            // When channels failed to load, channelItems stays the empty list, so no program query
            // runs and buildCatalog sees no channels.
            ChannelList channelList = channelsLoaded ? (ChannelList) channelsResult : null;
            ArrayList loadedChannels = channelList != null ? channelList.channels : null;
            if (loadedChannels != null) {
                channelItems = loadedChannels;
            }
            // Only channels accepted by the predicate CatalogLambdas(9) get a programs query.
            // FilteringSequence with true keeps the items the predicate accepts and does its work
            // lazily, as the iterator below advances.
            ImageLoader channelSequence = new ImageLoader(1, channelItems);
            CatalogLambdas channelFilter = new CatalogLambdas(9);
            FilteringSequence filteredChannels = new FilteringSequence(channelSequence, true, channelFilter);
            // Keyed by channel id in query order. Each value is either a SuccessResult with that
            // channel's programs or a FailedResponse with the reason; a repeated id replaces the
            // earlier entry.
            Map programsByChannel = new LinkedHashMap<>();
            FilteringIterator channelIterator = new FilteringIterator(filteredChannels);
            while (channelIterator.hasNext()) {
                ChannelRecord tvChannel = (ChannelRecord) channelIterator.next();
                Long channelKey = tvChannel.id;
                long channelId = tvChannel.id;
                Object programsResult;
                try {
                    ArrayList<TvProgramRecord> programs = new ArrayList<>();
                    // The channel id goes in as a query parameter: id 42 gives CONTENT_URI with
                    // channel=42 appended. The six columns fix the indices read below.
                    Cursor cursor3 = context.getContentResolver().query(PreviewProgramContract.CONTENT_URI.buildUpon().appendQueryParameter("channel", String.valueOf(channelId)).build(), new String[]{"_id", "title", "poster_art_uri", "thumbnail_uri", "intent_uri", "package_name"}, null, null, null);
                    if (cursor3 == null) {
                        programsResult = new FailedResponse(programsFailed);
                    } else {
                        try {
                            while (cursor3.moveToNext()) {
                                long programId = cursor3.getLong(0);
                                String title = cursor3.getString(1);
                                if (title == null) {
                                    title = "";
                                }
                                // Poster art first, thumbnail when the poster is missing or blank.
                                String artUri = cursor3.getString(2);
                                // Blank poster art is treated like missing art. A poster " " with
                                // thumbnail "t.jpg" gives "t.jpg", and both null give "". A blank
                                // thumbnail is kept as it is.
                                if (artUri != null && StringUtils.isBlank(artUri)) {
                                    artUri = null;
                                }
                                if (artUri == null) {
                                    artUri = cursor3.getString(3);
                                    if (artUri == null) {
                                        artUri = "";
                                    }
                                }
                                // A null intent URI or package becomes "", so TvProgramRecord gets
                                // no null strings from this loop.
                                String intentUri = cursor3.getString(4);
                                if (intentUri == null) {
                                    intentUri = "";
                                }
                                String programPackage = cursor3.getString(5);
                                if (programPackage == null) {
                                    programPackage = "";
                                }
                                // The constructor order differs from the column order: title, art,
                                // intent and package come first, then the id.
                                programs.add(new TvProgramRecord(title, artUri, intentUri, programPackage, programId));
                            }
                        } catch (Throwable th5) {
                            Closer.closeFinally(cursor3, th5);
                            throw th5;
                        }
                        cursor3.close();
                        programsResult = new SuccessResult(programs);
                    }
                } catch (SecurityException e5) {
                    programsResult = new FailedResponse(permissionDenied);
                } catch (Exception e6) {
                    programsResult = new FailedResponse(programsFailed);
                }
                programsByChannel.put(channelKey, programsResult);
            }
            // channelError is null when channels loaded, so buildCatalog sees a channel error only
            // after a failed channel query; the watch-next error is passed separately.
            ChannelQueryFailure channelFailure = channelsResult instanceof ChannelQueryFailure ? (ChannelQueryFailure) channelsResult : null;
            ChannelError channelError = channelFailure != null ? channelFailure.error : null;
            ChannelError watchNextError = watchNextResult.error;
            // Receives everything gathered above: the channels, the program result per channel,
            // the app candidates, the watch-next counts per package, the visibility state and both
            // error codes. It returns the summary catalog and its rows.
            CatalogResult catalogResult = ArrayUtils.buildCatalog(channelItems, programsByChannel, list, watchNextResult.counts, visibility, channelError, watchNextError);
            PublicationCatalog summary = catalogResult.catalog;
            ArrayList rows = catalogResult.rows;
            // Rows must pass the predicate CatalogLambdas(10) and then AppLambdas(8), which is
            // bound to the launcher, and are then mapped by CatalogLambdas(11). Nothing runs until
            // toList walks the chain once.
            ImageLoader rowSequence = new ImageLoader(1, rows);
            CatalogLambdas rowFilter = new CatalogLambdas(10);
            FilteringSequence filteredRows = new FilteringSequence(rowSequence, true, rowFilter);
            AppLambdas publisherFilter = new AppLambdas(8, launcher);
            FilteringSequence publisherRows = new FilteringSequence(filteredRows, true, publisherFilter);
            CatalogLambdas rowMapper = new CatalogLambdas(11);
            List items = SequenceUtils.toList(new TransformingSequence(publisherRows, rowMapper));
            // The message follows the ordinal of the summary status: 0 gives an empty message and
            // 1 to 5 each give a fixed text, while any other ordinal ends in
            // Checks.noWhenBranchMatched. Reordering the status enum therefore changes which text
            // is shown.
            int ordinal = summary.status.ordinal();
            String message;
            if (ordinal == 0) {
                message = "";
            } else if (ordinal == 1) {
                message = "\u0427\u0430\u0441\u0442\u044c \u043f\u0443\u0431\u043b\u0438\u043a\u0430\u0446\u0438\u0439 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430; \u043e\u0441\u0442\u0430\u043b\u044c\u043d\u044b\u0435 \u0434\u0430\u043d\u043d\u044b\u0435 \u043f\u043e\u043a\u0430\u0437\u0430\u043d\u044b.";
            } else if (ordinal == 2) {
                message = "\u041f\u0443\u0431\u043b\u0438\u043a\u0430\u0446\u0438\u0438 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439 \u043f\u043e\u043a\u0430 \u043d\u0435 \u0432\u0438\u0434\u043d\u044b. \u042d\u0442\u043e \u043d\u0435 \u043e\u0437\u043d\u0430\u0447\u0430\u0435\u0442, \u0447\u0442\u043e \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0438\u0445 \u043d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442.";
            } else if (ordinal == 3) {
                message = "\u041d\u0443\u0436\u043d\u043e \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 \u043d\u0430 \u0447\u0442\u0435\u043d\u0438\u0435 TV-\u043a\u0430\u043d\u0430\u043b\u043e\u0432. \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c \u0434\u043e\u0441\u0442\u0443\u043f\u00bb.";
            } else if (ordinal == 4) {
                message = "\u041d\u0430 \u043f\u0440\u043e\u0448\u0438\u0432\u043a\u0435 \u043d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e\u0433\u043e \u043f\u0440\u043e\u0432\u0430\u0439\u0434\u0435\u0440\u0430 Android TV \u043a\u0430\u043d\u0430\u043b\u043e\u0432.";
            } else if (ordinal == 5) {
                message = "\u041f\u0440\u043e\u0432\u0430\u0439\u0434\u0435\u0440 \u043a\u0430\u043d\u0430\u043b\u043e\u0432 \u044d\u0442\u043e\u0439 \u043f\u0440\u043e\u0448\u0438\u0432\u043a\u0438 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b.";
            } else {
                Checks.noWhenBranchMatched();
                return null;
            }
            // Bundles the mapped rows, the status message and the summary catalog.
            return new PublicationsState(items, message, summary);
            }
            case 1:
            ResultKt.throwOnFailure(obj);
                        // Returns whatever getVideos returns, with no further handling.
                        return ((VideoLibrary) this.arg).getVideos();
            case 2: {
            ResultKt.throwOnFailure(obj);
            // Leanback launcher activities are collected first, so they win for a package that
            // also has a plain launcher activity.
            LauncherFinder highQualityItag = (LauncherFinder) this.arg;
            LinkedHashMap entriesByPackage = new LinkedHashMap<>();
            Intent leanbackIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LEANBACK_LAUNCHER");
            PackageManager packageManager = highQualityItag.packageManager;
            Iterable<ResolveInfo> showConsumerOnly = packageManager.queryIntentActivities(leanbackIntent, 0);

            for (ResolveInfo resolveInfo : showConsumerOnly) {
                // The second argument is true for leanback matches and false for the plain
                // launcher matches below; a null entry is skipped.
                AppEntry pinToTop = highQualityItag.toAppEntry(resolveInfo, true);
                if (pinToTop != null) {
                    // If a package has several leanback activities, only the last one stays in the
                    // map.
                    entriesByPackage.put(pinToTop.getPackageName(), pinToTop);
                }
            }
            Intent launcherIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
            for (ResolveInfo resolveInfo2 : packageManager.queryIntentActivities(launcherIntent, 0)) {
                AppEntry pinToTop = highQualityItag.toAppEntry(resolveInfo2, false);
                // A plain launcher entry is added only when its package has no entry yet, so a
                // package with both kinds keeps its leanback entry.
                if (!(pinToTop == null || entriesByPackage.containsKey(pinToTop.getPackageName()))) {
                    entriesByPackage.put(pinToTop.getPackageName(), pinToTop);
                }
            }
            // Strength 0 is Collator.PRIMARY, so comparisons through this collator ignore case and
            // accents.
            Collator selectedCue = Collator.getInstance(Locale.getDefault());
                selectedCue.setStrength(0);
            Collection entries = entriesByPackage.values();
            // Entries are sorted by the comparator StreamMapping(24), then de-duplicated on the
            // packageName field, keeping the first entry per package in that order.
            Iterable sortedEntries = CollectionUtils.sortedWith((Iterable) entries, new StreamMapping(24));
            HashSet seen = new HashSet<>();
            ArrayList distinctEntries = new ArrayList<>();
            for (Object entry : sortedEntries) {
                if (seen.add(((AppEntry) entry).packageName)) {
                    distinctEntries.add(entry);
                }
            }
            // Builds a comparator chain around the collator: 5 wraps it, 6 wraps 5 and 7 wraps 6.
            // The de-duplicated list is sorted again with the result.
            LocalResultReceiver byLabel = new LocalResultReceiver(5, selectedCue);
            LocalResultReceiver thenBy = new LocalResultReceiver(6, byLabel);
                return CollectionUtils.sortedWith(distinctEntries, new LocalResultReceiver(7, thenBy));
            }
            case 3:
            ResultKt.throwOnFailure(obj);
                        MergeState mergeState = (MergeState) this.arg;
                        // The merge result is stored in mergeState.result and also returned.
                        return mergeState.result = Merger.merge(mergeState.first, mergeState.second);
            case 4:
            ResultKt.throwOnFailure(obj);
                        // Returns whatever the service's lock.run() returns.
                        return ((TemperatureOverlayService) this.arg).lock.run();
            default:
            ResultKt.throwOnFailure(obj);
                        // Runs for label 5 and for any other label outside 0 to 4.
                        return ((ServiceTask) this.arg).run();
        }
    }
}
