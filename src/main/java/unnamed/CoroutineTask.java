/*
 * Holds four untyped slots and a kind code, and on invoke runs one of thirteen task bodies chosen
 * by that code: a range tracker update, favorite and hidden app toggles, thumbnail loading through
 * memory and disk caches, media imports, episode selection, a progress reset, a collection switch,
 * an overlay settings change, torrent removal and cleanup, tracker login and tracker deletion.
 * Each body casts the slots back to its own types, changes preferences, storage or StateHolder
 * values, and returns Unit, a Bitmap, a message string or null. Checked exceptions escape
 * unwrapped through sneakyThrow.
 */
package unnamed;

import unnamed.OverlaySettings;

import kotlin.collections.EmptySet;

import kotlin.Result;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import uz.vidda.novamedia.catalog.TrackerWebActivity;

/**
 * One Action that runs one of several task bodies chosen by kind; the four Object slots are reused
 * per kind and cast back in invoke, so a constructor and its case must agree on slot order.
 */
public final class CoroutineTask implements Action, ClickAction {

   /**
    * Chooses the switch branch in invoke: 0 through 11 have their own cases, and any other value,
    * negatives included, runs the tracker deletion in default.
    */
   public final int kind;

   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * The caller must place arguments in the slot order that the chosen case casts them back from,
    * or invoke fails with a ClassCastException.
    */
   public CoroutineTask(Object first, Object second, Object third, Object fourth, int kind){
      this.kind = kind;

      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Builds a kind 0 range update; the RangeTracker goes to the third slot and the upper bound to
    * the second, matching the casts in case 0.
    */
   public CoroutineTask(Float first, RangeTracker third, Float second, ValueSourceHolder fourth){
      this.kind = 0;

      this.first = first;
      this.third = third;
      this.second = second;
      this.fourth = fourth;
   }

   /**
    * Builds a kind 11 tracker login task, with the source, error state, launcher and context
    * stored in slot order.
    */
   public CoroutineTask(TrackerSource source, ComposeScope scope, StateHolder state, ResultLauncher launcher, Context context){
      this.kind = 11;

      this.first = source;
      this.second = state;
      this.third = launcher;
      this.fourth = context;
   }

   /**
    * Any Throwable from a branch, checked or not, is rethrown through sneakyThrow, so callers see
    * the original exception type.
    */
   @Override
   public final Object invoke(){
      try{
         switch(kind){
            case 0:
               Float nextMin = (Float)first;
               RangeTracker track = (RangeTracker)third;
               Float nextMax = (Float)second;
               ValueSourceHolder owner = (ValueSourceHolder)fourth;

               // Only a change in either bound rebuilds the ValueSource; with stored 0 and 1 and
               // new 0 and 2 the second equals fails, so the tracker is replaced and flagged
               // dirty, unsettled and pending, while equal bounds leave it untouched.
               if(!nextMin.equals(track.lower) || !nextMax.equals(track.upper)){
                  track.lower = nextMin;
                  track.upper = nextMax;
                  CoroutineDispatcher dispatcher = EffectDefaults.dispatcher;
                  track.source = new ValueSource(owner, dispatcher, nextMin, nextMax, null);
                  track.state.dirty.setValue(Boolean.TRUE);
                  track.settled = false;
                  track.pending = true;
               }

               return Unit.INSTANCE;
            case 1:
               LauncherPreferences prefs = (LauncherPreferences)first;
               AppEntry app = (AppEntry)second;
               StateHolder favoritesState = (StateHolder)third;
               StateHolder menuState = (StateHolder)fourth;
               String packageKey = app.packageName;

               Set fallback = EmptySet.INSTANCE;
               // A missing key gives the empty set, and the null check below also covers a null
               // return.
               Set source = prefs.prefs.getStringSet("favorite_packages_v1", fallback);
               if(source == null){
                  source = fallback;
               }

               Iterable iterable = CollectionUtils.toSet(source);
               Set selected = CollectionUtils.toMutableSet(iterable);
               // Toggles membership: add returns false when the package is already a favorite, and
               // it is then removed instead; for example {a} with a becomes {}, while {a} with b
               // becomes {a, b}.
               if(!selected.add(packageKey)){
                  selected.remove(packageKey);
               }

               prefs.prefs.edit().putStringSet("favorite_packages_v1", selected).apply();
               favoritesState.setValue(selected);
               menuState.setValue(null);
               return Unit.INSTANCE;
            case 2:
               AppEntry hiddenApp = (AppEntry)first;
               SharedPreferences preferencesHolder = (SharedPreferences)second;
               StateHolder hiddenState = (StateHolder)third;
               StateHolder menuStateHolder = (StateHolder)fourth;

               // Adds the package to the hidden set held in state, then persists that same state
               // value under the hidden key, so preferences and state hold the same set.
               Set hiddenPackages = (Set)hiddenState.getValue();
               Set nextHiddenPackages = CollectionUtils.plus(hiddenPackages, hiddenApp.packageName);
               hiddenState.setValue(nextHiddenPackages);

               SharedPreferences.Editor editor = preferencesHolder.edit();
               Set hiddenValues = (Set)hiddenState.getValue();
               SharedPreferences.Editor putStringSet = editor.putStringSet("hidden", hiddenValues);
               putStringSet.apply();

               menuStateHolder.setValue(null);
               return Unit.INSTANCE;
            case 3:
               Context context = (Context)first;
               String id = (String)second;
               String uri = (String)third;
               Episode video = (Episode)fourth;

               KeyedMutex mutex = ThumbnailLoader.lock;
               Context appContext = context.getApplicationContext();
               String key = id;
               String src = uri;
               LruCache memory = ThumbnailLoader.cache;
               // The first tier is the in-memory LruCache keyed by the item id; a hit returns at
               // once without touching disk or network.
               Bitmap thumbnail = (Bitmap)memory.get(key);

               if(thumbnail != null){
                  return thumbnail;
               }

               File cacheDir = appContext.getCacheDir();
               // The second tier is a previews folder under the app cache directory; mkdirs is
               // called on every miss, and an existing folder is left as it is.
               File folder = new File(cacheDir, "previews");
               folder.mkdirs();

               byte[] bytes = key.getBytes(TextCharsets.DEFAULT);
               // The file name is a name-based UUID of the id bytes, so the same id always maps to
               // the same file, whatever characters the id contains.
               String name = UUID.nameUUIDFromBytes(bytes).toString();
               File file = new File(folder, name.concat(".jpg"));

               // A missing file and one that BitmapFactory cannot decode both give null and fall
               // through to a fresh load.
               if(file.isFile()){
                  thumbnail = BitmapFactory.decodeFile(file.getPath());
               }else{
                  thumbnail = null;
               }

               // A disk hit is put into memory, so the next call for this id stops at the first
               // tier.
               if(thumbnail != null){
                  memory.put(key, thumbnail);
                  return thumbnail;
               }

               Object loaded;
               try{
                  // The third tier picks a loader: a non-blank image URI wins; otherwise a
                  // non-live episode gets a video frame; with no URI and a null or live episode
                  // nothing is loaded and null is returned.
                  if(!StringUtils.isBlank(src)){
                     loaded = ThumbnailLoader.loadImage(appContext, src);
                  }else if(video == null || video.isLive){
                     loaded = null;
                  }else{
                     loaded = ThumbnailLoader.loadVideoFrame(appContext, video);
                  }
               }catch(Throwable error){
                  // Any loader failure becomes a Result.Failure, which the next line turns into
                  // null, so an error gives no thumbnail instead of propagating.
                  loaded = new Result.Failure(error);
               }

               Bitmap loadedBitmap = loaded instanceof Result.Failure ? null : (Bitmap)loaded;
               if(loadedBitmap == null){
                  return null;
               }

               // Writing and trimming are best effort: any failure here is swallowed by the outer
               // catch, and the loaded bitmap is still put into memory and returned.
               try{
                  FileOutputStream output = new FileOutputStream(file);
                  try{
                     Bitmap bitmap = loadedBitmap;
                     // Compresses as JPEG at quality 82; on a write error the stream is closed
                     // with that error attached and then the error is rethrown.
                     bitmap.compress(Bitmap.CompressFormat.JPEG, 82, output);
                  }catch(Throwable writeError){
                     CloseSuppressor.closeFinally(output, writeError);
                     throw writeError;
                  }
                  output.close();

                  // Trim the preview cache: every file past the first 100 in sort order is deleted.
                  Object[] listed = folder.listFiles();
                  if(listed != null){
                     CascadeListFile list = new CascadeListFile(7);
                     if(listed.length != 0){
                        listed = Arrays.copyOf(listed, listed.length);
                        if(listed.length > 1){
                           Arrays.sort(listed, list);
                        }
                     }

                     List staleList = Arrays.asList(listed);
                     // Drop yields nothing when 100 or fewer files exist, so a small cache is left
                     // intact; with 130 files the last 30 in sort order are deleted.
                     Collection stale = CollectionUtils.drop(staleList, 100);
                     Iterator staleIterator = stale.iterator();

                     while(staleIterator.hasNext()){
                        Object staleFile = staleIterator.next();
                        ((File)staleFile).delete();
                     }
                  }
               }catch(Throwable ignored){
               }

               memory.put(key, loadedBitmap);
               return loadedBitmap;
            case 4:
               String mode = (String)first;
               Context contentContext = (Context)second;
               Uri sourceUri = (Uri)third;
               VideoLibrary database = (VideoLibrary)fourth;

               String prefix;
               int count;

               // The mode picks one of three imports: a folder becomes a saved source, a playlist
               // is imported as channels, and any other mode adds the URI as a single local video.
               if(Equality.areEqual(mode, "pick-folder")){
                  String folderName = ContentQueries.queryColumn(contentContext, sourceUri, "_display_name");
                  if(folderName == null){
                     // Falls back to a fixed folder label when the provider reports no display
                     // name.
                     folderName = "Папка";
                  }

                  String rawUri = sourceUri.toString();
                  String uriKey = rawUri;
                  byte[] uriBytes = uriKey.getBytes(TextCharsets.DEFAULT);
                  // The source id is a name-based UUID of the URI string, so picking the same
                  // folder again gives the same id.
                  String uuid = UUID.nameUUIDFromBytes(uriBytes).toString();

                  String uriText = sourceUri.toString();
                  MediaSource folderSource = new MediaSource(uuid, folderName, uriText, "folder", "", "", "");
                  database.saveSource(folderSource);
                  // The count is read after saving, so the message reports the items counted for
                  // the source just saved.
                  count = database.countSourceItems(folderSource);
                  prefix = "Найдено видео: ";
               }else if(Equality.areEqual(mode, "pick-playlist")){
                  String uriText = sourceUri.toString();
                  count = database.importPlaylist(uriText, "IPTV");
                  prefix = "Добавлено каналов: ";
               }else{
                  database.addLocalVideo(sourceUri);
                  return "Видео добавлено в медиатеку";
               }

               // Returns the user message built from the prefix and the count; the single-video
               // branch returns earlier with its own fixed message.
               return StringHelpers.withNumber(count, prefix);
            case 5:
               SeriesGroup group = (SeriesGroup)first;
               StateHolder selectedIds = (StateHolder)second;
               StateHolder multipleSelectionState = (StateHolder)third;
               StateHolder menuStateValue = (StateHolder)fourth;

               Set currentSelection = (Set)selectedIds.getValue();
               Iterable episodes = group.episodes;
               List episodeIds = new ArrayList(CollectionUtils.sizeOrDefault(episodes));
               Iterator episodeIterator = episodes.iterator();

               while(episodeIterator.hasNext()){
                  Object episode = episodeIterator.next();
                  Episode episodeItem = (Episode)episode;
                  episodeIds.add(episodeItem.id);
               }

               // Adds every episode id of the group to the current selection; ids already selected
               // appear once because the result is a Set. Multi-selection is then switched on and
               // the menu state is reset to an empty string.
               Set nextSelection = CollectionUtils.plus(currentSelection, episodeIds);
               selectedIds.setValue(nextSelection);
               multipleSelectionState.setValue(Boolean.TRUE);
               menuStateValue.setValue("");
               return Unit.INSTANCE;
            case 6:
               VideoLibrary favorites = (VideoLibrary)first;
               Episode favoriteItem = (Episode)second;
               ItemCallback syncCallback = (ItemCallback)third;
               StateHolder menuStateFlow = (StateHolder)fourth;

               String videoUrl = favoriteItem.id;
               // Stores a progress of 0 for this episode id with its duration, then resets the
               // menu state and passes the reset copy to the callback.
               favorites.recordProgress(0L, favoriteItem.durationMs, videoUrl, false);
               menuStateFlow.setValue("");
               Episode resetItem = Episode.copy(favoriteItem, null, 0L, 0L, 0L, false, 0L, false, null, 32703);
               syncCallback.accept(resetItem);
               return Unit.INSTANCE;
            case 7:
               PlaylistRef playlist = (PlaylistRef)first;
               SharedPreferences settings = (SharedPreferences)second;
               StateHolder playlistState = (StateHolder)third;
               StateHolder refreshState = (StateHolder)fourth;

               // State is updated before preferences; the collection id, a cleared error and the
               // refresh stamp go through one editor chain, so a single apply writes all three.
               playlistState.setValue(playlist);
               SharedPreferences.Editor settingsEditor = settings.edit();

               String newListId = playlist.id;
               SharedPreferences.Editor changedEditor = settingsEditor.putString("reddit_collection", newListId);
               SharedPreferences.Editor clearedError = changedEditor.putString("error", "");

               long now = System.currentTimeMillis();
               long currentRefresh = settings.getLong("refresh", 0L);
               // The refresh stamp always increases: with 1000 stored and a clock of 900 it
               // becomes 1001, and with a clock of 5000 it becomes 5000, so the stored value
               // changes on every switch even if the clock stalls or goes back.
               long nextRefresh = Math.max(now, currentRefresh + 1L);
               clearedError = clearedError.putLong("refresh", nextRefresh);
               clearedError.apply();

               refreshState.setValue(Boolean.FALSE);
               return Unit.INSTANCE;
            case 8:
               String nextReason = (String)first;
               StateHolder focusState = (StateHolder)second;
               Context overlayContext = (Context)third;
               StateHolder forceShowState = (StateHolder)fourth;
               boolean nextForceShow = false;

               OverlaySettings currentState = (OverlaySettings)focusState.getValue();
               // Copies the current overlay settings with force-show off and the given reason,
               // then passes the copy, the context and both state holders to applySettings.
               OverlaySettings updatedState = OverlaySettings.copy(currentState, nextForceShow, 0, nextReason, 3);
               SettingsActions.applySettings(overlayContext, focusState, forceShowState, updatedState);
               return Unit.INSTANCE;
            case 9:
               Context removeContext = (Context)first;
               TorrentItem torrent = (TorrentItem)second;
               StateHolder removeState = (StateHolder)third;
               StateHolder errorState = (StateHolder)fourth;

               TorrServerManager settingsObj = TorrServerManager.INSTANCE;
               String hash = torrent.hash;

               // All server work holds the TorrServerManager instance lock; the inner synchronized
               // on the same object is reentrant and does not block.
               synchronized(settingsObj){
                  Context activeContext = removeContext;
                  // The hash must be 40 to 64 hex characters: a 40-character hex string passes, a
                  // 39-character one fails with IllegalArgumentException before any server call.
                  Pattern pattern = Pattern.compile("[a-fA-F0-9]{40,64}");

                  if(!pattern.matcher(hash).matches()){
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  synchronized(settingsObj){
                     // Removal is refused while any pending download maps to this hash, and the
                     // exception is thrown before anything is removed.
                     Collection pendingValues = TorrServerManager.pendingHashes.values();
                     boolean pendingEmpty = pendingValues.isEmpty();
                     if(!pendingEmpty){
                        Iterator pendingIterator = pendingValues.iterator();
                        while(pendingIterator.hasNext()){
                           String pendingHash = (String)pendingIterator.next();
                           if(StringPredicatesKt.textEquals(pendingHash, hash)){
                              throw new IllegalStateException("Сначала отмените загрузку этого торрента");
                           }
                        }
                     }
                  }

                  // The server is started before the remove request; the library source is then
                  // dropped under the torrent: prefixed id, the same form clearTorrents filters
                  // on, and the local torrent file is deleted last.
                  TorrServerManager.startServer(settingsObj, activeContext, false, 6);
                  JSONObject body = new JSONObject();
                  JSONObject removeBody = body.put("action", "rem");
                  JSONObject signedBody = removeBody.put("hash", hash);
                  TorrServerManager.request("/torrents", signedBody);
                  VideoLibrary torrentDatabase = new VideoLibrary(activeContext);
                  torrentDatabase.removeSource("torrent:" + hash);
                  File torrentFile = TorrServerManager.getTorrentFile(activeContext, hash);
                  torrentFile.delete();
               }

               // The refreshed list is read after the lock is released, and the WallpaperLoader
               // update is posted to run on the main thread rather than the calling thread.
               List activeTorrents = settingsObj.listTorrentsFor(removeContext, true);
               WallpaperLoader updateTorrents = new WallpaperLoader(activeTorrents, removeState, errorState, 23);

               Looper mainLooper = Looper.getMainLooper();
               Handler handler = new Handler(mainLooper);
               StateChangeTask activation = new StateChangeTask(updateTorrents, 4);
               handler.post(activation);
               return Unit.INSTANCE;
            case 10:
               // Reconciles stored torrent data with the server; see clearTorrents.
               return clearTorrents();
            case 11:
               TrackerSource sourceFactory = (TrackerSource)first;
               StateHolder loginErrorState = (StateHolder)second;
               ResultLauncher loginLauncher = (ResultLauncher)third;
               Context loginContext = (Context)fourth;

               String trackerUrl = sourceFactory.url;
               // A URL that parseHttpsUrl rejects only sets an error message, and no activity is
               // started.
               if(TrackerUrls.parseHttpsUrl(trackerUrl) == null){
                  loginErrorState.setValue("Сначала укажите HTTPS-адрес трекера");
               }else{
                  Object launched;
                  try{
                     Intent loginIntent = new Intent(loginContext, TrackerWebActivity.class);
                     Intent urlIntent = loginIntent.putExtra("url", trackerUrl);
                     String section = sourceFactory.section;
                     Intent sectionIntent = urlIntent.putExtra("section", section);
                     loginLauncher.launch(sectionIntent);
                     launched = Unit.INSTANCE;
                  }catch(Throwable failure){
                     // Launch failures are captured as Result.Failure and turned into a login
                     // error message instead of propagating.
                     launched = new Result.Failure(failure);
                  }

                  Throwable launchError = ResultUtils.exceptionOrNull(launched);
                  if(launchError != null){
                     loginErrorState.setValue("Не удалось открыть окно входа");
                  }
               }

               return Unit.INSTANCE;
            default:
               TrackerStore store = (TrackerStore)first;
               TrackerSource item = (TrackerSource)second;
               StateHolder providerState = (StateHolder)third;
               StateHolder deleteState = (StateHolder)fourth;
               String targetId = item.id;

               List allProviders = store.getAll();
               ArrayList remainingProviders = new ArrayList();
               Iterator providerIterator = allProviders.iterator();

               // Keeps every provider whose id differs from the target, so all entries sharing
               // that id are removed; an unknown id persists the list unchanged.
               while(providerIterator.hasNext()){
                  Object provider = providerIterator.next();
                  TrackerSource currentProvider = (TrackerSource)provider;
                  if(!currentProvider.id.equals(targetId)){
                     remainingProviders.add(provider);
                  }
               }

               store.persist(remainingProviders);
               // Re-reads the store after persisting, so the state holds what was saved, then
               // clears the delete state.
               List persistedProviders = store.getAll();
               providerState.setValue(persistedProviders);
               deleteState.setValue(null);
               return Unit.INSTANCE;
         }
      }catch(Throwable error){
         throw sneakyThrow(error);
      }
   }

   /**
    * Works under the manager lock and is refused when hasTorrents reports true. It deletes library
    * sources and torrent files for hashes the partition marks removed, and when nothing is kept
    * and the server lists no torrents, it also removes every known torrent source and its files.
    * Only after the lock is released is the state update posted to the main thread.
    */
   private final Object clearTorrents() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {

      Context context = (Context)this.first;
      StateHolder torrentsState = (StateHolder)this.second;
      StateHolder sourcesState = (StateHolder)this.third;
      StateHolder errorState = (StateHolder)this.fourth;
      TorrServerManager settings = TorrServerManager.INSTANCE;
      HashPartition partition;
      synchronized (settings) {
         if (settings.hasTorrents()) {
            throw new IllegalStateException("Сначала дождитесь загрузки или отмените её");
         }

         TorrServerManager.startServer(settings, context, false, 6);
         VideoLibrary database = new VideoLibrary(context);
         ArrayList sources = database.getSources();
         Collection torrentSources = new ArrayList();

         for (Object element : sources) {
            MediaSource sourceItem = (MediaSource)element;
            // A source counts as a torrent only when its kind is torrent and its id has the
            // torrent: prefix; both must hold.
            if (Equality.areEqual(sourceItem.kind, "torrent") && StringPredicatesKt.startsWith(sourceItem.id, "torrent:", false)) {
               torrentSources.add(element);
            }
         }

         Collection sourceIds = new ArrayList(CollectionUtils.sizeOrDefault(torrentSources));

         for (Object element : torrentSources) {
            MediaSource sourceItem = (MediaSource)element;
            sourceIds.add(sourceItem.id);
         }

         Set sourceIdSet = CollectionUtils.toSet(sourceIds);
         ArrayList videos = database.getVideos();
         Collection torrentVideos = new ArrayList();

         for (Object element : videos) {
            Episode videoItem = (Episode)element;
            // Videos also contribute their source ids, so a torrent source referenced only by
            // videos is still known; a video with sourceId torrent:abc adds that id even if no
            // source row has it.
            if (StringPredicatesKt.startsWith(videoItem.uri, "novatorrent:", false) && StringPredicatesKt.startsWith(videoItem.sourceId, "torrent:", false)) {
               torrentVideos.add(element);
            }
         }

         Collection videoSourceIds = new ArrayList(CollectionUtils.sizeOrDefault(torrentVideos));

         for (Object element : torrentVideos) {
            Episode videoItem = (Episode)element;
            videoSourceIds.add(videoItem.sourceId);
         }

         // Union of the source and video id sets into a LinkedHashSet, so an id found in both
         // appears once.
         LinkedHashSet knownSourceIds = CollectionUtils.plus(sourceIdSet, videoSourceIds);
         List activeTorrents = TorrServerManager.listTorrents();
         Collection activeHashes = new ArrayList(CollectionUtils.sizeOrDefault(activeTorrents));

         for (Object element : activeTorrents) {
            TorrentItem handle = (TorrentItem)element;
            activeHashes.add(handle.hash);
         }

         // Splits the active hashes with a HashPredicate; the resulting removed and kept sets
         // decide what is deleted below.
         partition = TorrentSync.partition(new HashPredicate(29), activeHashes);
         Iterable removedHashes = partition.removed;
         Collection removedSourceIds = new ArrayList(CollectionUtils.sizeOrDefault(removedHashes));

         for (Object element : removedHashes) {
            // Rebuilds the library source id for each removed hash by adding the torrent: prefix.
            removedSourceIds.add("torrent:" + (String)element);
         }

         database.removeSources(CollectionUtils.toSet(removedSourceIds));

         for (String removedHash : (LinkedHashSet<String>) partition.removed) {
            TorrServerManager.getTorrentFile(context, removedHash).delete();
         }

         // The full wipe runs only when the partition kept nothing and a second listTorrents call
         // also returns an empty list.
         if (partition.kept.isEmpty() && TorrServerManager.listTorrents().isEmpty()) {
            database.removeSources(knownSourceIds);

            Collection knownHashes = new ArrayList(CollectionUtils.sizeOrDefault(knownSourceIds));

            for (Object element : knownSourceIds) {
               // Strips the prefix and keeps only strings of 40 to 64 hex characters, so an id
               // without a valid hash never leads to a file lookup.
               knownHashes.add(StringUtils.removePrefix((String)element, "torrent:"));
            }

            Collection validHashes = new ArrayList();

            for (Object element : knownHashes) {
               String hash = (String)element;
               Pattern pattern = Pattern.compile("[a-fA-F0-9]{40,64}");
               if (pattern.matcher(hash).matches()) {
                  validHashes.add(element);
               }
            }

            for (Object element : validHashes) {
               String hash = (String)element;
               TorrServerManager.getTorrentFile(context, hash).delete();
            }
         }
      }

      // Reads the list after the lock is released and posts a ToggleAction carrying it and the
      // partition to the main thread.
      List torrents = TorrServerManager.INSTANCE.listTorrentsFor(context, false);
      ToggleAction update = new ToggleAction(9, torrentsState, sourcesState, errorState, torrents, partition);
      (new Handler(Looper.getMainLooper())).post(new StateChangeTask(update, 4));
      return Unit.INSTANCE;
   }

   // Rethrows checked exceptions from the task bodies without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
      // original Throwable is thrown unchanged; the return type only lets callers write throw
      // sneakyThrow(e), and the method never returns.
      throw (T) thrown;
   }
}
