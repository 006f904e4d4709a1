/*
 * An ArrayBinding subclass that adds nothing; it passes the owner and binding array to super.
 */
package unnamed;

public final class HfsHolder extends ArrayBinding {
    public HfsHolder(BindingOwner bindingOwner, Binding[] bindings) {
        super(bindingOwner, bindings);
    }
}
