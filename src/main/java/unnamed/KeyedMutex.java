package unnamed;

import kotlinx.coroutines.sync.MutexImpl;

/**
 * kotlinx.coroutines' Mutex (MutexImpl) under the name the decompiled files use: a suspending
 * lock, created unlocked; Java and Kotlin callers share the same lock object.
 */
public class KeyedMutex extends MutexImpl {
    public KeyedMutex() {
        super(false);
    }
}
