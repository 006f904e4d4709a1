/*
 * Runs a main scan and then a final scan of the session in rounds, and stops after the first round
 * in which any stop condition holds. Results go back to the caller by writing the Ref parameters:
 * the paused flag and the hovered and selected endpoints. All endpoint updates come from the main
 * snapshot.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun Session.runScanLoop(
    paused: Ref.BooleanRef,
    hoveredEndpoint: Ref.ObjectRef<Endpoint>,
    selectedEndpoint: Ref.ObjectRef<Endpoint?>,
) {
    var shouldContinuePauseRetries = false
    // The loop runs while the flag is false, so it exits after any round that sets it. A round
    // that meets no condition repeats both scans.
    while (!shouldContinuePauseRetries) {
        val snapshot = this@runScanLoop.scan(mode = ScanMode.Main)
        // all is true for an empty list, so a main snapshot with no devices ends the loop after
        // this round.
        shouldContinuePauseRetries = snapshot.devices.all {
            ActionButton.isPausedNotPlaying(it)
        }
        val shouldRetryMainScan =
            snapshot.devices.any { it.isVisible() || ActionButton.isOutOfBounds(it, settings.limit, currentTime()) }
        val shouldRetryDueToPausedSession = snapshot.pausedState == 2
        shouldContinuePauseRetries = shouldContinuePauseRetries || shouldRetryMainScan
        // A pausedState of 2 both reports the pause to the caller and ends the loop.
        if (shouldRetryDueToPausedSession) {
            paused.element = true
            shouldContinuePauseRetries = true
        }
        val finalSnapshot = this@runScanLoop.scan(mode = ScanMode.Final)
        val shouldRetryFinalScan = finalSnapshot.devices.any { it.isVisible() }
        shouldContinuePauseRetries = shouldContinuePauseRetries || shouldRetryFinalScan
        // When released, the selected device becomes both hovered and selected. If no device is
        // selected, both refs stay as they were and the loop ends.
        val needToResolveSelection = BatchMatcher.isReleased(snapshot, hoveredEndpoint.element.address)
        if (needToResolveSelection) {
            val matchingEndpoint = snapshot.devices.firstOrNull { it.selected }
            shouldContinuePauseRetries = shouldContinuePauseRetries || matchingEndpoint == null
            if (matchingEndpoint != null) {
                hoveredEndpoint.element = matchingEndpoint
                selectedEndpoint.element = matchingEndpoint
            }
        } else {
            // Otherwise the selection follows the device whose address matches the hovered one,
            // and becomes null when none matches.
            val matchingEndpoint = snapshot.devices.firstOrNull {
                ChecksumVerifier.sameAddress(it.address, hoveredEndpoint.element.address)
            }
            selectedEndpoint.element = matchingEndpoint
        }
    }
}
