/*
 * Finds, decodes and stores local wallpaper images chosen from a document-tree folder, a
 * MediaStore bucket or a plain list of URIs. pickWallpaperImage turns a FolderSelection into
 * candidate URIs, rotates them around the currently shown one and returns the first that
 * decodeSampledBitmap can load. listBuckets and listImagesInBucket query MediaStore over the
 * volumes from getImageCollectionUris. saveLastWallpaper writes the result into one zip in app
 * storage, and loadSelection reads the selection back from shared preferences. Long loops check
 * the thread's interrupt flag so a cancelled caller stops between rows or candidates.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Result;

import kotlin.collections.EmptyList;

import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;

public final class LocalWallpaperManager {
    public static final LocalWallpaperManager INSTANCE = new LocalWallpaperManager();

    /**
     * Kind "tree" lists image files under the first URI, "media" lists the bucket's images, and
     * any other kind uses the stored URIs as they are. When no candidate exists or none decodes,
     * it reports through CoroutineCheck.failState, with a different message for each case.
     */
    public static WallpaperImage pickWallpaperImage(Context context, FolderSelection folderSelection, String currentUri, boolean advance) {
        context.getClass();
        folderSelection.getClass();
        String type = folderSelection.kind;
        List uris = folderSelection.uris;
        if (Equality.areEqual(type, "tree")) {
            Uri uri = Uri.parse((String) CollectionUtils.first(uris));
            uri.getClass();
            Iterable childDocuments = TorrentParser.listChildDocuments(context, uri);
            ArrayList arrayList = new ArrayList();
            for (Object obj : childDocuments) {
                FolderEntry folderEntry = (FolderEntry) obj;
                if (!folderEntry.isDirectory) {
                    String name = folderEntry.name;
                    // Directories are dropped first; a file is kept only if its text after the
                    // last dot, lower-cased with Locale.ROOT, is one of these extensions.
                    Set extensions = CollectionUtils.setOf(new String[]{"jpg", "jpeg", "png", "webp", "bmp", "heic", "heif", "avif"});
                    String lowerCase = StringUtils.substringAfterLast(name, '.').toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    if (extensions.contains(lowerCase)) {
                        arrayList.add(obj);
                    }
                }
            }
            ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList));
            for (Object entry : arrayList) {
                arrayList2.add(((FolderEntry) entry).uri.toString());
            }
            uris = arrayList2;
        } else if (Equality.areEqual(type, "media")) {
            ListBuilder images = listImagesInBucket(context, folderSelection);
            ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(images));
            ListIterator iterator = images.listIterator(0);
            while (iterator.hasNext()) {
                arrayList3.add((String) ((HeaderPair) iterator.next()).first);
            }
            uris = arrayList3;
        }
        uris.getClass();
        List imageUris = CollectionUtils.toList(CollectionUtils.toSet(uris));
        List rotatedUris;
        if (imageUris.isEmpty()) {
            rotatedUris = EmptyList.INSTANCE;
        } else {
            // Rotation example with [a, b, c]: current b with advance gives index 2 and order [c,
            // a, b]; without advance the order is [b, c, a]; an unknown current URI starts at a.
            int index = imageUris.indexOf(currentUri);
            if (index < 0) {
                index = 0;
            } else if (advance) {
                index = (index + 1) % imageUris.size();
            }
            rotatedUris = CollectionUtils.plus(CollectionUtils.drop(imageUris, index), CollectionUtils.take(imageUris, index));
        }
        if (!rotatedUris.isEmpty()) {
            for (Object candidate : rotatedUris) {
                String candidateUri = (String) candidate;
                // Checked before each candidate so an interrupted caller stops instead of decoding
                // the remaining images.
                if (Thread.currentThread().isInterrupted()) {
                    CoroutineCheck.failState("Check failed.");
                    return null;
                }
                try {
                    Uri uri2 = Uri.parse(candidateUri);
                    uri2.getClass();
                    return new WallpaperImage(decodeSampledBitmap(context, uri2), candidateUri, folderSelection.key(), System.currentTimeMillis());
                } catch (Exception e) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw e;
                    }
                }
            }
            // Reached only when every candidate failed to decode; the empty-list case has its own
            // message below.
            CoroutineCheck.failState("Изображения недоступны. Подключите накопитель или повторно выдайте доступ. Последние обои сохранены.");
        } else {
            CoroutineCheck.failState("В папке нет доступных изображений. Подключите накопитель или проверьте разрешение.");
        }
        return null;
    }

    /**
     * Returns one MediaBucket per bucket id and volume with its image row count, as soon as the
     * first permission from getImagePermissions is found granted (0 is PERMISSION_GRANTED); with
     * none granted the result is empty.
     */
    public static List listBuckets(Context context) throws IOException {
        context.getClass();
        String[] imagePermissions = getImagePermissions();
        for (String permission : imagePermissions) {
            if (ServiceLauncher.checkPermission(context, permission) == 0) {
                ArrayList buckets = new ArrayList();
                for (Uri uri : getImageCollectionUris(context)) {
                    // A fresh map per collection URI keeps equal bucket ids on different volumes
                    // as separate entries; LinkedHashMap keeps first-seen order before the final
                    // sort.
                    LinkedHashMap bucketsById = new LinkedHashMap();
                    Cursor cursor = context.getContentResolver().query(uri, new String[]{"bucket_id", "bucket_display_name"}, null, null, null);
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                if (Thread.currentThread().isInterrupted()) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                String bucketId = cursor.getString(0);
                                // Rows without a bucket id are not counted; a missing name gets a
                                // fixed fallback label.
                                if (bucketId == null) {
                                    continue;
                                }
                                String bucketName = cursor.getString(1);
                                if (bucketName == null) {
                                    bucketName = "Изображения";
                                }
                                HeaderPair existing = (HeaderPair) bucketsById.get(bucketId);
                                // Each row adds one to its bucket's count, and the latest row's
                                // name replaces the earlier one.
                                Integer count = (existing != null ? ((Number) existing.second).intValue() : 0) + 1;
                                bucketsById.put(bucketId, new HeaderPair(bucketName, count));
                            }
                        } catch (Throwable th) {
                            // The cursor is closed on both paths: here with the failure attached,
                            // otherwise by the close after the loop.
                            CloseSuppressor.closeFinally(cursor, th);
                            throw th;
                        }
                        cursor.close();
                    }
                    for (Object obj : bucketsById.entrySet()) {
                        Map.Entry entry = (Map.Entry) obj;
                        String bucketId = (String) entry.getKey();
                        HeaderPair bucketInfo = (HeaderPair) entry.getValue();
                        String uriString = uri.toString();
                        uriString.getClass();
                        String bucketName = (String) bucketInfo.first;
                        int count = ((Number) bucketInfo.second).intValue();
                        buckets.add(new MediaBucket(count, uriString, bucketId, bucketName));
                    }
                }
                Function1[] selectors = {new IndexedSelector(3), new IndexedSelector(4), new IndexedSelector(5)};
                return CollectionUtils.sortedWith(buckets, new MultiComparator(0, selectors));
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Lists (content URI, display name) pairs for the selection's bucket, ordered by display name.
     * The first stored URI must still be among the current collection URIs, otherwise failArgument
     * reports the storage as unavailable, so a bucket on an absent volume is rejected before any
     * query.
     */
    public static ListBuilder listImagesInBucket(Context context, FolderSelection folderSelection) {
        context.getClass();
        folderSelection.getClass();
        Uri uri = Uri.parse((String) CollectionUtils.first(folderSelection.uris));
        if (!getImageCollectionUris(context).contains(uri)) {
            CoroutineCheck.failArgument("Накопитель недоступен");
            return null;
        }
        ListBuilder images = ArrayUtils.createListBuilder();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_id", "_display_name"}, "bucket_id = ?", new String[]{folderSelection.bucketId}, "_display_name ASC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // Each image URI is the collection URI with the row's _id appended.
                    String imageUri = ContentUris.withAppendedId(uri, cursor.getLong(0)).toString();
                    String displayName = cursor.getString(1);
                    if (displayName == null) {
                        displayName = "Изображение";
                    }
                    images.add(new HeaderPair(imageUri, displayName));
                }
            } catch (Throwable th) {
                CloseSuppressor.closeFinally(cursor, th);
                throw th;
            }
            cursor.close();
        }
        return ArrayUtils.build(images);
    }

    /**
     * Synchronized so two saves never interleave writes to the same file. The zip holds an "info"
     * entry with the JSON fields uri, key and shownAt, then an "image" entry with the bitmap as
     * JPEG at quality 92. AtomicFile replaces the previous file only in finishWrite; any failure,
     * including an interrupt seen before or after writing, goes through failWrite, so the last
     * complete file stays in place.
     */
    public final synchronized void saveLastWallpaper(Context context, WallpaperImage wallpaperImage) {
        try {
            context.getClass();
            wallpaperImage.getClass();
            if (Thread.currentThread().isInterrupted()) {
                throw new IllegalStateException("Check failed.");
            }
            AtomicFile atomicFile = new AtomicFile(new File(context.getFilesDir(), "local-wallpaper-last.zip"));
            FileOutputStream fileOutputStream = atomicFile.startWrite();
            try {
                ZipOutputStream zipOutputStream = new ZipOutputStream(new OutputStreamWrapper(fileOutputStream, 0));
                try {
                    // Level 0 skips deflate work, since the JPEG payload is already compressed.
                    zipOutputStream.setLevel(0);
                    zipOutputStream.putNextEntry(new ZipEntry("info"));
                    String string = new JSONObject().put("uri", wallpaperImage.uri).put("key", wallpaperImage.key).put("shownAt", wallpaperImage.shownAt).toString();
                    string.getClass();
                    byte[] bytes = string.getBytes(TextCharsets.DEFAULT);
                    bytes.getClass();
                    zipOutputStream.write(bytes);
                    zipOutputStream.closeEntry();
                    zipOutputStream.putNextEntry(new ZipEntry("image"));
                    // compress returns false when encoding fails; throwing here makes the write
                    // roll back.
                    if (!wallpaperImage.bitmap.compress(Bitmap.CompressFormat.JPEG, 92, zipOutputStream)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    zipOutputStream.closeEntry();
                } catch (Throwable th) {
                    CloseSuppressor.closeFinally(zipOutputStream, th);
                    throw th;
                }
                zipOutputStream.close();
                // Checked again before commit, so an interrupt that arrived during encoding leaves
                // the previous file untouched.
                if (Thread.currentThread().isInterrupted()) {
                    throw new IllegalStateException("Check failed.");
                }
                atomicFile.finishWrite(fileOutputStream);
            } catch (Exception e) {
                atomicFile.failWrite(fileOutputStream);
                throw e;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions such as IOException pass through unchanged via sneakyThrow,
            // though the method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * API 34 and up adds the partial-access permission, API 33 uses the media-images one, older
     * levels external storage read; listBuckets proceeds with whichever is granted first.
     */
    public static String[] getImagePermissions() {
        int i = Build.VERSION.SDK_INT;
        return i >= 34 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"} : i >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    }

    /**
     * From API 29 each external volume gets its own images URI, in sorted volume-name order;
     * earlier levels have only the single external URI. listImagesInBucket also uses this list to
     * check that a stored URI's volume is present.
     */
    public static List<Uri> getImageCollectionUris(Context context) {
        if (Build.VERSION.SDK_INT >= 29) {
            Set<String> externalVolumeNames = MediaStore.getExternalVolumeNames(context);
            externalVolumeNames.getClass();
            Iterable volumeNames = CollectionUtils.sorted(externalVolumeNames);
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(volumeNames));
            for (Object volumeName : volumeNames) {
                arrayList.add(MediaStore.Images.Media.getContentUri((String) volumeName));
            }
            return arrayList;
        }
        return ArrayUtils.listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /**
     * Decodes in two passes: the first reads only the bounds, the second decodes with a
     * power-of-two sample size. Each pass opens its own stream because the first is consumed.
     * Unsupported URIs, a side outside 1..32768, or a null stream or bitmap are reported through
     * CoroutineCheck.
     */
    public static Bitmap decodeSampledBitmap(Context context, Uri uri) {
        try {
            String string = uri.toString();
            string.getClass();
            boolean supported = WallpaperUtils.isSupportedUri(string);
            if (!supported) {
                CoroutineCheck.failArgument("Failed requirement.");
            }
            if (!supported) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream boundsStream = context.getContentResolver().openInputStream(uri);
            if (boundsStream != null) {
                try {
                    BitmapFactory.decodeStream(boundsStream, null, options);
                } catch (Throwable th) {
                    CloseSuppressor.closeFinally(boundsStream, th);
                    throw th;
                }
                boundsStream.close();
            }
            int i = options.outWidth;
            // If the bounds stream could not be opened or read, the dimensions stay below 1 and
            // fail this check.
            if (1 > i || i >= 32769 || 1 > (i = options.outHeight) || i >= 32769) {
                CoroutineCheck.failArgument("Неподдерживаемое изображение");
                return null;
            }
            long width = options.outWidth;
            long height = options.outHeight;
            int sampleSize = 1;
            // Double the sample size until the decoded image has at most 2073600 pixels.
            while (true) {
                // Ceiling division rounds partial edge blocks up. Example: 4000x3000 is 12000000
                // pixels; size 2 gives 2000x1500 = 3000000, still over, and size 4 gives 1000x750
                // = 750000, so 4 is used.
                if ((((width + sampleSize) - 1) / sampleSize) * (((height + sampleSize) - 1) / sampleSize) <= 2073600) {
                    break;
                }
                sampleSize *= 2;
            }
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream != null) {
                Bitmap bitmap;
                try {
                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    options2.inSampleSize = sampleSize;
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options2);
                } catch (Throwable th) {
                    CloseSuppressor.closeFinally(inputStream, th);
                    throw th;
                }
                inputStream.close();
                if (bitmap != null) {
                    return bitmap;
                }
            }
            CoroutineCheck.failState("Изображение недоступно");
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes the "selection" key; a value that fails to decode yields null without trying the
     * other source. Only when that key is absent does it fall back to the "wallpaper" key of a
     * second preferences file, accepted only if isSupportedUri passes and wrapped as a one-URI
     * selection with a fixed label.
     */
    public static FolderSelection loadSelection(Context context) {
        context.getClass();
        SharedPreferences sharedPreferences = context.getSharedPreferences("nova_local_wallpaper", 0);
        String savedSelection = sharedPreferences.getString("selection", null);
        if (savedSelection != null) {
            Object decoded;
            try {
                decoded = WallpaperUtils.decodeSelection(savedSelection);
            } catch (Throwable th) {
                // Decoding errors become a Failure, so a corrupt stored value gives null rather
                // than an exception.
                decoded = new Result.Failure(th);
            }
            return (FolderSelection) (!(decoded instanceof Result.Failure) ? decoded : null);
        }
        String wallpaperUri = context.getSharedPreferences("nova_launcher_extra", 0).getString("wallpaper", null);
        if (wallpaperUri != null) {
            if (!WallpaperUtils.isSupportedUri(wallpaperUri)) {
                wallpaperUri = null;
            }
            if (wallpaperUri != null) {
                return new FolderSelection("Собственное изображение", ArrayUtils.listOf(wallpaperUri));
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape as is; callers write throw
        // sneakyThrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
