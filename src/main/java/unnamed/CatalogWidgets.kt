package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ViewNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The pieces of the catalog screens (CatalogScreens.kt, job 15): buttons, fields, cards, the
// detail screens and the lookups behind them. Views come from the Compose stand-in (ViewNode).

private fun clickAction(block: () -> Unit): ClickAction = object : ClickAction {
    override fun invoke(): Any? {
        block()
        return Unit
    }
}

/** A focusable text button; selected shows the toggled look of the D-pad theme. */
private fun TextButton(text: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) =
    ViewNode({ context: Context -> Button(context) }, modifier, { button ->
        button.text = text
        button.isAllCaps = false
        button.isSelected = selected
        button.setOnClickListener { onClick() }
    }) {}

/** A screen with its title above the content: ActionButton's titled dialog; Back calls onBack. */
fun ActionButton.Companion.ScreenScaffold(title: String, onBack: () -> Unit, content: () -> Unit) {
    val composer = currentComposer()
    val body = cq.G(-1468343291, { _: Any?, _: Any?, _: Any? -> content() }, composer)
    TextActionButton(title, { onBack() }, body, composer, 0)
}

/** ActionButton's text button with its default modifier. */
fun ActionButton.Companion.SmallButton(text: String, onClick: () -> Unit) =
    TextWithIcon(text, { onClick() }, null, currentComposer(), 0, 4)

/**
 * A series: ActionButton's episode card. Back leaves it (onBack); a played episode is handed on by
 * id, then the catalog closes.
 */
fun ActionButton.Companion.SeriesScreen(group: SeriesGroup, onBack: () -> Unit, onClose: () -> Unit, onPlay: (String) -> Unit) =
    ItemCard(group, { onBack() }, { onClose() }, { episode ->
        onPlay((episode as Episode).id)
        onClose()
    }, currentComposer(), 0)

fun FilterToggle(text: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier?) =
    TextButton(text, selected, modifier ?: Modifier, onClick)

/** An EditText that hands each edit to the newest onValueChange it was given. */
class CatalogEditText(context: Context) : EditText(context) {
    var onValueChange: ((String) -> Unit)? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onValueChange?.invoke(s.toString())
            }
        })
    }
}

/** A text field: onValueChange gets each edit; the shown text follows value. */
fun CatalogTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier,
    singleLine: Boolean = false,
) = ViewNode({ context: Context -> CatalogEditText(context) }, modifier, { field ->
    field.hint = placeholder
    field.isSingleLine = singleLine
    field.onValueChange = onValueChange
    if (field.text.toString() != value) {
        field.setText(value)
        field.setSelection(value.length)
    }
}) {}

/** A catalog result: title, then year, type and rating; a click opens it. */
fun VideoCard(video: CatalogVideo, onClick: () -> Unit) =
    ViewNode({ context: Context -> LinearLayout(context) }, Modifier, { card ->
        card.orientation = LinearLayout.VERTICAL
        card.isFocusable = true
        card.isClickable = true
        card.setOnClickListener { onClick() }
    }) {
        Text(video.title, Modifier, LauncherTheme.shapes.current.text, 16.sp)
        val details = listOf(video.year, video.type, video.formatRating()).filter { it.isNotBlank() }
        Text(details.joinToString(" · "), Modifier, LauncherTheme.shapes.current.textMuted, 12.sp)
    }

/** The bar shown while a search runs; the button cancels it. */
fun SearchFieldButton(onCancel: () -> Unit, text: String) {
    Row(Modifier.fillMaxWidth().padding(all = 12.dp), Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
        Text(text, Modifier, LauncherTheme.shapes.current.text, 14.sp)
        TextButton("Отмена", false, Modifier, onCancel)
    }
}

/** The release search of a title, as the search dialog runs it. */
fun SearchResultItemBlock(
    query: String,
    video: CatalogVideo?,
    onDismiss: () -> Unit,
    onFinished: () -> Unit,
    onVideoChosen: (String) -> Unit,
) = SearchScreenKt.searchDialog(
    query, video, clickAction(onDismiss), clickAction(onFinished),
    object : Action1 {
        override fun invoke(p1: Any?): Any? {
            // The release search hands on the chosen file (an Episode); the screens play by id.
            onVideoChosen(if (p1 is Episode) p1.id else p1 as String)
            return Unit
        }
    },
    currentComposer(), 0,
)

