/*
 * Implements a zero-argument action whose behaviour is fixed by the kind chosen at construction.
 * Each kind either writes one constant into the shared StateHolder or reads from it. Most kinds
 * set a mode string, a boolean, an empty string, null or an empty set and return Unit. A few
 * cancel a held Job, step a stored path up one level, or return a value derived from the state
 * instead of writing.
 */
package unnamed;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.Job;

import kotlin.Unit;

public final class SourceFormStateSetter implements Action {
    public final int kind;
    public final StateHolder state;

    public SourceFormStateSetter(StateHolder state, int i) {
        this.kind = i;
        this.state = state;
    }

    /**
     * Every write returns Unit; only kinds 20, 26 and 28 return something else.
     */
    @Override
    public final Object invoke() {
        StateHolder mutableStateFlow = this.state;
        Unit unitValue = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                mutableStateFlow.setValue("pick-playlist");
                return unitValue;

            case 1:
                mutableStateFlow.setValue("url");
                return unitValue;

            case 2:
                mutableStateFlow.setValue("smb");
                return unitValue;

            case 3:
                mutableStateFlow.setValue("webdav");
                return unitValue;

            case 4:
            case 5:
            case 21:
            case 22:
                mutableStateFlow.setValue(Boolean.FALSE);
                return unitValue;

            case 6:
            case 13:
            case 14:
                mutableStateFlow.setValue("add");
                return unitValue;

            case 7:
            case 11:
            case 16:
                mutableStateFlow.setValue("");
                return unitValue;

            case 8:
                // Cancels whatever Job the state holds without clearing it; a null state is left
                // alone.
                Job job = (Job) mutableStateFlow.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                return unitValue;

            case 9:
                mutableStateFlow.setValue("remove-source");
                return unitValue;

            case 10:
                mutableStateFlow.setValue("source");
                return unitValue;

            case 12:
            case 23:
            case 25:
            case 27:
                mutableStateFlow.setValue(null);
                return unitValue;

            case 15:
                mutableStateFlow.setValue(EmptySet.INSTANCE);
                return unitValue;

            case 17:
                mutableStateFlow.setValue(Boolean.TRUE);
                return unitValue;

            case 18:
            case 19:
                mutableStateFlow.setValue(Boolean.FALSE);
                return unitValue;

            case 20:
                // Returns the stored coordinates when present; a null value is passed to
                // Failures.failState and NothingGuard.throwNothingValue rather than returned
                // directly.
                LayoutCoordinates coordinates = (LayoutCoordinates) mutableStateFlow.getValue();
                if (coordinates != null) {
                    return coordinates;
                }
                Failures.failState("Required value was null.");
                NothingGuard.throwNothingValue();
                return null;

            case 24:
                // Moves the stored path up one level by trimming trailing '/' characters, taking
                // the parent and appending one slash, so the result always ends in '/'. If
                // parentPath of "/music/rock" is "/music", then "/music/rock/" becomes "/music/".
                mutableStateFlow.setValue(
                        StringUtils.parentPath(
                                StringUtils.trimEnd((String) mutableStateFlow.getValue(), '/')
                        ).concat("/")
                );
                return unitValue;

            case 26:
                FetchStateEntity entity = (FetchStateEntity) mutableStateFlow.getValue();
                // Stored progress is a percentage scaled to a fraction, so 45 becomes 0.45f.
                return (float) entity.progress / 100.0f;

            case 28:
                PropertiesImpl properties = (PropertiesImpl) mutableStateFlow.getValue();
                return (float) properties.getProgress() / 100.0f;
        }
        // Kinds without a case of their own fall through to here and clear the state to null.
        mutableStateFlow.setValue(null);
        return unitValue;
    }
}
