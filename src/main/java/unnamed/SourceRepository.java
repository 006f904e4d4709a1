/*
 * Loads and saves tracker source settings. Built-in tracker types keep their enabled flag and URL
 * in a private SharedPreferences file, user-added trackers come from a TrackerStore, and the key
 * for TrackerType.Jackett is stored AES-GCM encrypted under a key held in the Android keystore.
 * loadSource and saveSource share the preference key names and the Base64 "<iv>:<ciphertext>"
 * layout, so a change to one must be matched in the other.
 */
package unnamed;

import kotlin.Result;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class SourceRepository {
  public final TrackerStore sourceDb;

  public final SharedPreferences prefs;

  public SourceRepository(Context ctx) {
    super();
    this.sourceDb = new TrackerStore(ctx);
    // Mode 0 is Context.MODE_PRIVATE.
    SharedPreferences sourcePrefs = ctx.getSharedPreferences("nova_tracker_sources", 0);
    this.prefs = sourcePrefs;
  }

  public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
    KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
    ks.load((KeyStore.LoadStoreParameter)null);
    Key stored = ks.getKey("nova_tracker_key", (char[])null);
    SecretKey existing = stored instanceof SecretKey ? (SecretKey)stored : null;
    if (existing != null) {
      return existing;
    } else {
      KeyGenerator gen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
      // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT; the key is only usable with GCM and no
      // padding, matching the cipher strings below.
      KeyGenParameterSpec spec = (new KeyGenParameterSpec.Builder("nova_tracker_key", 3)).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).build();
      gen.init(spec);
      SecretKey generated = gen.generateKey();
      return generated;
    }
  }

  public final ArrayList loadSources() {
    ArrayList standardTypes = new ArrayList();
    IndexIterator types = new IndexIterator(0, TrackerType.entries);

    while(types.hasNext()) {
      Object src = types.next();
      // Web is skipped here because web entries come from the store, one per saved row.
      if ((TrackerType)src != TrackerType.Web) {
        standardTypes.add(src);
      }
    }

    ArrayList standardSources = new ArrayList(CollectionUtils.sizeOrDefault(standardTypes));
    int size = standardTypes.size();

    for(int i = 0; i < size; ++i) {
      TrackerType std = (TrackerType)standardTypes.get(i);
      standardSources.add(this.loadSource(std));
    }

    // User-added trackers are stored separately and always shown as Web sources
    Iterable stored = this.sourceDb.getAll();
    ArrayList customSources = new ArrayList(CollectionUtils.sizeOrDefault(stored));

    for(TrackerSource source : (Iterable<TrackerSource>)stored) {
      customSources.add(new TrackerConfig(TrackerType.Web, source.enabled, source.url, (String)null, source, 8));
    }

    // Built-in sources come first, in enum order, followed by the stored ones.
    return CollectionUtils.plus(standardSources, customSources);
  }

  public final TrackerConfig loadSource(TrackerType src) {
    String prefix = src.prefix;
    boolean enabled = this.prefs.getBoolean(prefix.concat(".enabled"), src.defaultEnabled);
    String url = this.prefs.getString(prefix.concat(".url"), src.defaultUrl);
    if (url == null) {
      url = src.defaultUrl;
    }

    String key = "";
    if (src == TrackerType.Jackett) {
      // Stored as "<base64 iv>:<base64 ciphertext>"
      String enc = this.prefs.getString("jackett.key", (String)null);
      if (enc != null) {
        Object result;
        // Any failure, such as a value with no ':' part, bad Base64, a missing or replaced
        // keystore key or a failed GCM tag check, is caught and leaves key as the empty string.
        // Flag 2 is Base64.NO_WRAP, and mode 2 is Cipher.DECRYPT_MODE with a 128-bit tag.
        try {
          List parts = StringUtils.split(enc, new char[]{':'}, 2);
          Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
          SecretKey secretKey = getOrCreateKey();
          byte[] iv = Base64.decode((String)parts.get(0), 2);
          cipher.init(2, secretKey, new GCMParameterSpec(128, iv));
          byte[] plain = cipher.doFinal(Base64.decode((String)parts.get(1), 2));
          result = new String(plain, TextCharsets.UTF_8);
        } catch (Throwable e) {
          result = new Result.Failure(e);
        }

        if (!(result instanceof Result.Failure)) {
          key = (String)result;
        }
      }
    }

    return new TrackerConfig(src, enabled, url, key, (TrackerSource)null, 16);
  }

  public final void saveSource(TrackerConfig cfg) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    boolean enabled = cfg.enabled;
    String key = cfg.key;
    String rawUrl = cfg.url;
    TrackerType type = cfg.type;
    // The second argument is true only for a disabled Jackett source.
    String url = UrlNormalizer.normalize(rawUrl, type == TrackerType.Jackett && !enabled);
    if (type == TrackerType.Jackett && enabled && StringUtils.isBlank(key)) {
      // Nothing is saved when an enabled Jackett source has a blank key.
      IllegalStateReporter.report("Введите ключ вашего Jackett");
      return;
    }

    // Every type's key must be at most 512 characters with no CR or LF; otherwise only the error
    // is reported and nothing is written.
    if (key.length() <= 512) {
      Pattern lineBreak = Pattern.compile("[\\r\\n]");
      if (!lineBreak.matcher(key).find()) {
        String enc;
        if (type == TrackerType.Jackett) {
          Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
          // Mode 1 is Cipher.ENCRYPT_MODE; no IV is passed, so the cipher generates one and getIV
          // reads it back for storage. For Jackett this runs even for a blank key of a disabled
          // source, replacing any earlier stored value.
          cipher.init(1, getOrCreateKey());
          String ivB64 = Base64.encodeToString(cipher.getIV(), 2);
          byte[] plain = key.getBytes(TextCharsets.UTF_8);
          enc = StringUtil.join(ivB64, ":", Base64.encodeToString(cipher.doFinal(plain), 2));
        } else {
          enc = null;
        }

        SharedPreferences.Editor editor = this.prefs.edit().putBoolean(type.prefix.concat(".enabled"), enabled).putString(type.prefix.concat(".url"), url);
        // Non-Jackett saves leave the stored jackett.key untouched.
        if (enc != null) {
          editor.putString("jackett.key", enc);
        }

        // apply updates the in-memory preferences at once and writes them to disk asynchronously.
        editor.apply();
        return;
      }
    }

    IllegalStateReporter.report("Некорректный ключ");
  }
}
