package unnamed;

/**
 * Forwards calls to a {@link Router} together with a fixed value.
 */
public final class ForwardingHandler implements ApkAssetsSupplier {
  public final Router router;
  public final Object value;

  public ForwardingHandler(
      final Router router,
      final Object value) {
    this.router = router;
    this.value = value;
  }

  @Override
  public final void invoke(final HandlerContext context, final HandlerResult result) {
    // The stored value goes first, ahead of the context and result this handler receives.
    this.router.route(this.value, context, result);
  }
}