/** Which catalog the lookups use and whether they match videos by themselves. */
fun MetadataSettings(
    store: CatalogMetadataStore,
    onBack: () -> Unit,
    source: MutableState<String>,
    automatic: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(10.dp)) {
        Row(Modifier, Arrangement.spacedBy(10.dp)) {
            for ((key, label) in listOf("cinemeta" to "Cinemeta", "tvmaze" to "TVmaze")) {
                FilterToggle(label, source.value == key, {
                    store.prefs.edit().putString("provider", key).apply()
                    source.value = key
                }, null)
            }
        }
        FilterToggle("Подбирать автоматически", automatic.value, {
            val on = !automatic.value
            store.prefs.edit().putBoolean("automatic", on).apply()
            automatic.value = on
        }, null)
        TextButton("Готово", false, Modifier, onBack)
    }
}

/** A catalog video: its details, the bookmark toggles and the release search. */
fun VideoDetailsContent(
    bookmarks: BookmarkStore,
    current: MutableState<CatalogVideo>,
    onClose: () -> Unit,
    onBack: () -> Unit,
    onExternalPlay: ((String) -> Unit)?,
    showSearch: MutableState<Boolean>,
    refresh: MutableIntState,
    error: MutableState<String>,
) {
    val video = current.value
    // Read with the counter so a toggle shows at once.
    refresh.intValue
    val entry = bookmarks.readEntry(video)
    Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(10.dp)) {
        val details = listOf(video.year, video.type, video.formatRating()).filter { it.isNotBlank() }
        Text(details.joinToString(" · "), Modifier, LauncherTheme.shapes.current.textMuted, 14.sp)
        CatalogScreens.SourceNotice(video.description)
        if (error.value.isNotBlank()) {
            Text(error.value, Modifier, LauncherTheme.shapes.current.textMuted, 12.sp)
        }
        Row(Modifier, Arrangement.spacedBy(10.dp)) {
            TextButton("Найти раздачи", false, Modifier) { showSearch.value = true }
            FilterToggle("Избранное", entry?.optBoolean("favorite") == true, {
                bookmarks.toggle(video, false)
                refresh.intValue++
            }, null)
            FilterToggle("Посмотреть позднее", entry?.optBoolean("later") == true, {
                bookmarks.toggle(video, true)
                refresh.intValue++
            }, null)
            if (onExternalPlay != null && video.page.isNotBlank()) {
                TextButton("Открыть страницу", false, Modifier) { onExternalPlay(video.page) }
            }
        }
    }
}

/** A library video: its catalog details and what can be done with it. */
fun EpisodeDetailsContent(
    video: CatalogVideo?,
    onBack: () -> Unit,
    onPlay: (String) -> Unit,
    episode: Episode,
    scope: CoroutineScope,
    current: MutableState<Episode>,
    library: VideoLibrary,
    onClose: () -> Unit,
    busy: MutableState<Boolean>,
    error: MutableState<String>,
    showSearch: MutableState<Boolean>,
    showActions: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(10.dp)) {
        if (video != null) {
            val details = listOf(video.year, video.type, video.formatRating()).filter { it.isNotBlank() }
            Text(details.joinToString(" · "), Modifier, LauncherTheme.shapes.current.textMuted, 14.sp)
        }
        CatalogScreens.SourceNotice(video?.description ?: "")
        if (error.value.isNotBlank()) {
            Text(error.value, Modifier, LauncherTheme.shapes.current.textMuted, 12.sp)
        }
        Row(Modifier, Arrangement.spacedBy(10.dp)) {
            TextButton("Смотреть", false, Modifier) {
                onPlay(current.value.id)
                onClose()
            }
            TextButton("Найти раздачи", false, Modifier) { showSearch.value = true }
            TextButton("Действия", false, Modifier) { showActions.value = true }
            TextButton("Обновить описание", busy.value, Modifier) {
                if (!busy.value) {
                    scope.launch {
                        busy.value = true
                        error.value = ""
                        try {
                            // Dropping the cached entry makes rememberVideo load it again.
                            val store = CatalogMetadataStore(library.context)
                            store.prefs.edit().remove("video:" + episode.id).apply()
                            CatalogScreens.loadAndStoreVideo(episode, store)
                            if (store.getVideo(episode.id) == null) {
                                error.value = "Совпадение в каталоге не найдено."
                            }
                        } finally {
                            busy.value = false
                        }
                    }
                }
            }
        }
    }
}

