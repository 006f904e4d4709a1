/*
 * Keeps every argument of one TorrentParser.ComposeTextFieldDecorator call, plus its two
 * change-flag words, in final fields. invoke repeats that call in the same argument order with the
 * composer it is handed, and ignores its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Runs TorrentParser.ComposeTextFieldDecorator again when its restart group is invalidated.
 */
public final class DecoratorRestartLambda implements Function2 {
    public final Function2 innerTextField;
    public final Function3 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 label;
    public final boolean enabled;
    public final AttachedAlignmentPair singleLine;
    public final FieldState interactionSource;
    public final Function1 container;
    public final ComposableLambda2 supporting;
    public final Function2 prefix2;
    public final EdgePadding suffix2;
    /**
     * The first of the two change-flag words. The decorator has too many parameters for their
     * change bits to fit in a single int.
     */
    public final int changed;
    public final int changed2;

    /**
     * Stores each argument as given, with no checks. A re-run therefore uses exactly the
     * references of the call that built this object.
     */
    public DecoratorRestartLambda(Function2 innerTextField, Function3 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            Function2 prefix, Function2 suffix, Function2 label, boolean enabled, AttachedAlignmentPair singleLine,
            FieldState interactionSource, Function1 container, ComposableLambda2 supporting, Function2 prefix2, EdgePadding suffix2,
            int changed, int changed2) {
        this.innerTextField = innerTextField;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.label = label;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.interactionSource = interactionSource;
        this.container = container;
        this.supporting = supporting;
        this.prefix2 = prefix2;
        this.suffix2 = suffix2;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // ORing 1 into the first word sets the low bit that Compose restart lambdas use to force
        // the re-run. The second word is passed through updateChangedFlags without that bit.
        TorrentParser.ComposeTextFieldDecorator(innerTextField, placeholder, leadingIcon, trailingIcon, prefix, suffix, label, enabled,
                singleLine, interactionSource, container, supporting, prefix2, suffix2, (Composer) composer,
                NovaUiHelpers.updateChangedFlags(changed | 1), NovaUiHelpers.updateChangedFlags(changed2));
        return Unit.INSTANCE;
    }
}
