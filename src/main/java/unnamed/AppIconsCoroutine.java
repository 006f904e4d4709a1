/*
 * Runs one of three coroutine bodies, chosen by variant. Variant 0 launches two workers on one
 * data source. Variant 1 turns app entries into 128x128 icon bitmaps, using an LRU cache. Variant
 * 2 lists document entries, either from persisted read grants or from the children of the first
 * selected folder. invoke builds a fresh instance through create, which copies the three data
 * fields and the scope, and then runs invokeSuspend on it. For each variant, the data fields must
 * hold the types that create casts them to. Errors while loading an icon or reading a grant are
 * caught per item, and that item is dropped instead of failing the whole list.
 */
package unnamed;

import unnamed.DocumentFile;

import kotlin.ResultKt;

import kotlin.Result;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.content.ComponentName;
import android.content.Context;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class AppIconsCoroutine extends CoroutineImpl implements Function2 {
   public Object scope;
   // Selects which of the three coroutine bodies this instance runs
   public final int variant;
   public final Object sourceData;
   public final Object secondaryData;
   public final Object extraData;

   public AppIconsCoroutine(Object sourceData, Object secondaryData, Object extraData, Continuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.sourceData = sourceData;
      this.secondaryData = secondaryData;
      this.extraData = extraData;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) o;
      Continuation continuation = (Continuation) o1;
      switch (variant) {
         // Variant 0's body only launches work, so its result is dropped and Unit is returned
         // directly; the other variants return the list built by the body.
         case 0:
            ((AppIconsCoroutine) create(continuation, scope)).invokeSuspend(unit);
            return unit;
         case 1:
            return ((AppIconsCoroutine) create(continuation, scope)).invokeSuspend(unit);
         default:
            return ((AppIconsCoroutine) create(continuation, scope)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object scope) {
      int variant = this.variant;
      switch (variant) {
         case 0: {
            AppIconsCoroutine coroutine = new AppIconsCoroutine((DataSource) sourceData, (Subject) secondaryData, (ApplierHolder) extraData, continuation, 0);
            // invokeSuspend reads the scope back from this field, so create must set it before the
            // body runs.
            coroutine.scope = scope;
            return coroutine;
         }
         case 1: {
            AppIconsCoroutine coroutine = new AppIconsCoroutine((List) sourceData, (LruCache) secondaryData, (LauncherFinder) extraData, continuation, 1);
            coroutine.scope = scope;
            return coroutine;
         }
         default: {
            AppIconsCoroutine coroutine = new AppIconsCoroutine((Context) sourceData, (StateHolder) secondaryData, (FilterSet) extraData, continuation, 2);
            coroutine.scope = scope;
            return coroutine;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object o) {
      int variant = this.variant;
      switch (variant) {
         case 0: {
            // throwOnFailure rethrows when the resumed value is a failed Result, before any work
            // starts.
            ResultKt.throwOnFailure(o);
            CoroutineScope scope = (CoroutineScope) this.scope;
            DataSource dataSource = (DataSource) sourceData;
            // Both workers get the same data source; this body returns Unit right after the two
            // launch calls.
            SharedUtils.launch(scope, null, new SubjectWorker(dataSource, (Subject) secondaryData, null, 0), 1);
            SharedUtils.launch(scope, null, new ApplierWorker(dataSource, (ApplierHolder) extraData, null, 9), 1);
            return Unit.INSTANCE;
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope) this.scope;
            ResultKt.throwOnFailure(o);
            List entries = (List) sourceData;
            LruCache cache = (LruCache) secondaryData;
            LauncherFinder finder = (LauncherFinder) extraData;
            ArrayList list = new ArrayList<>();
            for (AppEntry entry : (Iterable<AppEntry>) entries) {
               String name = entry.getName();
               String packageName = entry.packageName;
               // The cache key joins name and suffix, e.g. name "Maps" with suffix 2 gives
               // "Maps:2". The same name with a different suffix misses the cache and is rendered
               // afresh.
               String key = name + ":" + entry.cacheSuffix;
               BitmapHolder cached = (BitmapHolder) cache.get(key);
               HeaderPair pair;
               // A cache hit skips the package manager and the rendering entirely.
               if (cached != null) {
                  pair = new HeaderPair(packageName, cached);
               } else {
                  PackageManager packageManager = finder.packageManager;
                  // Prefer the activity icon, fall back to the application icon
                  Object icon;
                  try {
                     // Errors are wrapped as Result.Failure instead of thrown, so the fallback
                     // below can test for them.
                     icon = packageManager.getActivityIcon(new ComponentName(packageName, entry.activityName));
                  } catch (Throwable e) {
                     icon = new Result.Failure(e);
                  }
                  // The application icon is tried only after a failed activity lookup; if that
                  // also fails, the Failure stays in place.
                  if (ResultUtil.failureOf(icon) != null) {
                     try {
                        icon = packageManager.getApplicationIcon(packageName);
                     } catch (Throwable e) {
                        icon = new Result.Failure(e);
                     }
                  }
                  // Any remaining failure becomes null, which drops this entry from the result.
                  if (icon instanceof Result.Failure) {
                     icon = null;
                  }
                  Drawable drawable = (Drawable) icon;
                  if (drawable != null) {
                     Object rendered;
                     try {
                        // The drawable is drawn into a fixed 128x128 ARGB bitmap. Its bounds are
                        // saved and put back because setBounds changes the drawable itself.
                        Bitmap bitmap = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
                        Rect bounds = new Rect(drawable.getBounds());
                        drawable.setBounds(0, 0, 128, 128);
                        drawable.draw(new Canvas(bitmap));
                        drawable.setBounds(bounds);
                        BitmapHolder holder = new BitmapHolder(bitmap);
                        // Only successfully rendered bitmaps are cached, so a failed render is
                        // tried again on the next call with the same key.
                        cache.put(key, holder);
                        rendered = new HeaderPair(packageName, holder);
                     } catch (Throwable e) {
                        rendered = new Result.Failure(e);
                     }
                     if (rendered instanceof Result.Failure) {
                        rendered = null;
                     }
                     pair = (HeaderPair) rendered;
                  } else {
                     pair = null;
                  }
               }
               // Entries without an icon are skipped, so the result can be shorter than the input
               // list.
               if (pair != null) {
                  list.add(pair);
               }
            }
            return CollectionHelpers.copyOf(list);
         }
         default: {
            FilterSet filter = (FilterSet) extraData;
            CoroutineScope scope = (CoroutineScope) this.scope;
            ResultKt.throwOnFailure(o);
            StateHolder selection = (StateHolder) secondaryData;
            // The selection holds folder entries. An empty list means the root grants are listed;
            // otherwise the children of the first selected entry are listed.
            boolean empty = ((List) selection.getValue()).isEmpty();
            Context context = (Context) sourceData;
            ArrayList result;
            if (empty) {
               // Nothing selected yet: list the persisted read grants, one entry per URI
               List<UriPermission> permissions = context.getContentResolver().getPersistedUriPermissions();
               ArrayList<UriPermission> readable = new ArrayList<>();
               for (UriPermission permission : permissions) {
                  // Only grants with read permission are kept.
                  if (permission.isReadPermission()) {
                     readable.add(permission);
                  }
               }
               ArrayList<FolderEntry> entries = new ArrayList<>();
               for (UriPermission permission : readable) {
                  Object entry;
                  try {
                     Object treeCheck;
                     try {
                        // getTreeDocumentId throws for a URI that is not a tree URI, so a thrown
                        // error marks the grant as a single document rather than a folder.
                        DocumentsContract.getTreeDocumentId(permission.getUri());
                        treeCheck = Boolean.TRUE;
                     } catch (Throwable e) {
                        treeCheck = new Result.Failure(e);
                     }
                     if (treeCheck instanceof Result.Failure) {
                        treeCheck = Boolean.FALSE;
                     }
                     boolean isTree = (Boolean) treeCheck;
                     DocumentFile document;
                     if (isTree) {
                        document = DocumentFile.fromTreeUri(context, permission.getUri());
                     } else {
                        // A single-document grant gets a DocumentFile built directly from the
                        // context and URI, with no tree lookup.
                        Uri uri = permission.getUri();
                        document = new DocumentFile();
                        document.context = context;
                        document.uri = uri;
                     }
                     String name = document.getName();
                     // The name falls back to the URI's last path segment and then to a fixed
                     // label, so every entry has a non-null name.
                     if (name == null) {
                        name = permission.getUri().getLastPathSegment();
                        if (name == null) {
                           name = "\u0424\u0430\u0439\u043b";
                        }
                     }
                     // Folders are always kept; plain files are kept only when
                     // FilterMatcher.matches accepts their name.
                     if (!isTree && !FilterMatcher.matches(filter, name)) {
                        entry = null;
                     } else {
                        entry = new FolderEntry(Objects.requireNonNull(permission.getUri()), name, isTree);
                     }
                  } catch (Throwable e) {
                     // An error for one grant drops only that grant; the rest are still listed.
                     entry = new Result.Failure(e);
                  }
                  if (entry instanceof Result.Failure) {
                     entry = null;
                  }
                  FolderEntry folderEntry = (FolderEntry) entry;
                  if (folderEntry != null) {
                     entries.add(folderEntry);
                  }
               }
               // Several grants can share a URI, e.g. two grants for one URI yield a single entry.
               // The HashSet keeps the first entry for each URI, in grant order.
               HashSet seen = new HashSet<>();
               result = new ArrayList<>();
               for (FolderEntry folderEntry : entries) {
                  if (seen.add(folderEntry.uri)) {
                     result.add(folderEntry);
                  }
               }
            } else {
               // Lists the children of the first selected entry's URI, using the same rule:
               // folders are kept and files the filter rejects are dropped.
               Iterable children = TorrentParser.listChildDocuments(context, ((FolderEntry) ListHelpers.first((List) selection.getValue())).uri);
               result = new ArrayList<>();
               for (Object child : children) {
                  FolderEntry folderEntry = (FolderEntry) child;
                  if (!folderEntry.isTree && !FilterMatcher.matches(filter, folderEntry.name)) {
                     continue;
                  }
                  result.add(child);
               }
            }
            return result;
         }
      }
   }
}
