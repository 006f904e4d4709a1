/*
 * Runs a store download as a foreground service and mirrors its state into a shared static flow.
 * onStartCommand either handles the "cancel" action by cancelling downloader and bgJob, or, when
 * no background job is active, goes foreground with an indeterminate notification, publishes a
 * preparing StoreDownload for the intent's "id" extra and launches ApkDownloadContinuation on the
 * service scope as bgJob. buildNotification assembles the notification by hand: it copies field
 * values from a blank Notification into a platform builder, converts each IconCompat action icon
 * into a platform Icon and writes compat extras according to the SDK level. onTimeout and
 * onDestroy cancel the running work, and every start returns START_NOT_STICKY, so the system does
 * not recreate the service after killing it.
 */
package uz.vidda.novamedia.store;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.CoroutineScope;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ApkDownloadContinuation;
import unnamed.CoroutineCheck;
import unnamed.CoroutineGuard;
import unnamed.Logger2;
import unnamed.StoreDownload;
import unnamed.Unreachable;
import unnamed.a21;
import unnamed.b3;
import unnamed.b5;
import unnamed.dk1;
import unnamed.StateFlowImpl;
import unnamed.fw1;
import unnamed.j2;
import unnamed.le;
import unnamed.q6;
import unnamed.tp1;
import unnamed.v80;
import unnamed.wb;
import unnamed.wc;
import unnamed.x40;
import unnamed.yh3;
import unnamed.z11;

import uz.vidda.novamedia.launcher.LauncherActivity;

/**
 * Foreground-сервис загрузки из Nova Store: показывает уведомление с прогрессом
 * и кнопкой отмены, состояние загрузки публикует в {@link #progressState}.
 */
public final class StoreDownloadService extends Service {
    /**
     * Static, so every service instance and every observer share one state for the whole process;
     * onStartCommand overwrites it with a preparing state for each new download.
     */
    public static final StateFlowImpl progressState = yh3.o(new StoreDownload(null, 15, null));
    /**
     * Handle of the download job launched in onStartCommand; while it is active, further
     * non-cancel start requests are ignored.
     */
    public Job bgJob;
    /**
     * Cancelled, when non-null, by the cancel action, by onTimeout and by onDestroy.
     */
    public Job downloader;
    /**
     * Built once per instance in the constructor; bgJob is launched into it and onDestroy passes
     * it to dk1.r.
     */
    public final CoroutineScope scope;

    public StoreDownloadService() {
        CompletableJob supervisor = tp1.b();
        CoroutineDispatcher dispatchers = v80.a;
        this.scope = dk1.b(z11.J(supervisor, x40.c));
    }

