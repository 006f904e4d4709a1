/*
 * Activity base that owns a lifecycle registry and takes over key dispatch. Key and shortcut
 * events are first offered to Closer.tryDispatch on the decor view. On API 28 and above the rest
 * goes to the platform, while below it dispatchKeyEvent rebuilds the platform path itself: it
 * notifies user interaction, sends the menu key to the action bar, then tries the window, then a
 * per-root ViewKeyTag built from ViewKeyTag.listenerViews and their ancestors, and finally
 * KeyEvent.dispatch. onSaveInstanceState moves the registry to CREATED first.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.app.ActionBar;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.WeakHashMap;

/*
 * Базовый Activity с собственным трекером состояния жизненного цикла
 */
public abstract class BaseLifecycleActivity extends Activity implements StateProvider {

	/**
	 * Public so that callers holding this activity reach the registry directly;
	 * onSaveInstanceState is the only place here that changes its state.
	 */
	public final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this, true);

	/*
	 * Перехватывает нажатия клавиш; на Android ниже 9
	 * сам раздаёт их по иерархии view.
	 */
	@Override
	public final boolean dispatchKeyEvent(KeyEvent event) {
		event.getClass(); // NPE если event == null

		View decorView = getWindow().getDecorView();
		decorView.getClass(); // NPE проверка

		// 1. Сначала даём обработать событие через decor view
		if (Closer.tryDispatch(decorView, event)) {
			return true; // событие обработано
		}

		// 2. Для старых версий Android
		if (Build.VERSION.SDK_INT >= 28) { // Android 9+
			return super.dispatchKeyEvent(event);
		} else { // Android 8.1 и ниже
			// Called before any handler runs, so the activity hears of the interaction even when a
			// later step consumes the event.
			this.onUserInteraction();
			Window window = this.getWindow();
			if (window.hasFeature(8)) {
				ActionBar actionBar = this.getActionBar();
				// Клавиша MENU передаётся в ActionBar через рефлексию
				if (event.getKeyCode() == 82 && actionBar != null) {
					// The reflective lookup runs once per process; the static flag is set even
					// when the method is missing, so a null result is not retried on later
					// presses.
					if (!Closer.menuChecked) {
						try {
							Closer.onMenuKeyEvent = actionBar.getClass()
									.getMethod("onMenuKeyEvent", KeyEvent.class);
						} catch (NoSuchMethodException e) {
							// метод не существует
						}
						Closer.menuChecked = true;
					}
					if (Closer.onMenuKeyEvent != null) {
						try {
							Object result = Closer.onMenuKeyEvent.invoke(actionBar, event);
							// Only a non-null Boolean true from the action bar consumes the key; a
							// false result or a failed invoke falls through to the window.
							if (result != null && (Boolean) result) {
								return true;
							}
						} catch (IllegalAccessException | InvocationTargetException e) {
							// ошибка вызова метода
						}
					}
				}
			}
			// Пытаемся передать событие через стандартный механизм
			if (window.superDispatchKeyEvent(event)) {
				return true;
			} else {
				// Ручная доставка через ViewKeyTag
				boolean consumed;
				int sdkVersion = Build.VERSION.SDK_INT;
				View rootView = window.getDecorView();
				if (sdkVersion >= 28) {
					consumed = event.dispatch(this, rootView != null ? rootView.getKeyDispatcherState() : null, this);
				} else {
					// State kept on the decor view under a fixed tag id, so it lasts from one key
					// event to the next for this root.
					ViewKeyTag keyTag = (ViewKeyTag) rootView.getTag(2131165355);
					if (keyTag == null) {
						keyTag = new ViewKeyTag();
						keyTag.trackedViews = null;
						keyTag.capturedKeys = null;
						keyTag.lastKeyEvent = null;
						rootView.setTag(2131165355, keyTag);
					}

					// При нажатии клавиши пересобираем кэш view
					if (event.getAction() == 0) {
						WeakHashMap cache = keyTag.trackedViews;
						if (cache != null) {
							cache.clear();
						}
						ArrayList dispatchInTouchMode = ViewKeyTag.listenerViews;
						if (!dispatchInTouchMode.isEmpty()) {
							synchronized (dispatchInTouchMode) {
								if (keyTag.trackedViews == null) {
									keyTag.trackedViews = new WeakHashMap();
								}
								// Walks from the last index down, so removing a cleared weak
								// reference never shifts entries not yet visited; for a size of 3
								// the order is 2, 1, 0.
								int size = dispatchInTouchMode.size() - 1;
								if (size >= 0) {
									while (true) {
										ArrayList dispatchInTouchMode2 = ViewKeyTag.listenerViews;
										View view = (View) ((WeakReference) dispatchInTouchMode2.get(size)).get();
										if (view == null) {
											dispatchInTouchMode2.remove(size);
										} else {
											// The view and every ancestor up to the first non-View
											// parent are marked, so trackedViews covers each path
											// from a listed view to its root.
											keyTag.trackedViews.put(view, Boolean.TRUE);
											ViewParent viewParent = view.getParent();
											while (viewParent instanceof View) {
												keyTag.trackedViews.put((View) viewParent, Boolean.TRUE);
												viewParent = viewParent.getParent();
											}
										}
										if (size == 0) break;
										size--;
									}
								}
							}
						}
					}

					// A non-null target means a view took the event; the platform fallback is then
					// skipped.
					View viewTarget = keyTag.findConsumer(rootView);
					if (event.getAction() == 0) {
						int keyCode = event.getKeyCode();
						// Modifier keys are not remembered. For other keys the consuming view is
						// stored per key code behind a weak reference, so it can still be
						// collected.
						if (viewTarget != null && !KeyEvent.isModifierKey(keyCode)) {
							if (keyTag.capturedKeys == null) {
								keyTag.capturedKeys = new SparseArray();
							}
							keyTag.capturedKeys.put(keyCode, new WeakReference(viewTarget));
						}
					}
					if (viewTarget != null) {
						return true;
					}
					// Fallback delivery with the activity as the callback, using the decor view's
					// dispatcher state when there is a decor view.
					consumed = event.dispatch(this, rootView != null ? rootView.getKeyDispatcherState() : null, this);
				}
				return consumed;
			}
		}
	}

	@Override
	public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
		event.getClass();

		View decorView = getWindow().getDecorView();
		decorView.getClass();

		// Shortcut events get the same Closer pre-dispatch as plain key events, then go straight
		// to the platform with no version split.
		if (Closer.tryDispatch(decorView, event)) {
			return true;
		}
		return super.dispatchKeyShortcutEvent(event);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after the platform onCreate, so the window and activity state already exist when
		// inject receives this.
		LifecycleRegistryInit.inject(this);
	}

	/*
	 * Перед сохранением состояния переводит жизненный цикл в CREATED
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.getClass();
		LifecycleRegistry registry = mLifecycleRegistry;
		registry.verifyCaller("setCurrentState");
		// The move to CREATED happens before super.onSaveInstanceState, so observers see the
		// change before the platform records the state.
		registry.moveToState(Lifecycle.State.CREATED);
		super.onSaveInstanceState(outState);
	}
}
