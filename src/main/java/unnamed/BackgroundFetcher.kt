package unnamed

/**
 * Animates the scroll of [source] to the item at [index] within this scroll scope.
 */
suspend fun ScrollingScope.fetch(source: FlowSource, index: Int) {
    // Scrolls with 100 as the third argument, using the density from the current layout info.
    animateScrollToItem(
        ScrollScopeAdapter(0, this, source),
        index,
        100,
        source.layoutInfoState.value.density
    )
}