    /**
     * A percent of 0 gives an indeterminate bar; 40, for example, gives a determinate bar at 40 of
     * 100. statusHint may be null and is cut to 5120 characters.
     */
    public final Notification buildNotification(int percent, String statusHint) {
        // Tapping the notification opens LauncherActivity with nova.section set to "store". The
        // second intent targets this service with action "cancel", which onStartCommand handles.
        // The two intents use separate request codes, 310 and 311.
        PendingIntent intentActivity = PendingIntent.getActivity(this, 310, new Intent(this
            , LauncherActivity.class).putExtra("nova.section", "store"), 201326592);
        PendingIntent service = PendingIntent.getService(this, 311, new Intent(this
            , StoreDownloadService.class).setAction("cancel"), 201326592);
        // Only actions receives an entry, the cancel action. persons, invisibleActions and people
        // start empty and feed the later merge and car-extension steps.
        ArrayList actions = new ArrayList();
        ArrayList persons = new ArrayList();
        ArrayList invisibleActions = new ArrayList();
        // A blank Notification supplies the values copied into the builder, so its unset fields
        // (views, ticker, vibration, sound) reach the builder as their defaults.
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        ArrayList people = new ArrayList();
        notification.icon = 2131034291;
        CharSequence title = "Nova Store";
        if ("Nova Store".length() > 5120) {
            title = "Nova Store".subSequence(0, 5120);
        }
        CharSequence contentText = statusHint;
        if (statusHint != null && statusHint.length() > 5120) {
            contentText = statusHint.subSequence(0, 5120);
        }
        // Bits 2 and 8 are read back below to call setOngoing and setOnlyAlertOnce, so the
        // notification stays ongoing and repeated progress updates do not alert again. Bits 16 and
        // 128 stay clear, so auto-cancel and full-screen intent are off.
        notification.flags |= 2;
        notification.flags |= 8;
        boolean indeterminate = percent == 0;
        actions.add(new fw1(service));
        new ArrayList();
        Bundle legacyExtras = new Bundle();
        // API 26 and later take the builder from le.i; older levels use the plain constructor.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? le.i(this) : new Notification.Builder(this);
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0).setAutoCancel((notification.flags & 16) != 0).setDefaults(notification.defaults).setContentTitle(title).setContentText(contentText).setContentInfo(null).setContentIntent(intentActivity).setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & 128) != 0).setNumber(0).setProgress(100, percent, indeterminate);
        builder.setLargeIcon((Icon) null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(0);
        // Each action becomes a platform Notification.Action: its IconCompat is converted by type
        // and tinted, and its extras are copied and extended with compat keys.
        Iterator it = actions.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            fw1 action = (fw1) it.next();
            IconCompat icon = action.b;
            PendingIntent pendingIntent = action.f;
            boolean allowGeneratedReplies = action.c;
            Bundle actionExtras = action.a;
            Icon platformIcon = null;
            // A null icon leaves platformIcon null, and the action is built without an icon.
            if (icon != null) {
                int iconType = icon.a;
                Object iconData = icon.b;
                switch (iconType) {
                    case -1:
                        platformIcon = (Icon) iconData;
                        break;
                    case 1:
                        platformIcon = Icon.createWithBitmap((Bitmap) iconData);
                        break;
                    case 2:
                        String resPackage;
                        int packageIconType = icon.a;
                        if (packageIconType == -1) {
                            Object iconObject = icon.b;
                            if (Build.VERSION.SDK_INT >= 28) {
                                resPackage = wb.j(iconObject);
                            } else {
                                try {
                                    resPackage = (String) iconObject.getClass().getMethod("getResPackage")
                                        .invoke(iconObject);
                                } catch (IllegalAccessException e) {
                                    Log.e("IconCompat", "Unable to get icon package", e);
                                    resPackage = null;
                                } catch (InvocationTargetException e2) {
                                    Log.e("IconCompat", "Unable to get icon package", e2);
                                    resPackage = null;
                                } catch (NoSuchMethodException e3) {
                                    Log.e("IconCompat", "Unable to get icon package", e3);
                                    resPackage = null;
                                }
                            }
                        } else if (packageIconType == 2) {
                            // The package comes from icon.j, or else from the text before the
                            // first colon of the stored string; "pkg:drawable/x", for example,
                            // gives "pkg".
                            String packageName = icon.j;
                            if (packageName == null || TextUtils.isEmpty(packageName)) {
                                packageName = ((String) icon.b).split(":", -1)[0];
                            }
                            resPackage = packageName;
                        } else {
                            Logger2.warn(icon, "called getResPackage() on ");
                            return null;
                        }
                        // icon.e is passed as the resource id within that package.
                        platformIcon = Icon.createWithResource(resPackage, icon.e);
                        break;
                    case 3:
                        // icon.e and icon.f are passed as the offset and length into the byte
                        // array.
                        platformIcon = Icon.createWithData((byte[]) iconData, icon.e, icon.f);
                        break;
                    case 4:
                        platformIcon = Icon.createWithContentUri((String) iconData);
                        break;
                    case 5:
                        if (Build.VERSION.SDK_INT >= 26) {
                            platformIcon = le.k((Bitmap) iconData);
                            break;
                        }
                        // До API 26 адаптивная иконка вырезается кругом вручную.
                        Bitmap bitmap = (Bitmap) iconData;
                        // The crop is two thirds of the shorter side, centred by the shader
                        // matrix, and the circle's radius is 0.9166667 of half that side. A 96x96
                        // bitmap, for example, gives side 64, a translation of -16 on both axes
                        // and a radius of about 29.3.
                        int side = (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) * 0.6666667F);
                        Bitmap cropped = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(cropped);
                        Paint paint = new Paint(3);
                        float center = side * 0.5F;
                        paint.setColor(-16777216);
                        Shader.TileMode mode = Shader.TileMode.CLAMP;
                        Shader shader = new BitmapShader(bitmap, mode, mode);
                        Matrix matrix = new Matrix();
                        matrix.setTranslate(-(bitmap.getWidth() - side) / 2.0F, -(bitmap.getHeight() - side) / 2.0F);
                        shader.setLocalMatrix(matrix);
                        paint.setShader(shader);
                        canvas.drawCircle(center, center, center * 0.9166667F, paint);
                        // Detaches the cropped bitmap from the canvas before it is wrapped in an
                        // Icon.
                        canvas.setBitmap(null);
                        platformIcon = Icon.createWithBitmap(cropped);
                        break;
                    case 6:
                        // Type 6 is converted only on API 30 and later; below that, requireContext
                        // is called and the method returns null without building a notification.
                        if (Build.VERSION.SDK_INT >= 30) {
                            platformIcon = j2.a(icon.c());
                            break;
                        }
                        CoroutineGuard.requireContext(icon.c(), "Context is required to resolve the file uri of the icon: ");
                        return null;
                    default:
                        // Any other type calls CoroutineCheck.fail and then returns null.
                        CoroutineCheck.fail("Unknown type");
                        return null;
                }
                // Готовый платформенный Icon (тип -1) используется без оттенка.
                if (iconType != -1) {
                    // A null tint list leaves the icon untinted, and the tint mode is applied only
                    // when it differs from IconCompat.k.
                    ColorStateList colorStateList = icon.g;
                    if (colorStateList != null) {
                        platformIcon.setTintList(colorStateList);
                    }
                    PorterDuff.Mode tintMode = icon.h;
                    if (tintMode != IconCompat.k) {
                        platformIcon.setTintMode(tintMode);
                    }
                }
            }
            CharSequence actionTitle = action.e;
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(platformIcon, actionTitle, pendingIntent);
            // A copy, so the puts below do not write into the action's own Bundle.
            Bundle actionBundle = actionExtras != null ? new Bundle(actionExtras) : new Bundle();
            actionBundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            // The compat keys are written into the extras on every API level, while b3.j, wb.x,
            // b5.E and q6.k run only at or above 24, 28, 29 and 31 respectively.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 24) {
                b3.j(actionBuilder, allowGeneratedReplies);
            }
            actionBundle.putInt("android.support.action.semanticAction", 0);
            if (sdk >= 28) {
                wb.x(actionBuilder);
            }
            if (sdk >= 29) {
                b5.E(actionBuilder);
            }
            if (sdk >= 31) {
                q6.k(actionBuilder);
            }
            actionBundle.putBoolean("android.support.action.showsUserInterface", action.d);
            actionBuilder.addExtras(actionBundle);
            builder.addAction(actionBuilder.build());
        }
        builder.setShowWhen(true);
        builder.setLocalOnly(false);
        builder.setGroup(null);
        builder.setSortKey(null);
        builder.setGroupSummary(false);
        builder.setCategory(null);
        builder.setColor(0);
        builder.setVisibility(0);
        builder.setPublicVersion(null);
        builder.setSound(notification.sound, notification.audioAttributes);
        if (Build.VERSION.SDK_INT < 28) {
            // До API 28 люди передаются строками: объединяем разрешённые Person со списком строк.
            ArrayList resolvedPeople = new ArrayList(persons.size());
            Iterator personIterator = persons.iterator();
            if (personIterator.hasNext()) {
                personIterator.next();
                Unreachable.raise();
                return null;
            }
            // The merged list holds resolved entries first and the plain strings after them, and
            // it replaces people before addPerson runs.
            wc mergedPeople = new wc(people.size() + resolvedPeople.size());
            mergedPeople.addAll(resolvedPeople);
            mergedPeople.addAll(people);
            people = new ArrayList(mergedPeople);
        }
        if (!people.isEmpty()) {
            Iterator peopleIterator = people.iterator();
            while (peopleIterator.hasNext()) {
                builder.addPerson((String) peopleIterator.next());
            }
        }
        Bundle extras;
        // Invisible actions are stored under "invisible_actions" in the "android.car.EXTENSIONS"
        // bundle, keyed by index as "0", "1" and so on; with none, extras stays null.
        if (invisibleActions.size() > 0) {
            extras = new Bundle();
            Bundle carExtras = extras.getBundle("android.car.EXTENSIONS");
            if (carExtras == null) {
                carExtras = new Bundle();
            }
            // Both bundles receive the same action bundles. carExtras goes into extras, which is
            // set on API 24 and later. carExtrasCopy goes into legacyExtras, which only the pre-24
            // build path sets.
            Bundle carExtrasCopy = new Bundle(carExtras);
            Bundle actionBundles = new Bundle();
            for (int index = 0; index < invisibleActions.size(); index++) {
                String key = Integer.toString(index);
                fw1 invisibleAction = (fw1) invisibleActions.get(index);
                Bundle invisibleBundle = new Bundle();
                IconCompat invisibleIcon = invisibleAction.b;
                Bundle invisibleExtras = invisibleAction.a;
                // An action without an IconCompat is stored with icon 0.
                invisibleBundle.putInt("icon", invisibleIcon != null ? invisibleIcon.b() : 0);
                invisibleBundle.putCharSequence("title", invisibleAction.e);
                invisibleBundle.putParcelable("actionIntent", invisibleAction.f);
                Bundle invisibleActionExtras = invisibleExtras != null ? new Bundle(invisibleExtras) : new Bundle();
                invisibleActionExtras.putBoolean("android.support.allowGeneratedReplies", invisibleAction.c);
                invisibleBundle.putBundle("extras", invisibleActionExtras);
                invisibleBundle.putParcelableArray("remoteInputs", null);
                invisibleBundle.putBoolean("showsUserInterface", invisibleAction.d);
                invisibleBundle.putInt("semanticAction", 0);
                actionBundles.putBundle(key, invisibleBundle);
            }
            carExtras.putBundle("invisible_actions", actionBundles);
            carExtrasCopy.putBundle("invisible_actions", actionBundles);
            extras.putBundle("android.car.EXTENSIONS", carExtras);
            legacyExtras.putBundle("android.car.EXTENSIONS", carExtrasCopy);
        } else {
            extras = null;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 24 and later, extras, which may be null, is set before b3.l; older levels get
        // legacyExtras just before build.
        if (sdkInt >= 24) {
            builder.setExtras(extras);
            b3.l(builder);
        }
        if (sdkInt >= 26) {
            le.y(builder);
            le.B(builder);
            le.C(builder);
            le.D(builder);
            le.z(builder);
            // The channel id is non-empty, so on API 26 and later sound, defaults, lights and
            // vibration are always cleared and the notification itself requests no alert.
            if (!TextUtils.isEmpty("nova-store-downloads")) {
                builder.setSound(null).setDefaults(0).setLights(0
                    , 0, 0).setVibrate(null);
            }
        }
        if (sdkInt >= 28) {
            Iterator personIterator = persons.iterator();
            if (personIterator.hasNext()) {
                personIterator.next();
                Unreachable.raise();
                return null;
            }
        }
        if (sdkInt >= 29) {
            b5.A(builder);
            b5.D(builder);
        }
        Notification result;
        if (sdkInt >= 26) {
            result = builder.build();
        } else if (sdkInt >= 24) {
            result = builder.build();
        } else {
            builder.setExtras(legacyExtras);
            result = builder.build();
        }
        return result;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Channels exist only from API 26. Creating a channel with an existing id keeps the user's
        // settings for it, so repeating this on every onCreate does not reset them.
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager.class)
                    .createNotificationChannel(new NotificationChannel("nova-store-downloads",
                    "Nova Store — загрузки", 2));
        }
    }

    @Override
    public final void onDestroy() {
        // Only downloader is cancelled directly; the scope is then passed to dk1.r before the
        // superclass tear-down.
        Job deferredJob = this.downloader;
        if (deferredJob != null) {
            deferredJob.cancel((CancellationException) null);
        }
        dk1.r(this.scope, null);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent i, int flags, int id) {
        // The cancel branch cancels downloader and then bgJob, and it calls stopSelf only if bgJob
        // is absent or no longer active afterwards. It never starts new work.
        if (a21.o(i != null ? i.getAction() : null, "cancel")) {
            Job deferredJob = this.downloader;
            if (deferredJob != null) deferredJob.cancel((CancellationException) null);
            Job job = this.bgJob;
            if (job != null) job.cancel((CancellationException) null);
            Job job2 = this.bgJob;
            if (job2 == null || !job2.isActive()) {
                stopSelf();
                return Service.START_NOT_STICKY;
            }
            return Service.START_NOT_STICKY;
        }
        // A start while bgJob is active is dropped: its id extra is ignored, and neither the
        // notification nor progressState changes.
        Job job3 = this.bgJob;
        if (job3 != null && job3.isActive()) {
            return Service.START_NOT_STICKY;
        }
        // The service goes foreground before any work is launched, with percent 0, so the bar
        // starts indeterminate.
        startForeground(8311, buildNotification(0,
        "Подготовка загрузки…"));
        String stringExtra = i != null ? i.getStringExtra("id") : null;
        // A missing id extra becomes an empty string, so StoreDownload and the task always receive
        // a non-null id.
        if (stringExtra == null) stringExtra = "";
        StoreDownload state = new StoreDownload(stringExtra, 2,
            "Подготовка загрузки…");
        StateFlowImpl stateFlow = progressState;
        // Observers of the static flow see the preparing state before the task is launched.
        stateFlow.updateState(null, state);
        ApkDownloadContinuation task = new ApkDownloadContinuation(this
            , stringExtra, id, null);
        // The new job replaces bgJob, which both the active check above and the cancel branch
        // inspect. The start id is passed to the task along with the id extra.
        this.bgJob = a21.L(this.scope, null, task, 3);
        return Service.START_NOT_STICKY;
    }

    @Override
    public final void onTimeout(int startId, int fgsType) {
        Job deferredJob = this.downloader;
        if (deferredJob != null) {
            deferredJob.cancel((CancellationException) null);
        }
        Job job = this.bgJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        stopSelf();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
