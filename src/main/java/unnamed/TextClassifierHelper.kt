/*
 * Caches one text classification together with the text and range it was computed for, and turns
 * it into context-menu items. classifyTextAsync, a resumable function driven by
 * ClassifyContinuation, checks the cache under mutex, classifies outside the lock, and then locks
 * again to store a ResultStatus. applyClassificationActions uses the cache only when tryLock
 * succeeds and the entry matches; otherwise it just calls the callback. localeList supplies the
 * default locales for the classification request.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import android.app.RemoteAction
import android.content.Context
import android.os.LocaleList
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import java.util.ArrayList
import java.util.Locale

class TextClassifierHelper(
    @JvmField val context2: CoroutineContext,
    @JvmField val context: Context,
    @JvmField val localeProvider: StateFactory,
    @JvmField val localeSource: LocaleSet?
) : TextClassifierProvider {
    @JvmField
    var classifier: TextClassifier? = null

    /**
     * Guards resultState. Every read and write of the cached result in this class happens while
     * holding it.
     */
    @JvmField
    val mutex: KeyedMutex = KeyedMutex()

    /**
     * Last classification stored with its text and range; null until the first one is stored.
     */
    @JvmField
    val resultState: StateHolder<ResultStatus?> = StateUtils.mutableStateOf(null)

    /**
     * Passed to every ClassificationMenuItem that this helper creates.
     */
    @JvmField
    val lock: Any = Any()

    /**
     * Uses the cached classification only if it matches both the range and the text. If the lock
     * is busy or nothing matches, the callback gets the menu unchanged. Otherwise the primary item
     * is added before the callback and the remaining action items after it.
     */
    fun applyClassificationActions(menu: ContextMenuScope, text: String, range: Long, callback: MenuCallback) {
        val lockHandle = mutex
        // tryLock does not wait, so when the mutex is held the cache is skipped for this menu.
        val locked = lockHandle.tryLock()
        var classification: TextClassification? = null
        if (locked) {
            val value = resultState.getValue()
            classification = if (value != null && TextRangeUtils.rangeEquals(range, value.range) &&
                Equality.areEqual(text, value.text)
            ) value.classification else null
            lockHandle.unlock(null)
        }
        if (classification == null) {
            callback.accept(menu)
            return
        }
        val empty = classification.actions.isEmpty()
        var i = 0
        val menuLock = lock
        if (!empty) {
            // Index 0 refers to the first remote action. Index -1 marks an item built from the
            // classification's own icon or label and its intent or click listener, and it is added
            // only when both are present.
            val item = ClassificationMenuItem(menuLock, classification, 0)
            menu.items.add(item)
        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
            (classification.intent != null || classification.onClickListener != null)
        ) {
            val item = ClassificationMenuItem(menuLock, classification, -1)
            menu.items.add(item)
        }
        callback.accept(menu)
        val actions: List<RemoteAction> = classification.actions
        val size = actions.size
        // Each action after the first gets one item at its index. For example, three actions give
        // item 0 before the callback and items 1 and 2 after it.
        while (i < size) {
            val action = actions[i]
            if (i > 0) {
                val item = ClassificationMenuItem(menuLock, classification, i)
                menu.items.add(item)
            }
            i++
        }
    }

    /**
     * Uses the configured locales in order when localeSource is set; otherwise it returns a
     * one-locale list built from the first current platform locale.
     */
    fun localeList(): LocaleList {
        val source = localeSource
        if (source != null) {
            val list = ArrayList<Locale>(CollectionUtils.sizeOrDefault(source))
            @Suppress("UNCHECKED_CAST")
            for (item in source.locales as List<LocaleItem>) {
                list.add(item.locale)
            }
            val locales = list.toTypedArray()
            return LocaleLists.create(*locales)
        }
        LocaleLists.prepare()
        return LocaleLists.create(PlatformLocale.provider.current().first().locale)
    }

    companion object {
        /**
         * Label 0 locks and checks the cache, label 1 resumes after that lock was acquired, and
         * label 2 resumes after the second lock and stores the result. Returns Unit on completion
         * or COROUTINE_SUSPENDED while waiting for the mutex.
         */
        @JvmStatic
        fun classifyTextAsync(
            helper: TextClassifierHelper,
            text: CharSequence,
            range: Long,
            classifier: TextClassifier,
            continuation: Resumable
        ): Any? {
            val mutex = helper.mutex
            val state = helper.resultState
            val frame: ClassifyContinuation =
                if (continuation is ClassifyContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    ClassifyContinuation(helper, continuation)
                }
            val result = frame.result
            val label = frame.label
            val unit = Unit
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            var currentRange = range
            var lockHandle = mutex
            val classification: TextClassification
            val currentText: CharSequence
            if (label != 0 && label != 1) {
                if (label != 2) {
                    IllegalStateReporter.report("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                currentRange = frame.range
                lockHandle = frame.mutex
                classification = frame.target as TextClassification
                currentText = frame.text
                ResultUtils.throwOnFailure(result)
            } else {
                val heldLock: KeyedMutex
                val activeClassifier: TextClassifier
                if (label != 0) {
                    currentRange = frame.range
                    heldLock = frame.mutex
                    activeClassifier = frame.target as TextClassifier
                    currentText = frame.text
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    currentText = text
                    frame.text = text
                    activeClassifier = classifier
                    frame.target = classifier
                    frame.mutex = mutex
                    frame.range = range
                    frame.label = 1
                    if (mutex.lock(frame) === suspended) {
                        return suspended
                    }
                    heldLock = mutex
                }
                // Skip classification when the cached result already matches this text and range
                try {
                    // A matching cached result returns Unit without classifying. The finally
                    // releases the lock on both paths.
                    val value = state.getValue()
                    if (value != null && TextRangeUtils.rangeEquals(currentRange, value.range) &&
                        Equality.areEqual(currentText, value.text)
                    ) {
                        return unit
                    }
                } finally {
                    heldLock.unlock(null)
                }
                val start = TextRangeUtils.start(currentRange)
                val end = TextRangeUtils.end(currentRange)
                // classifyText runs while the mutex is released, so two calls for the same text
                // and range can both classify.
                classification = activeClassifier.classifyText(
                    TextClassification.Request.Builder(currentText, start, end)
                        .setDefaultLocales(helper.localeList())
                        .build()
                )
                // State is saved into the frame before locking again, and a suspended lock resumes
                // with label 2 and reads it back.
                frame.text = currentText
                frame.target = classification
                frame.mutex = mutex
                frame.range = currentRange
                frame.label = 2
                if (mutex.lock(frame) === suspended) {
                    return suspended
                }
            }
            try {
                // The new result replaces whatever was cached, and the finally unlocks even if
                // setValue throws.
                state.setValue(ResultStatus(currentText, currentRange, classification))
            } finally {
                lockHandle.unlock(null)
            }
            return unit
        }
    }
}
