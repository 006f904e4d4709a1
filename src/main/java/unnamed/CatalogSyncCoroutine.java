/*
 * Runs one of five coroutine bodies chosen by tag, using up to three seed objects whose types
 * depend on that tag. invoke builds a fresh instance through create, which recasts the seeds and
 * carries them over with the same tag, then runs invokeSuspend on that instance. Tag 0 launches
 * two SyncStep jobs in the scope. Tag 1 resets three state holders. Tag 2 rewrites one episode in
 * a VideoLibrary under its lock and returns selected episodes sorted with nameComparator. Tag 3
 * stores catalog metadata JSON per episode in shared preferences. Other tags build media items
 * from a TorrentItem, can store metadata for them, and prefer stored library copies.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class CatalogSyncCoroutine extends CoroutineImpl implements Function2 {
   /**
    * Selects both the seed casts in create and the body in invokeSuspend; it is fixed at
    * construction, with 0 to 3 named cases and any other value taking the default body.
    */
   public final int tag;
   /**
    * Not final because create fills it with the scope for tag 0; for the other tags it holds the
    * first seed passed to the constructor.
    */
   public Object seed1;
   public final Object seed2;
   public final Object seed3;

   @Override
   public final Object invoke(Object p1, Object p2) {
      int classValue = this.tag;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)p1;
      Continuation cont = (Continuation)p2;

      switch (classValue) {
         case 0: {
            return ((CatalogSyncCoroutine)this.create(cont, scope)).invokeSuspend(unit);
         }

         case 1: {
            ((CatalogSyncCoroutine)this.create(cont, scope)).invokeSuspend(unit);
            // Tags 1 and 3 discard whatever invokeSuspend returns and report Unit; the other tags
            // pass its result through.
            return unit;
         }

         case 2: {
            return ((CatalogSyncCoroutine)this.create(cont, scope)).invokeSuspend(unit);
         }

         case 3: {
            ((CatalogSyncCoroutine)this.create(cont, scope)).invokeSuspend(unit);
            return unit;
         }

         default: {
            return ((CatalogSyncCoroutine)this.create(cont, scope)).invokeSuspend(unit);
         }
      }

   }

   @Override
   public final Continuation create(Continuation cont, Object val) {
      int classValue = this.tag;
      Object s3 = this.seed3;
      Object s2 = this.seed2;

      switch (classValue) {
         case 0: {
            // Only tag 0 takes the scope passed to invoke as seed1, so its body can launch
            // children in it; the other tags ignore val and reuse their stored seeds.
            CatalogSyncCoroutine coroutine = new CatalogSyncCoroutine((Repository2)s2, (Subject)s3, cont);
            coroutine.seed1 = val;
            return coroutine;
         }

         case 1: {
            return new CatalogSyncCoroutine((StateHolder)this.seed1, (StateHolder)s2, (StateHolder)s3, cont, 1);
         }

         case 2: {
            return new CatalogSyncCoroutine((VideoLibrary)this.seed1, (Episode)s2, (StateHolder)s3, cont, 2);
         }

         case 3: {
            return new CatalogSyncCoroutine((Context)this.seed1, (List)s2, (CatalogVideo)s3, cont, 3);
         }

         default: {
            return new CatalogSyncCoroutine((Context)this.seed1, (Collector2)s2, (CatalogVideo)s3, cont, 4);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int classValue = this.tag;

      switch (classValue) {
         case 0: {
            // A failed Result is rethrown before any seed is read; every body starts this way.
            ResultKt.rethrowIfFailed(result);
            CoroutineScope scope = (CoroutineScope)this.seed1;
            Repository2 repo = (Repository2)this.seed2;
            Subject sub = (Subject)this.seed3;
            // The two SyncStep jobs share the repository and subject and differ only in their last
            // constructor argument; the value returned by the second launch becomes the result.
            Collections2.launch(scope, null, new SyncStep(repo, sub, null, 1), 1);
            return Collections2.launch(scope, null, new SyncStep(repo, sub, null, 2), 1);
         }

         case 1: {
            ResultKt.rethrowIfFailed(result);
            StateHolder state1 = (StateHolder)this.seed1;
            // The first holder is cleared to null and the other two to empty strings.
            state1.setValue(null);
            StateHolder state2 = (StateHolder)this.seed2;
            state2.setValue("");
            StateHolder state3 = (StateHolder)this.seed3;
            state3.setValue("");
            return Unit.INSTANCE;
         }

         case 2: {
            ResultKt.rethrowIfFailed(result);
            VideoLibrary lib = (VideoLibrary)this.seed1;
            Episode ep = (Episode)this.seed2;
            String id = ep.id;
            // nearlyComplete decides two values in the copy below: when true the position argument
            // becomes 0 and hasError is false; when false the existing position is kept and
            // hasError is true.
            boolean nearlyComplete = TorrentDuplicateGrouper.isNearlyComplete(ep);
            boolean hasError = !nearlyComplete;

            // Holding the library's monitor makes the read, rebuild and save of the video list one
            // step with respect to other code that synchronizes on the same VideoLibrary instance.
            synchronized(lib) {
               // Throws NullPointerException if the episode id is null.
               id.getClass();
               List currentVideos = lib.getVideos();
               ArrayList updated = new ArrayList(CollectionUtils.sizeOrDefault(currentVideos));
               Iterator itr = currentVideos.iterator();

               while(itr.hasNext()) {
                  Episode e = (Episode)itr.next();
                  // Only unflagged entries with the same id are replaced; flagged entries with
                  // that id and all other episodes are added back unchanged, so list order is
                  // kept.
                  if (Equality.areEqual(e.id, id) && !e.flagged) {
                     e = Episode.copy(e, null, !nearlyComplete ? e.position : 0L, 0L, 0L, false, 0L, false, hasError, 16319);
                  }

                  updated.add(e);
               }

               lib.saveVideos(updated);
            }

            StateHolder matchState = (StateHolder)this.seed3;
            // The episode list in the third holder selects, by id, which library episodes are
            // returned; an id that is not in the library simply drops out.
            List vids = (List)matchState.getValue();
            ArrayList ids = new ArrayList(CollectionUtils.sizeOrDefault(vids));
            Iterator vidItr = vids.iterator();

            while(vidItr.hasNext()) {
               Object item = vidItr.next();
               ids.add(((Episode)item).id);
            }

            Set set = CollectionUtils.toSet(ids);
            VideoLibrary library = (VideoLibrary)this.seed1;
            // The library is read again after the save, rather than reusing updated, and only
            // entries whose id is in the set are kept.
            List all = library.getVideos();
            ArrayList matching = new ArrayList();
            Iterator allItr = all.iterator();

            while(allItr.hasNext()) {
               Object element = allItr.next();
               if (set.contains(((Episode)element).id)) {
                  matching.add(element);
               }
            }

            return CollectionUtils.sortedWith(matching, TorrentDuplicateGrouper.nameComparator);
         }

         case 3: {
            ResultKt.rethrowIfFailed(result);
            Context context = (Context)this.seed1;
            context.getClass();
            // Mode 0 is Context.MODE_PRIVATE; each episode is stored under the key "video:"
            // followed by its id.
            SharedPreferences prefs = context.getSharedPreferences("nova_catalog_metadata", 0);
            Iterable itemsToCache = (List)this.seed2;
            CatalogVideo match = (CatalogVideo)this.seed3;
            Iterator itemItr = itemsToCache.iterator();

            while(itemItr.hasNext()) {
               Episode element = (Episode)itemItr.next();
               String keyLocal = element.id;
               keyLocal.getClass();
               match.getClass();
               // Every episode in the list gets the same JSON from match; edit and apply run once
               // per episode, so a list of three episodes makes three separate asynchronous
               // commits.
               prefs.edit().putString("video:".concat(keyLocal), match.toJson().toString()).apply();
            }

            return Unit.INSTANCE;
         }

         default: {
            ResultKt.rethrowIfFailed(result);
            Context ctxLocal = (Context)this.seed1;
            ctxLocal.getClass();
            Collector2 tor = (Collector2)this.seed2;
            // tor.value is cast to TorrentItem, so the collector must hold one when this body
            // runs.
            List fetched = TorrServerManager.buildMediaItems(ctxLocal, (TorrentItem)tor.value);
            CatalogVideo local = (CatalogVideo)this.seed3;
            // A null local skips the caching, but the merge below still runs.
            if (local != null) {
               SharedPreferences prefs = ctxLocal.getSharedPreferences("nova_catalog_metadata", 0);
               Iterator fetchedItr = fetched.iterator();

               while(fetchedItr.hasNext()) {
                  Episode element = (Episode)fetchedItr.next();
                  String keyLocal = element.id;
                  keyLocal.getClass();
                  prefs.edit().putString("video:".concat(keyLocal), local.toJson().toString()).apply();
               }
            }

            List stored = new VideoLibrary(ctxLocal).getVideos();
            int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(stored));
            // Sizes the map from the stored count, but never below 16.
            LinkedHashMap dbMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator storedItr = stored.iterator();

            while(storedItr.hasNext()) {
               Object element = storedItr.next();
               // If two stored episodes share an id, the later one wins.
               dbMap.put(((Episode)element).id, element);
            }

            ArrayList merged = new ArrayList(CollectionUtils.sizeOrDefault(fetched));
            Iterator mergedItr = fetched.iterator();

            while(mergedItr.hasNext()) {
               Episode episode = (Episode)mergedItr.next();
               // Keeps the fetched order and swaps in the stored episode when one has the same id;
               // for example, fetched [a, b] with b stored as b2 gives [a, b2].
               Episode it = (Episode)dbMap.get(episode.id);
               if (it == null) {
                  it = episode;
               }

               merged.add(it);
            }

            return merged;
         }
      }
   }

   /**
    * Used by create for tags 1 and up, with the seeds already cast to the types that tag expects.
    */
   public CatalogSyncCoroutine(Object seed1, Object seed2, Object seed3, Continuation completion, int tag) {
      super(2, completion);
      this.tag = tag;
      this.seed1 = seed1;
      this.seed2 = seed2;
      this.seed3 = seed3;
   }

   /**
    * The tag 0 constructor leaves seed1 null; create puts the scope there before invokeSuspend
    * reads it.
    */
   public CatalogSyncCoroutine(Repository2 repo, Subject sub, Continuation completion) {
      super(2, completion);
      this.tag = 0;
      this.seed2 = repo;
      this.seed3 = sub;
   }
}
