/*
 * Renders seven different panels or dialogs from one Function3 object, and the constant stored in
 * kind picks which one. Each constructor stores its arguments in a shared set of slot fields and
 * fixes kind. invoke then casts those slots back to the types that branch expects and draws text
 * panels and buttons through the composer. Kinds 0 and 3 drive episode and series actions, kind 1
 * builds a filter and selection toolbar row, kind 2 shows online wallpaper settings, kind 4
 * delegates to renderContent for the temperature overlay settings, and kinds 5 and 6 are removal
 * confirmations. Every click handler is cached in the composer's remembered slots and rebuilt only
 * when the inputs it is keyed on report a change, so the order of the remembered calls in each
 * branch must stay fixed.
 */
package unnamed;

import unnamed.CoroutineTask;

import unnamed.LicenseAction;

import unnamed.StringHelpers;

import unnamed.StringUtil;

import unnamed.LocalMap;

import unnamed.Modifier2;

import unnamed.ComposeScope;

import unnamed.ContentTab;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import unnamed.ToggleAction;

import unnamed.OverlaySettings;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import uz.vidda.novamedia.temperature.TemperatureOverlayService;

/** Composable content for several settings panels and confirmation dialogs, chosen by {@code kind}. */
public final class TemperatureSettingsContent implements Function3 {
    /**
     * Set once by each constructor to a value from 0 to 6 and read only by the switch in invoke.
     * Value 4 is routed to renderContent and value 6 lands in the default branch. Adding a new
     * kind therefore needs both a constructor and a case placed before default.
     */
    public final int kind;
    /**
     * Slot whose meaning depends on kind: groups state for 0, selection-mode flag for 1,
     * online-wallpaper flag for 2, selected episode for 3, temperature reading for 4, and the
     * dialog state passed to ClearQueueAction and CancelDialogAction for 5 and 6.
     */
    public final StateHolder selectedState;
    /**
     * Untyped slot that is cast in invoke: the episode for kind 0, the tab for 1, the preferences
     * for 2, the series group for 3, the context for 4, the coroutine scope for 5 and the torrent
     * for 6.
     */
    public final Object holder;
    /**
     * Untyped slot: the episode list for kind 0, the item list for 1, the wallpaper info (may be
     * null) for 2, the coroutine scope for 3 and 6, the result launcher for 4 and the context for
     * 5.
     */
    public final Object source;
    /**
     * Holds a ClickAction for every kind except 1, where it carries the group-name StateHolder, so
     * the cast in each branch has to match the constructor that filled it.
     */
    public final Object onDone;
    /**
     * Untyped slot: the play callback for kinds 0 and 3, the sort-by-date state for 1, the context
     * for 2 and 6, the root-restore state for 4, and the permission state for 5.
     */
    public final Object rootFlag;
    /**
     * Untyped slot: the extra state for kind 0, watch-later for 1, the error text for 2, the
     * change callback for 3, the running flag for 4, and a live state for 5 and 6.
     */
    public final Object liveFlag;
    /**
     * The selection set for kinds 0 and 1, the chosen wallpaper source for 2, the episode list for
     * 3, the overlay permission flag for 4, and a holder passed straight to ClearQueueAction for 5
     * and 6.
     */
    public final StateHolder libraryState;
    /**
     * The indicator state for kinds 0, 3, 5 and 6; the dialog state for 1; the wallpaper
     * collection (read as PlaylistRef) for 2; and the overlay settings for 4.
     */
    public final StateHolder indicatorState;
    /**
     * The dialog state for kind 0, the favorites-only flag for 1, the collection-dialog state for
     * 2, the message text for 3 and 4, and a holder forwarded to ClearQueueAction for 5 and 6.
     */
    public final StateHolder favoritesState;
    /**
     * Untyped slot: the video library for kinds 0 and 3, the source filter for 1, an IntState
     * holding the wallpaper interval for 2, and error or status text holders for 4, 5 and 6.
     */
    public final Object statusText;

    /**
     * Builds the clear-whole-queue confirmation (kind 5). The scope goes into holder and the
     * context into source, the reverse of the kind 6 constructor, and case 5 casts them in exactly
     * this order. torrentsState, overlayRunningState, permissionState and statusState fill
     * favoritesState, liveFlag, rootFlag and statusText, and all of them reach ClearQueueAction
     * unchanged.
     */
    public TemperatureSettingsContent(CoroutineScope scope, ClickAction onDone, StateHolder selectedState,
                                      StateHolder libraryState, StateHolder indicatorState, StateHolder torrentsState,
                                      StateHolder overlayRunningState, StateHolder permissionState,
                                      StateHolder statusState, Context context) {
        this.kind = 5;
        this.holder = scope;
        this.onDone = onDone;
        this.source = context;
        this.selectedState = selectedState;
        this.libraryState = libraryState;
        this.indicatorState = indicatorState;
        this.favoritesState = torrentsState;
        this.liveFlag = overlayRunningState;
        this.rootFlag = permissionState;
        this.statusText = statusState;
    }

