/*
 * Compose screens for searching a video catalog, showing a video's details, prefetching metadata
 * for a watchlist and choosing the metadata source. SearchResultsPage owns the search state and
 * hands it to relaunchSearch, which cancels the previous search job and starts a new one. The
 * results, or the saved bookmarks when a filter is set, fill a grid, and a tapped card opens
 * VideoItemBlock. Metadata is cached in CatalogMetadataStore preferences under keys of the form
 * "video:<id>". Preference change listeners bump refresh counters, and those counters are keys
 * that restart effects, so screens pick up newly stored metadata. loadAndStoreVideo checks the
 * cache before and after taking a semaphore permit.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Because the semaphore lives in this object, its permits are shared by every screen and every
 * call of loadAndStoreVideo in the process.
 */
object CatalogScreens {
    // At most two metadata lookups run at the same time.
    val defaultPoolSize = Semaphore(2)

    /**
     * Draws nothing and only prefetches metadata for the episodes in the list.
     */
    @Composable
    fun WatchlistContent(list: List<Episode>) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val store = remember { CatalogMetadataStore(context) }
        // Counts every change to the metadata preferences. It is used only as an effect key, so
        // any change restarts the prefetch below.
        val refresh = remember { mutableIntStateOf(0) }
        // Recomposes whenever the metadata cache changes.
        DisposableEffect(Unit) {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> refresh.intValue++ }
            store.prefs.registerOnSharedPreferenceChangeListener(listener)
            onDispose { store.prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }
        // The ids form the effect key, so a new list object with the same ids in the same order
        // does not restart the prefetch, because ArrayList equality compares elements.
        val ids = ArrayList<String>(list.size)
        for (item in list) {
            ids.add(item.id)
        }
        // A restart cancels every load still running from the previous run and starts all of them
        // again. Episodes already cached return at once. Storing one video bumps refresh and
        // triggers such a restart, and the cache check is what stops the loop from fetching again.
        LaunchedEffect(ids, refresh.intValue, lifecycleOwner) {
            for (episode in list) {
                // One child coroutine is started per episode. The shared semaphore, not this loop,
                // limits how many are fetching at once.
                launch { loadAndStoreVideo(episode, store) }
            }
        }
    }

    @Composable
    fun VideoItemBlock(
        video: CatalogVideo,
        onBack: () -> Unit,
        onClose: () -> Unit,
        onPlay: (String) -> Unit,
        onExternalPlay: ((String) -> Unit)?,
    ) {
        val context = LocalContext.current
        val bookmarks = remember { BookmarkStore(context) }
        val refresh = remember { mutableIntStateOf(0) }
        // The state is keyed by video.id, so switching to another video discards whatever
        // loadVideoDetails put into it for the previous one.
        val current = remember(video.id) { mutableStateOf(video) }
        val showSearch = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf("") }
        // Details are reloaded only when the id changes, not when the same video is recomposed
        // with other fields.
        LaunchedEffect(video.id) {
            loadVideoDetails(video, current, error)
        }
        // The search screen fully replaces the details screen. Its back action only clears the
        // flag, which returns to the details with the same loaded state.
        if (showSearch.value) {
            SearchResultItemBlock(
                current.value.title,
                current.value,
                { showSearch.value = false },
                onClose,
                onPlay
            )
        } else {
            ActionButton.ScreenScaffold(current.value.title, onBack) {
                VideoDetailsContent(bookmarks, current, onClose, onBack, onExternalPlay, showSearch, refresh, error)
            }
        }
    }

    @Composable
    fun SettingsSection(onBack: () -> Unit) {
        val context = LocalContext.current
        val store = remember { CatalogMetadataStore(context) }
        val source = remember { mutableStateOf(store.provider) }
        // Both values are read once, when the section first appears. A missing "automatic" key
        // counts as true.
        val automatic = remember { mutableStateOf(store.prefs.getBoolean("automatic", true)) }
        ActionButton.ScreenScaffold("Обложки и описания", onBack) {
            MetadataSettings(store, onBack, source, automatic)
        }
    }

    @Composable
    fun SearchResultsPage(
        onBack: () -> Unit,
        onPlay: (String) -> Unit,
        initialQuery: String = "",
        onExternalPlay: ((String) -> Unit)? = null,
    ) {
        val context = LocalContext.current
        val store = remember { CatalogMetadataStore(context) }
        val query = remember { mutableStateOf(initialQuery) }
        val bookmarks = remember { BookmarkStore(context) }
        val filter = remember { mutableStateOf("") }
        val refresh = remember { mutableIntStateOf(0) }
        val source = remember { mutableStateOf(store.provider) }
        val results = remember { mutableStateOf<List<CatalogVideo>>(emptyList()) }
        val selected = remember { mutableStateOf<CatalogVideo?>(null) }
        val loading = remember { mutableStateOf(false) }
        val searched = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf("") }
        val showSettings = remember { mutableStateOf(false) }
        // Holds the running search so that both a new search and the cancel overlay can stop it.
        val searchJob = remember { mutableStateOf<Job?>(null) }
        val scope = rememberCoroutineScope()
        // With a filter set, the saved bookmarks replace the search results.
        val list = remember(
            results.value,
            filter.value,
            refresh.intValue
        ) {
            // The bookmark preferences are not observed, so refresh is a key here. Bumping it is
            // the only way the filtered list rereads the saved entries.
            if (filter.value.isBlank()) {
                results.value
            } else {
                // The filter is "", "favorite" or "later". Any other non-blank value falls back to
                // the favorite flag.
                val later = filter.value == "later"
                val saved = ArrayList<CatalogVideo>()
                // Each entry should be a JSON string with a boolean flag and a "video" object. A
                // non-string value, bad JSON or a missing "video" fails inside runCatching, and
                // that entry is skipped.
                for (entry in bookmarks.prefs.all.values) {
                    val video = runCatching {
                        val obj = JSONObject(entry as String)
                        if (obj.optBoolean(if (later) "later" else "favorite")) {
                            CatalogJson.fromJson(obj.getJSONObject("video"))
                        } else {
                            null
                        }
                    }.getOrNull()
                    if (video != null) {
                        saved.add(video)
                    }
                }
                // sortedWith is stable, so videos with equal titles keep the order in which the
                // preferences returned them.
                saved.sortedWith(compareBy { it.title })
            }
        }
        // Runs once per screen. A search starts automatically only when the caller passed a
        // non-blank initial query.
        LaunchedEffect(Unit) {
            if (initialQuery.isNotBlank()) {
                relaunchSearch(scope, searchJob, loading, error, searched, filter, query, source, results)
            }
        }
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CatalogTextField(
                    query.value,
                    { query.value = it },
                    "Название фильма или сериала",
                    Modifier.weight(1f),
                    singleLine = true
                )
                ActionButton.SmallButton("Найти") {
                    relaunchSearch(scope, searchJob, loading, error, searched, filter, query, source, results)
                }
                // Every source value other than "cinemeta" is labelled TVmaze.
                val sourceName =
                    if (source.value == "cinemeta") "Cinemeta" else "TVmaze"
                ActionButton.SmallButton(sourceName) {
                    showSettings.value = true
                }
            }
            Row(
                modifier = Modifier.padding(top = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                FilterToggle(
                    "Избранное",
                    filter.value == "favorite",
                    {
                        // Tapping the active filter clears it, and tapping the other one switches
                        // to it. For example, with "favorite" active, tapping the later toggle
                        // sets "later". The refresh bump forces the saved entries to be reread.
                        filter.value = if (filter.value == "favorite") "" else "favorite"
                        refresh.intValue++
                    },
                    null
                )
                FilterToggle(
                    "Посмотреть позднее",
                    filter.value == "later",
                    {
                        filter.value = if (filter.value == "later") "" else "later"
                        refresh.intValue++
                    },
                    null
                )
            }
            Text(
                "Каталог · название и рейтинг на карточке; описание и раздачи внутри",
                Modifier.padding(vertical = 12.dp),
                LauncherTheme.shapes.current.textMuted,
                12.sp
            )
            if (error.value.isNotBlank()) {
                Text(
                    error.value,
                    color = LauncherTheme.shapes.current.textMuted
                )
            }
            // This message appears only in filter mode. An empty result list outside filter mode
            // gets the message below.
            if (filter.value.isNotBlank() && list.isEmpty()) {
                Text(
                    "Список пока пуст. Добавьте видео из его карточки.",
                    color = LauncherTheme.shapes.current.textMuted
                )
            }
            // searched keeps the message hidden before the first search. The other conditions show
            // it only after a search has finished with no results and no error.
            if (filter.value.isBlank() && searched.value && !loading.value && results.value.isEmpty() && error.value.isBlank()) {
                Text(
                    "Ничего не найдено. Попробуйте оригинальное название.",
                    color = LauncherTheme.shapes.current.text
                )
            }
            // Columns are at least 152 dp wide. As many as fit are laid out, and any spare width
            // is shared among them.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(152.dp),
                contentPadding = PaddingValues(start = 18.dp, top = 18.dp, end = 18.dp, bottom = 30.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                items(list) { video ->
                    VideoCard(video) { selected.value = video }
                }
            }
        }
        // Closing the settings reads the provider again, so the source button label follows any
        // change made there.
        if (showSettings.value) {
            SettingsSection {
                showSettings.value = false
                source.value = store.provider
            }
        }
        // Copying the value to a local lets the null check smart-cast it.
        val current = selected.value
        if (current != null) {
            VideoItemBlock(
                current,
                {
                    // Backing out of the details clears the selection. Bumping refresh makes the
                    // filtered list show any bookmark change made in the details.
                    selected.value = null
                    refresh.intValue++
                },
                {
                    // The refresh bump happens before leaving, so the list is current if this
                    // screen is shown again.
                    refresh.intValue++
                    onBack()
                },
                onPlay,
                onExternalPlay
            )
        }
        // The overlay's only action cancels the running search job.
        if (loading.value) {
            SearchFieldButton({ searchJob.value?.cancel() }, "Поиск в каталоге…")
        }
    }

    @Composable
    fun SourceNotice(description: String) {
        val scrollState = rememberScrollState()
        val scope = rememberCoroutineScope()
        // A blank description, including one that is only whitespace, is replaced by the fallback
        // text.
        val text = if (description.isBlank()) "Описание не предоставлено источником." else description
        Text(
            text,
            Modifier
                .fillMaxWidth()
                .heightIn(max = 150.dp)
                // Lets the D-pad scroll the text while it has focus.
                .onPreviewKeyEvent { event ->
                    val step = when {
                        event.type != KeyEventType.KeyDown -> 0f
                        // Each key press scrolls half the visible height. For example, a 300 px
                        // viewport scrolls 150 px down, and nothing happens once the text cannot
                        // scroll further that way.
                        event.key == Key.DirectionDown && scrollState.canScrollForward -> scrollState.viewportSize / 2f
                        event.key == Key.DirectionUp && scrollState.canScrollBackward -> -scrollState.viewportSize / 2f
                        else -> 0f
                    }
                    if (step != 0f) {
                        scope.launch { scrollState.animateScrollBy(step) }
                    }
                    // The event is consumed only when a scroll was started. At either end, and for
                    // key-up events, the key passes on, so focus can leave the text.
                    step != 0f
                }
                .verticalScroll(scrollState)
                .focusable(true, null),
            LauncherTheme.shapes.current.textMuted,
            14.sp
        )
    }

    @Composable
    fun SearchResultItem(
        episode: Episode,
        onBack: () -> Unit,
        onClose: () -> Unit,
        onPlay: (String) -> Unit,
    ) {
        val name = episode.title
        val context = LocalContext.current
        val library = remember { VideoLibrary(context) }
        val scope = rememberCoroutineScope()
        // The single episode is grouped against the library's groups and links. The result is
        // remembered per episode, so the grouping is not recomputed on each recomposition.
        val group = remember(episode) {
            SeriesGroupGrouper.group(listOf(episode), library.groups(), library.links()).firstOrNull()
        }
        if (group != null && group.isSeries()) {
            ActionButton.SeriesScreen(group, onBack, onClose, onPlay)
            // Because of this early return, the state below is created only for episodes that are
            // not part of a series.
            return
        }
        val current = remember(episode.id) { mutableStateOf(episode) }
        val busy = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf("") }
        // Null until metadata for this episode is cached or loaded.
        val video = rememberVideo(episode)
        val showActions = remember { mutableStateOf(false) }
        val showSearch = remember { mutableStateOf(false) }
        // The actions dialog takes priority over the search screen, and both replace the details.
        if (showActions.value) {
            Dialog(onDismissRequest = { showActions.value = false }) {
                EpisodeActions(onClose, onPlay, episode, context, showActions)
            }
        } else if (showSearch.value) {
            // If no metadata has loaded yet, the title is derived from the episode's own name.
            val title = video?.title ?: titleFromName(name)
            SearchResultItemBlock(title, video, { showSearch.value = false }, onClose, onPlay)
        } else {
            ActionButton.ScreenScaffold(video?.title ?: name, onBack) {
                EpisodeDetailsContent(
                    video, onBack, onPlay, episode, scope, current, library, onClose,
                    busy, error, showSearch, showActions
                )
            }
        }
    }

    /**
     * Cancels the previous search before launching the next one, so an outdated search is asked to
     * stop before its replacement starts writing to the same states.
     */
    fun relaunchSearch(
        scope: CoroutineScope,
        job: MutableState<Job?>,
        loading: MutableState<Boolean>,
        error: MutableState<String>,
        searched: MutableState<Boolean>,
        filter: MutableState<String>,
        query: MutableState<String>,
        source: MutableState<String>,
        results: MutableState<List<CatalogVideo>>
    ) {
        job.value?.cancel()
        job.value = scope.launch {
            searchCatalog(loading, error, searched, filter, query, source, results)
        }
    }

    @Composable
    fun rememberVideo(episode: Episode?): CatalogVideo? {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val store = remember { CatalogMetadataStore(context) }
        // The cached metadata is read synchronously when the id changes, so a cached video appears
        // on the first frame.
        val video = remember(episode?.id) {
            mutableStateOf(episode?.let { store.getVideo(it.id) })
        }
        val refresh = remember { mutableIntStateOf(0) }
        // Picks up metadata stored for this episode elsewhere.
        DisposableEffect(episode?.id) {
            // Reacts only to this episode's cache key. For example, the episode with id "42"
            // reacts to "video:42" and to no other key.
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (episode != null && key == "video:".plus(episode.id)) {
                    video.value = store.getVideo(episode.id)
                    // Bumping refresh restarts the load effect below with the newly stored entry.
                    refresh.intValue++
                }
            }
            store.prefs.registerOnSharedPreferenceChangeListener(listener)
            onDispose { store.prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }
        // Restarts when the episode changes or its cache entry is rewritten. With a null episode
        // nothing is loaded and the result stays null.
        LaunchedEffect(episode?.id, refresh.intValue) {
            if (episode != null) {
                loadVideo(lifecycleOwner, episode, store, video)
            }
        }
        return video.value
    }

    /**
     * Returns at once for episodes marked to skip metadata or already cached, without waiting for
     * a permit.
     */
    suspend fun loadAndStoreVideo(episode: Episode, store: CatalogMetadataStore) {
        if (episode.skipMetadata || store.getVideo(episode.id) != null) {
            return
        }
        defaultPoolSize.acquire()
        try {
            // The cache is checked again after the permit is taken, because another coroutine may
            // have stored this episode while this one was waiting.
            if (store.getVideo(episode.id) != null) {
                return
            }
            // CancellationException is rethrown so that a cancelled effect really stops. Any other
            // failure becomes null, so nothing is stored and no error is shown.
            val video = try {
                withContext(Dispatchers.IO) {
                    VideoLoader.load(episode, store)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            // The cache is checked a third time, so an entry written while this load was running
            // is not overwritten.
            if (video != null && store.getVideo(episode.id) == null) {
                val id = episode.id
                // The key format must match the one rememberVideo listens for. The write fires the
                // preference listeners of the watchlist and of the detail screens.
                store.prefs.edit().putString("video:".plus(id), video.toJson().toString()).apply()
            }
        } finally {
            // The permit is released on every exit path, including the early return after
            // acquiring it, failures and cancellation.
            defaultPoolSize.release()
        }
    }
}
