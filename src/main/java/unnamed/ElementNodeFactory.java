/*
 * Modifier element that creates a LambdaNode bound to its dispatcher. On update, it sets the new
 * dispatcher on the existing node instead of creating another node.
 */
package unnamed;

final class ElementNodeFactory extends ModifierNodeElement {
   public final LambdaDispatcher element;

   public ElementNodeFactory(LambdaDispatcher element) {
      this.element = element;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ElementNodeFactory) {
            LambdaDispatcher var3 = ((ElementNodeFactory) other).element;
            // Equality checks the dispatcher by identity, so factories wrapping distinct
            // dispatcher objects never compare equal.
            if (this.element == var3) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.element.hashCode();
   }

   @Override
   public final ModifierNode createNode() {
      LambdaNode node = new LambdaNode();
      node.dispatcher = this.element;
      // An Invoker is built around the new node and attached back to it through a LambdaBridge.
      Invoker obj = new Invoker(2, node);
      LambdaBridge bridge = new LambdaBridge();
      bridge.function = obj;
      node.attachModifier(bridge);
      return node;
   }

   @Override
   public final void updateNode(ModifierNode var1) {
      ((LambdaNode) var1).dispatcher = this.element;
   }
}