    /**
     * Draws the overlay settings for kind 4 in a fixed order: sensor reading, main toggle,
     * permission-dependent block, opacity line, root restore toggle, error, slider, three position
     * buttons, three hints, service status, message and the done button. Each conditional block
     * opens a replaceable group in both of its branches, so the remembered slots consumed later
     * stay aligned whichever branch ran. Moving a remembered call outside these groups would hand
     * a cached action to the wrong button.
     */
    private final Object renderContent(Object scopeArg, Object composerArg, Object flagsArg) {
        // These casts mirror the kind 4 constructor: holder holds the context, source the
        // launcher, rootFlag the root-restore state and statusText the error text. Any other
        // arrangement fails here with ClassCastException.
        Context context = (Context) this.holder;
        ResultLauncher launcher = (ResultLauncher) this.source;
        ClickAction done = (ClickAction) this.onDone;
        StateHolder readingState = this.selectedState;
        StateHolder permissionState = this.libraryState;
        StateHolder settingsState = this.indicatorState;
        StateHolder messageState = this.favoritesState;
        StateHolder runningState = (StateHolder) this.liveFlag;
        StateHolder rootRestoreState = (StateHolder) this.rootFlag;
        StateHolder errorState = (StateHolder) this.statusText;
        ComposeScope scope = (ComposeScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Unboxing the flags throws NullPointerException if a null flags object is passed.
        int flags = (Integer) flagsArg;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        EmptyMarker empty = ComposerKeys.EMPTY;
        // Dereferences the scope only so that a null scope fails at once with
        // NullPointerException; the scope has no other use in this method.
        scope.getClass();
        // The second argument is false only when the masked bits equal 16. For example, flags 16
        // give 16 & 0x11 = 16, so false, while 0, 1 and 17 all give true. When shouldExecute
        // returns false, the else branch calls skipToGroupEnd and nothing below is emitted in that
        // pass.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            TemperatureReading reading = (TemperatureReading) readingState.getValue();
            // A null reading selects the fixed unavailable text. Otherwise the label joins the
            // fixed prefix, NumberFormats.formatTemperature of the Celsius value, the unit, and
            // the sensor name in parentheses.
            String readingText = reading != null
                    ? "\u0414\u0430\u0442\u0447\u0438\u043a \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u043e\u0440\u0430: "
                    + NumberFormats.formatTemperature(reading.temperatureCelsius) + " \u00b0C (" + reading.sensorName + ")"
                    : "\u0414\u0430\u0442\u0447\u0438\u043a \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u043e\u0440\u0430 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d \u043d\u0430 \u044d\u0442\u043e\u0439 \u043f\u0440\u043e\u0448\u0438\u0432\u043a\u0435.";
            // Each panel reads its colour from the palette provided under this key, using
            // textMuted for hints and status lines and text for the value lines.
            TextStyleKey paletteKey = LauncherTheme.shapes;
            NovaHelpers.renderTitledPanel(readingText, null, ((LauncherPalette) composer.consume(paletteKey)).textMuted, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            // The toggle action captures the context and the launcher, so it is rebuilt when
            // either instance changes. The permission, settings and message holders are not part
            // of the key, so the action keeps the ones it first captured.
            boolean toggleChanged = composer.changedInstance(context) | composer.changedInstance(launcher);
            Object toggle = composer.rememberedValue();
            if (toggleChanged || toggle == empty) {
                ToggleAction action = new ToggleAction(context, permissionState, settingsState, messageState, launcher);
                composer.updateRememberedValue(action);
                toggle = action;
            }
            // The button label is a remembered composable lambda under a fixed key, built from the
            // settings and permission states. Its text therefore follows those states without the
            // click handler being rebuilt.
            Buttons.button((ClickAction) toggle,
                    Sizing.heightRange(Sizing.fillWidth(modifier, 1.0F), 48.0F, 0.0F, 2), false, null,
                    null, 0L, 0L, 0.0F, false, null, null,
                    ComposableLambdas.remember(1859586481, new StateLabelContent(settingsState, permissionState, 1),
                            composer),
                    composer, 48, 48, 2044);
            // Without the overlay permission, this block shows an explanation, a grant button and,
            // if the indicator is still enabled in the settings, a disable button. With the
            // permission, only one status line is shown instead.
            if (!(Boolean) permissionState.getValue()) {
                composer.startReplaceableGroup(-1328027699);
                NovaHelpers.renderTitledPanel("\u0421\u0438\u0441\u0442\u0435\u043c\u043d\u043e\u0435 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 \u043f\u043e\u0432\u0435\u0440\u0445 \u043e\u043a\u043e\u043d \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442. \u042d\u0442\u043e \u043e\u0442\u0434\u0435\u043b\u044c\u043d\u043e \u043e\u0442 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0430\u0432\u0442\u043e\u0437\u0430\u043f\u0443\u0441\u043a\u0430.",
                        null, ((LauncherPalette) composer.consume(paletteKey)).textMuted, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 131066);
                // The grant button builds a ToggleAction from the same arguments as the main
                // toggle. It still needs its own remembered slot, because each rememberedValue
                // call reads the next slot in order.
                boolean grantChanged = composer.changedInstance(context) | composer.changedInstance(launcher);
                Object grant = composer.rememberedValue();
                if (grantChanged || grant == empty) {
                    grant = new ToggleAction(context, permissionState, settingsState, messageState, launcher);
                    composer.updateRememberedValue(grant);
                }
                ActionButton.render("\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c \u043f\u043e\u0432\u0435\u0440\u0445 \u043e\u043a\u043e\u043d",
                        (ClickAction) grant, Sizing.fillWidth(modifier, 1.0F), composer, 390, 0);
                // Both branches open a group here. Of the two endReplaceableGroup calls below, the
                // first closes this inner group and the second closes the outer -1328027699 group.
                if (((OverlaySettings) settingsState.getValue()).enabled) {
                    composer.startReplaceableGroup(234263235);
                    boolean contextChanged = composer.changedInstance(context);
                    Object disable = composer.rememberedValue();
                    // The disable action is keyed only on the context. The settings and message
                    // holders it captures are kept from its first creation.
                    if (contextChanged || disable == empty) {
                        disable = new CancelAction(settingsState, messageState, context);
                        composer.updateRememberedValue(disable);
                    }
                    ActionButton.render("\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0438\u043d\u0434\u0438\u043a\u0430\u0442\u043e\u0440",
                            (ClickAction) disable, Sizing.fillWidth(modifier, 1.0F), composer, 390, 0);
                } else {
                    composer.startReplaceableGroup(-1332503076);
                }
                // Dropping either of these two calls would leave the composer's group stack
                // unbalanced for every later group in this method.
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(234266865);
                // A disabled setting takes priority. Otherwise the running flag chooses between
                // the running text and the waiting-to-start text. For example, enabled=true with
                // running=false selects the third string.
                NovaHelpers.renderTitledPanel(!((OverlaySettings) settingsState.getValue()).enabled
                        ? "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043e \u00b7 \u0438\u043d\u0434\u0438\u043a\u0430\u0442\u043e\u0440 \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d"
                        : ((Boolean) runningState.getValue()).booleanValue()
                        ? "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043e \u00b7 \u0438\u043d\u0434\u0438\u043a\u0430\u0442\u043e\u0440 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442"
                        : "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043e \u00b7 \u043e\u0436\u0438\u0434\u0430\u0435\u0442\u0441\u044f \u0437\u0430\u043f\u0443\u0441\u043a \u0438\u043d\u0434\u0438\u043a\u0430\u0442\u043e\u0440\u0430",
                        null, ((LauncherPalette) composer.consume(paletteKey)).textMuted, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131066);
                composer.endReplaceableGroup(false);
            }
            // Shows the stored opacity percent, the same value that is passed to the slider
            // further down.
            NovaHelpers.renderTitledPanel(StringHelpers.joinParts("\u041f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c: ",
                    ((OverlaySettings) settingsState.getValue()).percent, "%"), null,
                    ((LauncherPalette) composer.consume(paletteKey)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131066);
            // Appends one of two short suffixes depending on the root-restore flag. The holder
            // must contain a non-null Boolean, or the unboxing throws.
            String rootText = "\u0410\u0432\u0442\u043e\u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 (root): "
                    .concat(((Boolean) rootRestoreState.getValue()).booleanValue() ? "\u0432\u043a\u043b" : "\u0432\u044b\u043a\u043b");
            boolean rootChanged = composer.changedInstance(context);
            Object rootToggle = composer.rememberedValue();
            // LicenseAction is built here with the context and the root-restore holder, and only a
            // change of context instance rebuilds it.
            if (rootChanged || rootToggle == empty) {
                // Mode 5 of LicenseAction is tied to the root-restore state. The action captures
                // the context, so it is re-created when the context instance changes.
                rootToggle = new LicenseAction(context, rootRestoreState, 5);
                composer.updateRememberedValue(rootToggle);
            }
            ActionButton.render(rootText, (ClickAction) rootToggle, Sizing.fillWidth(modifier, 1.0F), composer, 384, 0);
            NovaHelpers.renderTitledPanel("\u0415\u0441\u043b\u0438 \u043f\u0440\u043e\u0448\u0438\u0432\u043a\u0430 \u0441\u0431\u0440\u043e\u0441\u0438\u0442 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435, \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u0442\u0441\u044f \u0442\u043e\u043b\u044c\u043a\u043e \u0434\u043e\u0441\u0442\u0443\u043f \u044d\u0442\u043e\u0433\u043e \u0438\u043d\u0434\u0438\u043a\u0430\u0442\u043e\u0440\u0430 \u2014 \u043f\u0440\u0438 \u0443\u0436\u0435 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e\u043c root. \u041d\u0435 \u0431\u043e\u043b\u044c\u0448\u0435 \u043e\u0434\u043d\u043e\u0439 \u043f\u043e\u043f\u044b\u0442\u043a\u0438 \u0437\u0430 \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0443. \u0411\u0435\u0437 root \u043d\u0443\u0436\u0435\u043d \u0441\u0438\u0441\u0442\u0435\u043c\u043d\u044b\u0439 \u0434\u043e\u0441\u0442\u0443\u043f; \u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d\u043d\u0430\u044f \u0433\u0430\u043b\u043e\u0447\u043a\u0430 \u0435\u0433\u043e \u043d\u0435 \u0437\u0430\u043c\u0435\u043d\u044f\u0435\u0442.",
                    null, ((LauncherPalette) composer.consume(paletteKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 131066);
            // Blank error text shows nothing. The else branch still opens an empty group under the
            // shared placeholder key, so the slider's remembered slot stays in the same position.
            if (!StringUtils.isBlank((String) errorState.getValue())) {
                composer.startReplaceableGroup(234296254);
                NovaHelpers.renderTitledPanel((String) errorState.getValue(), null,
                        ((LauncherPalette) composer.consume(paletteKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 131066);
            } else {
                composer.startReplaceableGroup(-1332503076);
            }
            composer.endReplaceableGroup(false);
            // The percent is read once and passed to renderProgress, so the slider and the opacity
            // line above show the same value in this pass.
            int percent = ((OverlaySettings) settingsState.getValue()).percent;
            boolean sliderChanged = composer.changedInstance(context);
            Object slider = composer.rememberedValue();
            // SliderRow mode 1 captures the settings and message holders with the context, and it
            // is rebuilt only when the context instance changes.
            if (sliderChanged || slider == empty) {
                slider = new SliderRow(1, settingsState, messageState, context);
                composer.updateRememberedValue(slider);
            }
            // Passes the current percent, the constants 20, 90 and 5, and the remembered Function1
            // that the slider calls with its new value.
            ActionButton.renderProgress(percent, 20, 90, 5, (Function1) slider, composer, 3504);
            // The three position choices sit in one group. Because the list always has three
            // entries, each iteration reuses the same remembered slot from one composition to the
            // next.
            composer.startReplaceableGroup(234303458);
            // Each pair maps a stored position key to its visible label. The keys must match the
            // strings kept in OverlaySettings.position, or no button gets the marker.
            for (HeaderPair pair : (List<HeaderPair>) ArrayUtils.asList(new HeaderPair[]{
                    new HeaderPair("left", "\u0421\u043b\u0435\u0432\u0430"),
                    new HeaderPair("center", "\u041f\u043e \u0446\u0435\u043d\u0442\u0440\u0443"),
                    new HeaderPair("right", "\u0421\u043f\u0440\u0430\u0432\u0430")})) {
                String position = (String) pair.first;
                String label = (String) pair.second;
                String positionText = StringUtil.concat(
                        ((OverlaySettings) settingsState.getValue()).position.equals(position) ? "\u2713 " : "", label);
                // Keying on the position string as well as the context lets each iteration's
                // CoroutineTask keep its own position. All three use mode 8 with the same
                // settings, context and message holders.
                boolean positionChanged = composer.changedInstance(context) | composer.changed(position);
                Object select = composer.rememberedValue();
                if (positionChanged || select == empty) {
                    CoroutineTask action = new CoroutineTask(position, settingsState, context, messageState, 8);
                    composer.updateRememberedValue(action);
                    select = action;
                }
                ActionButton.render(positionText, (ClickAction) select, Sizing.fillWidth(modifier, 1.0F), composer,
                        384, 0);
            }
            composer.endReplaceableGroup(false);
            TextStyleKey hintKey = LauncherTheme.shapes;
            NovaHelpers.renderTitledPanel("\u0414\u043e 70 \u00b0C \u2014 \u0437\u0435\u043b\u0451\u043d\u044b\u0439; 70\u201386,9 \u00b0C \u2014 \u0436\u0451\u043b\u0442\u044b\u0439; \u043e\u0442 87 \u00b0C \u2014 \u043a\u0440\u0430\u0441\u043d\u044b\u0439. \u0418\u043d\u0434\u0438\u043a\u0430\u0442\u043e\u0440 \u043d\u0435 \u043f\u0435\u0440\u0435\u0445\u0432\u0430\u0442\u044b\u0432\u0430\u0435\u0442 \u043f\u0443\u043b\u044c\u0442. \u042d\u0442\u043e \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u043e\u0440\u0430, \u043d\u0435 \u043b\u0430\u0437\u0435\u0440\u0430.",
                    null, ((LauncherPalette) composer.consume(hintKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 131066);
            NovaHelpers.renderTitledPanel("\u0410\u0432\u0442\u043e\u0437\u0430\u043f\u0443\u0441\u043a \u043f\u043e\u0441\u043b\u0435 \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0438: \u043e\u043a\u043e\u043b\u043e 8 \u0441\u0435\u043a\u0443\u043d\u0434. \u0421\u043f\u0435\u0446\u0438\u0430\u043b\u044c\u043d\u044b\u0435 \u0432\u043e\u0437\u043c\u043e\u0436\u043d\u043e\u0441\u0442\u0438 \u043d\u0435 \u043d\u0443\u0436\u043d\u044b \u2014 \u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u0442\u043e\u043b\u044c\u043a\u043e \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 \u043f\u043e\u0432\u0435\u0440\u0445 \u043e\u043a\u043e\u043d.",
                    null, ((LauncherPalette) composer.consume(hintKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 131066);
            NovaHelpers.renderTitledPanel("\u041f\u043e\u0441\u043b\u0435 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438 \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u0430 \u0441\u0438\u0441\u0442\u0435\u043c\u043e\u0439 \u0438\u043d\u0434\u0438\u043a\u0430\u0442\u043e\u0440 \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u0442\u0441\u044f \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438. \u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u043d\u0435 \u0431\u0443\u0434\u0438\u0442 \u043f\u0440\u043e\u0435\u043a\u0442\u043e\u0440; \u043f\u043e\u0441\u043b\u0435 \u0441\u043d\u0430 \u0432\u043e\u0437\u043c\u043e\u0436\u043d\u0430 \u0437\u0430\u0434\u0435\u0440\u0436\u043a\u0430. \u0412\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0438\u043d\u0434\u0438\u043a\u0430\u0442\u043e\u0440\u0430 \u0438 \u043f\u0440\u0438\u043d\u0443\u0434\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430 \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u0435\u043c \u0443\u0447\u0438\u0442\u044b\u0432\u0430\u044e\u0442\u0441\u044f.",
                    null, ((LauncherPalette) composer.consume(hintKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 131066);
            boolean temperatureServiceRunning = TemperatureOverlayService.serviceRunning;
            // A plain static field read is not tracked by the composer. A new service message
            // therefore appears only when something else causes this content to recompose.
            if (!StringUtils.isBlank(TemperatureOverlayService.statusMessage)) {
                composer.startReplaceableGroup(234330225);
                NovaHelpers.renderTitledPanel(TemperatureOverlayService.statusMessage, null,
                        ((LauncherPalette) composer.consume(hintKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131066);
            } else {
                composer.startReplaceableGroup(-1332503076);
            }
            composer.endReplaceableGroup(false);
            // The message holder is shared with the toggle, grant, disable, slider and position
            // actions, so their feedback shows up here when it is non-blank.
            if (!StringUtils.isBlank((String) messageState.getValue())) {
                composer.startReplaceableGroup(234333587);
                NovaHelpers.renderTitledPanel((String) messageState.getValue(), null,
                        ((LauncherPalette) composer.consume(hintKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131066);
            } else {
                composer.startReplaceableGroup(-1332503076);
            }
            composer.endReplaceableGroup(false);
            // The done button is always last and uses the caller's ClickAction directly, without a
            // remembered slot.
            ActionButton.render("\u0413\u043e\u0442\u043e\u0432\u043e", done, Sizing.fillWidth(modifier, 1.0F), composer, 390, 0);
        } else {
            // Taken when shouldExecute returns false. The composer then keeps everything emitted
            // for this group in the previous pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Called by the composer with the content scope, the composer and the change flags, and always
     * returns Unit. Each case first casts the slot fields back to what its constructor stored. It
     * then runs the same shouldExecute or skipToGroupEnd guard as renderContent and builds its
     * buttons in a fixed order, which the remembered slots depend on.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        EmptyMarker empty = ComposerKeys.EMPTY;
        // The cases read the same fields with different types, so a case only works with an
        // instance built by its matching constructor.
        switch (kind) {
            case 0: {
                // Kind 0 casts: the episode, the full episode list, the play callback, the library
                // and the change callback come from the untyped slots, and the extra state comes
                // from liveFlag.
                Episode episode = (Episode) this.holder;
                List episodes = (List) this.source;
                Function1 onPlay = (Function1) this.rootFlag;
                VideoLibrary library = (VideoLibrary) this.statusText;
                ClickAction onChanged = (ClickAction) this.onDone;
                StateHolder extraState = (StateHolder) this.liveFlag;
                ComposeScope scope = (ComposeScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Runs buildDedupedTorrentEntries on a one-element list holding this episode,
                    // against the full list and the current groups, and keeps the first entry.
                    // Every button below calls methods on that entry.
                    List single = ArrayUtils.singletonListOf(episode);
                    StateHolder groupsState = this.selectedState;
                    SeriesGroup group = (SeriesGroup) CollectionUtils.first(
                            TorrentDuplicateGrouper.buildDedupedTorrentEntries(single, episodes, (List) groupsState.getValue()));
                    // The group is recomputed on every pass. changedInstance compares by
                    // reference, so if a fresh group object comes back each time, this action and
                    // the remove action are rebuilt each pass.
                    boolean groupChanged = composer.changedInstance(group);
                    Object select = composer.rememberedValue();
                    StateHolder selectionState = this.libraryState;
                    StateHolder dialogState = this.favoritesState;
                    if (groupChanged || select == empty) {
                        // CoroutineTask mode 5 gets the group with the selection, indicator and
                        // dialog holders.
                        select = new CoroutineTask(group, selectionState, this.indicatorState, dialogState, 5);
                        composer.updateRememberedValue(select);
                    }
                    ActionButton.render("\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0434\u043b\u044f \u0443\u0434\u0430\u043b\u0435\u043d\u0438\u044f",
                            (ClickAction) select, Sizing.fillWidth(modifier, 1.0F), composer, 390, 0);
                    // A series group gets the pick-episode label; a single file gets the plain
                    // watch label.
                    String openText = group.isSeries() ? "\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0441\u0435\u0440\u0438\u044e"
                            : "\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c";
                    // Keyed on group, episode and play callback, the three values ToggleAction
                    // mode 3 captures besides the two holders.
                    boolean openChanged = composer.changedInstance(group) | composer.changedInstance(episode)
                            | composer.changed(onPlay);
                    Object open = composer.rememberedValue();
                    if (openChanged || open == empty) {
                        open = new ToggleAction(group, episode, onPlay, dialogState, extraState, 3);
                        composer.updateRememberedValue(open);
                    }
                    ActionButton.render(openText, (ClickAction) open, Sizing.fillWidth(modifier, 1.0F), composer, 384, 0);
                    // The label reflects the episode's current favorite flag: remove when set, add
                    // when not.
                    String favoriteText = episode.favorite
                            ? "\u0423\u0431\u0440\u0430\u0442\u044c \u0438\u0437 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0433\u043e"
                            : "\u0412 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435";
                    boolean favoriteChanged = composer.changedInstance(library) | composer.changedInstance(episode)
                            | composer.changed(onChanged);
                    Object favorite = composer.rememberedValue();
                    if (favoriteChanged || favorite == empty) {
                        // ToggleAction mode 4 gets the library, the episode, the change callback,
                        // and the groups and dialog holders. Its key covers the library, the
                        // episode and the callback.
                        favorite = new ToggleAction(library, episode, onChanged, groupsState, dialogState, 4);
                        composer.updateRememberedValue(favorite);
                    }
                    ActionButton.render(favoriteText, (ClickAction) favorite, Sizing.fillWidth(modifier, 1.0F),
                            composer, 384, 0);
                    // The restart action uses CoroutineTask mode 6 with the library, episode
                    // and play callback. It shares dialogState with the other buttons.
                    boolean restartChanged = composer.changedInstance(library) | composer.changedInstance(episode)
                            | composer.changed(onPlay);
                    Object restart = composer.rememberedValue();
                    if (restartChanged || restart == empty) {
                        CoroutineTask action = new CoroutineTask(library, episode, onPlay, dialogState, 6);
                        composer.updateRememberedValue(action);
                        restart = action;
                    }
                    ActionButton.render("\u0421 \u043d\u0430\u0447\u0430\u043b\u0430", (ClickAction) restart,
                            Sizing.fillWidth(modifier, 1.0F), composer, 390, 0);
                    // The remove action is keyed only on the group. WallpaperLoader mode 16 gets
                    // it with the same selection and dialog holders as the select-for-deletion
                    // button.
                    boolean removeChanged = composer.changedInstance(group);
                    Object remove = composer.rememberedValue();
                    if (removeChanged || remove == empty) {
                        remove = new WallpaperLoader(group, selectionState, dialogState, 16);
                        composer.updateRememberedValue(remove);
                    }
                    ActionButton.render("\u0423\u0431\u0440\u0430\u0442\u044c \u0438\u0437 \u043c\u0435\u0434\u0438\u0430\u0442\u0435\u043a\u0438",
                            (ClickAction) remove, Sizing.fillWidth(modifier, 1.0F), composer, 390, 0);
                } else {
                    // Skips the whole episode action list when the composer allows it.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // In kind 1 onDone holds the group-name StateHolder rather than a click action,
                // and liveFlag, rootFlag and statusText hold the watch-later, sort and
                // source-filter states.
                List items = (List) this.source;
                ContentTab tab = (ContentTab) this.holder;
                StateHolder watchLaterState = (StateHolder) this.liveFlag;
                StateHolder sortByDateState = (StateHolder) this.rootFlag;
                StateHolder sourceFilterState = (StateHolder) this.statusText;
                StateHolder groupNameState = (StateHolder) this.onDone;
                ComposeScope scope = (ComposeScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Lays the action buttons out in a horizontal row node.
                    RowMeasurePolicy policy = RowPolicies.rowMeasurePolicy(
                            new SpacedArrangement(10.0F, new HorizontalAlignment(24)), Alignments.rowVertical, composer, 6);
                    // Folds the 64-bit compound key into an int by XOR-ing its high half into its
                    // low half. For example, 0x0000000100000002 becomes 1 ^ 2 = 3, which the node
                    // stores as its composite hash.
                    long keyHash = composer.compoundKeyHash;
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalMap locals = composer.currentLocals();
                    Modifier2 resolved = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory factory = NodeUpdaters.constructor;
                    // startNode is followed by createNode from the factory on first insertion, or
                    // by useNode when an existing node is reused. The final
                    // endReplaceableGroup(true) of this branch pairs with this startNode, so every
                    // button in between is placed inside the row.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, composite hash and resolved modifier are pushed
                    // into the node on every pass, whether it was just created or reused.
                    RuntimeHelpers.update(NodeUpdaters.setMeasurePolicy, composer, policy);
                    RuntimeHelpers.update(NodeUpdaters.setLocals, composer, locals);
                    Integer hashValue = hash;
                    RuntimeHelpers.update(NodeUpdaters.setCompositeHash, composer, hashValue);
                    RuntimeHelpers.updateHash(composer, NodeUpdaters.applyHashBlock);
                    RuntimeHelpers.update(NodeUpdaters.setModifier, composer, resolved);
                    // Selection mode adds the select-all, clear and delete buttons to the front of
                    // the row. When it is off, an empty group takes their place.
                    boolean selectionMode = (Boolean) this.selectedState.getValue();
                    StateHolder dialogState = this.indicatorState;
                    if (selectionMode) {
                        composer.startReplaceableGroup(1667752055);
                        boolean itemsChanged = composer.changedInstance(items);
                        // The select-all action captures the item list and is rebuilt when a
                        // different list instance arrives, so it always selects from the list
                        // being shown.
                        Object selectAll = composer.rememberedValue();
                        StateHolder selectionState = this.libraryState;
                        if (itemsChanged || selectAll == empty) {
                            selectAll = new TaskLambda(23, items, selectionState);
                            composer.updateRememberedValue(selectAll);
                        }
                        ActionButton.render("\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0432\u0441\u0435",
                                (ClickAction) selectAll, null, composer, 6, 4);
                        // Created once and never rebuilt: it keeps the selection holder from its
                        // first composition.
                        Object clear = composer.rememberedValue();
                        if (clear == empty) {
                            clear = new SourceFormStateSetter(selectionState, 15);
                            composer.updateRememberedValue(clear);
                        }
                        ActionButton.render("\u0421\u043d\u044f\u0442\u044c \u0432\u044b\u0431\u043e\u0440",
                                (ClickAction) clear, null, composer, 54, 4);
                        // The delete button shows only while the set is non-empty, and its label
                        // includes the count. For example, three selected items pass 3 between the
                        // prefix and the closing bracket.
                        if (!((Set) selectionState.getValue()).isEmpty()) {
                            composer.startReplaceableGroup(1854920604);
                            String deleteText = StringHelpers.joinParts("\u0423\u0434\u0430\u043b\u0438\u0442\u044c (",
                                    ((Set) selectionState.getValue()).size(), ")");
                            Object delete = composer.rememberedValue();
                            if (delete == empty) {
                                // ClickAction2 mode 8 acts on the dialog holder, not on the
                                // selection, and it is remembered without keys.
                                delete = new ClickAction2(dialogState, 8);
                                composer.updateRememberedValue(delete);
                            }
                            ActionButton.render(deleteText, (ClickAction) delete, null, composer, 48, 4);
                        } else {
                            composer.startReplaceableGroup(1659851178);
                        }
                        // Closes the inner group that opened for either the delete button or the
                        // empty-selection case.
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1659851178);
                    }
                    // Closes the selection-mode group, whichever branch opened it.
                    composer.endReplaceableGroup(false);
                    StateHolder favoritesOnlyState = this.favoritesState;
                    String favoritesText = ((Boolean) favoritesOnlyState.getValue()).booleanValue()
                            ? "\u2713 \u0418\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435"
                            : "\u0418\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435";
                    // Each filter toggle gets the other filter's state as well: favorites gets
                    // watch-later in mode 3, and watch-later gets favorites in mode 4. Both are
                    // remembered without keys.
                    Object favoritesToggle = composer.rememberedValue();
                    if (favoritesToggle == empty) {
                        favoritesToggle = new FilterToggle(favoritesOnlyState, watchLaterState, 3);
                        composer.updateRememberedValue(favoritesToggle);
                    }
                    ActionButton.render(favoritesText, (ClickAction) favoritesToggle,
                            Sizing.heightRange(modifier, 56.0F, 0.0F, 2), composer, 432, 0);
                    String watchLaterText = ((Boolean) watchLaterState.getValue()).booleanValue()
                            ? "\u2713 \u041f\u043e\u0441\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u043f\u043e\u0437\u0434\u043d\u0435\u0435"
                            : "\u041f\u043e\u0441\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u043f\u043e\u0437\u0434\u043d\u0435\u0435";
                    Object watchLaterToggle = composer.rememberedValue();
                    if (watchLaterToggle == empty) {
                        watchLaterToggle = new FilterToggle(watchLaterState, favoritesOnlyState, 4);
                        composer.updateRememberedValue(watchLaterToggle);
                    }
                    ActionButton.render(watchLaterText, (ClickAction) watchLaterToggle,
                            Sizing.heightRange(modifier, 56.0F, 0.0F, 2), composer, 432, 0);
                    // The label names the current sort: the by-date text when the flag is true,
                    // the alphabetical range otherwise.
                    String sortText = ((Boolean) sortByDateState.getValue()).booleanValue()
                            ? "\u041f\u043e \u0434\u0430\u0442\u0435" : "\u0410\u2013\u042f";
                    Object sortToggle = composer.rememberedValue();
                    if (sortToggle == empty) {
                        // ClickAction2 mode 9 acts only on the sort flag and is created once.
                        sortToggle = new ClickAction2(sortByDateState, 9);
                        composer.updateRememberedValue(sortToggle);
                    }
                    ActionButton.render(sortText, (ClickAction) sortToggle,
                            Sizing.heightRange(modifier, 56.0F, 0.0F, 2), composer, 432, 0);
                    // The reset button appears whenever any filter string is set. An empty string
                    // is non-null, so it also shows the button.
                    if ((String) sourceFilterState.getValue() != null) {
                        composer.startReplaceableGroup(1854937476);
                        Object allSources = composer.rememberedValue();
                        if (allSources == empty) {
                            allSources = new ClickAction2(sourceFilterState, 10);
                            composer.updateRememberedValue(allSources);
                        }
                        ActionButton.render("\u0412\u0441\u0435 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u0438",
                                (ClickAction) allSources, Sizing.heightRange(modifier, 56.0F, 0.0F, 2), composer,
                                438, 0);
                    } else {
                        composer.startReplaceableGroup(1659851178);
                    }
                    composer.endReplaceableGroup(false);
                    ContentTab live = ContentTab.Live;
                    // Enum identity comparison; the group-name button is shown only on the Live
                    // tab.
                    if (tab == live) {
                        composer.startReplaceableGroup(1854941778);
                        String groupName = (String) groupNameState.getValue();
                        // A null or blank group name falls back to the default label, so the
                        // button never appears without text.
                        String groupsText = StringUtils.isBlank(groupName) ? "\u0413\u0440\u0443\u043f\u043f\u044b" : groupName;
                        Object groups = composer.rememberedValue();
                        if (groups == empty) {
                            groups = new ClickAction2(dialogState, 11);
                            composer.updateRememberedValue(groups);
                        }
                        ActionButton.render(groupsText, (ClickAction) groups,
                                Sizing.heightRange(modifier, 56.0F, 0.0F, 2), composer, 432, 0);
                    } else {
                        composer.startReplaceableGroup(1659851178);
                    }
                    composer.endReplaceableGroup(false);
                    // A second, separate Live check gives the playlists button its own group and
                    // remembered slot, independent of the group-name block above.
                    if (tab == live) {
                        composer.startReplaceableGroup(1854946497);
                        Object playlists = composer.rememberedValue();
                        if (playlists == empty) {
                            // ClickAction2 mode 12 acts on the same dialog holder as modes 8 and
                            // 11.
                            playlists = new ClickAction2(dialogState, 12);
                            composer.updateRememberedValue(playlists);
                        }
                        ActionButton.render("\u041f\u043b\u0435\u0439\u043b\u0438\u0441\u0442\u044b", (ClickAction) playlists,
                                Sizing.heightRange(modifier, 56.0F, 0.0F, 2), composer, 438, 0);
                    } else {
                        composer.startReplaceableGroup(1659851178);
                    }
                    composer.endReplaceableGroup(false);
                    // The true argument closes the row node opened by startNode, after the last
                    // button has been added to it.
                    composer.endReplaceableGroup(true);
                } else {
                    // Skips the whole toolbar row, node included, when the composer allows it.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Kind 2 casts: statusText holds an IntState for the interval, liveFlag the error
                // text, and source the wallpaper info, which may be null.
                SharedPreferences preferences = (SharedPreferences) this.holder;
                OnlineWallpaperInfo info = (OnlineWallpaperInfo) this.source;
                Context context = (Context) this.rootFlag;
                ClickAction done = (ClickAction) this.onDone;
                IntState intervalState = (IntState) this.statusText;
                StateHolder errorState = (StateHolder) this.liveFlag;
                ComposeScope scope = (ComposeScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    StateHolder onlineState = this.selectedState;
                    // The label suffix follows the online flag: the enabled text or the disabled
                    // text.
                    String onlineText = "\u041e\u043d\u043b\u0430\u0439\u043d-\u043e\u0431\u043e\u0438: "
                            .concat(((Boolean) onlineState.getValue()).booleanValue()
                            ? "\u0432\u043a\u043b\u044e\u0447\u0435\u043d\u044b"
                            : "\u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u044b");
                    boolean preferencesChanged = composer.changedInstance(preferences);
                    Object onlineToggle = composer.rememberedValue();
                    if (preferencesChanged || onlineToggle == empty) {
                        // Mode 1 of WallpaperSourceAction is the online toggle, and mode 0 below
                        // is the change-now button. Both capture the preferences and the online
                        // holder and are rebuilt when the preferences instance changes.
                        onlineToggle = new WallpaperSourceAction(preferences, onlineState, 1);
                        composer.updateRememberedValue(onlineToggle);
                    }
                    ActionButton.render(onlineText, (ClickAction) onlineToggle, Sizing.fillWidth(modifier, 1.0F),
                            composer, 384, 0);
                    NovaHelpers.renderTitledPanel("\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a \u0444\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u0439",
                            null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    // One group wraps the whole source list, so its remembered slots stay together
                    // whatever the number of SourceType entries.
                    composer.startReplaceableGroup(-1033272416);
                    Iterator iterator = SourceType.entries.iterator();
                    StateHolder sourceState;
                    // sourceState is assigned before each hasNext check. After the loop it
                    // therefore always holds libraryState, even if SourceType has no entries, and
                    // the description read below depends on that.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        sourceState = this.libraryState;
                        if (!hasNext) {
                            break;
                        }
                        SourceType type = (SourceType) iterator.next();
                        // The marker goes to the entry identical to the stored source type; every
                        // other entry shows its bare title.
                        String typeText = ((SourceType) sourceState.getValue() == type ? "\u2713 " : "").concat(type.title);
                        // Keyed on the ordinal and the preferences, so each iteration's
                        // WallpaperLoader mode 18 keeps its own type.
                        boolean typeChanged = composer.changedInt(type.ordinal()) | composer.changedInstance(preferences);
                        Object select = composer.rememberedValue();
                        if (typeChanged || select == empty) {
                            select = new WallpaperLoader(type, preferences, sourceState, 18);
                            composer.updateRememberedValue(select);
                        }
                        ActionButton.render(typeText, (ClickAction) select, Sizing.fillWidth(modifier, 1.0F),
                                composer, 384, 0);
                    }
                    composer.endReplaceableGroup(false);
                    // The selected source must be non-null here, since its description is read
                    // without a check.
                    String description = ((SourceType) sourceState.getValue()).description;
                    TextStyleKey paletteKey = LauncherTheme.shapes;
                    NovaHelpers.renderTitledPanel(description, null, ((LauncherPalette) composer.consume(paletteKey)).textMuted,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    NovaHelpers.renderTitledPanel("\u041a\u0435\u0448 \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0439: \u0434\u043e 64 \u041c\u0411 / 48 \u043e\u0431\u043e\u0435\u0432. \u041f\u043e\u0432\u0442\u043e\u0440\u043d\u044b\u0435 \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f \u043d\u0435 \u0441\u043a\u0430\u0447\u0438\u0432\u0430\u044e\u0442\u0441\u044f, \u043f\u043e\u043a\u0430 \u043e\u0441\u0442\u0430\u044e\u0442\u0441\u044f \u0432 \u043a\u0435\u0448\u0435; \u0441\u0430\u043c\u044b\u0435 \u0434\u0430\u0432\u043d\u043e \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u043d\u044b\u0435 \u0443\u0434\u0430\u043b\u044f\u044e\u0442\u0441\u044f \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438.",
                            null, ((LauncherPalette) composer.consume(paletteKey)).textMuted, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 131066);
                    // The collection picker appears only for the Reddit source. Other sources get
                    // an empty group under the placeholder key.
                    if ((SourceType) sourceState.getValue() == SourceType.Reddit) {
                        composer.startReplaceableGroup(-1033255143);
                        String collectionText = "\u041f\u043e\u0434\u0431\u043e\u0440\u043a\u0430: "
                                .concat(((PlaylistRef) this.indicatorState.getValue()).name());
                        Object pickCollection = composer.rememberedValue();
                        if (pickCollection == empty) {
                            // SourceFormStateSetter mode 17 acts on the collection-dialog holder
                            // stored in favoritesState, and it is created once.
                            pickCollection = new SourceFormStateSetter(this.favoritesState, 17);
                            composer.updateRememberedValue(pickCollection);
                        }
                        ActionButton.render(collectionText, (ClickAction) pickCollection,
                                Sizing.fillWidth(modifier, 1.0F), composer, 432, 0);
                    } else {
                        composer.startReplaceableGroup(-1981048026);
                    }
                    composer.endReplaceableGroup(false);
                    // Shows the current interval in minutes, read straight from the IntState.
                    NovaHelpers.renderTitledPanel(StringHelpers.joinParts("\u0421\u043c\u0435\u043d\u0430 \u043a\u0430\u0436\u0434\u044b\u0435 ",
                            intervalState.getValue(), " \u043c\u0438\u043d"), null,
                            ((LauncherPalette) composer.consume(paletteKey)).text, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 131066);
                    composer.startReplaceableGroup(-1033248220);
                    // These fixed minute choices are the only interval buttons offered.
                    Iterator intervals = ArrayUtils.asList(new Integer[]{1, 5, 15, 30, 60, 180, 360, 1440}).iterator();
                    while (intervals.hasNext()) {
                        int minutes = ((Number) intervals.next()).intValue();
                        // 1440 is checked first, so it gets the once-a-day text instead of a
                        // 24-hour label. Values of 60 and above show whole hours: 60 gives 1, 180
                        // gives 3 and 360 gives 6. 1, 5, 15 and 30 show minutes.
                        String intervalLabel = minutes == 1440 ? "\u0420\u0430\u0437 \u0432 \u0441\u0443\u0442\u043a\u0438"
                                : minutes >= 60
                                ? StringHelpers.joinParts("\u041a\u0430\u0436\u0434\u044b\u0435 ", minutes / 60, " \u0447")
                                : StringHelpers.joinParts("\u041a\u0430\u0436\u0434\u044b\u0435 ", minutes, " \u043c\u0438\u043d");
                        // Only the button whose minutes equal the stored int value is marked. With
                        // 30 stored, the fourth button gets the prefix.
                        String intervalText = (intervalState.getIntValue() == minutes ? "\u2713 " : "").concat(intervalLabel);
                        // Keyed on the minute value and the preferences, so each IntervalAction
                        // mode 1 keeps its own number.
                        boolean intervalChanged = composer.changedInt(minutes) | composer.changedInstance(preferences);
                        Object select = composer.rememberedValue();
                        if (intervalChanged || select == empty) {
                            select = new IntervalAction(minutes, preferences, intervalState, 1);
                            composer.updateRememberedValue(select);
                        }
                        ActionButton.render(intervalText, (ClickAction) select, Sizing.fillWidth(modifier, 1.0F),
                                composer, 384, 0);
                    }
                    composer.endReplaceableGroup(false);
                    boolean changeNowChanged = composer.changedInstance(preferences);
                    Object changeNow = composer.rememberedValue();
                    if (changeNowChanged || changeNow == empty) {
                        changeNow = new WallpaperSourceAction(preferences, onlineState, 0);
                        composer.updateRememberedValue(changeNow);
                    }
                    ActionButton.render("\u0421\u043c\u0435\u043d\u0438\u0442\u044c \u0441\u0435\u0439\u0447\u0430\u0441",
                            (ClickAction) changeNow, Sizing.fillWidth(modifier, 1.0F), composer, 390, 0);
                    TextStyleKey noteKey = LauncherTheme.shapes;
                    NovaHelpers.renderTitledPanel("\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0438\u0434\u0451\u0442 \u0442\u043e\u043b\u044c\u043a\u043e \u043f\u043e\u043a\u0430 \u043b\u0430\u0443\u043d\u0447\u0435\u0440 \u043e\u0442\u043a\u0440\u044b\u0442. \u041f\u0440\u0438 \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440\u0435 \u0432\u0438\u0434\u0435\u043e \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0438 \u043e\u0431\u043e\u0435\u0432 \u043d\u0435\u0442. \u0411\u0435\u0437 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0430 \u043e\u0441\u0442\u0430\u0451\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0435\u0435 \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435. \u0412\u044b\u0431\u043e\u0440 \u0441\u043e\u0431\u0441\u0442\u0432\u0435\u043d\u043d\u044b\u0445 \u043e\u0431\u043e\u0435\u0432 \u043e\u0442\u043a\u043b\u044e\u0447\u0430\u0435\u0442 \u043e\u043d\u043b\u0430\u0439\u043d-\u0440\u0435\u0436\u0438\u043c.",
                            null, ((LauncherPalette) composer.consume(noteKey)).textMuted, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 131066);
                    if (!StringUtils.isBlank((String) errorState.getValue())) {
                        composer.startReplaceableGroup(-1033224020);
                        NovaHelpers.renderTitledPanel((String) errorState.getValue(), null,
                                ((LauncherPalette) composer.consume(noteKey)).textMuted, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceableGroup(-1981048026);
                    }
                    composer.endReplaceableGroup(false);
                    // Without wallpaper info, the attribution block and both link buttons are
                    // replaced by an empty group.
                    if (info != null) {
                        String dateLabel = info.dateLabel;
                        composer.startReplaceableGroup(-1965087955);
                        String authorName = info.author;
                        String sourceUrl = info.pageUrl;
                        String url = info.imageUrl;
                        // A blank date adds nothing; otherwise the date goes on its own line after
                        // the image URL.
                        String dateSuffix = !StringUtils.isBlank(dateLabel) ? "\n".concat(dateLabel) : "";
                        // The pieces are passed in this order: prefix, author, line break, page
                        // URL, line break, image URL, and the optional date suffix.
                        NovaHelpers.renderTitledPanel(BuilderUtils.finish(BuilderUtils.startWith(
                                "\u041f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0435 \u043e\u043d\u043b\u0430\u0439\u043d-\u043e\u0431\u043e\u0438: ",
                                authorName, "\n", sourceUrl, "\n"), url, dateSuffix), null,
                                ((LauncherPalette) composer.consume(noteKey)).textMuted, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 131066);
                        NovaHelpers.renderTitledPanel("\u0418\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u043c\u0430\u0441\u0448\u0442\u0430\u0431\u0438\u0440\u0443\u0435\u0442\u0441\u044f \u0438 \u043a\u0430\u0434\u0440\u0438\u0440\u0443\u0435\u0442\u0441\u044f \u043f\u043e\u0434 \u044d\u043a\u0440\u0430\u043d.",
                                null, ((LauncherPalette) composer.consume(noteKey)).textMuted, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 131066);
                        // Keyed on the context and the info, both of which WallpaperLicenseAction
                        // captures.
                        boolean authorChanged = composer.changedInstance(context) | composer.changed(info);
                        Object openAuthor = composer.rememberedValue();
                        if (authorChanged || openAuthor == empty) {
                            // Mode 0 opens the author and source entry. Mode 1 further down is the
                            // license button.
                            openAuthor = new WallpaperLicenseAction(info, context, 0);
                            composer.updateRememberedValue(openAuthor);
                        }
                        ActionButton.render("\u0410\u0432\u0442\u043e\u0440 \u0438 \u043e\u0440\u0438\u0433\u0438\u043d\u0430\u043b \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f",
                                (ClickAction) openAuthor, Sizing.fillWidth(modifier, 1.0F), composer, 390, 0);
                        // The license button is shown only when the info carries a non-blank
                        // license string.
                        if (!StringUtils.isBlank(info.license)) {
                            composer.startReplaceableGroup(-1033207474);
                            boolean licenseChanged = composer.changedInstance(context) | composer.changed(info);
                            Object openLicense = composer.rememberedValue();
                            if (licenseChanged || openLicense == empty) {
                                openLicense = new WallpaperLicenseAction(info, context, 1);
                                composer.updateRememberedValue(openLicense);
                            }
                            ActionButton.render("\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f",
                                    (ClickAction) openLicense, Sizing.fillWidth(modifier, 1.0F), composer, 390, 0);
                        } else {
                            composer.startReplaceableGroup(-1981048026);
                        }
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1981048026);
                    }
                    composer.endReplaceableGroup(false);
                    // The done button closes the branch. The return here keeps the skipToGroupEnd
                    // below from running after content has been emitted.
                    ActionButton.render("\u0413\u043e\u0442\u043e\u0432\u043e", done, null, composer, 6, 4);
                    return unit;
                }
                // Reached only when shouldExecute returns false.
                composer.skipToGroupEnd();
                return unit;
            }
            case 3: {
                // Kind 3 casts: source holds the coroutine scope, statusText the library and
                // liveFlag the change callback, while onDone and rootFlag hold the close and play
                // callbacks.
                SeriesGroup group = (SeriesGroup) this.holder;
                ClickAction close = (ClickAction) this.onDone;
                Function1 onPlay = (Function1) this.rootFlag;
                CoroutineScope taskScope = (CoroutineScope) this.source;
                VideoLibrary library = (VideoLibrary) this.statusText;
                ClickAction onChanged = (ClickAction) this.liveFlag;
                ComposeScope scope = (ComposeScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    StateHolder episodeState = this.selectedState;
                    // A null selected episode shows the episode list. Any other value shows the
                    // detail actions for that one episode.
                    Episode selected = (Episode) episodeState.getValue();
                    StateHolder episodesState = this.libraryState;
                    StateHolder messageState = this.favoritesState;
                    String watchAgain = "\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u0437\u0430\u043d\u043e\u0432\u043e";
                    if (selected == null) {
                        composer.startReplaceableGroup(-2006864185);
                        // joinCount gets the episode count, the watched count and two label
                        // pieces. This panel uses a 13 sp text size instead of the default.
                        NovaHelpers.renderTitledPanel(StringHelpers.joinCount(((List) episodesState.getValue()).size(),
                                group.watchedCount(),
                                "\u0421\u0435\u0440\u0438\u0439 / \u0444\u0430\u0439\u043b\u043e\u0432: ",
                                " \u00b7 \u2713 \u041f\u0440\u043e\u0441\u043c\u043e\u0442\u0440\u0435\u043d\u043e: "),
                                null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted,
                                TextUnitValues.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                                131058);
                        // Once every episode is watched, the resume button reuses the watch-again
                        // label.
                        String resumeText = !group.isAllWatched()
                                ? "\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440"
                                : watchAgain;
                        boolean resumeChanged = composer.changed(close) | composer.changed(onPlay)
                                | composer.changedInstance(group);
                        Object resume = composer.rememberedValue();
                        if (resumeChanged || resume == empty) {
                            // WallpaperLoader mode 21 captures the group with the close and play
                            // callbacks and is rebuilt when any of the three changes.
                            resume = new WallpaperLoader(group, close, onPlay, 21);
                            composer.updateRememberedValue(resume);
                        }
                        ActionButton.render(resumeText, (ClickAction) resume, Sizing.fillWidth(modifier, 1.0F),
                                composer, 384, 0);
                        composer.startReplaceableGroup(1459292598);
                        // Iterates the list as it is in this pass. Each iteration takes the next
                        // remembered slot inside group 1459292598, so a longer or shorter list
                        // only changes slots inside that group.
                        Iterator iterator = ((List) episodesState.getValue()).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int number = index + 1;
                            // The index goes negative only if the counter wraps past
                            // Integer.MAX_VALUE items. throwCountOverflow handles that case, and
                            // if it ever returned, throw null would raise NullPointerException, so
                            // the loop never continues with a negative index.
                            if (index < 0) {
                                ArrayUtils.throwCountOverflow();
                                throw null;
                            }
                            Episode episode = (Episode) item;
                            String progressText;
                            // An episode that is nearly complete shows the watched text. Otherwise
                            // a positive position is shown in whole minutes by integer division;
                            // for example, 150000 ms gives 150000 / 60000 = 2. Positions from 1 to
                            // 59999 ms show 0 minutes but still use the resume wording.
                            if (TorrentDuplicateGrouper.isNearlyComplete(episode)) {
                                progressText = "\u2713 \u041f\u0440\u043e\u0441\u043c\u043e\u0442\u0440\u0435\u043d\u043e";
                            } else {
                                long progressMillis = episode.position;
                                progressText = progressMillis > 0L
                                        ? "\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c \u00b7 "
                                        + progressMillis / 60000L + " \u043c\u0438\u043d"
                                        : "\u041d\u0435 \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440\u0435\u043d\u043e";
                            }
                            // The label is the optional marker, the 1-based number, the title, a
                            // line break and the progress text. The third episode (index 2) is
                            // labelled 3.
                            String episodeText = (TorrentDuplicateGrouper.isNearlyComplete(episode) ? "\u2713 " : "")
                                    + number + ". " + episode.title + "\n" + progressText;
                            boolean episodeChanged = composer.changedInstance(episode);
                            Object pick = composer.rememberedValue();
                            if (episodeChanged || pick == empty) {
                                // TaskLambda mode 27 captures the episode with the
                                // selected-episode holder, and it is rebuilt when a different
                                // episode object takes this slot.
                                pick = new TaskLambda(27, episode, episodeState);
                                composer.updateRememberedValue(pick);
                            }
                            ActionButton.render(episodeText, (ClickAction) pick, Sizing.fillWidth(modifier, 1.0F),
                                    composer, 384, 0);
                            index = number;
                        }
                        composer.endReplaceableGroup(false);
                        // The close button uses the caller's action directly, without a remembered
                        // slot.
                        ActionButton.render("\u0417\u0430\u043a\u0440\u044b\u0442\u044c", close,
                                Sizing.fillWidth(modifier, 1.0F), composer, 390, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-2006137793);
                        // The holder is read again here. If it is null at this point, the branch
                        // opens and closes an empty group so the group structure stays balanced.
                        Episode current = (Episode) episodeState.getValue();
                        if (current == null) {
                            composer.startReplaceableGroup(-2006137794);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-2006137793);
                            // A nearly complete episode gets the watch-again label; otherwise the
                            // plain watch label.
                            String playText = TorrentDuplicateGrouper.isNearlyComplete(current)
                                    ? "\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u0437\u0430\u043d\u043e\u0432\u043e"
                                    : "\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c";
                            boolean playChanged = composer.changed(close) | composer.changed(onPlay)
                                    | composer.changedInstance(current);
                            Object play = composer.rememberedValue();
                            if (playChanged || play == empty) {
                                // EpisodeAction mode 1 plays the episode and mode 2 below restarts
                                // it. Both capture the episode with the close and play callbacks.
                                play = new EpisodeAction(current, close, onPlay, 1);
                                composer.updateRememberedValue(play);
                            }
                            ActionButton.render(playText, (ClickAction) play, Sizing.fillWidth(modifier, 1.0F),
                                    composer, 384, 0);
                            // The restart button appears only for a partly watched episode:
                            // position above zero and not nearly complete.
                            if (current.position > 0L && !TorrentDuplicateGrouper.isNearlyComplete(current)) {
                                composer.startReplaceableGroup(-463531467);
                                boolean restartChanged = composer.changed(close) | composer.changed(onPlay)
                                        | composer.changedInstance(current);
                                Object restart = composer.rememberedValue();
                                if (restartChanged || restart == empty) {
                                    restart = new EpisodeAction(current, close, onPlay, 2);
                                    composer.updateRememberedValue(restart);
                                }
                                ActionButton.render("\u0421 \u043d\u0430\u0447\u0430\u043b\u0430", (ClickAction) restart,
                                        Sizing.fillWidth(modifier, 1.0F), composer, 390, 0);
                            } else {
                                composer.startReplaceableGroup(-1486572870);
                            }
                            composer.endReplaceableGroup(false);
                            String markText = TorrentDuplicateGrouper.isNearlyComplete(current)
                                    ? "\u0421\u043d\u044f\u0442\u044c \u043e\u0442\u043c\u0435\u0442\u043a\u0443 \u00ab\u041f\u0440\u043e\u0441\u043c\u043e\u0442\u0440\u0435\u043d\u043e\u00bb"
                                    : "\u2713 \u041e\u0442\u043c\u0435\u0442\u0438\u0442\u044c \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440\u0435\u043d\u043d\u044b\u043c";
                            // changed(episodesState) is used for the holder while the other inputs
                            // use changedInstance, so the mark action is rebuilt when any of these
                            // five inputs changes.
                            boolean markChanged = composer.changedInstance(taskScope) | composer.changed(episodesState)
                                    | composer.changedInstance(library) | composer.changedInstance(current)
                                    | composer.changed(onChanged);
                            Object mark = composer.rememberedValue();
                            if (markChanged || mark == empty) {
                                // SeriesSelectAction takes eight inputs: the scope, the indicator
                                // holder, the change callback, the library, the current episode,
                                // and the episode-list, selected-episode and message holders.
                                mark = new SeriesSelectAction(taskScope, this.indicatorState, onChanged, library, current,
                                        episodesState, episodeState, messageState);
                                composer.updateRememberedValue(mark);
                            }
                            ActionButton.render(markText, (ClickAction) mark, Sizing.fillWidth(modifier, 1.0F),
                                    composer, 384, 0);
                            Object back = composer.rememberedValue();
                            if (back == empty) {
                                // SourceFormStateSetter mode 23 acts on the selected-episode
                                // holder and is created once, without keys.
                                back = new SourceFormStateSetter(episodeState, 23);
                                composer.updateRememberedValue(back);
                            }
                            ActionButton.render("\u041a \u0441\u043f\u0438\u0441\u043a\u0443 \u0441\u0435\u0440\u0438\u0439",
                                    (ClickAction) back, Sizing.fillWidth(modifier, 1.0F), composer, 438, 0);
                            composer.endReplaceableGroup(false);
                        }
                        composer.endReplaceableGroup(false);
                    }
                    // This message line follows both the list and the detail views, so feedback
                    // from SeriesSelectAction shows in either view.
                    if (!StringUtils.isBlank((String) messageState.getValue())) {
                        composer.startReplaceableGroup(1459342505);
                        NovaHelpers.renderTitledPanel((String) messageState.getValue(), null,
                                ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceableGroup(-2008007930);
                    }
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4:
                // Kind 4 has its own method because its body is the longest; the arguments are
                // passed through unchanged.
                return renderContent(scopeArg, composerArg, flagsArg);
            case 5: {
                // Kind 5 casts: holder holds the scope and source the context, matching the first
                // constructor.
                CoroutineScope taskScope = (CoroutineScope) this.holder;
                ClickAction done = (ClickAction) this.onDone;
                Context context = (Context) this.source;
                StateHolder liveState = (StateHolder) this.liveFlag;
                StateHolder rootState = (StateHolder) this.rootFlag;
                StateHolder statusState = (StateHolder) this.statusText;
                ComposeScope scope = (ComposeScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                    // The warning panel comes first, so the fixed text appears above both buttons.
                    NovaHelpers.renderTitledPanel("\u0412\u0441\u0435 \u0442\u043e\u0440\u0440\u0435\u043d\u0442\u044b \u0431\u0443\u0434\u0443\u0442 \u0443\u0434\u0430\u043b\u0435\u043d\u044b \u0438\u0437 \u043e\u0447\u0435\u0440\u0435\u0434\u0438 NovaTorr \u0432\u043c\u0435\u0441\u0442\u0435 \u0441 \u0438\u0445 \u0438\u0441\u0442\u043e\u0440\u0438\u0435\u0439 \u0438 \u0437\u0430\u043f\u0438\u0441\u044f\u043c\u0438 \u0432 \u043c\u0435\u0434\u0438\u0430\u0442\u0435\u043a\u0435. \u0422\u0435\u043a\u0443\u0449\u0438\u0439 \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440 \u0442\u043e\u0440\u0440\u0435\u043d\u0442\u0430 \u043c\u043e\u0436\u0435\u0442 \u043f\u0440\u0435\u0440\u0432\u0430\u0442\u044c\u0441\u044f. \u0418\u0441\u0445\u043e\u0434\u043d\u044b\u0435 \u0444\u0430\u0439\u043b\u044b, IPTV \u0438 \u0434\u0440\u0443\u0433\u0438\u0435 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u0438 \u0441\u043e\u0445\u0440\u0430\u043d\u044f\u0442\u0441\u044f.",
                            null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    Object cancel = composer.rememberedValue();
                    StateHolder dialogState = this.selectedState;
                    if (cancel == empty) {
                        // CancelDialogAction mode 23 captures only the dialog holder and is
                        // created once.
                        cancel = new CancelDialogAction(dialogState, 23);
                        composer.updateRememberedValue(cancel);
                    }
                    ActionButton.render("\u041e\u0442\u043c\u0435\u043d\u0430", (ClickAction) cancel,
                            Sizing.fillWidth(modifier, 1.0F), composer, 438, 0);
                    // The clear action is keyed only on the scope, done callback and context. The
                    // seven holders it also captures are kept from its first creation.
                    boolean clearChanged = composer.changedInstance(taskScope) | composer.changed(done)
                            | composer.changedInstance(context);
                    Object clear = composer.rememberedValue();
                    if (clearChanged || clear == empty) {
                        // This ClearQueueAction overload takes the root-flag holder as its eighth
                        // argument. The torrent overload in the default branch takes the torrent
                        // in that position instead.
                        clear = new ClearQueueAction(taskScope, done, dialogState, this.libraryState, this.indicatorState,
                                this.favoritesState, liveState, rootState, statusState, context);
                        composer.updateRememberedValue(clear);
                    }
                    ActionButton.render("\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c \u0432\u0441\u044e \u043e\u0447\u0435\u0440\u0435\u0434\u044c",
                            (ClickAction) clear, Sizing.fillWidth(modifier, 1.0F), composer, 390, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Handles kind 6 and any kind value without its own case. The casts match the
                // torrent constructor: holder holds the torrent, source the scope and rootFlag the
                // context.
                TorrentItem torrent = (TorrentItem) this.holder;
                CoroutineScope taskScope = (CoroutineScope) this.source;
                ClickAction done = (ClickAction) this.onDone;
                Context context = (Context) this.rootFlag;
                StateHolder liveState = (StateHolder) this.liveFlag;
                StateHolder statusState = (StateHolder) this.statusText;
                ComposeScope scope = (ComposeScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                    // The torrent title is joined with a fixed notice. A null title would throw
                    // NullPointerException in concat.
                    NovaHelpers.renderTitledPanel(torrent.title.concat(": \u0440\u0430\u0437\u0434\u0430\u0447\u0430 \u0438 \u0435\u0451 \u0437\u0430\u043f\u0438\u0441\u0438 \u0431\u0443\u0434\u0443\u0442 \u0443\u0431\u0440\u0430\u043d\u044b \u0438\u0437 \u043b\u0430\u0443\u043d\u0447\u0435\u0440\u0430. \u0418\u0441\u0445\u043e\u0434\u043d\u044b\u0439 .torrent \u043d\u0435 \u0443\u0434\u0430\u043b\u044f\u0435\u0442\u0441\u044f."),
                            null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    // Keyed on the torrent as well as the scope, done callback and context, so a
                    // different torrent always gets a fresh action.
                    boolean removeChanged = composer.changedInstance(taskScope) | composer.changed(done)
                            | composer.changedInstance(context) | composer.changedInstance(torrent);
                    Object remove = composer.rememberedValue();
                    StateHolder dialogState = this.selectedState;
                    if (removeChanged || remove == empty) {
                        remove = new ClearQueueAction(taskScope, done, dialogState, this.libraryState, this.indicatorState,
                                this.favoritesState, liveState, statusState, torrent, context);
                        composer.updateRememberedValue(remove);
                    }
                    ActionButton.render("\u0423\u0434\u0430\u043b\u0438\u0442\u044c", (ClickAction) remove,
                            Sizing.fillWidth(modifier, 1.0F), composer, 390, 0);
                    // The remove action is remembered before this cancel action, the reverse of
                    // kind 5, so the slot order differs between the two dialogs.
                    Object cancel = composer.rememberedValue();
                    if (cancel == empty) {
                        // CancelDialogAction mode 26 acts on the same dialog holder that
                        // ClearQueueAction receives.
                        cancel = new CancelDialogAction(dialogState, 26);
                        composer.updateRememberedValue(cancel);
                    }
                    ActionButton.render("\u041e\u0442\u043c\u0435\u043d\u0430", (ClickAction) cancel,
                            Sizing.fillWidth(modifier, 1.0F), composer, 438, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the single-torrent removal dialog (kind 6). The torrent goes into holder, the scope
     * into source and the context into rootFlag. Unlike kind 5, rootFlag holds the context here,
     * and the root holder's place in ClearQueueAction is taken by the torrent.
     */
    public TemperatureSettingsContent(CoroutineScope scope, ClickAction onDone, StateHolder dialogState,
                                      StateHolder libraryState, StateHolder indicatorState, StateHolder favoritesState,
                                      StateHolder liveState, StateHolder statusState, TorrentItem torrent,
                                      Context context) {
        this.kind = 6;
        this.holder = torrent;
        this.source = scope;
        this.onDone = onDone;
        this.rootFlag = context;
        this.selectedState = dialogState;
        this.libraryState = libraryState;
        this.indicatorState = indicatorState;
        this.favoritesState = favoritesState;
        this.liveFlag = liveState;
        this.statusText = statusState;
    }

    /**
     * Builds the series dialog (kind 3). The close callback goes into onDone, the play callback
     * into rootFlag, the scope into source, the library into statusText and the change callback
     * into liveFlag. indicatorState and messageState fill the last two holder slots.
     */
    public TemperatureSettingsContent(SeriesGroup group, ClickAction onClose, Function1 onPlay,
                                      StateHolder episodeState, StateHolder episodesState, CoroutineScope scope,
                                      VideoLibrary library, ClickAction onChanged, StateHolder indicatorState,
                                      StateHolder messageState) {
        this.kind = 3;
        this.holder = group;
        this.onDone = onClose;
        this.rootFlag = onPlay;
        this.selectedState = episodeState;
        this.libraryState = episodesState;
        this.source = scope;
        this.statusText = library;
        this.liveFlag = onChanged;
        this.indicatorState = indicatorState;
        this.favoritesState = messageState;
    }

    /**
     * Builds the episode action list (kind 0). The episode and full list go into holder and
     * source, the play callback into rootFlag, the library into statusText, the change callback
     * into onDone and the extra state into liveFlag.
     */
    public TemperatureSettingsContent(Episode episode, List episodes, Function1 onPlay, VideoLibrary library,
                                      ClickAction onChanged, StateHolder groupsState, StateHolder selectionState,
                                      StateHolder indicatorState, StateHolder dialogState, StateHolder extraState) {
        this.kind = 0;
        this.holder = episode;
        this.source = episodes;
        this.rootFlag = onPlay;
        this.statusText = library;
        this.onDone = onChanged;
        this.selectedState = groupsState;
        this.libraryState = selectionState;
        this.indicatorState = indicatorState;
        this.favoritesState = dialogState;
        this.liveFlag = extraState;
    }

    /**
     * Builds the overlay settings (kind 4) read by renderContent. The context and launcher go into
     * holder and source, the root-restore holder into rootFlag and the error holder into
     * statusText.
     */
    public TemperatureSettingsContent(Context context, ResultLauncher launcher, ClickAction onDone,
                                      StateHolder readingState, StateHolder permissionState,
                                      StateHolder settingsState, StateHolder messageState, StateHolder runningState,
                                      StateHolder rootRestoreState, StateHolder errorState) {
        this.kind = 4;
        this.holder = context;
        this.source = launcher;
        this.onDone = onDone;
        this.selectedState = readingState;
        this.libraryState = permissionState;
        this.indicatorState = settingsState;
        this.favoritesState = messageState;
        this.liveFlag = runningState;
        this.rootFlag = rootRestoreState;
        this.statusText = errorState;
    }

    /**
     * Builds the wallpaper settings (kind 2). The collection holder goes into indicatorState and
     * is read as PlaylistRef. The collection-dialog holder goes into favoritesState, the IntState
     * interval into statusText and the error holder into liveFlag.
     */
    public TemperatureSettingsContent(SharedPreferences preferences, OnlineWallpaperInfo info, Context context,
                                      ClickAction onDone, StateHolder onlineState, StateHolder sourceState,
                                      StateHolder collectionState, StateHolder collectionDialogState,
                                      IntState intervalState, StateHolder errorState) {
        this.kind = 2;
        this.holder = preferences;
        this.source = info;
        this.rootFlag = context;
        this.onDone = onDone;
        this.selectedState = onlineState;
        this.libraryState = sourceState;
        this.indicatorState = collectionState;
        this.favoritesState = collectionDialogState;
        this.statusText = intervalState;
        this.liveFlag = errorState;
    }

    /**
     * Builds the toolbar row (kind 1). The group-name holder goes into onDone, which case 1 casts
     * back to StateHolder. The watch-later, sort and source-filter holders go into liveFlag,
     * rootFlag and statusText.
     */
    public TemperatureSettingsContent(List items, ContentTab tab, StateHolder selectionModeState,
                                      StateHolder selectionState, StateHolder dialogState,
                                      StateHolder favoritesOnlyState, StateHolder watchLaterState,
                                      StateHolder sortByDateState, StateHolder sourceFilterState,
                                      StateHolder groupNameState) {
        this.kind = 1;
        this.source = items;
        this.holder = tab;
        this.selectedState = selectionModeState;
        this.libraryState = selectionState;
        this.indicatorState = dialogState;
        this.favoritesState = favoritesOnlyState;
        this.liveFlag = watchLaterState;
        this.rootFlag = sortByDateState;
        this.statusText = sourceFilterState;
        this.onDone = groupNameState;
    }
}
