/*
 * Asks the platform text classifier to suggest a selection around the given range and returns the
 * suggested bounds as a TextRange. From API 31 the request also asks for a classification; when
 * one comes back, it is stored in the helper's resultState under the helper's mutex. Otherwise the
 * helper's classifyTextAsync is called with the suggested range.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.withLock

/**
 * The S-only calls below are each guarded by an SDK_INT check, which is why the lint warning is
 * suppressed.
 */
@SuppressLint("NewApi")
suspend fun TextClassifier.classifySelection(
    text: CharSequence,
    selectionRange: TextRange,
    textClassifierHelper: TextClassifierHelper
): TextRange {
    val start = selectionRange.start
    val end = selectionRange.end
    val request = TextSelection.Request.Builder(text, start, end).apply {
        setDefaultLocales(textClassifierHelper.getLocaleList())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setIncludeTextClassification(true)
        }
    }.build()
    val selection = suggestSelection(request)
    val packedRange = TextRange(selection.selectionStartIndex, selection.selectionEndIndex)
    // textClassification can only be filled when setIncludeTextClassification was called, and that
    // call is guarded to S and above.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && selection.textClassification != null) {
        // Writing under the helper's mutex orders this update with any other code that holds the
        // same lock before touching resultState.
        textClassifierHelper.mutex.withLock {
            textClassifierHelper.resultState.value =
                ClassificationResult(text, packedRange, selection.textClassification!!)
        }
        packedRange
    } else {
        // fallback to classifyText for apis < 31
        TextClassifierHelper.classifyTextAsync(
            textClassifierHelper,
            text,
            packedRange,
            this
        )
        packedRange
    }
}