/** The actions of a library video, shown over its screen. */
fun EpisodeActions(
    onClose: () -> Unit,
    onPlay: (String) -> Unit,
    episode: Episode,
    context: Context,
    showActions: MutableState<Boolean>,
) {
    Column(Modifier.padding(all = 24.dp), Arrangement.spacedBy(10.dp), Alignment.CenterHorizontally) {
        Text(episode.title, Modifier, LauncherTheme.shapes.current.text, 18.sp)
        TextButton("Смотреть", false, Modifier) {
            showActions.value = false
            onPlay(episode.id)
            onClose()
        }
        TextButton(if (episode.favorite) "Убрать из избранного" else "В избранное", false, Modifier) {
            VideoLibrary(context).toggleFavorite(episode.id)
            showActions.value = false
        }
        TextButton("Закрыть", false, Modifier) { showActions.value = false }
    }
}

private val TITLE_END = Regex("""(?i)[\s(\[]((19|20)\d{2}|s\d{1,2}e\d{1,3}|\d{3,4}p|web-?dl|bdrip|hdrip|webrip)\b""")

/** A search title from a file name: no extension, separators as spaces, cut before the year or tags. */
fun titleFromName(name: String): String {
    val base = name.substringAfterLast('/').let { if (it.contains('.')) it.substringBeforeLast('.') else it }
    val spaced = base.replace('.', ' ').replace('_', ' ').trim()
    val end = TITLE_END.find(spaced)?.range?.first ?: spaced.length
    // A name that starts with its year keeps it rather than ending up empty.
    val title = if (end > 0) spaced.substring(0, end) else spaced
    return title.trim().trimEnd('-', '(', '[').trim()
}

/** The catalog titles matching the query, from the chosen provider; a search clears the filter. */
suspend fun searchCatalog(
    loading: MutableState<Boolean>,
    error: MutableState<String>,
    searched: MutableState<Boolean>,
    filter: MutableState<String>,
    query: MutableState<String>,
    source: MutableState<String>,
    results: MutableState<List<CatalogVideo>>,
) {
    loading.value = true
    error.value = ""
    filter.value = ""
    try {
        @Suppress("UNCHECKED_CAST")
        val found = withContext(Dispatchers.IO) {
            CinemetaSearchClient.searchTitles(query.value, source.value) as List<CatalogVideo>?
        }
        results.value = found ?: emptyList()
        searched.value = true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        results.value = emptyList()
        error.value = e.message ?: "Каталог недоступен."
    } finally {
        loading.value = false
    }
}

/** Fuller details of a catalog video (description, rating); a failure leaves it and says why. */
suspend fun loadVideoDetails(video: CatalogVideo, current: MutableState<CatalogVideo>, error: MutableState<String>) {
    try {
        val details = withContext(Dispatchers.IO) { CinemetaSearchClient.fetchCinemetaDetails(video) }
        if (details != null) {
            current.value = details
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = e.message ?: "Не удалось загрузить описание."
    }
}

/** The catalog video of a library item, looked up while the screen is started. */
suspend fun loadVideo(
    lifecycleOwner: LifecycleOwner,
    episode: Episode,
    store: CatalogMetadataStore,
    video: MutableState<CatalogVideo?>,
) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        CatalogScreens.loadAndStoreVideo(episode, store)
        val found = store.getVideo(episode.id)
        if (found != null) {
            video.value = found
        }
    }
}

object VideoLoader {
    /** The best catalog match for a library video, or null while automatic matching is off. */
    fun load(episode: Episode, store: CatalogMetadataStore): CatalogVideo? {
        if (!store.prefs.getBoolean("automatic", true)) return null
        return CinemetaSearchClient.findBestMatch(titleFromName(episode.title), store.provider)
    }
}

/** Library videos grouped as the library shows them: files of one torrent make one series card. */
object SeriesGroupGrouper {
    @Suppress("UNCHECKED_CAST")
    fun group(entries: List<Episode>, files: List<Episode>, history: List<HistorySource>): List<SeriesGroup> =
        TorrentDuplicateGrouper.buildDedupedTorrentEntries(entries, files, history) as List<SeriesGroup>
}

/** Every stored video, the files the grouping looks through. */
fun VideoLibrary.groups(): List<Episode> = videos

/** The torrents opened before, as their library sources: id "torrent:<hash>" and the title given. */
fun VideoLibrary.links(): List<HistorySource> =
    sources.filter { it.kind == "torrent" }.map { HistorySource(it.id, it.title) }

/** A card of several files, opened as a list rather than played. */
fun SeriesGroup.isSeries(): Boolean = !isSingle()
