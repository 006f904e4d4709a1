/*
 * A single-argument callback whose kind picks how the argument updates or reads a shared
 * StateHolder. Most kinds store the argument directly or after a cast. Kinds 3 to 12 replace a
 * LauncherSettings value with a copy that changes one field. Kinds 15, 26 and 28 read the state
 * instead, and any unlisted kind returns a new ValueListener over the state.
 */
package unnamed;

import android.view.InputEvent;

import kotlin.Unit;

public final class StateSetter implements Action1 {
	public final int kind;

	public final StateHolder state;

	public StateSetter(StateHolder state, int kind) {
		this.kind = kind;
		this.state = state;
	}

	@Override
	public final Object invoke(Object arg) {
		int kind = this.kind;
		final Unit unit = Unit.INSTANCE;
		final StateHolder state = this.state;

		switch (kind) {
			case 0: {
				state.setValue((LayoutCoordinates) arg);
				return unit;
			}
			case 1: {
				state.setValue((LayoutCoordinates) arg);
				return unit;
			}
			case 2: {
				String value = (String) arg;
				// getClass only forces a NullPointerException on a null argument before it is
				// stored; kind 13 stores without this check.
				value.getClass();
				state.setValue(value);
				return unit;
			}
			case 3: {
				int value = (Integer) arg;
				// The copy gets a slot for every field plus a bitmask, and each mask here clears
				// exactly the bit of the slot carrying value. For example, 3839 is 4095 minus 256,
				// which clears bit 8, and value sits in the ninth slot.
				state.setValue(LauncherSettings.copy((LauncherSettings) state.getValue(), 0, 0, (String) null, (String) null, 0, false, false, 0, value, 0, 0, (String) null, 3839));
				return unit;
			}
			case 4: {
				int value = (Integer) arg;
				state.setValue(LauncherSettings.copy((LauncherSettings) state.getValue(), 0, 0, (String) null, (String) null, 0, false, false, 0, 0, value, 0, (String) null, 3583));
				return unit;
			}
			case 5: {
				int value = (Integer) arg;
				state.setValue(LauncherSettings.copy((LauncherSettings) state.getValue(), 0, 0, (String) null, (String) null, 0, false, false, 0, 0, 0, value, (String) null, 3071));
				return unit;
			}
			case 6: {
				String value = (String) arg;
				value.getClass();
				state.setValue(LauncherSettings.copy((LauncherSettings) state.getValue(), 0, 0, (String) null, (String) null, 0, false, false, 0, 0, 0, 0, value, 2047));
				return unit;
			}
			case 7: {
				int value = (Integer) arg;
				state.setValue(LauncherSettings.copy((LauncherSettings) state.getValue(), value, 0, (String) null, (String) null, 0, false, false, 0, 0, 0, 0, (String) null, 4094));
				return unit;
			}
			case 8: {
				int value = (Integer) arg;
				state.setValue(LauncherSettings.copy((LauncherSettings) state.getValue(), 0, value, (String) null, (String) null, 0, false, false, 0, 0, 0, 0, (String) null, 4093));
				return unit;
			}
			case 9: {
				int value = (Integer) arg;
				state.setValue(LauncherSettings.copy((LauncherSettings) state.getValue(), 0, 0, (String) null, (String) null, value, false, false, 0, 0, 0, 0, (String) null, 4079));
				return unit;
			}
			case 10: {
				int value = (Integer) arg;
				state.setValue(LauncherSettings.copy((LauncherSettings) state.getValue(), 0, 0, (String) null, (String) null, 0, false, false, value, 0, 0, 0, (String) null, 3967));
				return unit;
			}
			case 11: {
				String value = (String) arg;
				value.getClass();
				state.setValue(LauncherSettings.copy((LauncherSettings) state.getValue(), 0, 0, value, (String) null, 0, false, false, 0, 0, 0, 0, (String) null, 4091));
				return unit;
			}
			case 12: {
				String value = (String) arg;
				value.getClass();
				state.setValue(LauncherSettings.copy((LauncherSettings) state.getValue(), 0, 0, (String) null, value, 0, false, false, 0, 0, 0, 0, (String) null, 4087));
				return unit;
			}
			case 13: {
				String value = (String) arg;
				state.setValue(value);
				return unit;
			}
			case 14: {
				String value = (String) arg;
				value.getClass();
				state.setValue(value);
				return unit;
			}
			case 15: {
				ActionState it = (ActionState) arg;
				it.getClass();
				// Returns a Boolean rather than Unit: true when the state holds false or the
				// action is done.
				return !(Boolean) state.getValue() || it.done;
			}
			case 16: {
				String value = (String) arg;
				value.getClass();
				state.setValue(value);
				return unit;
			}
			case 17: {
				String value = (String) arg;
				value.getClass();
				state.setValue(value);
				return unit;
			}
			case 18: {
				String value = (String) arg;
				value.getClass();
				state.setValue(value);
				return unit;
			}
			case 19: {
				String value = (String) arg;
				value.getClass();
				state.setValue(value);
				return unit;
			}
			case 20: {
				String value = (String) arg;
				value.getClass();
				state.setValue(value);
				return unit;
			}
			case 21: {
				String value = (String) arg;
				value.getClass();
				state.setValue(value);
				return unit;
			}
			case 22: {
				String value = (String) arg;
				value.getClass();
				state.setValue(value);
				return unit;
			}
			case 23: {
				String value = (String) arg;
				value.getClass();
				state.setValue(value);
				return unit;
			}
			case 24: {
				LoadStatus status = (LoadStatus) arg;
				status.getClass();
				// Stores the status's value() rather than the status itself.
				state.setValue(status.value());
				return unit;
			}
			case 25: {
				state.setValue((LayoutCoordinates) arg);
				return unit;
			}
			case 26: {
				Float input = (Float) arg;
				input.getClass();
				// The state holds a function, and the Float is passed through it and boxed again,
				// so a doubling function turns 1.5 into 3.0.
				float result = ((Number) ((Action1) state.getValue()).invoke(input)).floatValue();
				return Float.valueOf(result);
			}
			case 27: {
				String value = (String) arg;
				value.getClass();
				state.setValue(value);
				return unit;
			}
			case 28: {
				var event = (InputEvent) arg;
				((Action1) state.getValue()).invoke(event);
				return unit;
			}
			default: {
				((Marker) arg).getClass();
				var listener =
						new ValueListener(10, state);
				return listener;
			}
		}
	}
}
