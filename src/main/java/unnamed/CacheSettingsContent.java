/*
 * Renders the body of a cache settings panel: a toggle for always-on background mode, adjusters
 * for buffer size in MB and preload percentage, and a choice of RAM or one of the listed disks as
 * the buffer location. It also shows notes on when changes take effect, a button that restores the
 * recommended size, and a save button. All values live in the state holders captured by the
 * constructor. The save action receives every state plus the scope, context and settings action.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;

import java.util.List;

public final class CacheSettingsContent implements Function3 {
    public final int $recommendedMb;
    public final List<StorageOption> $diskItems;
    public final Context $context;
    public final StateHolder $selectedDiskState;
    public final IntState $bufferState;
    public final IntState $progressState;
    public final StateHolder $backgroundState;
    public final ClickAction $settings;

    /**
     * The parameter order differs from the field order: the fifth argument is the background state
     * and the last is the selected-disk state.
     */
    public CacheSettingsContent(int i, List<StorageOption> list, Context context, ClickAction clickAction, StateHolder stateHolder, IntState intState, IntState intState2, StateHolder stateHolder2) {
        this.$recommendedMb = i;
        this.$diskItems = list;
        this.$context = context;
        this.$settings = clickAction;
        this.$backgroundState = stateHolder;
        this.$bufferState = intState;
        this.$progressState = intState2;
        this.$selectedDiskState = stateHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        ComposeScope composeScope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When the low two bits of the incoming flags are clear, they are filled in from
        // composer.f on the scope, as 4 if it reports true and 2 otherwise; otherwise the caller's
        // bits are kept. The value 4 in these bits is tested again in the save action's rebuild
        // check.
        int i2 = 6;
        if ((intValue & 6) == 0) {
            if (composer.f(composeScope)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i = intValue | i2;
        } else {
            i = intValue;
        }
        if (composer.T(i & 1, (i & 19) != 18)) {
            // The label reads "Always in background:" followed by on or off, according to the
            // boolean in the background state.
            String str = "Постоянно в фоне: ".concat(((Boolean) this.$backgroundState.getValue()).booleanValue() ? "включено" : "выключено");
            // Each action is built only when Q yields ComposerKeys.EMPTY, and is then passed to
            // k0. Otherwise the object Q returned is used as is.
            Object backgroundToggle = composer.Q();
            if (backgroundToggle == ComposerKeys.EMPTY) {
                backgroundToggle = new CancelAction2(this.$backgroundState, 21);
                composer.k0(backgroundToggle);
            }
            ActionButton.TextWithIcon(str, (ClickAction) backgroundToggle, Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), composer, 432, 0);
            String str2 = "Буфер: " + this.$bufferState.getIntValue() + " МБ · для ОЗУ рекомендуется " + this.$recommendedMb + " МБ";
            long j = 0;
            TextComposables.Text(str2, null, ((LauncherPalette) composer.j(LauncherTheme.shapes)).textMuted, j, null, j, null, j, 0, false, 0, 0, null, composer, 0, 0, 131066);
            int i3 = this.$bufferState.getIntValue();
            Object bufferChange = composer.Q();
            if (bufferChange == ComposerKeys.EMPTY) {
                bufferChange = new ProgressFunction(1, this.$bufferState);
                composer.k0(bufferChange);
            }
            // The buffer adjuster gets 32, 2048 and 32 besides the current value; the preload
            // adjuster below gets 0, 100 and 5.
            ActionButton.PageIndicator(i3, 32, 2048, 32, (Function1) bufferChange, composer, 28080);
            int progressPercent = this.$progressState.getIntValue();
            int bufferMb = this.$bufferState.getIntValue();
            // The preload size in MB is percent times buffer divided by 100, using integer
            // division: 30% of 512 MB gives 15360 / 100 = 153.
            String str4 = "Предзагрузка: " + progressPercent + "% буфера (" + ((this.$progressState.getIntValue() * bufferMb) / 100) + " МБ)";
            long j2 = 0;
            TextComposables.Text(str4, null, ((LauncherPalette) composer.j(LauncherTheme.shapes)).textMuted, j2, null, j2, null, j2, 0, false, 0, 0, null, composer, 0, 0, 131066);
            int i4 = this.$progressState.getIntValue();
            Object progressChange = composer.Q();
            if (progressChange == ComposerKeys.EMPTY) {
                progressChange = new ProgressFunction(2, this.$progressState);
                composer.k0(progressChange);
            }
            ActionButton.PageIndicator(i4, 0, 100, 5, (Function1) progressChange, composer, 28080);
            // The "✓ " prefix marks the active location. RAM is marked when the stored id is the
            // string "ram", and a disk is marked when the stored id equals that option's id.
            String concat = (Equality.areEqual((String) this.$selectedDiskState.getValue(), "ram") ? "✓ " : "").concat("В оперативную память");
            Object ramSelect = composer.Q();
            if (ramSelect == ComposerKeys.EMPTY) {
                ramSelect = new CancelAction2(this.$selectedDiskState, 22);
                composer.k0(ramSelect);
            }
            ActionButton.TextWithIcon(concat, (ClickAction) ramSelect, Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), composer, 432, 0);
            composer.b0(-1381687076);
            for (StorageOption storageOption : this.$diskItems) {
                String diskLabel = ScanWorker.concat(Equality.areEqual((String) this.$selectedDiskState.getValue(), storageOption.id) ? "✓ " : "", "На диск: ", storageOption.label);
                // Each row's action is rebuilt when h reports true for its StorageOption, so the
                // action captures the option drawn in that row.
                boolean optionChanged = composer.h(storageOption);
                Object diskSelect = composer.Q();
                if (optionChanged || diskSelect == ComposerKeys.EMPTY) {
                    diskSelect = new DispatchCallable(6, storageOption, this.$selectedDiskState);
                    composer.k0(diskSelect);
                }
                ActionButton.TextWithIcon(diskLabel, (ClickAction) diskSelect, Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), composer, 384, 0);
            }
            composer.p(false);
            long j4 = 0;
            TextComposables.Text("В постоянном режиме сервер работает после выхода из плеера, между вкладками и запускается после загрузки устройства. Выход из плеера освобождает кеш раздачи без остановки сервера. Ручная кнопка «Остановить» сохраняет остановку. Размер/место буфера применяются при следующем ручном запуске, без прерывания текущего просмотра.", null, ((LauncherPalette) composer.j(LauncherTheme.shapes)).textMuted, j4, null, j4, null, j4, 0, false, 0, 0, null, composer, 6, 0, 131066);
            TorrServerManager torrServerManager = TorrServerManager.INSTANCE;
            // The current running size and storage key are shown only while
            // TorrServerManager.bufferMb is positive. The two branches open groups with different
            // keys.
            if (TorrServerManager.bufferMb > 0) {
                composer.b0(-1381669241);
                TextComposables.Text("Сейчас: " + TorrServerManager.bufferMb + " МБ · " + TorrServerManager.storageKey, null, ((LauncherPalette) composer.j(LauncherTheme.shapes)).textMuted, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                composer.b0(109088019);
                composer.p(false);
            }
            int i5 = this.$recommendedMb;
            Object recommendedAction = composer.Q();
            if (recommendedAction == ComposerKeys.EMPTY) {
                // Sets the buffer state to the recommended MB value passed into the constructor.
                recommendedAction = new ValueClickAction(i5, this.$bufferState);
                composer.k0(recommendedAction);
            }
            ActionButton.TextWithIcon("Рекомендуемое значение", (ClickAction) recommendedAction, Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), composer, 438, 0);
            Context context = this.$context;
            ClickAction settings = this.$settings;
            StateHolder stateHolder = this.$backgroundState;
            IntState intState = this.$bufferState;
            IntState intState2 = this.$progressState;
            StateHolder stateHolder2 = this.$selectedDiskState;
            // The save action is rebuilt when h reports true for the context, when f reports true
            // for the settings action, or when the scope bits equal 4. The captured IntState and
            // StateHolder objects are not part of this check.
            boolean saveChanged = composer.h(context) | (i & 14) == 4 | composer.f(settings);
            Object saveAction = composer.Q();
            if (saveChanged || saveAction == ComposerKeys.EMPTY) {
                StoreSetupWorker storeSetupWorker = new StoreSetupWorker(context, composeScope, settings, intState, intState2, stateHolder2, stateHolder);
                composer.k0(storeSetupWorker);
                saveAction = storeSetupWorker;
            }
            ActionButton.TextWithIcon("Сохранить", (ClickAction) saveAction, Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), composer, 390, 0);
            return Unit.INSTANCE;
        }
        composer.W();
        return Unit.INSTANCE;
    }
}
