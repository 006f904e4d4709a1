package unnamed;

import kotlin.Unit;

import java.util.Map;

import jcifs.smb.SmbRandomAccessFile;

/**
 * Four-argument callback chosen by kind. 0 draws a sidebar item icon, and any other value does a
 * positioned SMB read.
 */
public final class DispatchFunction implements Function4 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.Function4
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                Map map = (Map) first;
                ValueProvider bitmaps = (StateHolder) second;
                IconEntry itemIconSpec = (IconEntry) arg1;
                Modifier2 modifier = (Modifier2) arg2;
                Composer composer = (Composer) arg3;
                int changedFlags = ((Integer) arg4).intValue();
                itemIconSpec.getClass();
                String key = itemIconSpec.key;
                modifier.getClass();
                // Bits 1-2 track the first argument. When the caller left them clear, the composer
                // decides: 4 means changed, 2 means unchanged. For example, flags 0 with an
                // unchanged spec give 2.
                int changedInstance = (changedFlags & 6) == 0 ? (composer.changed(itemIconSpec) ? 4 : 2) | changedFlags : changedFlags;
                // Bits 4-5 do the same for the modifier, with 32 meaning changed and 16 meaning
                // unchanged.
                int changed = (changedFlags & 48) == 0 ? changedInstance | (composer.changed(modifier) ? 32 : 16) : changedInstance;
                // (changed & 147) == 146 means every tracked argument reported unchanged. Only
                // then may the body be skipped.
                if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
                    ModifiableMeasurePolicy itemMeasurePolicy = LayoutUtils.rememberPolicy(PlaybackOptions.DEFAULT, false);
                    long currentCompositeKeyHash = composer.compositeKeyHash;
                    // Folds the 64-bit key into an int by XOR of its halves. For example, high 1
                    // and low 2 give 3.
                    int keyHash = (int) (currentCompositeKeyHash >>> 32 ^ currentCompositeKeyHash);
                    Density density = composer.getDensity();
                    Modifier2 sized = ViewRenderer.resolveModifier(composer, modifier);
                    ComposeNodeFactory.FACTORY.getClass();
                    NodeFactory constructor = ComposeNodes.CONSTRUCTOR;
                    composer.startRestartGroup();
                    // A node is created only while inserting. Otherwise the existing node is
                    // reused.
                    if (composer.inserting) {
                        composer.apply(constructor);
                    } else {
                        composer.useNode();
                    }
                    ResultKt.updateIfChanged(ComposeNodes.SET_MEASURE_POLICY, composer, itemMeasurePolicy);
                    ResultKt.updateIfChanged(ComposeNodes.SET_DENSITY, composer, density);
                    ResultKt.updateIfChanged(ComposeNodes.SET_KEY, composer, Integer.valueOf(keyHash));
                    ResultKt.registerSideEffect(composer, ComposeNodes.UPDATE_FN);
                    ResultKt.updateIfChanged(ComposeNodes.SET_MODIFIER, composer, sized);
                    // The key prefix selects the content: "video:", "tvprogram:", "app:", or a
                    // plain sidebar icon.
                    if (StringPredicatesKt.startsWith(key, "video:", false)) {
                        composer.startGroup(-115433269);
                        Episode episode = (Episode) map.get(StringUtils.removePrefix(key, "video:"));
                        // Every path must end each group it starts. The null branches close the
                        // inner and outer group without drawing.
                        if (episode == null) {
                            composer.startGroup(-115433270);
                            composer.endGroup(false);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-115433269);
                            ChipView.WallpaperThumbnail(episode, null, null, ModifierFactory.size(ColumnSpec.INSTANCE, 1.0f), composer, 3080, 6);
                            composer.endGroup(false);
                            composer.endGroup(false);
                        }
                    } else if (StringPredicatesKt.startsWith(key, "tvprogram:", false)) {
                        composer.startGroup(966111452);
                        String label = itemIconSpec.label;
                        // A null label is shown as an empty string.
                        ChipView.WallpaperThumbnail(null, label == null ? "" : label, itemIconSpec.subtitle, ModifierFactory.size(ColumnSpec.INSTANCE, 1.0f), composer, 3072, 1);
                        composer.endGroup(false);
                    } else if (StringPredicatesKt.startsWith(key, "app:", false)) {
                        composer.startGroup(-115132259);
                        // The app bitmap map is read from state on each composition.
                        BitmapHolder bitmap = (BitmapHolder) ((Map) bitmaps.getValue()).get(StringUtils.removePrefix(key, "app:"));
                        if (bitmap == null) {
                            composer.startGroup(-115132260);
                            composer.endGroup(false);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-115132259);
                            ChipView.ScaledImage(bitmap, null, Collections2.padding(ModifierFactory.alpha(ModifierFactory.fillSize(ColumnSpec.INSTANCE, 1.0f), 0.7f), 0.0f, 4.0f, 0.0f, 0.0f, 13), itemIconSpec.alignment, composer, 432, 0);
                            composer.endGroup(false);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startGroup(966121429);
                        // "all-apps" gets the apps icon, and every other key gets the add icon.
                        IconCatalog.SidebarIcon(key.equals("all-apps") ? "apps" : "add", ModifierFactory.height(Collections2.padding(ColumnSpec.INSTANCE, 0.0f, 16.0f, 0.0f, 0.0f, 13), 38.0f), composer, 48);
                        composer.endGroup(false);
                    }
                    // Closes the node group opened by startRestartGroup.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                SmbRandomAccessFile file = (SmbRandomAccessFile) first;
                TransferTrackingSource dataSource = (SmbDataSource) second;
                long position = ((Long) arg1).longValue();
                byte[] buffer = (byte[]) arg2;
                int offset = ((Integer) arg3).intValue();
                int length = ((Integer) arg4).intValue();
                // A null buffer throws before the file is touched.
                buffer.getClass();
                // Seek and read are two calls on the same file object, so its position is set just
                // before reading.
                file.seek(position);
                int read = file.read(buffer, offset, length);

                // Only positive counts are reported. A result such as -1 at end of data is passed
                // back unreported.
                if (read > 0) {
                    dataSource.onBytesTransferred(read);
                }
                return Integer.valueOf(read);
        }
    }
}
