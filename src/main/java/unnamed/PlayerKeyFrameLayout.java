/*
 * Player layout that takes remote key events before its children. The center and enter keys start
 * a long-press timer on down and either swallow the release or replay the saved down and the
 * release. While the queue drawer is hidden and nothing is locked, left and right seek by a stored
 * step when the controls are hidden and show a badge that hides itself. Navigation keys are
 * swallowed while locked and otherwise show the controller.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

import uz.vidda.novamedia.media.NovaPlayerActivity;

// специальный FrameLayout, который перехватывает KeyEvent
// обеспечивает поведение D-pad, long press и seek
public final class PlayerKeyFrameLayout extends FrameLayout {
	public final NovaPlayerActivity activity;

	public PlayerKeyFrameLayout(NovaPlayerActivity playerActivity) {
		super(playerActivity);

		activity = playerActivity;
	}

	/*
	 * Основной обработчик всех нажатий клавиш с пульта
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Task posted after the long-press timeout and cancelled on release.
		HideBadgeTask navigateNext = activity.refreshTask;
		PlayerFlags args = activity.loadingState;
		event.getClass(); // проверка на null

		// 1. обработка центральной кнопки с поддержкой долгого нажатия
		if (event.getKeyCode() == 23 || event.getKeyCode() == 66) { // DPAD_CENTER или ENTER
			boolean handleCenter = activity.lastKeyEvent != null;
			// When no press is pending, the center key is handled here only if the playlist has
			// more than one entry and the queue drawer is not visible; otherwise it falls through
			// to the checks below.
			if (!handleCenter && activity.playlist.size() > 1) {
				View drawer = activity.queueDrawer;
				if (drawer == null) {
					Checks.throwUninitialized("queueDrawer");
					throw null;
				}
				handleCenter = drawer.getVisibility() != 0;
			}
			if (handleCenter) {
				if (event.getAction() == 0) { // нажатие
					// Only the first non-repeat down starts the timer; later auto-repeat downs are
					// consumed without restarting it.
					if (activity.lastKeyEvent == null && event.getRepeatCount() == 0) {
						// A copy of the event is kept because it is replayed on release.
						activity.lastKeyEvent = new KeyEvent(event);
						activity.keyPending = false;
						this.getHandler().postDelayed(navigateNext, ViewConfiguration.getLongPressTimeout());
					}
					return true;
				} else if (event.getAction() == 1) { // отпускание
					this.getHandler().removeCallbacks(navigateNext);
					KeyEvent pending = activity.lastKeyEvent;
					activity.lastKeyEvent = null;
					// The release is swallowed when the long-press flag is set, the player is
					// locked, the event is cancelled, or no down was saved.
					if (activity.keyPending || args.locked || event.isCanceled() || pending == null) {
						return true;
					}
					// The saved down and then this up are passed to the children, so a short press
					// reaches them as an ordinary key pair.
					super.dispatchKeyEvent(pending);
					return super.dispatchKeyEvent(event);
				}
			}
		}

		// Key codes checked at the end: the arrows, center and enter.
		Integer[] debouncePeriod = new Integer[]{21, 22, 19, 20, 23, 66};

		// 2. проверка видимости плейлиста
		View queueDrawer = activity.queueDrawer;
		if (queueDrawer == null) {
			Checks.throwUninitialized("queueDrawer");
			throw null;
		}
		// With the queue drawer open, every key goes to the children unchanged.
		if (queueDrawer.getVisibility() == 0) {
			return super.dispatchKeyEvent(event);
		}

		// 3. обработка перемотки
		if (!args.locked) {
			NovaPlayerView playerView = activity.playerView;
			if (playerView == null) {
				Checks.throwUninitialized("view");
				throw null;
			}
			ControlsState state = playerView.controls;

			// Seeking applies only while the controller is hidden or absent; when it is showing,
			// left and right go on to the navigation handling below.
			if ((state == null || !state.isShowing())) {
				Integer[] LEFT_RIGHT = new Integer[]{21, 22};
				List leftRight = CollectionUtils.listOf(LEFT_RIGHT);

				if (leftRight.contains(event.getKeyCode())) {
					if (event.getAction() == 0) {
						int direction = event.getKeyCode() == 21 ? -1 : 1;

						HideBadgeTask seekBadgeHidden = activity.hideMessageTask;
						Handler seekBadgeHideHandler = activity.handler;
						MediaPlayerSource player = activity.player;

						// A missing player or a stream that cannot seek still consumes the key.
						if (player == null) {
							return true;
						} else if (!player.isSeekable()) {
							Toast.makeText(activity, "Этот поток не поддерживает перемотку", Toast.LENGTH_SHORT).show();
							return true;
						} else {
							SharedPreferences pref = activity.getSharedPreferences("nova_player_options", 0);

							// секунды: 5..60
							int storedAmount = pref.getInt("seek_seconds", 10);
							// For example, a stored 3 becomes 5 and a stored 90 becomes 60.
							int amountSeconds = RangeMath.coerceIn(storedAmount, 5, 60);

							long currentPos = player.getCurrentPosition();
							long duration = player.getDuration();

							// -1 = назад, 1 = вперёд | новая позиция с ограничением по границам
							long newPos = currentPos + (RangeMath.coerceIn(direction, -1, 1) * (amountSeconds * 1000L));

							// For example, position 3000 going back by 10 s gives -7000, clamped
							// to 0; with duration 60000, position 55000 going forward gives 65000,
							// clamped to 59999.
							newPos = Math.max(0L, newPos);

							// A duration of 0 or below is treated as unknown, so only the lower
							// bound applies.
							if (duration > 0) {
								newPos = Math.min(newPos, duration - 1);
							}

							player.seekTo(newPos);
							activity.playerView.showController(); // Показываем UI

							// Текст бэджа: направление, шаг и новая позиция
							TextView seekBadge = activity.messageView;
							if (seekBadge == null) {
								Checks.throwUninitialized("seekBadge");
								throw null;
							}

							// For 59999 ms this gives minutes 0 and seconds 59, so the badge reads
							// "+10 с   ·   0:59".
							long minutes = newPos / 60000L;
							long seconds = newPos / 1000L % 60;
							// форматированное время
							String text = ((direction > 0 ? "+" : "−") + amountSeconds + " с") + "   ·   " + (minutes + ":" + String.format(Locale.US, "%02d", seconds));
							seekBadge.setText(text);

							seekBadge.setVisibility(0);
							// Автоскрытие через 3 секунды
							seekBadgeHideHandler.removeCallbacks(seekBadgeHidden);
							// Removing the pending hide before reposting makes each seek restart
							// the 3-second timer.
							seekBadgeHideHandler.postDelayed(seekBadgeHidden, 3000L);
						}
						return true;
					} else {
						// Left and right releases are also consumed, so the children never see
						// half of a seek press.
						return true;
					}
				}
			}
		}

		List debounceKeys = CollectionUtils.listOf(debouncePeriod);

		if (debounceKeys.contains(event.getKeyCode())) {
			if (args.locked) return true; // при блокировке клавиши навигации поглощаются
			if (event.getAction() == 0) {
				// Only a key down brings up the controller; releases pass through unchanged.
				activity.playerView.showController();
			}
		}
		return super.dispatchKeyEvent(event);
	}
}
