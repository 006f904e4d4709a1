package unnamed;

import kotlin.collections.IntIterator;

import kotlin.ranges.IntRange;

import kotlin.collections.EmptyList;
import kotlin.text.Charsets;

import android.content.Context;
import android.util.AtomicFile;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CatalogLoader {
    public static final RequestConfig HTTP_CONFIG;
    private static final int MAX_APPS = 300;
    private static final int MAX_CATALOG_BYTES = 1048576;
    private static final int MAX_SCREENSHOTS = 6;
    private static final String STORE_HOST = "https://media.example/store/files/";

    static {
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.setReadTimeout(10L);
        builder.setWriteTimeout(15L);
        builder.setConnectTimeout(25L, TimeUnit.SECONDS);
        builder.followSslRedirects = false;
        HTTP_CONFIG = new RequestConfig(builder);
    }

    public static final Catalog parseCatalog(Context context, byte[] raw) throws IOException, CertificateException, JSONException {
        if (raw.length > MAX_CATALOG_BYTES) {
            Failures.requireArgument("Каталог слишком велик");
            return null;
        }
        JSONObject envelope = new JSONObject(new String(raw, Charsets.UTF_8));
        byte[] payload = Base64.decode(envelope.getString("payload"), 2);
        byte[] signatureBytes = Base64.decode(envelope.getString("signature"), 2);
        InputStream certStream = context.getAssets().open("nova-store/public.cer");
        PublicKey publicKey;
        try {
            publicKey = CertificateFactory.getInstance("X.509").generateCertificate(certStream).getPublicKey();
        } catch (Throwable th) {
            Closer.closeAndSuppress(certStream, th);
            throw th;
        }
        Closer.closeAndSuppress(certStream, null);
        boolean verified = false;
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(publicKey);
            signature.update("nova-store-catalog-v1\u0000".getBytes(StandardCharsets.UTF_8));
            signature.update(payload);
            verified = signature.verify(signatureBytes);
        } catch (Exception ignored) {
            // any verification error counts as an unconfirmed signature
        }
        if (!verified) {
            Failures.requireArgument("Подпись каталога не подтверждена");
            return null;
        }
        JSONObject catalogJson = new JSONObject(new String(payload, Charsets.UTF_8));
        int schema = catalogJson.getInt("schema");
        if (!(1 <= schema && schema < 3)) {
            Failures.requireArgument("Неподдерживаемый формат каталога");
            return null;
        }
        long revision = catalogJson.getLong("revision");
        if (revision <= 0L) {
            Failures.requireArgument("Failed requirement.");
            return null;
        }
        JSONArray apps = catalogJson.getJSONArray("apps");
        if (apps.length() > MAX_APPS) {
            Failures.requireArgument("Failed requirement.");
            return null;
        }
        IntRange indices = MathUtils.until(0, apps.length());
        ArrayList entries = new ArrayList<>(CollectionUtils.sizeOrDefault(indices));
        Iterator iterator = indices.iterator();
        while (true) {
            IntIterator indexIterator = (IntIterator) iterator;
            if (!indexIterator.hasNext()) {
                break;
            }
            JSONObject app = apps.getJSONObject(indexIterator.nextInt());
            String id = app.getString("id");
            String packageName = app.getString("packageName");
            String name = app.getString("name");
            String category = app.getString("category");
            String description = app.getString("description");
            long versionCode = app.optLong("versionCode");
            String versionName = app.optString("versionName");
            int minSdk = app.optInt("minSdk", 1);
            List abis = optStringList("abis", app);
            long size = app.optLong("size");
            String sha256 = app.optString("sha256");
            String certSha256 = app.optString("certSha256");
            String url = app.optString("url");
            String source = app.getString("source");
            String license = app.getString("license");
            boolean testedVidda = app.optBoolean("testedVidda");
            boolean needsGoogle = app.optBoolean("needsGoogle");
            List screenshots = optStringList("screenshots", app);
            String delivery = app.optString("delivery", "apk");
            boolean recommended = app.optBoolean("recommended");
            String price = app.optString("price");
            String releaseNotes = app.optString("releaseNotes");
            String iconUrl = app.optString("iconUrl");
            String iconSha256 = app.optString("iconSha256");
            DownloadEntry download = new DownloadEntry(id, packageName, name, category, description, versionCode, versionName, minSdk, abis, size, sha256, certSha256, url, source, license, testedVidda, needsGoogle, screenshots, delivery, recommended, price, releaseNotes, iconUrl, iconSha256);
            if (!Pattern.compile("[a-z0-9-]{1,60}").matcher(id).matches()) {
                Failures.requireArgument("Некорректное имя пакета: ".concat(id));
                return null;
            }
            if (download.isApk() || packageName.length() != 0) {
                if (!Pattern.compile("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z0-9_]+)+").matcher(packageName).matches()) {
                    Failures.requireArgument("Некорректное имя пакета: ".concat(id));
                    return null;
                }
            }
            int nameLength = name.length();
            int categoryLength = category.length();
            if (!(1 <= nameLength && nameLength < 101 && description.length() <= 4000
                    && 1 <= categoryLength && categoryLength < 61 && releaseNotes.length() <= 4000 && price.length() <= 160)) {
                Failures.requireArgument("Некорректная карточка: ".concat(id));
                return null;
            }
            if (!(CollectionUtils.listOf(new String[]{"apk", "website"}).contains(delivery) && 1 <= minSdk && minSdk < 101)) {
                Failures.requireArgument("Некорректный способ установки: ".concat(id));
                return null;
            }
            if (download.isApk()) {
                // APK size must be between 1 byte and 1 GiB
                if (1L > size || size >= 1073741825L || versionCode <= 0L || StringUtils.isBlank(versionName)) {
                    Failures.requireArgument("Не указан релиз: ".concat(id));
                    return null;
                }
                if (!MathUtils.isValidSha256(sha256) || !MathUtils.isValidSha256(certSha256) || !MathUtils.isHttpsUrl(url)) {
                    Failures.requireArgument("Некорректные данные APK: ".concat(id));
                    return null;
                }
            }
            if (!(MathUtils.isHttpsUrl(source) && screenshots.size() <= MAX_SCREENSHOTS)) {
                Failures.requireArgument("Небезопасная ссылка: ".concat(id));
                return null;
            }
            if (!screenshots.isEmpty()) {
                Iterator screenshotIterator = screenshots.iterator();
                while (screenshotIterator.hasNext()) {
                    if (!MathUtils.isHttpsUrl((String) screenshotIterator.next())) {
                        Failures.requireArgument("Небезопасная ссылка: ".concat(id));
                        return null;
                    }
                }
            }
            if (iconUrl.length() == 0 && iconSha256.length() == 0
                    || MathUtils.isValidSha256(iconSha256) && iconUrl.equals(STORE_HOST + iconSha256 + ".png")) {
                entries.add(download);
                continue;
            }
            Failures.requireArgument("Некорректная иконка: ".concat(id));
            return null;
        }
        ArrayList packageNames = new ArrayList<>(CollectionUtils.sizeOrDefault(entries));
        int entryCount = entries.size();
        int index = 0;
        while (index < entryCount) {
            Object entry = entries.get(index);
            index++;
            packageNames.add(((DownloadEntry) entry).packageName);
        }
        ArrayList declaredPackages = new ArrayList<>();
        int packageCount = packageNames.size();
        int packageIndex = 0;
        while (packageIndex < packageCount) {
            Object packageName = packageNames.get(packageIndex);
            packageIndex++;
            if (((String) packageName).length() > 0) {
                declaredPackages.add(packageName);
            }
        }
        ArrayList ids = new ArrayList<>(CollectionUtils.sizeOrDefault(entries));
        int idCount = entries.size();
        int idIndex = 0;
        while (idIndex < idCount) {
            Object entry = entries.get(idIndex);
            idIndex++;
            ids.add(((DownloadEntry) entry).id);
        }
        // ids and non-empty package names must be unique
        if (CollectionUtils.toList(CollectionUtils.toMutableSet(ids)).size() == entries.size()
                && CollectionUtils.toList(CollectionUtils.toMutableSet(declaredPackages)).size() == declaredPackages.size()) {
            return new Catalog(revision, entries);
        }
        Failures.requireArgument("Failed requirement.");
        return null;
    }

    public static final Catalog loadCatalog(Context context) {
        Throwable bundledError = null;
        Catalog bundled;
        try {
            InputStream open = context.getAssets().open("nova-store/catalog.json");
            Catalog parsed;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, open.available()));
                ProgressReporter.copyTo(open, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                parsed = parseCatalog(context, byteArray);
            } catch (Throwable th) {
                Closer.closeAndSuppress(open, th);
                throw th;
            }
            open.close();
            bundled = parsed;
        } catch (Exception e) {
            bundledError = e;
            Log.w("NovaStore", "Bundled catalog rejected", e);
            bundled = null;
        }
        Catalog cached;
        try {
            File filesDir = context.getFilesDir();
            byte[] bArr = (new AtomicFile(new File(filesDir, "nova-store-catalog.json"))).readFully();
            cached = parseCatalog(context, bArr);
        } catch (FileNotFoundException unused) {
            cached = null;
        } catch (Exception e2) {
            Log.w("NovaStore", "Cached catalog rejected", e2);
            cached = null;
        }
        // pick the catalog with the highest revision
        Iterator it = CollectionUtils.listOfNotNull(bundled, cached).iterator();
        Object best = null;
        if (it.hasNext()) {
            best = it.next();
            if (it.hasNext()) {
                long bestRevision = ((Catalog) best).revision;
                do {
                    Object next = it.next();
                    long nextRevision = ((Catalog) next).revision;
                    if (bestRevision < nextRevision) {
                        best = next;
                        bestRevision = nextRevision;
                    }
                } while (it.hasNext());
            }
        }
        Catalog result = (Catalog) best;
        if (result == null) {
            String message;
            if (bundledError == null || (message = bundledError.getMessage()) == null) {
                message = "Каталог не найден";
            }
            throw new IllegalStateException(message, bundledError);
        }
        return result;
    }

    public static final List optStringList(String key, JSONObject jSONObject) throws JSONException {
        JSONArray optJSONArray = jSONObject.optJSONArray(key);
        ArrayList list;
        if (optJSONArray != null) {
            IntRange range = MathUtils.until(0, optJSONArray.length());
            list = new ArrayList<>(CollectionUtils.sizeOrDefault(range));
            Iterator it = range.iterator();
            while (true) {
                IntIterator indexIterator = (IntIterator) it;
                if (!indexIterator.hasNext()) {
                    break;
                }
                list.add(optJSONArray.getString(indexIterator.nextInt()));
            }
        } else {
            list = null;
        }
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        return list;
    }
}
